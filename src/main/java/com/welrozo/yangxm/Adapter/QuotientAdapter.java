/*
 * Shows a list of groups, one per name in pictures. Each group row has a GridView of the child
 * items found at the same index in url. Clicking a child clears the selected flag on every child
 * in every group, marks the clicked one, keeps it in the static mSelectedItem, opens
 * BusinessActivity with its id and redraws the list. Because the selection is static, it is shared
 * by all instances until resetSelectedItem clears it.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.BusinessActivity;
import com.welrozo.yangxm.Bean.IndustryBean;
import com.welrozo.yangxm.R;

import java.util.List;

public class QuotientAdapter extends BaseAdapter {

    /**
     * Child lists by group index; url.get(i) pairs with pictures.get(i), so url needs at least as
     * many groups as pictures.
     */
    private List<List<IndustryBean.AppendDataBean.TwoListBean>> url;
    private List<String> pictures;
    private Context context;
    private LayoutInflater inflater;
    private static int lastSelectedParentPosition = -1; // 上一个选中的父项位置
    private static int lastSelectedChildPosition = -1; // 上一个选中的子项位置
    private int childPosition;
    /**
     * Static, so the selection outlives this adapter instance and is visible to any other
     * instance.
     */
    private static IndustryBean.AppendDataBean.TwoListBean mSelectedItem; // 当前选中的数据项
    private String id1="";
    public QuotientAdapter(List<String> picture, List<List<IndustryBean.AppendDataBean.TwoListBean>> url, Context context) {
        super();
        this.pictures = picture;
        this.context = context;
        this.url = url;
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        Log.d("shidai", "getView: "+i);
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_industry, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.gv_hangye = (GridView) convertView.findViewById(R.id.gv_hangye);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(pictures.get(i));
        Log.d("daixin", "getView: "+url.get(i));
        // A new child adapter is created on every bind, so a redraw after notifyDataSetChanged
        // picks up the changed selected flags.
        QuotientquanAdapter quotientquanAdapter = new QuotientquanAdapter(url.get(i), context);
        holder.gv_hangye.setAdapter(quotientquanAdapter);
        // Single-choice mode, and the transparent selector below removes the built-in press
        // highlight.
        holder.gv_hangye.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        holder.gv_hangye.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 移除默认点击效果
        // 设置数据项点击监听
        holder.gv_hangye.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 清除所有数据项的选中状态并设置当前选中项
                dataClearSelectedState(position,i,url);
                // After the clear call mSelectedItem is the clicked child, because the grid's
                // position always indexes the list that call walks; the name read on the next line
                // is not used afterwards.
                String selectedId = mSelectedItem.getId();
                String name=mSelectedItem.getName();
                Intent intent=new Intent(context, BusinessActivity.class);
                // Only the selected child's id is passed on, under the key "ididid".
                intent.putExtra("ididid",selectedId);

          context.startActivity(intent);
                // Rebinds every group row so that the changed selected flags are shown.
                notifyDataSetChanged(); // 请求重新绘制GridView
            }
        });

        return convertView;
    }
    /**
     * For the clicked group only the child at childPosition1 is set as selected, and every child
     * in every other group is set to unselected. For example, clicking child 2 of group 1 leaves
     * only url[1][2] selected and stores it in mSelectedItem. The url parameter hides the field of
     * the same name, and the childPosition field is not used here.
     */
    private void dataClearSelectedState(int childPosition1, int groupPosition,List<List<IndustryBean.AppendDataBean.TwoListBean>> url) {
        // 遍历所有数据项并清除选中状态
        for (int i = 0; i < pictures.size(); i++) {
            if (i == groupPosition) {
                List<IndustryBean.AppendDataBean.TwoListBean> list = url.get(groupPosition);
                for (int i1 = 0; i1 < list.size(); i1++) {

                        IndustryBean.AppendDataBean.TwoListBean item = list.get(i1);
                    if (childPosition1 == i1) {
                        // 选择的数据项，设置选中状态
                        item.setSelected(true);
                        mSelectedItem = item;
                    } else {
                        item.setSelected(false); // 清除选中状态
                    }
                }
            } else {
                List<IndustryBean.AppendDataBean.TwoListBean> list1 = url.get(i);
                for (IndustryBean.AppendDataBean.TwoListBean item : list1) {
                    item.setSelected(false); // 清除选中状态
                }
            }
        }
    }
    // 获取当前选中的数据项
    public IndustryBean.AppendDataBean.TwoListBean getSelectedItem() {
        // Returns null before any child has been clicked and after resetSelectedItem.
        return mSelectedItem;
    }

    /**
     * Clears the static selection and the selected flag on every child in every group, then
     * redraws so no cell shows as selected.
     */
    public void resetSelectedItem() {
        mSelectedItem = null;
        for (int i = 0; i < pictures.size(); i++) {
            List<IndustryBean.AppendDataBean.TwoListBean> list= url.get(i);
                for (int i1 = 0; i1 < list.size(); i1++) {
                    IndustryBean.AppendDataBean.TwoListBean item = list.get(i1);
                    item.setSelected(false); // 清除选中状态
                }
            }

        notifyDataSetChanged(); // 请求重新绘制GridView
    }
    static class ViewHolder {
        TextView tv_name;
        GridView gv_hangye;
    }

}
