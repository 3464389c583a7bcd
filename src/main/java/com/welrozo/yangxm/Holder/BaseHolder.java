package com.welrozo.yangxm.Holder;

import android.content.Context;
import android.view.View;

/**
 * 持有一块界面和它的数据：构造时 initView() 建好根视图，setData() 保存数据并交给 refreshUI() 显示。
 *
 * @param <T> 这块界面显示的数据类型
 */
public abstract class BaseHolder<T> {

    protected Context mContext;
    private View mRootView;
    private T mData;

    public BaseHolder(Context context) {
        // mContext is set first, because initView inflates with it.
        mContext = context;
        mRootView = initView();
        mRootView.setTag(this);
    }

    /** 建立根视图，构造时调用一次 */
    protected abstract View initView();

    /** 把数据显示到根视图上，每次 setData 调用一次 */
    protected abstract void refreshUI(T data);

    public View getRootView() {
        return mRootView;
    }

    public void setData(T data) {
        mData = data;
        refreshUI(data);
    }

    public T getData() {
        return mData;
    }
}
