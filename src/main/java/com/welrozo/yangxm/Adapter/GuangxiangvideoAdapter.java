/*
 * Shows comment rows using the fragment_item_list_dialog_item layout. Each row has the commenter's
 * nickname, the comment text with a reply prefix when aimed at another user, a DateUtil time
 * string, and an avatar in a RoundImageView. Avatars load through the Universal Image Loader
 * singleton, which must be configured before any row binds. Tapping an avatar opens
 * MyxinxiActivity with the commenter's unionid. Views are recycled through a ViewHolder stored in
 * the view's tag.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.MyxinxiActivity;
import com.welrozo.yangxm.Bean.GuangXiangPlBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.DateUtil;
import com.welrozo.yangxm.View.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GuangxiangvideoAdapter extends BaseAdapter {

    private Context context;
    //创建视图容器并声明
    private LayoutInflater inflater;
    /**
     * getCount reads this list's size directly, so it must be non-null.
     */
    private List<GuangXiangPlBean.AppendDataBean> url;

    //创建带List<AppendDataBean>参数的构造函数
    public GuangxiangvideoAdapter(Context context, List<GuangXiangPlBean.AppendDataBean> url) {
        this.context = context;
        this.url = url;
    }

    //创建静态内部类ViewHolder，用来存item控件的值
    static class ViewHolder {
        /**
         * Unlike the picture-comment layout, tv_name here carries the nickname and tv_title
         * carries the comment text.
         */
        TextView tv_name;
    	  RoundImageView iv_hand;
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
                // Inflate and look up the four views only for a new row; a recycled row's holder
                // comes back from its tag.
                if (convertView == null) {
                    holder = new ViewHolder();
                    //动态加载xml里的组件以listview方式显示，其中inflate 是根据xml生成View实际引用
                    inflater = LayoutInflater.from(context);
                    // 利用ListView的缓存机制重用布局
                    convertView = inflater.inflate(R.layout.fragment_item_list_dialog_item, null);
                    //实例ViewHolder里的控件
                    holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                    holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                    holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                    
                    holder.iv_hand = (RoundImageView) convertView.findViewById(R.id.iv_hand);
                    //从ViewHolder那获取 封装控件的View
                    convertView.setTag(holder);
                } else {
                    //获取存储的对象，得到控件
                    holder = (ViewHolder) convertView.getTag();
                }
                
                // Re-registered on each bind so a recycled avatar always opens the user now at
                // this position.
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
                	    // ImageLoader.getInstance() is the library singleton; displayImage throws
                	    // IllegalStateException if it was never initialised with a configuration.
                	    ImageLoader.getInstance().displayImage(url.get(position).getHeadimg(), holder.iv_hand);
					// to_user_id 0 means a plain comment; a non-zero id with to_user_name "A" and
					// content "hi" shows "回复A:hi".
					if(url.get(position).getTo_user_id()!=0){
                		 holder.tv_title.setText("回复"+url.get(position).getTo_user_name()+":"+url.get(position).getContent());	 
                	 }else{
                		 holder.tv_title.setText(url.get(position).getContent());
                	 }
                	 holder.tv_name.setText(url.get(position).getNick_name());
                	 // addtime is made into a String before it is formatted by DateUtil.
                	 holder.tv_time.setText(DateUtil.getStandardDate(url.get(position).getAddtime()+""));
                } 
        return convertView;
    }
}
