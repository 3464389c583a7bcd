/*
 * Builds tag labels for a list-style view from GuangxiangBean tab entries. Each row is a single
 * TextView that takes its name, border colour and text colour from the matching TabBean. Views are
 * recycled through a ViewHolder stored in the view's tag, so findViewById runs only when a row is
 * first inflated.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.GuangxiangBean;
import com.welrozo.yangxm.R;

import java.util.List;

public class GuangxiangitemAdapter extends BaseAdapter {

    private Context context;
    //创建视图容器并声明
    private LayoutInflater inflater;
    /**
     * getCount reads this list's size directly, so it needs to be non-null once the adapter is
     * attached to a view.
     */
    private List<GuangxiangBean.AppendDataBean.TabBean> url;

    //创建带List<TabBean>参数的构造函数
    public GuangxiangitemAdapter(Context context, List<GuangxiangBean.AppendDataBean.TabBean> url) {
        this.context = context;
        this.url = url;
    }

    //创建静态内部类ViewHolder，用来存item控件的值
    static class ViewHolder {
        TextView tv_name;
    }

    @Override
    public int getCount() {
        return url.size();
    }

    @Override
    public Object getItem(int i) {
        // The boxed index is returned, not the TabBean; look items up in the list instead.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // 显示所有组件
        ViewHolder holder = null;
        Log.d("shidai", "getView: "+i);
                // Inflate and cache the holder only for a brand-new row; recycled rows reuse the
                // holder from their tag.
                if (convertView == null) {
                    holder = new ViewHolder();
                    //动态加载xml里的组件以listview方式显示，其中inflate 是根据xml生成View实际引用
                    inflater = LayoutInflater.from(context);
                    // 利用ListView的缓存机制重用布局
                    convertView = inflater.inflate(R.layout.item_color, null);
                    //实例ViewHolder里的控件
                    holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                    //从ViewHolder那获取 封装控件的View
                    convertView.setTag(holder);
                } else {
                    //获取存储的对象，得到控件
                    holder = (ViewHolder) convertView.getTag();
                }
        // 给对应视图组件填充数据
                if (url != null) {
                    holder.tv_name.setText(url.get(i).getName());
                    //设置唯一存在的背景 颜色变化，后设置字体颜色
                    ((GradientDrawable)holder.tv_name.getBackground().mutate()).setStroke(2,Color.parseColor(url.get(i).getBackground()));
                    holder.tv_name.setTextColor(Color.parseColor(url.get(i).getColor()));
                } else {
                    // Fallback shown with a grey background.
                    holder.tv_name.setText("未选");
                    holder.tv_name.setBackgroundColor(Color.parseColor("#EBEBEB"));
                }
        return convertView;
    }
}
