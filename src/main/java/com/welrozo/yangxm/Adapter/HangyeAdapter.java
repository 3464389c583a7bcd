/*
 * Shows industry categories in a ListView. Each row has a title from pictures and a nested
 * GridView of sub-industries from the matching entry in url. The two lists are parallel: row n
 * uses pictures.get(n) and url.get(n), so url must hold at least as many entries as pictures. A
 * tap in a nested grid is passed to that row's ItemHangyeAdapter.choiceState with the tapped
 * position.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.IndustryBean;
import com.welrozo.yangxm.R;

import java.util.List;

/**
 * 适配器：行业
 */

public class HangyeAdapter extends BaseAdapter {

    private Context context;
    //创建视图容器并声明
    private LayoutInflater inflater;
    /**
     * Category titles; their count sets the number of rows.
     */
    private List<String> pictures;
    /**
     * One sub-industry list per category, indexed the same way as pictures.
     */
    private List<List<IndustryBean.AppendDataBean.TwoListBean>> url;

    public HangyeAdapter(List<String> pictures,List<List<IndustryBean.AppendDataBean.TwoListBean>> url,Context context) {
        this.pictures = pictures;
        this.context = context;
        this.url = url;
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the category title at this position.
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //创建静态内部类ViewHolder，用来存item控件的值
    static class ViewHolder{
        GridView gv_hangye;
        TextView tv_name;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 显示所有组件
        ViewHolder holder = null;
        // Only a new row inflates item_industry and looks up its views; recycled rows reuse the
        // holder in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            //动态加载xml里的组件以listview方式显示，其中inflate 是根据xml生成View实际引用
            inflater = LayoutInflater.from(context);
            // 利用ListView的缓存机制重用布局
            convertView = inflater.inflate(R.layout.item_industry, null);
            //实例ViewHolder里的控件
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.gv_hangye = (GridView) convertView.findViewById(R.id.gv_hangye);
            //从ViewHolder那获取 封装控件的View
            convertView.setTag(holder);
        } else {
            //获取存储的对象，得到控件
            holder = (ViewHolder) convertView.getTag();
        }
        // 给对应视图组件填充数据

        holder.tv_name.setText(pictures.get(position));
        // A fresh inner adapter is built on every getView, so a row scrolled back into view gets a
        // new ItemHangyeAdapter instance rather than the one it had before.
        final ItemHangyeAdapter itemHangyeAdapter=new ItemHangyeAdapter(url.get(position), context);
        holder.gv_hangye.setAdapter(itemHangyeAdapter);
        // The final local adapter is captured so a click reaches the adapter of this row and not
        // another's.
        holder.gv_hangye.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                itemHangyeAdapter.choiceState(pos);
            }
        });
        return convertView;
    }
}
