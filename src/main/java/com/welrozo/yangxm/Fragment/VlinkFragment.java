/*
 * Lists the links of one category. onCreate reads the category id and unionid from the arguments,
 * and onCreateView inflates the list once and calls link_list. The async reply fills linklist and
 * tablist, then sets a new VlinkAdapter on list_view. The view is cached in mView, so a recreated
 * view shows the loaded list without another request.
 */
package com.welrozo.yangxm.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welrozo.yangxm.Adapter.VlinkAdapter;
import com.welrozo.yangxm.Bean.Link_listBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部链接里的一页：一个链接分类下的链接列表
 */
public class VlinkFragment extends Fragment {

    /**
     * Read from the "text" (category id) and "unionid" arguments that VlinkActivity sets.
     */
    private String mText;
    private String unionid;
    View mView;
    private ListView list_view;

    /**
     * Both lists are cleared and refilled on every successful response, so they always have the
     * same length.
     */
    List<Link_listBean> linklist = new ArrayList<>();
    List<List<Link_listBean.AppendDataBean.TabBean>> tablist = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mText = getArguments().getString("text");
            unionid = getArguments().getString("unionid");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 只在第一次创建时加载，之后复用同一个视图
        if (mView == null) {
            // This layout is also used by the product page and must hold a ListView with the id
            // list_view.
            mView = inflater.inflate(R.layout.activity_vvideo1, null);
            list_view = (ListView) mView.findViewById(R.id.list_view);
            link_list();
        }
        return mView;
    }

    //链接列表
    public void link_list() {
        Map<String, String> params = new HashMap<String, String>();
        // unionid and mText stay null when no arguments were given, and they are put into the map
        // as they are.
        params.put("unionid", unionid);
        params.put("type_id", mText);
        params.put("start", "0");
        // Start 0 with length 999 asks for up to 999 links in one request; this code never fetches
        // a second page.
        params.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.LINK_LIST, new OkHttpClientManager.ResultCallback<Link_listBean>() {
            // Errors are ignored, so the list stays as it was.
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(Link_listBean response) {
                linklist.clear();
                tablist.clear();
                // A null or empty appendData leaves both lists cleared and sets no new adapter.
                if (response.getAppendData() != null && response.getAppendData().size() != 0) {
                    // VlinkAdapter reads row i from entry i of the bean at i, and the tabs of row i
                    // from tablist at i.
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        linklist.add(response);
                        tablist.add(response.getAppendData().get(i).getTab());
                    }
                    // Each successful response builds a new adapter over the same two list
                    // objects.
                    VlinkAdapter adapter = new VlinkAdapter(linklist, tablist, getActivity());
                    list_view.setAdapter(adapter);
                }
            }
        }, params);
    }
}
