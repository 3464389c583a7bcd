/*
 * Lists TiyankaweishiyongBean entries as item_tiyankaweishiyong rows showing a nickname, code, add
 * time and head image. Each row reads its values from the bean at its position, then from the
 * entry at the same index of that bean's appendData data list. The head image is loaded through
 * the shared Universal Image Loader instance.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.TiyankaweishiyongBean;
import com.welrozo.yangxm.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TiyankaweishiyongAdapter extends BaseAdapter {
    private List<TiyankaweishiyongBean> list;
    private LayoutInflater inflater;
    private Context context;

    public TiyankaweishiyongAdapter(List<TiyankaweishiyongBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count comes from the outer bean list only, so each bean's inner data list needs more
        // than position entries or getView throws IndexOutOfBoundsException.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its four views cached in a holder stored as the view's tag; a
        // recycled row takes its holder back from the tag and skips the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_tiyankaweishiyong, null);
            holder.tv_name=(TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_zhanghao=(TextView) convertView.findViewById(R.id.tv_zhanghao);
            holder.tv_addtime=(TextView) convertView.findViewById(R.id.tv_addtime);
            holder.im_head=(ImageView) convertView.findViewById(R.id.im_head);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(list.get(position).getAppendData().getData().get(position).getNick_name());
        holder.tv_addtime.setText(list.get(position).getAppendData().getData().get(position).getAddtime());
        holder.tv_zhanghao.setText(list.get(position).getAppendData().getData().get(position).getCode());
        ImageLoader.getInstance().displayImage(list.get(position).getAppendData().getData().get(position).getHeadimg(),holder.im_head);
        return convertView;
    }

    static class ViewHolder {
        TextView tv_name,tv_zhanghao,tv_addtime;
        ImageView im_head;
    }
}
