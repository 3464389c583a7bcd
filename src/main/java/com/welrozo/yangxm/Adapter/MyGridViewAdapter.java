/*
 * Grid adapter that shows one page of user avatars. The constructor copies only the page's slice
 * of the given list into its own list, so each page needs its own adapter instance. Each cell
 * loads a circular avatar, and a tap opens MyVwanglvActivity on a card_jump URL built from the
 * saved login unionid and the tapped user's unionid.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GoodBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.welrozo.yangxm.widget.MyVwanglvActivity;

import java.util.ArrayList;
import java.util.List;

public class MyGridViewAdapter extends BaseAdapter{
    /**
     * Holds a private copy of the page slice, so later changes to the source list don't reach this
     * adapter.
     */
    private List<GoodBean.AppendDataBean.UserlistBean> dataList = new ArrayList<>() ;
    private Context context;
    public MyGridViewAdapter(Context context,List<GoodBean.AppendDataBean.UserlistBean> list , int currentPage ,int pageSize) {
        // Pages count from zero. With currentPage 2 and pageSize 8, page is 16 and end is 24, so
        // indexes 16 to 23 are copied.
        int page = currentPage*pageSize;//当前页数*每页条目数
        int end = page+pageSize;//当前末尾记录位置
        this.context=context;
        // The loop stops at the list's end or at end, whichever comes first. With 20 items that
        // example copies 16 to 19, and a start past the last index leaves the grid empty.
        for (int i = page ; i < list.size() ; i++) {
            if(i<end){
                dataList.add(list.get(i));
            }else{
                break;
            }
        }
    }
    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return dataList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflating with the parent and false takes the grid's layout params without attaching
            // the view.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goodlist, parent, false);
            viewHolder.im_head = (ImageView) view.findViewById(R.id.im_head);
            view.setTag(viewHolder);
        }
        else{
            viewHolder = (ViewHolder) view.getTag();
        }
        final GoodBean.AppendDataBean.UserlistBean data = dataList.get(position);
        // A null entry is skipped, and the cell's image and click listener are left as they were.
        if (data!=null) {
            Glide.with(context).load(data.getHeadimg()).centerCrop().bitmapTransform(new GlideCircleTransform(context)).crossFade().thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(viewHolder.im_head);//个人主页跳转
            viewHolder.im_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shared static Webviewlog is set to "0" before every launch.
                    NetworkUtils.Webviewlog="0";
                    Intent in=new Intent(context, MyVwanglvActivity.class);
                    // The URL joins the base from getFORMAL, the card_jump path, the saved
                    // "unionid" (empty if missing) and the tapped user's unionid as touid.
                    in.putExtra("idid",NetworkUtils.getFORMAL()+"/Home/Vhome/card_jump&unionid="+BaseApplication.splogin.getString("unionid","")+"&touid="+data.getUnionid());
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    context.startActivity(in);
                }
            });
        }
        return view;
    }


    private class ViewHolder{
        private ImageView im_head;
    }
}
