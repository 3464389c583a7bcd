/*
 * Connects a RecyclerView's ItemTouchHelper to an ItemTouchAdapter: drag moves and swipes are
 * passed on as adapter positions, and the adapter must update its data. While an item is selected
 * it is painted light grey. clearView later puts back the background captured at selection and
 * resets the swipe fade. Long-press drag is off, and sideways swipes are allowed except for items
 * of view type 2. After each finished gesture the optional OnDragListener is called.
 */
package com.welrozo.yangxm.Holder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class MyItemTouchCallback extends ItemTouchHelper.Callback
{

    /**
     * Called from clearView once a drag or swipe has ended and the item's look has been restored.
     */
    public interface OnDragListener
    {
        public void onFinishDrag();
    }
    /**
     * Receives the positions of moves and swipes; implementations change the data and notify the
     * RecyclerView.
     */
    public interface ItemTouchAdapter
    {

        void onMove(int startPosition, int endPosition);

        void onSwiped(int position);
    }

    /**
     * 接收拖动和滑动结果的适配器
     * */
    private ItemTouchAdapter itemTouchAdapter;
    /**
     * Null until setOnDragListener is called; while it is null, clearView skips the callback.
     */
    private OnDragListener onDragListener;

    public MyItemTouchCallback(ItemTouchAdapter itemTouchAdapter)
    {
        this.itemTouchAdapter = itemTouchAdapter;
    }



    /**
     * 当用户拖动或者滑动的时候，需要我们设置拖动或者滑动的标志
     *
     * @param recyclerView
     * @param viewHolder
     * @return 返回一个数字，用于启动我们此holder的哪个功能
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
    {
        // The adapters' add tile (view type 2) has no list entry to remove, so it is not swiped.
        int swipeFlags = viewHolder.getItemViewType() == 2 ? 0 : ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager)
        {
            // Grids can be dragged in all four directions, lists only vertically. Both can be
            // swiped sideways.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, swipeFlags);
        }
        else
        {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, swipeFlags);
        }
    }

    /**
     * 当拖动的时候
     * @param recyclerView
     * @param viewHolder 被拖动的viewholder
     * @param viewHolder1 目标viewholder
     * @return
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1)
    {
        final int fromPosition = viewHolder.getAdapterPosition();
        final int toPosition = viewHolder1.getAdapterPosition();

        // 通知适配器数据移动
        itemTouchAdapter.onMove(fromPosition, toPosition);
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
        // dragged item at its new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i)
    {

        // The position is read at swipe time and handed to the adapter, which is expected to
        // remove that entry.
        int pos=viewHolder.getAdapterPosition();
        itemTouchAdapter.onSwiped(pos);
    }

    /**
     * view支持滑动
     * @return
     */
    @Override
    public boolean isItemViewSwipeEnabled()
    {
        return true;
    }

    /**
     * view不支持长按拖动
     * @return
     */
    @Override
    public boolean isLongPressDragEnabled()
    {
        // With this off, a drag only begins when it is started explicitly, for example through
        // ItemTouchHelper.startDrag.
        return false;
    }

    /**
     *  动效相关
     * @param recyclerView
     * @param viewHolder
     * @param dX
     * @param dY
     * @param actionState
     * @param isCurrentlyActive
     */
    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive)
    {
        // Only swipes are drawn here; drags fall back to the default drawing.
        if(actionState== ItemTouchHelper.ACTION_STATE_SWIPE)
        {
            //左右滑动
            float alpha=1-Math.abs(dX)/viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            // The translation is set by hand because the super call that would apply it is skipped
            // for swipes.
            viewHolder.itemView.setTranslationX(dX);

        }else
        {
            //其他动作执行
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /*
* 对选中的Item第一次背景色背景色处理
* */
    private Drawable background = null;
    /**
     * -1 means "restore the saved drawable"; 0 means the item had no background, which is restored
     * as a transparent color.
     */
    private int bkcolor = -1;
    /**
     * 动效相关
     * @param viewHolder
     * @param actionState
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState)
    {
        // IDLE means the gesture has ended; the saved background is then restored in clearView,
        // not here.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE)
        {
            // Captured on every selection, so each item is restored to its own background.
            background = null;
            bkcolor = -1;
            if (null == background && -1 == bkcolor)
            {
                Drawable draw = viewHolder.itemView.getBackground();
                if (null == draw)
                {
                    // There is no background to save, so clearView will set color 0, which is
                    // fully transparent.
                    bkcolor = 0;
                }
                else
                {
                    background = draw;
                }
            }
            // The grey is applied only after the old background is captured; reversing the order
            // would save the grey instead.
            viewHolder.itemView.setBackgroundDrawable(new ColorDrawable(Color.LTGRAY));
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 动作结束后恢复item的状态
     * @param recyclerView
     * @param viewHolder
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
    {
        super.clearView(recyclerView, viewHolder);

        // Undoes the fade from onChildDraw, which a cancelled swipe would otherwise leave on the
        // item.
        viewHolder.itemView.setAlpha(1);

        //编写恢复处理
        /**设置选中前的Color或者透明度
         * 回退到0
         * */
        if (null != background)
        {
            viewHolder.itemView.setBackgroundDrawable(background);
        }
        // Runs only when the item had no background, since bkcolor is set to 0 only in that case.
        if (-1 != bkcolor)
        {
            viewHolder.itemView.setBackgroundColor(bkcolor);
        }

        /*在动作完成后，给出回调，用于实现项目的变化*/
        if(null != onDragListener)
        {
            onDragListener.onFinishDrag();
        }
    }

    /**
     * 设置拖动监听器
     */
    public MyItemTouchCallback setOnDragListener(OnDragListener onDragListener)
    {
        this.onDragListener = onDragListener;
        // Returns this so the listener can be set in the same expression as the constructor.
        return this;
    }
}
