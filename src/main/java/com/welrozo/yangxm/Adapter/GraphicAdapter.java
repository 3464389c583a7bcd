/*
 * Shows at most the first four picture-and-text entries from three parallel lists (titles, image
 * URLs and body text) in a RecyclerView. Images load through the Universal Image Loader singleton,
 * which must already be configured.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrozo.yangxm.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Discription:智能显示图文
 */
public class GraphicAdapter extends RecyclerView.Adapter<GraphicHolder> {
    private Context mContext;
    private List<String> listgraphictitle, listgraphicurl,listgraphicconnect;
    /**
     * Last computed row count, always 0 to 4.
     */
    private int mVideoIndexs = 0;

    public GraphicAdapter(Context context, List<String> listgraphictitle, List<String> listgraphicurl, List<String> listgraphicconnect) {
        this.mContext = context;
        this.listgraphictitle = listgraphictitle;
        this.listgraphicurl = listgraphicurl;
        this.listgraphicconnect = listgraphicconnect;
    }

    @Override
    public int getItemCount() {
        // The count is capped at four: 7 titles give 4 rows, 3 titles give 3, and an empty list
        // gives 0.
        if (listgraphictitle.size() >= 4) {
            mVideoIndexs = 4;
        } else if (listgraphictitle.size() == 3) {
            mVideoIndexs = 3;
        } else if (listgraphictitle.size() == 2) {
            mVideoIndexs = 2;
        } else if (listgraphictitle.size() == 1) {
            mVideoIndexs = 1;
        } else if (listgraphictitle.size() == 0) {
            mVideoIndexs = 0;
        }
        return mVideoIndexs;
    }

    @Override
    public void onBindViewHolder(GraphicHolder holder, int position) {
        // Rows with a null title are not bound, so their views keep whatever they showed before.
        if (listgraphictitle.get(position) != null) {
            // The title view gets the body-text list and the name view gets the title list.
            holder.tv_title.setText(listgraphicconnect.get(position));
            holder.tv_name.setText(listgraphictitle.get(position));
            ImageLoader.getInstance().displayImage(listgraphicurl.get(position), holder.iv_imageview);
        }
    }

    @Override
    public GraphicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_graphic, parent, false);
        return new GraphicHolder(view);
    }

}
