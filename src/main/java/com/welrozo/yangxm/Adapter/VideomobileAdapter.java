/*
 * Lists BatchdeleteBean rows for batch deletion, keeping each checkbox's state per position in
 * isCheckMap instead of in the views, so recycled rows show the right state. configCheckMap sets
 * every current position to one value; the constructor and add both call it, so adding a row
 * clears all checks. Callers read the selection through getCheckMap and the rows through getDatas,
 * which return the adapter's own map and list. Keys in the map are positions, so an entry always
 * refers to whatever row sits at that index.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.BatchdeleteBean;
import com.welrozo.yangxm.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实现ListView的Item的后选择，这里的实现数据在内存中，用的内部类来保存数据
 */
public class VideomobileAdapter extends BaseAdapter {

    private Context context = null;

    private List<BatchdeleteBean> datas = null;

    /**
     * 用来存储CheckBox的选中状态
     */
    private Map<Integer, Boolean> isCheckMap = new HashMap<Integer, Boolean>();

    public VideomobileAdapter(Context context, List<BatchdeleteBean> datas) {
        this.datas = datas;
        this.context = context;
        configCheckMap(false);
    }

    /**
     * 初始化isCheckMap
     *
     * @param bool
     */
    public void configCheckMap(boolean bool) {
        // Only keys 0 to size-1 are written; keys left over from a longer list keep their old
        // values.
        for (int i = 0; i < datas.size(); i++) {
            isCheckMap.put(i, bool);
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewGroup viewGroup;
        if (convertView == null) {
            viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.video_item_mobile, parent, false);
        } else {
            viewGroup = (ViewGroup) convertView;
        }
        BatchdeleteBean item = datas.get(position);
        final boolean canRemove = item.isCanRemove();
        TextView tv_title = (TextView) viewGroup.findViewById(R.id.tv_title);
        tv_title.setText(item.getTitle());
        final CheckBox cbCheckBox = (CheckBox) viewGroup.findViewById(R.id.cbCheckBox);
        ImageView rv_cover = (ImageView) viewGroup.findViewById(R.id.rv_cover);
        ImageLoader.getInstance().displayImage(item.getimg(), rv_cover);
        // The listener is replaced before setChecked runs below, so a recycled checkbox cannot
        // record this row's value under the position it showed before; setChecked then fires this
        // listener and writes the same value back for this position.
        cbCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheckMap.put(position, isChecked);
            }
        });
        //如果不需要移除，则隐藏checkbox,并且默认不选中
        if (!canRemove) {
            cbCheckBox.setVisibility(View.GONE);
            // Through the listener just set, this also stores false for this position.
            cbCheckBox.setChecked(false);
        } else {
            cbCheckBox.setVisibility(View.VISIBLE);
            // Guards positions the map has no key for, such as rows added to the list from
            // outside; unboxing a null Boolean in setChecked would throw a NullPointerException.
            if (isCheckMap.get(position) == null) {
                isCheckMap.put(position, false);
            }
            cbCheckBox.setChecked(isCheckMap.get(position));

            // A holder is only tagged on removable rows, and its rv_cover is left null.
            ViewHolder holder = new ViewHolder();
            holder.cbCheck = cbCheckBox;
            holder.tv_title = tv_title;
            viewGroup.setTag(holder);
        }

        return viewGroup;
    }

    public static class ViewHolder {
        public ImageView rv_cover = null;
        public TextView tv_title = null;
        public CheckBox cbCheck = null;
        public Object data = null;
    }


    /**
     * Inserting at index 0 shifts every row down by one, so all checks are reset to false instead
     * of staying on the wrong rows.
     */
    public void add(BatchdeleteBean person) {
        datas.add(0, person);
        configCheckMap(false);
    }

    /**
     * Only the list changes; the map keeps its keys as they were.
     */
    public void remove(int position) {
        datas.remove(position);
    }

    public Map<Integer, Boolean> getCheckMap() {
        return isCheckMap;
    }

    public List<BatchdeleteBean> getDatas() {
        return this.datas;
    }

}
