/*
 * Renders a post's comment list in a ListView. Each row shows a circular avatar loaded with Glide,
 * the commenter's nickname, the comment text and a time string from DateUtil. A comment aimed at
 * another user gets a reply prefix. Tapping the avatar opens MyxinxiActivity for the commenter's
 * unionid. Only the final row shows the bottom_view divider. Rows are recycled through a
 * ViewHolder kept in the view's tag, so every field must be set again on each bind.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Activity.MyxinxiActivity;
import com.welrozo.yangxm.Bean.GuangXiangPlBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.DateUtil;
import com.welrozo.yangxm.View.GlideCircleTransform;

import java.util.List;

/**
 * 适配器：广场评论
 */

public class GuangxiangplificationitemAdapter extends BaseAdapter {

    private Context context;
    //创建视图容器并声明
    private LayoutInflater inflater;
    /**
     * getCount and the last-row check both read this list's size, so it must be non-null.
     */
    private List<GuangXiangPlBean.AppendDataBean> url;

    //创建带List<AppendDataBean>参数的构造函数
    public GuangxiangplificationitemAdapter(Context context, List<GuangXiangPlBean.AppendDataBean> url) {
        this.context = context;
        this.url = url;
    }

    //创建静态内部类ViewHolder，用来存item控件的值
    static class ViewHolder {
        /**
         * Holds the comment text line.
         */
        TextView tv_name;
    	  View bottom_view;
    	  ImageView iv_hand;
    	  /**
    	   * Holds the nickname.
    	   */
    	  TextView  tv_title;
    	  TextView  tv_time;
    }

    @Override
    public int getCount() {
        return url.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // 显示所有组件
        ViewHolder holder = null;
        Log.d("shidai", "getView: "+position);
                // Inflate item_img_pinlun and look up all five views once per new row; recycled
                // rows skip straight to the tag.
                if (convertView == null) {
                    holder = new ViewHolder();
                    //动态加载xml里的组件以listview方式显示，其中inflate 是根据xml生成View实际引用
                    inflater = LayoutInflater.from(context);
                    // 利用ListView的缓存机制重用布局
                    convertView = inflater.inflate(R.layout.item_img_pinlun, null);
                    //实例ViewHolder里的控件
                    holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                    holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                    holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                    
                    holder.iv_hand = (ImageView) convertView.findViewById(R.id.iv_hand);
                    holder.bottom_view = convertView.findViewById(R.id.bottom_view);
                    //从ViewHolder那获取 封装控件的View
                    convertView.setTag(holder);
                } else {
                    //获取存储的对象，得到控件
                    holder = (ViewHolder) convertView.getTag();
                }
                
               // Visibility is set in both branches because views are recycled; with 3 comments,
               // only position 2 shows bottom_view.
               if(position==url.size()-1){
            	   holder.bottom_view.setVisibility(View.VISIBLE);
               }else{
            	   holder.bottom_view.setVisibility(View.GONE);  
               }
                // A new listener replaces the old one on every bind, so a recycled avatar opens
                // the user of its current position.
                holder.iv_hand.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(context, MyxinxiActivity.class);
                   intent.putExtra("unionid",url.get(position).getUnionid());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
				}
			});
        // 给对应视图组件填充数据
                if (url != null) {
                	 // Glide crops to centre, applies the circular transform, shows a 20%-size
                	 // thumbnail first, cross-fades in, and caches the source image on disk.
                	 Glide.with(context).load(url.get(position).getHeadimg())
			    	        .centerCrop()
			    	        .bitmapTransform(new GlideCircleTransform(context))
			                .crossFade()
			                .thumbnail( 0.2f )
			                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
			                .into(holder.iv_hand);
                	 
                	 // to_user_id 0 marks a plain comment; otherwise, with to_user_name "A" and
                	 // content "ok", the text becomes "回复A:ok".
                	 if(url.get(position).getTo_user_id()!=0){
                		 holder.tv_name.setText("回复"+url.get(position).getTo_user_name()+":"+url.get(position).getContent());	 
                	 }else{
                		 holder.tv_name.setText(url.get(position).getContent());
                	 }
                	 holder.tv_title.setText(url.get(position).getNick_name());
                	 // addtime is turned into a String by concatenating "" before it goes to
                	 // DateUtil.getStandardDate.
                	 holder.tv_time.setText(DateUtil.getStandardDate(url.get(position).getAddtime()+""));
                } 
        return convertView;
    }
}
