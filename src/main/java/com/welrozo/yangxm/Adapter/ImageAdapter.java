/*
 * Drives a RecyclerView of picked images or videos that always ends with one extra camera tile.
 * The item count is the list size plus one, and the position equal to the list size gets the
 * CAMERA view type. Every tile's height is set to a third of the screen width minus a margin,
 * giving three equal columns. setImageList, setData, addImage and removeImage change the list and
 * refresh the view; motify edits an entry in place without refreshing. Through
 * MyItemTouchCallback.ItemTouchAdapter, dragging reorders entries and swiping removes one.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.Holder.MyItemTouchCallback;
import com.welrozo.yangxm.Holder.VideoLoadManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.Utils;
import com.tencent.smtt.sdk.MimeTypeMap;

import java.util.ArrayList;
import java.util.Collections;

public class ImageAdapter extends RecyclerView.Adapter implements MyItemTouchCallback.ItemTouchAdapter {

    private Context mContext;
    private ItemClickListener mItemClickListener;
    private ArrayList<ResList> imgList;
    /**
     * Tile height in pixels, computed once in the constructor.
     */
    int imgH;
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private int IMAG = 1;
    private int CAMERA = 2;
    MimeTypeMap mimeTypeMap;

    //自定义接口，用于回调点击事件
    public interface ItemClickListener {
        void clickImage(int position);
        void clickCamera();
    }

    public ImageAdapter(Context context, ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        this.mContext = context;
        mimeTypeMap = MimeTypeMap.getSingleton();
        // For example, a 1080-pixel-wide screen where dip2px(28) returns 84 gives (1080 - 84) / 3
        // = 332 pixels per tile.
        imgH = (mContext.getResources().getDisplayMetrics().widthPixels - Utils.dip2px(mContext, 28)) / 3;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CAMERA) {
            return new CaneraViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_camrea, parent, false));
        } else {
            return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImageViewHolder) {
            //加载选中图片
            if (imgList.get(position).uri != null) {
                Glide.with(mContext).load(imgList.get(position).uri).into(((ImageViewHolder) holder).img);
            } else {
                // endsWith is case sensitive, so only names ending in "mp4" or "MOV" go to
                // VideoLoadManager; "clip.MP4" is loaded by Glide like an image.
                if (imgList.get(position).data_url.endsWith("mp4") || imgList.get(position).data_url.endsWith("MOV")) {
                    VideoLoadManager.load(imgList.get(position).data_url,  ((ImageViewHolder) holder).img);
                } else {
                    Glide.with(mContext).load(imgList.get(position).data_url).into(((ImageViewHolder) holder).img);
                }
            }

            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.height = imgH;
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            // The camera tile gets the same height so it lines up with the image tiles.
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.height = imgH;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    public void setImageList(ArrayList<ResList> images) {
        this.imgList = images;
        notifyDataSetChanged();
    }

    public void setData(ArrayList<ResList> images) {
        this.imgList = images;
        notifyDataSetChanged();
    }

    /**
     * Returns the new entry's index; on a null or empty list the first added image gets index 0
     * and the camera tile moves to index 1.
     */
    public int addImage(ResList image) {
        if (imgList == null) {
            imgList = new ArrayList<>();
        }

        imgList.add(image);
        notifyDataSetChanged();
        return (imgList.size() - 1);
    }

    /**
     * Only data_url and id are copied, and nothing is notified, so a visible tile keeps its old
     * picture until the caller triggers a rebind; out-of-range positions are ignored.
     */
    public void motify(int position, ResList image) {
        if (imgList == null)
            return;
        if (position < imgList.size()) {
            ResList src = imgList.get(position);
            src.data_url = image.data_url;
            src.id = image.id;
        }
    }

    //删除图片
    public void removeImage(int position) {
        if (imgList == null || imgList.size() == 0)
            return;

        // An out-of-range position removes nothing, but the view is still refreshed.
        if (position < imgList.size()) {
            imgList.remove(position);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // One extra slot for the camera tile; with no list, only the camera tile is shown.
        return imgList != null ? imgList.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Both a null list and the slot just past the last entry map to the camera tile.
        if (imgList == null) {
            return CAMERA;
        } else if (position == imgList.size()) {
            return CAMERA;
        } else {
            return IMAG;
        }
    }



    /**
     * 拍照按钮
     */
    public  static class CaneraViewHolder extends RecyclerView.ViewHolder {
        /**
         * Being static, this field is shared by all camera holders and points to the layout of the
         * one created most recently.
         */
        public static LinearLayout ll_baoyou;

        public CaneraViewHolder(View itemView) {
            super(itemView);
            ll_baoyou = (LinearLayout) itemView.findViewById(R.id.ll_baoyou);
        }
    }

    /**
     * 显示图片的Holder
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView img;

        public ImageViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.image);
        }
    }

    /**
     * Returns the live list, so changes made by the caller show up here without a notify call.
     */
    public ArrayList<ResList> getImages() {
        return imgList;
    }




    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift the items in between; moving 0 to 2 on [A,B,C] gives [B,A,C] and
        // then [B,C,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(imgList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(imgList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {
        // The position must index a real entry; removing it also shifts the camera tile up by one.
        imgList.remove(position);
        notifyItemRemoved(position);
    }
}
