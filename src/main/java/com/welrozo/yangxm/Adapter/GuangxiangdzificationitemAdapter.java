/*
 * Lists, in a RecyclerView, the nicknames of users who gave a like, joined by commas. Each name is
 * clickable and opens MyxinxiActivity for that user's unionid. Holders come from GuangxiangHolderr
 * over the item_color_dianzan layout.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrozo.yangxm.Activity.MyxinxiActivity;
import com.welrozo.yangxm.Bean.GuangXiangDzBean;
import com.welrozo.yangxm.R;

import java.util.List;

/**
 * 适配器：点赞
 */

public class GuangxiangdzificationitemAdapter extends RecyclerView.Adapter<GuangxiangHolderr> {

    private Context mContext;
    //创建视图容器并声明
    private LayoutInflater inflater;
    private List<GuangXiangDzBean.AppendDataBean> url;

    public GuangxiangdzificationitemAdapter(Context context,List<GuangXiangDzBean.AppendDataBean> url) {
        mContext = context;
        this.url = url;
    }

    @Override
    public int getItemCount() {
        return url.size();
    }

    @Override
    public GuangxiangHolderr onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_color_dianzan, parent, false);
        GuangxiangHolderr holder = new GuangxiangHolderr(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(GuangxiangHolderr holder,final int position) {

        if (url != null) {
            // Only the last name has no trailing comma; for three users A, B, C the rows read
            // "A,", "B," and "C".
            if (position == url.size() - 1 ) {
                holder.tv_name.setText(url.get(position).getNick_name());
            } else {
                holder.tv_name.setText(url.get(position).getNick_name() + ",");
            }

            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The final position is captured per bind, so each click opens the user bound
                    // at that moment.
                    Intent intent=new Intent(mContext, MyxinxiActivity.class);
                    intent.putExtra("pengyouquan","0");
                    intent.putExtra("unionid",url.get(position).getUnionid());

                    // NEW_TASK is needed when mContext is not an Activity; EXCLUDE_FROM_RECENTS
                    // keeps the opened profile out of the recent-apps list.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
