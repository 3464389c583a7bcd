/*
 * A RecyclerView version of the six-comment list: each row shows "nickname:content" in a
 * PinlunitemHolder and reports taps through an optional OnItemClickListener. The adapter itself is
 * the click listener of every row view. onBindViewHolder stores the row's position in the view
 * tag, and onClick reads it back to pass to the listener.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrozo.yangxm.Bean.RetrofitBean;
import com.welrozo.yangxm.R;

import java.util.List;

public class PinlunitemAdapter2 extends RecyclerView.Adapter<PinlunitemHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private List<RetrofitBean.AppendDataBean.DetailBean.CommentUserBean> url;

    private PinlunitemAdapter2.OnItemClickListener mOnItemClickListener = null;

    public PinlunitemAdapter2(Context context, List<RetrofitBean.AppendDataBean.DetailBean.CommentUserBean> url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public PinlunitemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single listener instance, this adapter, is shared by all rows, so only the position
        // tag set during binding tells the rows apart when one is tapped.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_color_pinlun, parent, false);
        view.setOnClickListener(this);
        return new PinlunitemHolder(view);
    }

    @Override
    public void onBindViewHolder(PinlunitemHolder holder, int position) {
        //将position保存在itemView的Tag中，以便点击事件时进行获取
        holder.itemView.setTag(position);
        RetrofitBean.AppendDataBean.DetailBean.CommentUserBean commentUserBean = url.get(position);
        if (url != null) {
            holder.tv_name.setText(commentUserBean.getNick_name() + ":" + commentUserBean.getContent());
        }


    }

    @Override
    public int getItemCount() {
        // Same six-row cap as the list version: 10 comments bind only positions 0 to 5.
        if (url.size() >= 6) {
            return 6;
        }
        return url.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    //自定义Item点击的监听的监听器
    public interface OnItemClickListener {
        public void onItemClick(View view, int data);    //自定义一个Item点击的接口
    }

    /**
     * The listener can be set or replaced at any time, since onClick reads the field on each tap;
     * passing null stops the callbacks.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    //Item点击事件的接收处理,其实也是接口回调
    @Override
    public void onClick(View v) {
        // The tag is the boxed Integer stored in onBindViewHolder, and the cast unboxes it back to
        // the row position.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());    //调用接口中的函数，返回被点击的控件和对应Item的位置
        }
    }


}
