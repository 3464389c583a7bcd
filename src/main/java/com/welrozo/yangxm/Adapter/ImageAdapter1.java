/*
 * Shows a grid of picked images or videos followed by one extra camera tile, and lets the user
 * reorder or swipe away items. Data enters through setImageList, setData or addImage into imgList.
 * getItemCount adds one slot and getItemViewType marks that last slot as the camera, so
 * onCreateViewHolder inflates the matching layout. onBindViewHolder loads a thumbnail through
 * Glide or VideoLoadManager and gives every tile the height imgH. onMove and onSwiped edit imgList
 * in place, and the adapter keeps the caller's list reference rather than a copy, so getImages
 * returns that same list with the edits.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.Bean.ResList1;
import com.welrozo.yangxm.Holder.MyItemTouchCallback;
import com.welrozo.yangxm.Holder.VideoLoadManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.Utils;
import com.tencent.smtt.sdk.MimeTypeMap;

import java.util.ArrayList;
import java.util.Collections;

public class ImageAdapter1 extends RecyclerView.Adapter implements MyItemTouchCallback.ItemTouchAdapter {
    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder checks only for CAMERA, so
     * any other value gets an image holder.
     */
    private int IMAG = 1;
    private int CAMERA = 2;

    /**
     * Holder for the trailing camera tile; it looks up no child views, and onBindViewHolder only
     * sets its height.
     */
    static class CaneraViewHolder extends RecyclerView.ViewHolder {
        public CaneraViewHolder(View v) {
            super(v);
        }
    }


    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView img;


        public ImageViewHolder(View v) {
            super(v);
            img = v.findViewById(R.id.image);
        }
    }

    private Context mContext;
    private ItemClickListener mItemClickListener;
    private ArrayList<ResList1> imgList;
    /**
     * Callbacks for a tap on an image (by position) or on the camera tile; the constructor stores
     * the listener passed in.
     */
    public interface ItemClickListener {
        void clickImage(int postion);
        void clickCamera();
    }


    public ImageAdapter1(Context context, ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        mContext = context;
        mimeTypeMap = MimeTypeMap.getSingleton();


        // Tile height is a third of the screen width after taking off 28dp, with the remainder
        // dropped by integer division; e.g. a 1080px-wide screen where Utils.dip2px returns 84
        // gives (1080 - 84) / 3 = 332.
        imgH = (context.getResources().getDisplayMetrics().widthPixels - Utils.dip2px(mContext, 28)) / 3;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == CAMERA) {
            holder = new CaneraViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_camrea, parent, false));
        }else {
            holder = new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false));
        }

        return holder;
    }


    MimeTypeMap mimeTypeMap;
    int imgH;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A non-null uri always wins; otherwise data_url must be non-null, and only a
        // case-sensitive "mp4" or "MOV" suffix sends it to VideoLoadManager, so "x.mov" is loaded
        // by Glide.
        if (holder instanceof ImageViewHolder) {
            if (imgList.get(position).uri != null) {
                Glide.with(mContext)
                        .load(imgList.get(position).uri)
                        .into(((ImageViewHolder) holder).img);
            } else {
                if (imgList.get(position).data_url.endsWith("mp4") || imgList.get(position).data_url.endsWith("MOV")) {
                    VideoLoadManager.load(imgList.get(position).data_url, ((ImageViewHolder) holder).img);
                } else {
                    Glide.with(mContext)
                            .load(imgList.get(position).data_url)
                            .into(((ImageViewHolder) holder).img);
                }
            }

            // Height is set on both branches so the camera tile lines up with the image tiles;
            // setLayoutParams is needed for the new height to take effect.
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.height = imgH;
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.height = imgH;
            holder.itemView.setLayoutParams(layoutParams);
        }


    }

    /**
     * setImageList and setData do the same thing: replace the list reference and redraw all tiles.
     */
    public void setImageList(ArrayList<ResList1> images) {
        imgList = images;
        notifyDataSetChanged();
    }

    public void setData(ArrayList<ResList1> images) {
        imgList = images;
        notifyDataSetChanged();
    }

    /**
     * Creates the list on first use; the returned index is also the new tile's adapter position
     * because the camera stays last, e.g. with 2 images it returns 2 and the camera moves to
     * position 3.
     */
    public int addImage(ResList1 image) {
        if (imgList == null) {
            imgList = new ArrayList();
        }
        imgList.add(image);
        notifyDataSetChanged();
        return imgList.size() - 1;
    }
    /**
     * Copies only data_url and id into the existing item, leaving its uri untouched; a null list
     * or an index past the end is ignored.
     */
    public void motify(int index, ResList1 image) {
        if (imgList==null) {
            return;
        }
        if (index<imgList.size()) {
            ResList1 r = imgList.get(index);
            r.data_url = image.data_url;
            r.id = image.id;
        }
    }

    /**
     * A pos at or past the end, which includes the camera slot, removes nothing but still triggers
     * a full redraw.
     */
    public void removeImage(int pos) {
        if (imgList == null || imgList.size() == 0) {
            return;
        }

        if (pos < imgList.size()) {
            imgList.remove(pos);
        } 
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // One extra slot for the camera tile, so a null list still shows the camera alone.
        return imgList == null ? 1 : imgList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        if (imgList==null) {
            return CAMERA;
        }
        // The slot right after the last image is the camera, e.g. with 3 images positions 0 to 2
        // are images and 3 is the camera.
        if (position == imgList.size() ) {
            return CAMERA;
        } else {
            return IMAG;
        }
    }

    public ArrayList<ResList1> getImages() {
        return imgList;
    }

    @Override
    public void onMove(int srcPosition, int targetPosition) {
        // Adjacent swaps shift every item in between by one rather than swapping the two ends,
        // which is what notifyItemMoved animates; e.g. moving 0 to 2 in [A,B,C] gives [B,A,C] then
        // [B,C,A].
        if (srcPosition < targetPosition) {
            for (int i = srcPosition; i < targetPosition; i++) {
                Collections.swap(imgList, i, i + 1);
            }
        } else {
            for (int i = srcPosition; i > targetPosition; i--) {
                Collections.swap(imgList, i, i - 1);
            }
        }
        //交换操作
        notifyItemMoved(srcPosition, targetPosition);
    }

    @Override
    public void onSwiped(int adapterPosition) {
        // Removes the item from the caller's list and animates only that row away.
        imgList.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
    }


}
