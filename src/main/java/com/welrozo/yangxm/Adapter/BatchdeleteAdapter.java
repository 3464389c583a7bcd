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
 * 批量删除列表：每行一个复选框、封面和标题，选中状态按行号存在 isCheckMap 里。
 * The screens read getCheckMap() when the delete button is pressed, and a row tap toggles the
 * box through the ViewHolder that removable rows carry as their tag.
 */
public class BatchdeleteAdapter extends BaseAdapter {

    private Context context;
    private List<BatchdeleteBean> datas;
    private int layoutId;

    /**
     * 用来存储CheckBox的选中状态
     */
    private Map<Integer, Boolean> isCheckMap = new HashMap<Integer, Boolean>();

    public BatchdeleteAdapter(Context context, List<BatchdeleteBean> datas) {
        this(context, datas, R.layout.item_batchdelete);
    }

    /**
     * For lists that show the same row in another item layout; the layout must hold tv_title,
     * rv_cover and cbCheckBox.
     */
    protected BatchdeleteAdapter(Context context, List<BatchdeleteBean> datas, int layoutId) {
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
        // Every row starts unchecked.
        configCheckMap(false);
    }

    /**
     * Sets every current row to bool, as the select-all button does.
     */
    public void configCheckMap(boolean bool) {
        for (int i = 0; i < datas.size(); i++) {
            isCheckMap.put(i, bool);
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewGroup layout;
        if (convertView == null) {
            layout = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, parent, false);
        } else {
            layout = (ViewGroup) convertView;
        }
        BatchdeleteBean bean = datas.get(position);

        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
        ImageView rv_cover = (ImageView) layout.findViewById(R.id.rv_cover);
        CheckBox cbCheck = (CheckBox) layout.findViewById(R.id.cbCheckBox);
        tv_title.setText(bean.getTitle());
        ImageLoader.getInstance().displayImage(bean.getimg(), rv_cover);

        // The listener is replaced before setChecked, so a recycled box never writes into the row
        // it showed before.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheckMap.put(position, isChecked);
            }
        });

        if (!bean.isCanRemove()) {
            // 不能移除的行不显示复选框，也不算选中
            cbCheck.setVisibility(View.GONE);
            cbCheck.setChecked(false);
            layout.setTag(null);
        } else {
            cbCheck.setVisibility(View.VISIBLE);
            if (isCheckMap.get(position) == null) {
                isCheckMap.put(position, false);
            }
            cbCheck.setChecked(isCheckMap.get(position));

            ViewHolder holder = new ViewHolder();
            holder.rv_cover = rv_cover;
            holder.tv_title = tv_title;
            holder.cbCheck = cbCheck;
            holder.data = bean;
            layout.setTag(holder);
        }
        return layout;
    }

    /**
     * Tag of a removable row. The screens toggle cbCheck when the row is tapped.
     */
    public static class ViewHolder {
        public ImageView rv_cover = null;
        public TextView tv_title = null;
        public CheckBox cbCheck = null;
        public Object data = null;
    }

    /**
     * Removes the row at position from the list only; the check map keeps its keys, as the screens
     * remove them themselves.
     */
    public void remove(int position) {
        datas.remove(position);
    }

    /**
     * The live map of row position to checked state.
     */
    public Map<Integer, Boolean> getCheckMap() {
        return isCheckMap;
    }
}
