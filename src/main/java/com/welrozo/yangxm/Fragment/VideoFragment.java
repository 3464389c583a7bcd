/*
 * Lists the videos of one type and opens VVideoitemActivity for the tapped one. The type id and
 * unionid come from the "text" and "unionid" arguments. The first onCreateView inflates the list
 * and calls link_list, which posts these values with start 0 and length 999. A reply with entries
 * fills three index-aligned lists, then sets a VVideoAdapter and a click listener that passes the
 * three values at the tapped position. Errors change nothing on screen, and an empty reply sets no
 * adapter.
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
import android.widget.ListView;

import com.welrozo.yangxm.Activity.VVideoitemActivity;
import com.welrozo.yangxm.Adapter.VVideoAdapter;
import com.welrozo.yangxm.Bean.VideoBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 */
public class VideoFragment extends Fragment {

    /**
     * mText comes from the "text" argument and is sent as type_id. Both mText and unionid stay
     * null when the fragment has no arguments.
     */
    private String mText;
    private String unionid;
    View mView;
    private ListView list_view;

    /**
     * Position i in each of the three lists is the same video, which the click handler depends on.
     */
    List<String> listvideotitle = new ArrayList<String>();
    List<String> list_video = new ArrayList<String>();
    List<String> listvideocover = new ArrayList<String>();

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
        // The request only runs with the first inflation; later calls return the cached view
        // without loading again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.activity_vvideo1, null);
            list_view = (ListView) mView.findViewById(R.id.list_view);
            link_list();
        }
        return mView;
    }

    public void link_list() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        params.put("type_id", mText);
        params.put("start", "0");
        params.put("length", "999");
        // A failed request leaves the list unchanged.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.VIDEO_LIST, new OkHttpClientManager.ResultCallback<VideoBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(VideoBean response) {
                listvideotitle.clear();
                list_video.clear();
                listvideocover.clear();
                // If appendData is empty, the three lists are cleared but no adapter or listener
                // is set.
                if (response.getAppendData().size() != 0) {
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        listvideotitle.add(response.getAppendData().get(i).getTitle());
                        list_video.add(response.getAppendData().get(i).getVideo());
                        listvideocover.add(response.getAppendData().get(i).getVideo_cover());
                    }
                    // The adapter takes its arguments in the order video, cover, title, which
                    // differs from the order the lists are filled in.
                    VVideoAdapter adapter = new VVideoAdapter(getActivity(), list_video, listvideocover, listvideotitle);
                    list_view.setAdapter(adapter);
                    list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent1 = new Intent(getActivity(), VVideoitemActivity.class);
                            intent1.putExtra("list_video", list_video.get(position));
                            intent1.putExtra("listvideocover", listvideocover.get(position));
                            intent1.putExtra("listvideotitle", listvideotitle.get(position));
                            startActivity(intent1);
                        }
                    });

                }

            }
        }, params);
    }
}
