/*
 * Feeds a list widget with one row per NolookBean.AppendDataBean entry, each row showing a
 * Glide-loaded head image and a nickname in an item_add1 layout. When type is "0", getCount
 * reports one extra row past the end of the list; getView gives that row a fixed mipmap background
 * instead of bean data, and hides the iv_img1 overlay on every row. getView stores the views it
 * builds in shared fields, which isImgVisibility then reads.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.Bean.NolookBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.RoundAngleImageViewcopy;

import java.util.List;

public class NolookAdapter extends BaseAdapter {
    private Context context;
    private String type;
    private List<NolookBean.AppendDataBean> list;
    LayoutInflater layoutInflater;
    private RoundAngleImageViewcopy mImageView;
    ImageView iv_img1;
    private TextView tv_name;

    public NolookAdapter(Context context, List<NolookBean.AppendDataBean> list, String type) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
        this.type = type;
    }


    @Override
    public int getCount() {
        // Type "0" adds a trailing row: with 3 beans the list shows 4 rows, and position 3 fails
        // the position < list.size() test in getView, so it takes the fixed-icon branch.
        if (type.equals("0")) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {

        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call because convertView is never reused, and the
        // lookups below overwrite the shared view fields each time.
        final View view = layoutInflater.inflate(R.layout.item_add1, null);
        mImageView = (RoundAngleImageViewcopy) view.findViewById(R.id.iv_add);
        iv_img1 = (ImageView)view.findViewById(R.id.iv_img1);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        if ((position) < list.size()) {
            Glide.with(context).load(list.get(position).getHeadimg()).into(mImageView);
            tv_name.setText(list.get(position).getNick_name());
        } else {
            mImageView.setBackgroundResource(R.mipmap.setting_icon_less1);
        }
        if (type.equals("0")) {
            iv_img1.setVisibility(View.GONE);
        }else {
            iv_img1.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Reads iv_img1 as left by the most recent getView call, so the answer follows type: false
     * when type is "0" and true for any other value.
     */
    public  boolean isImgVisibility(){
        if (iv_img1.getVisibility()==View.GONE){
            return false;
        }
        return true;
    }


}
