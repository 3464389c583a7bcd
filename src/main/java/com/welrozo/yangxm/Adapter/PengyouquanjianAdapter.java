package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.R;

import java.util.List;
import java.util.Map;

/**
 * 个人资料页的朋友圈简览：横向一排最近动态的缩略图。
 * The entries come as Gson read them into plain objects: either the picture address itself, or a
 * post whose picture is its first image, else its cover, video cover or thumb (in the post or in
 * its detail). A post without any picture shows an empty cell.
 */
public class PengyouquanjianAdapter extends BaseAdapter {

    private static final String[] PICTURE_KEYS = {"cover_img", "video_cover", "thumb", "icon_url"};

    private Context context;
    private List<?> list;

    public PengyouquanjianAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pengyouquanjian, parent, false);
            holder = new ViewHolder();
            holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String url = pictureOf(list.get(position));
        if (url == null) {
            holder.iv_img.setImageDrawable(null);
        } else {
            Glide.with(context).load(url).centerCrop().into(holder.iv_img);
        }
        return convertView;
    }

    /**
     * The picture address of one entry, or null when it has none.
     */
    static String pictureOf(Object item) {
        if (item instanceof String) {
            return ((String) item).length() == 0 ? null : (String) item;
        }
        if (!(item instanceof Map)) {
            return null;
        }
        Map<?, ?> map = (Map<?, ?>) item;
        // 图片优先取 img 列表的第一张
        Object img = map.get("img");
        if (img instanceof List && !((List<?>) img).isEmpty()) {
            String first = pictureOf(((List<?>) img).get(0));
            if (first != null) {
                return first;
            }
        } else if (img instanceof String && ((String) img).length() != 0) {
            return (String) img;
        }
        for (String key : PICTURE_KEYS) {
            Object value = map.get(key);
            if (value instanceof String && ((String) value).length() != 0) {
                return (String) value;
            }
        }
        Object detail = map.get("detail");
        return detail == null ? null : pictureOf(detail);
    }

    static class ViewHolder {
        ImageView iv_img;
    }
}
