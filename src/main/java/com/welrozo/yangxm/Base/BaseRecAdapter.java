package com.welrozo.yangxm.Base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 简化的 RecyclerView 适配器：持有数据列表，子类只写 onCreateHolder()（可用 getViewByRes 加载布局）
 * 和 onHolder()（把一条数据绑到 holder 上）。
 *
 * @param <T> 一条数据的类型
 * @param <K> ViewHolder 类型
 */
public abstract class BaseRecAdapter<T, K extends BaseRecViewHolder> extends RecyclerView.Adapter<K> {

    private List<T> list;
    /** onCreateViewHolder 的 parent，getViewByRes 用它加载布局 */
    private ViewGroup parent;
    /** 列表所在的 Context，onCreateViewHolder 起可用 */
    protected Context context;

    public BaseRecAdapter(List<T> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.parent = parent;
        this.context = parent.getContext();
        return onCreateHolder();
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        onHolder(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<T> getList() {
        return list;
    }

    /**
     * Inflates a layout into the list, with the list's layout params; valid inside onCreateHolder.
     */
    protected View getViewByRes(int res) {
        return LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
    }

    /** 建一个新的 holder */
    public abstract K onCreateHolder();

    /** 把第 position 条数据 t 绑到 holder 上 */
    public abstract void onHolder(K holder, T t, int position);
}
