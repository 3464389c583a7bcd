/*
 * Shows one feed of square posts as a simple two-line list. onCreateView attaches RowAdapter to
 * the RecyclerView and, when nothing is loaded yet, calls square_list. square_list posts unionid,
 * start, length and type "1" through OkHttpClientManager and appends each page it gets back to
 * retrofitlist. start_show grows by the number of items received, so the next square_list call
 * asks for the next window.
 */
package com.welrozo.yangxm.Square;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.RetrofitBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广场第一页（最热）：按 type "1" 分页取广场列表（SQUARE_LIST），每行显示发布人和标题。
 * relation_id / type 是静态的：列表行打开详情前写入（VideoListlistAdapter），详情页的点赞、评论读它们。
 */
public class RetrofitFragment extends Fragment {

    public static String relation_id = "";
    public static String type = "";

    private RecyclerView listView;
    private NestedScrollView nt_sv;
    private View rlLoading;
    /**
     * Belongs to the fragment rather than its view, so it survives view recreation; onCreateView
     * then skips the request and hides the loading view.
     */
    private final List<RetrofitBean.AppendDataBean> retrofitlist = new ArrayList<>();
    private final RowAdapter adapter = new RowAdapter();
    /** 分页窗口：加载更多时 start 加 10 */
    int start_show = 0;
    int length_show = 10;

    public static RetrofitFragment newInstance() {
        return new RetrofitFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_friend_content, container, false);
        listView = (RecyclerView) rootView.findViewById(R.id.list_view);
        nt_sv = (NestedScrollView) rootView.findViewById(R.id.nt_sv);
        rlLoading = rootView.findViewById(R.id.rl_loading);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
        if (retrofitlist.isEmpty()) {
            square_list();
        } else {
            rlLoading.setVisibility(View.GONE);
        }
        return rootView;
    }

    /** 取一页最热广场内容，追加到列表 */
    public void square_list() {
        Map<String, String> map = new HashMap<String, String>();
        // unionid comes from the app-wide login preferences; an empty string is sent when it is
        // missing.
        map.put("unionid", BaseApplication.splogin.getString("unionid", ""));
        map.put("start", "" + start_show);
        map.put("length", "" + length_show);
        map.put("type", "1");
        // The anonymous ResultCallback<RetrofitBean> subclass lets OkHttpClientManager parse the
        // reply into RetrofitBean; both callbacks run on the main thread.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SQUARE_LIST, new OkHttpClientManager.ResultCallback<RetrofitBean>() {
            @Override
            public void onResponse(RetrofitBean response) {
                if (rlLoading != null) {
                    rlLoading.setVisibility(View.GONE);
                }
                if (response.getAppendData() != null) {
                    // Example: with start_show 0 and 10 items returned, the list grows to 10 and
                    // the next request asks for start 10; a shorter page moves start_show on by
                    // fewer.
                    retrofitlist.addAll(response.getAppendData());
                    start_show += response.getAppendData().size();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                if (rlLoading != null) {
                    rlLoading.setVisibility(View.GONE);
                }
                // getActivity is null once the fragment is detached, so no toast is shown then.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                }
            }
        }, map);
    }

    /** 双击标题回到顶部 */
    public void setSelection() {
        if (nt_sv != null) {
            nt_sv.fling(0);
            nt_sv.smoothScrollTo(0, 0);
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are built in code as a vertical LinearLayout. Child 0 shows the poster's
            // nickname and child 1 the title, and onBindViewHolder relies on that order.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(new TextView(parent.getContext()));
            row.addView(new TextView(parent.getContext()));
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A missing user or detail shows an empty line instead of leaving stale text in a
            // recycled row.
            RetrofitBean.AppendDataBean bean = retrofitlist.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(bean.getUser() != null ? bean.getUser().getNick_name() : "");
            ((TextView) row.getChildAt(1)).setText(bean.getDetail() != null ? bean.getDetail().getName() : "");
        }

        @Override
        public int getItemCount() {
            // The count follows retrofitlist, which is changed only together with a call to
            // notifyDataSetChanged.
            return retrofitlist.size();
        }
    }
}
