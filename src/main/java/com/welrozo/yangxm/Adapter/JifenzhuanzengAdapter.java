/*
 * Lists people built from four parallel lists of head image URL, id, name and phone, all read with
 * the same position. getCount follows namelist, so the phone and head image lists must be at least
 * as long. A single radio button is checked on the row whose position equals the shared static
 * UIUtils.selectPosition, so the selection lives outside the adapter and callers change it there
 * and then refresh the list.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.View.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class JifenzhuanzengAdapter extends BaseAdapter {
    private List<String> idlist;
    private List<String> headimglist;
    private List<String> namelist;
    private List<String> phonelist;
    private Context mContext;
    private LayoutInflater inflater;

    public JifenzhuanzengAdapter(Context context, List<String> headimglist, List<String> idlist, List<String> namelist, List<String> phonelist) {
        this.mContext = context;
        this.headimglist = headimglist;
        this.idlist = idlist;
        this.namelist = namelist;
        this.phonelist = phonelist;
    }

    @Override
    public int getCount() {
        return namelist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a list element, and getItemId returns 0 for
        // every row.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.item_jifenzhuanzeng, null);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            viewHolder.ib_head = (RoundImageView) convertView.findViewById(R.id.ib_head);
            viewHolder.id_select = (RadioButton) convertView.findViewById(R.id.id_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null name skips all binding, so a recycled row keeps the previous row's text, image
        // and radio state.
        if (namelist.get(position) != null) {
            viewHolder.tv_phone.setText(phonelist.get(position));
            viewHolder.tv_name.setText(namelist.get(position));
            // The head image URL is loaded into the round view through the shared ImageLoader
            // instance.
            ImageLoader.getInstance().displayImage(headimglist.get(position), viewHolder.ib_head);


            // The radio button is set in both cases because a recycled row could still be checked
            // from an earlier position.
            if (UIUtils.selectPosition == position) {
                viewHolder.id_select.setChecked(true);
            } else {
                viewHolder.id_select.setChecked(false);
            }
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tv_name;
        RadioButton id_select;
        TextView tv_phone;
        RoundImageView ib_head;
    }
}
