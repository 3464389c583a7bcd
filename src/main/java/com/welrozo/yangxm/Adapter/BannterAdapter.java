/*
 * Backs a RecyclerView of picked or uploaded media followed by one trailing add tile, and handles
 * drag reordering and swipe removal through MyItemTouchCallback. Items are ResList entries in
 * imgList; each shows its local uri when set, otherwise its remote data_url. getItemCount and
 * getItemViewType together put the add tile at index imgList.size() and drop it once twelve items
 * exist. setImageList, setData, addImage, motify and removeImage all change the same imgList that
 * getImages returns.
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
import com.welrozo.yangxm.R;
import com.tencent.smtt.sdk.MimeTypeMap;

import java.util.ArrayList;
import java.util.Collections;

public class BannterAdapter extends RecyclerView.Adapter implements MyItemTouchCallback.ItemTouchAdapter {

    private Context mContext;

    /**
     * 定义Item单击事件接口
     */
    public interface ItemClickListener {
        void clickImage(int position);

        void clickCamera();
    }

    private ItemClickListener mItemClickListener;
    /**
     * Null until data arrives; getItemCount and getItemViewType then report only the add tile.
     */
    private ArrayList<ResList> imgList;//存放ResList数据的数组

    //两种布局，若后续要添加可以在此定义
    private int IMAG = 1;
    /**
     * View type codes; onCreateViewHolder inflates item_add for CAMERA and item_bannter for any
     * other value.
     */
    private int CAMERA = 2;

    //声明一个MimeTypeMap
    MimeTypeMap mimeTypeMap;

    public BannterAdapter(Context mContext, ItemClickListener listener) {
        super();
        this.mItemClickListener = listener;
        this.mContext = mContext;
        this.mimeTypeMap = MimeTypeMap.getSingleton();//初始化MimeTypeMap
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CAMERA){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add,parent,false);
            return new CaneraViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bannter,parent,false);
            return new ImageViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder){
            // A local uri takes precedence over data_url.
            if (imgList != null && imgList.get(position).uri != null){
                Glide.with(mContext).load(imgList.get(position).uri).into(((ImageViewHolder) holder).img);
            }else {
                // URLs ending in "mp4" or "MOV" get a fixed query string appended before loading;
                // any other data_url loads unchanged. The suffix test is case-sensitive, so "mov"
                // does not match.
                if (imgList.get(position).data_url.endsWith("mp4") || imgList.get(position).data_url.endsWith("MOV")){
                    Glide.with(mContext).load(imgList.get(position).data_url + "?x-oss-process=video/snapshot,t_8000,f_jpg,m_fast").into(((ImageViewHolder) holder).img);
                }else {
                    Glide.with(mContext).load(imgList.get(position).data_url).into(((ImageViewHolder) holder).img);
                }
            }
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            holder.itemView.setLayoutParams(layoutParams);
        }else {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 刷新图片数据
     * @param imgList
     */
    public void setImageList(ArrayList<ResList> imgList){
        this.imgList = imgList;
        // Keeps the caller's list itself, so later changes the caller makes show on the next
        // refresh.
        this.notifyDataSetChanged();
    }

    /**
     * 刷新图片数据
     * @param list
     */
    public void setData(ArrayList<ResList> list){
        this.imgList = list;
        this.notifyDataSetChanged();
    }

    /**
     * 添加图片
     *
     * @param image 图片对象
     * @return
     */
    public int addImage(ResList image) {
        // Creates the list on first use; the returned value is the new item's index, e.g. 3 when
        // three items existed before.
        if (null == imgList) {
            imgList = new ArrayList<>();
        }
        imgList.add(image);
        this.notifyDataSetChanged();
        return imgList.size() - 1;
    }

    /**
     * 修改
     *
     * @param index
     * @param entity 返回的修改结果
     */
    public void motify(int index, ResList entity) {
        if (null == imgList) {
            return;
        }
        // Copies only data_url and id into the existing entry and does not notify, so the row
        // shows the change only when next bound; an index at or past the end is ignored.
        if (index < imgList.size()) {
            ResList image = imgList.get(index);
            image.data_url = entity.data_url;
            image.id = entity.id;
        }
    }

    /**
     * 移除图片
     *
     * @param index
     */
    public void removeImage(int index) {
        if (null == imgList || imgList.size() == 0) {
            return;
        }
        // An index past the end removes nothing, but the whole list is still refreshed.
        if (index < imgList.size()) {
            imgList.remove(index);
        }
        this.notifyDataSetChanged();
    }

    /**
     * 图片数量达到12张时不再显示添加按钮
     * @return
     */
    @Override
    public int getItemCount() {

        // Below 12 items the count is size + 1 to hold the add tile, e.g. 5 items give 6 rows;
        // from 12 on it is just the size, so no add tile shows. A null list gives 1, the add tile
        // alone.
        if (imgList != null && imgList.size() >= 12) {
            return imgList == null ? 0 : imgList.size();
        } else {
            return  imgList != null ? imgList.size() + 1 : 1;
        }

    }

    @Override
    public int getItemViewType(int position) {
        if(null == imgList) {
            return CAMERA;
        }
        // The slot just past the last item is the add tile; with fewer than 12 items getItemCount
        // makes it the last row.
        if(position == imgList.size()) {
            return CAMERA;
        } else {
            return IMAG;
        }
    }

    public ArrayList<ResList> getImages() {
        return imgList;
    }


    static class ImageViewHolder extends RecyclerView.ViewHolder{

        ImageView img;

        public ImageViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image);
        }
    }


    public static class CaneraViewHolder extends RecyclerView.ViewHolder{

        /**
         * Static, so all holders share this field and it refers to the layout of the most recently
         * created holder.
         */
        public static LinearLayout ll_baoyou;

        public CaneraViewHolder(View view) {
            super(view);
            ll_baoyou = view.findViewById(R.id.ll_baoyou);
        }
    }


    /**
     * 实现拖动排序
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        //更换List数据集中数据的位置
        if (fromPosition < toPosition) {
            // Adjacent swaps shift the items in between by one place: moving 0 to 2 turns [A,B,C]
            // into [B,A,C] and then [B,C,A].
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(imgList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(imgList, i, i - 1);
            }
        }
        //更换List之后通知adapter更新UI界面
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * 删除
     * @param position
     */
    @Override
    public void onSwiped(int position) {
        // Removes the swiped entry and animates only that row; position must lie inside imgList.
        imgList.remove(position);
        //删除List数据集中某个数据之后通知adapter更新UI界面
        notifyItemRemoved(position);
    }
}
