/*
 * Feeds a RecyclerView with product tiles from two lists kept by index, one of image addresses and
 * one of names. The huge item count and the modulo in onBindViewHolder together make the strip
 * seem endless. Click callbacks carry the wrapped index rather than the adapter position. Images
 * load through the Universal Image Loader singleton, so the init in BaseApplication.onCreate must
 * run before any tile binds.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * V网首页的产品横条：每项一个产品封面和产品名。
 * The strip scrolls on by itself, so it repeats the items without end: adapter position p shows
 * item p % size, and clicks report that item index, which indexes the screen's parallel lists.
 */
public class RecyChanpinAdapter extends RecyclerView.Adapter<RecyChanpinAdapter.ViewHolder> {

    private Context mContext;
    private List<String> images;
    private List<String> names;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyChanpinAdapter(Context context, List<String> images, List<String> names) {
        this.mContext = context;
        this.images = images;
        this.names = names;
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and null turns clicks off,
     * since onClick checks for it.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing; otherwise the items repeat.
        return names == null || names.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the view itself while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recychanpin, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Wraps the adapter position back into the lists. With five names, position 12 gives 12 %
        // 5 = 2, the third name and image.
        final int index = position % names.size();
        holder.tv_title.setText(names.get(index));
        ImageLoader.getInstance().displayImage(images.get(index), holder.iv_cover);
        // A new listener is set on every bind, so a recycled row never reports the item it showed
        // before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The listener field is read at click time, so a listener set after binding
                    // still fires.
                    mOnItemClickListener.onItemClick(holder.itemView, index);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_cover;
        TextView tv_title;

        ViewHolder(View view) {
            super(view);
            // The two views are found once per holder, so binding does no lookups.
            iv_cover = (ImageView) view.findViewById(R.id.iv_cover);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
