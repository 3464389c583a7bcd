/*
 * Lists picture-and-text items with checkboxes for batch deletion, keeping each row's checked
 * state in a map keyed by list position. Only items whose isCanRemove returns true get a visible
 * checkbox. Callers read getCheckMap and getDatas to find which positions are checked, and
 * configCheckMap sets every current position to one state, for example for select-all or
 * clear-all.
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
 * Discription:可批量选择删除的图文列表适配器
 */
public class GraphicmmobileAdapter extends BaseAdapter {
    private Context context = null;
    private List<BatchdeleteBean> datas = null;
    /**
     * Keys are row positions, not item ids, so any change in list order changes which item a key
     * refers to.
     */
    private Map<Integer, Boolean> isCheckMap = new HashMap<>();

    public GraphicmmobileAdapter(Context context, List<BatchdeleteBean> datas) {
        super();
        this.datas = datas;
        this.context = context;
        // Seeds false for each position present when the adapter is built.
        configCheckMap(false);
    }

    /**
     * 把所有选择空间变成指定的状态
     *
     * @param checked
     */
    public void configCheckMap(boolean checked) {
        // Covers only positions 0 to size-1; keys left over from a longer list are not removed.
        for (int i = 0; i < datas.size(); i++) {
            isCheckMap.put(i, checked);
        }
    }

    @Override
    public int getCount() {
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
        ViewGroup itemView = null;
        if (convertView == null) {
            itemView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.graphic_item_mobile, parent, false);
        } else {
            itemView = (ViewGroup) convertView;
        }

        BatchdeleteBean data = datas.get(position);

        // Decides whether this row gets a checkbox at all.
        boolean visibility = data.isCanRemove();

        TextView tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        tv_title.setText(data.getTitle());
        CheckBox cbCheckBox = (CheckBox) itemView.findViewById(R.id.cbCheckBox);
        ImageView rv_cover = (ImageView) itemView.findViewById(R.id.rv_cover);
        ImageLoader.getInstance().displayImage(data.getimg(), rv_cover);
        // The new listener is attached before setChecked below, so that call writes to this row's
        // position and not to the position the recycled view showed last.
        cbCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheckMap.put(position, isChecked);
            }
        });

        if (!visibility) {
            cbCheckBox.setVisibility(View.GONE);
            // Unchecking here triggers the listener above, which records false for this
            // non-removable position.
            cbCheckBox.setChecked(false);
        } else {
            cbCheckBox.setVisibility(View.VISIBLE);
            // Positions added after the last configCheckMap have no entry, so they default to
            // unchecked.
            if (isCheckMap.get(position) == null) {
                isCheckMap.put(position, false);
            }
            cbCheckBox.setChecked(isCheckMap.get(position));


            // The tag holder is set only for removable rows.
            ViewHolder t = new ViewHolder();
            t.cbCheck = cbCheckBox;
            t.tv_title = tv_title;
            itemView.setTag(t);
        }
        return itemView;
    }

    public static class ViewHolder {
        public ImageView rv_cover = null;
        public TextView tv_title = null;
        public CheckBox cbCheck = null;
        public Object data = null;
    }

    public void add(BatchdeleteBean bean) {
        // Inserting at the head moves every existing item down one position, so all checks are
        // reset to false instead of being left on the wrong items.
        datas.add(0, bean);
        configCheckMap(false);
    }

    public void remove(int id) {
        // Removes by list index.
        datas.remove(id);
    }

    public Map<Integer, Boolean> getCheckMap() {
        return isCheckMap;
    }

    public List<BatchdeleteBean> getDatas() {
        return datas;
    }
}
