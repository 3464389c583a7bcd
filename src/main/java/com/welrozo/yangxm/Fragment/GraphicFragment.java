/*
 * Shows a grid of items for one type id and opens a detail page when an item is tapped. onCreate
 * reads text, title and unionid from the arguments. onCreateView inflates the layout only once and
 * caches it in mView, so the request in link_list runs only on the first call. The response fills
 * listgraphictitle, sets the grid adapter and installs a click listener that forwards the chosen
 * item's id with the same arguments.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.welrozo.yangxm.Activity.WebVGraphicActivity;
import com.welrozo.yangxm.Adapter.RecyZhanshiAdapter;
import com.welrozo.yangxm.Bean.ShowListBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 图文管理
* */

public class GraphicFragment extends Fragment {

    /**
     * Cached across onCreateView calls; when it is non-null the old view is returned and no new
     * request is made.
     */
    View mView;
    private GridView list_view;

    private String mText;
    private String title;
    private String unionid;

    List<ShowListBean> listgraphictitle=new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments all three stay null and are sent as null values in the request map.
        if (getArguments() != null) {
            mText = getArguments().getString("text");
            title=getArguments().getString("title");
            unionid=getArguments().getString("unionid");
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        if (mView == null) {
            mView = inflater.inflate(R.layout.activity_vvideo, null);
            list_view= (GridView) mView.findViewById(R.id.gridview);

            link_list();
        }
        return mView;
    }

    //列表显示
    public void link_list(){

        Map<String, String> mapList = new HashMap<String, String>();

        mapList.put("unionid", unionid);
        mapList.put("type_id", mText);
        // start 0 and length 999 ask for up to 999 items in a single page.
        mapList.put("start", "0");
        mapList.put("length", "999");//长度

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST, new OkHttpClientManager.ResultCallback<ShowListBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse( ShowListBean response) {
                listgraphictitle.clear();

                // An empty result leaves the grid with whatever adapter it already had, even
                // though the list was just cleared.
                if(response.getAppendData().size() !=0){
                    for (int i = 0; i <response.getAppendData().size() ; i++) {
                        // Adds the same response object once per element, so for 3 elements the
                        // list holds 3 references to one response.
                        listgraphictitle.add(response);
                    }

                    RecyZhanshiAdapter adapter=new RecyZhanshiAdapter(getActivity(),listgraphictitle);
                    list_view.setAdapter(adapter);

                    list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {


                            Intent intent = new Intent(getActivity(),WebVGraphicActivity.class);
                            // Position p indexes both levels: list entry p is the shared response
                            // and getAppendData().get(p) is the tapped element, so its id is what
                            // gets passed on.
                            intent.putExtra("appendData",listgraphictitle.get(position).getAppendData().get(position).getId());
                            intent.putExtra("type_id",mText);
                            intent.putExtra("unionid",unionid);
                            intent.putExtra("title",title);
                            startActivity(intent);
                        }
                    });

                }

            }
        },mapList);

    }
}
