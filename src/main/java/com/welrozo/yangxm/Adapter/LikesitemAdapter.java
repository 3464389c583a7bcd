/*
 * Lists the users who liked an item as a run of clickable nicknames joined by commas. Tapping a
 * nickname opens MyxinxiActivity for that user, passing their unionid and a pengyouquan extra of
 * "0".
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrozo.yangxm.Activity.MyxinxiActivity;
import com.welrozo.yangxm.Bean.RetrofitBean;
import com.welrozo.yangxm.R;

import java.util.List;

public class LikesitemAdapter extends RecyclerView.Adapter<LikesHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    private List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> url;
    public LikesitemAdapter(Context context, List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> url) {
        mContext = context;
        this.url = url;
    }
    @Override
    public int getItemCount() {
        return url.size();
    }

    @Override
    public LikesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_color_dianzan,parent,false);
        return new LikesHolder(view);
    }

    @Override
    public void onBindViewHolder(LikesHolder holder, final int position) {

        if (url != null) {
            //最后一个昵称后不加逗号
            if (position==url.size()-1){
                holder.tv_name.setText(url.get(position).getNick_name());
            }else {
                holder.tv_name.setText(url.get(position).getNick_name()+",");
            }
            // The listener is replaced on every bind and captures that bind's position, so a
            // recycled row opens the user it currently shows rather than the one it showed before.
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MyxinxiActivity.class);
                                         intent.putExtra("pengyouquan", "0");
                    intent.putExtra("unionid",url.get(position).getUnionid());
                   mContext. startActivity(intent);
                }
            });
        }
    }
}
