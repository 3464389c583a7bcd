/*
 * Shows second-level industry names in a grid, with the selection stored in a local DataBase table
 * and capped at three. choiceState flips a per-position flag in isCheck and inserts or deletes the
 * matching row by name, then notifies. Each getView call reads the stored rows again through
 * getData and colours a tile as selected when its name matches a stored row, writing that back
 * into isCheck. isCheck is sized once in the constructor, so positions beyond the original url
 * size have no flag.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.IndustryBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.DataBase;
import com.welrozo.yangxm.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemHangyeAdapter extends BaseAdapter {

    private Context context;
    private List<IndustryBean.AppendDataBean.TwoListBean> url;
    private LayoutInflater inflater;
    /**
     * Per-position selection flags parallel to url; left null when the constructor receives a null
     * list.
     */
    private boolean[] isCheck;
    DataBase dataBase;

    public ItemHangyeAdapter(List<IndustryBean.AppendDataBean.TwoListBean> url, Context context) {
        this.context = context;
        this.url = url;
        // Writes in choiceState go through this instance, while getData reads through
        // DataBase.getInstances.
        dataBase = new DataBase(context);
        // 初始化状态
        if (url!=null){
            isCheck = new boolean[url.size()];
            for (int i = 0; i < url.size(); i++) {
                isCheck[i] = false;
            }
        }
    }

    @Override
    public int getCount() {
        return url != null ? url.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return url != null ? url.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return url != null ? position : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_itemhangye, null);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(url.get(position).getName());

        // Queries the database on every getView call, so each tile reflects the current stored
        // selection.
        List<IndustryBean.AppendDataBean.TwoListBean> list = getData();
        // With three or more stored, the tile is drawn unselected here, and only the name-matching
        // loop below colours it as selected.
        if (list.size() >= 3) {
            viewHolder.tv_name.setBackgroundColor(Color.parseColor("#F1F1F1"));
            viewHolder.tv_name.setTextColor(Color.parseColor("#666666"));
        } else if (isCheck[position]) {
            viewHolder.tv_name.setBackgroundColor(Color.parseColor("#39B1D1"));
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.tv_name.setBackgroundColor(Color.parseColor("#F1F1F1"));
            viewHolder.tv_name.setTextColor(Color.parseColor("#666666"));
        }

        // Restores selection from storage by name: a matching name colours the tile and sets
        // isCheck; with more than 3 rows stored, a toast is shown once for each stored row on
        // every tile bound, e.g. 4 rows give 4 toasts per tile.
        for(int i=0;i<list.size();i++){
            if (list.size()<=3){
                if(url.get(position).getName().equals(list.get(i).getName())) {
                    viewHolder.tv_name.setBackgroundColor(Color.parseColor("#39B1D1"));
                    viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.white));
                    isCheck[position] = true;
                }
            }else{
                ToastUtil.showShort(context, "最多可以选择3个行业");
            }
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tv_name;
    }

    /**
     * 改变gridview选择状态
     */
    public void choiceState(int position) {
        // The stored list is read before the flag changes, so list.size() is the count before this
        // tap.
        List<IndustryBean.AppendDataBean.TwoListBean> list = getData();
        isCheck[position] = !isCheck[position];
        // Turning on with 3 already stored puts the flag back and toasts; otherwise the name and
        // id are inserted. Turning off deletes by name.
        if(isCheck[position]){
            if(list.size()>=3){
                isCheck[position] = false;
                ToastUtil.showShort(context, "最多可以选择3个行业");
            } else{
                dataBase.insert(url.get(position).getName(), url.get(position).getId());
            }
        }else{
            dataBase.delete(url.get(position).getName());
        }
        notifyDataSetChanged();
    }

    /**
     * Builds beans from the "channel" and "h_id" columns of every row; an empty cursor gives an
     * empty list, and the cursor is closed before returning.
     */
    private List<IndustryBean.AppendDataBean.TwoListBean> getData() {
        List<IndustryBean.AppendDataBean.TwoListBean> mDatas = new ArrayList<>();
        Cursor cursor = DataBase.getInstances(context).query();
        if (cursor.moveToFirst()) {
            do{
                IndustryBean.AppendDataBean.TwoListBean fragment = new IndustryBean.AppendDataBean.TwoListBean();
                String name = cursor.getString(cursor.getColumnIndex("channel"));
                String id = cursor.getString(cursor.getColumnIndex("h_id"));
                fragment.setId(id);
                fragment.setName(name);
                mDatas.add(fragment);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return mDatas;
    }
}
