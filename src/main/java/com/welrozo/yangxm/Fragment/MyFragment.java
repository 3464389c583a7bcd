/*
 * Shows one tab of music tracks in a ListView and starts playback through MusicActivity when a row
 * is tapped. onCreate reads the tab's type id and position from the arguments, and the first
 * onCreateView sends the list request. Its response fills parallel name, url and id lists that
 * back a MusicAdapter. MusicActivity's static selectIndex and selectPos record which tab and row
 * hold the playing track; this fragment writes them on a tap and reads them to show or clear the
 * highlight.
 */
package com.welrozo.yangxm.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welrozo.yangxm.Activity.MusicActivity;
import com.welrozo.yangxm.Adapter.MusicAdapter;
import com.welrozo.yangxm.Adapter.MusicListBean;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFragment extends Fragment {

    View mView;
    /**
     * Parallel lists filled together from one response, so a single index gives a track's name,
     * url and id.
     */
    List<String> list=new ArrayList<>();
    List<String> list1=new ArrayList<>();
    List<String> listid=new ArrayList<>();
    private String mText;
    /**
     * Tab position from the pos argument, 0 without arguments; compared with
     * MusicActivity.selectIndex to tell whether this tab holds the current track.
     */
    private int index=0;
    private ListView lv_music;
    private MusicAdapter musicAdapter;
    /**
     * Set by the request's error callback, then read and cleared in onResume to send the request
     * again.
     */
    private boolean loadFailed;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mText = getArguments().getString("text");//获取传递的数据(保存起来)
            index = getArguments().getInt("pos");//获取传递的数据(保存起来)
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is cached in mView and returned again on later calls, so the list request runs
        // once per fragment instance, and again in onResume only after it failed. Inflating with a
        // null parent drops the root's layout_ attributes.
        if (mView ==null){
            mView = inflater.inflate(R.layout.tab_music,null);
            lv_music = (ListView) mView.findViewById(R.id.lv_music);
            myPost();
        }
        return mView;
    }

    private void myPost() {
        String unionid = BaseApplication.splogin.getString("unionid","");
        Map<String, String> map;
        map = new HashMap<String, String>();
        map.put("unionid",unionid);
        // The tab's type id from the text argument is sent with the stored unionid to choose the
        // list returned.
        map.put("type_id",mText);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MUSIC_LIST, new OkHttpClientManager.ResultCallback<MusicListBean>() {


            @Override
            public void onError(Request request, Exception e) {
                Log.e("MyFragment", "music list request failed", e);
                loadFailed = true;
            }

            @Override
            public void onResponse(MusicListBean bean) {
                for (int i = 0; i < bean.getAppendData().size(); i++) {
                    list.add(bean.getAppendData().get(i).getName());
                    list1.add(bean.getAppendData().get(i).getUrl());
                    listid.add(bean.getAppendData().get(i).getId());
                }
                musicAdapter = new MusicAdapter(list,list1, getActivity());
                lv_music.setAdapter(musicAdapter);
                // Restores the highlight when this tab holds the playing track; for example, with
                // selectIndex 2 and selectPos 5, only the tab whose index is 2 marks row 5.
                if (index==MusicActivity.selectIndex){
                    musicAdapter.selectIndex= MusicActivity.selectPos;
                }
                lv_music.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The row's url goes to the player first. The tab and row are then
                        // recorded in MusicActivity so other tabs clear their highlight on resume,
                        // and the name and id are kept in NetworkUtils and shown in
                        // MusicActivity.tv_linsheng.
                        MusicActivity.play(list1.get(position));
                        MusicActivity.selectIndex=index;
                        MusicActivity.selectPos = position;
                        musicAdapter.selectIndex = position;
                        NetworkUtils.music_mes = list.get(position);
                        NetworkUtils.music_idid=listid.get(position);
                        MusicActivity.tv_linsheng.setText(NetworkUtils.music_mes);
                        Log.i("MyFragment"," UIUtils.music_mes====="+NetworkUtils.music_mes);
                        musicAdapter.notifyDataSetChanged();
                    }
                });
            }

        }, map);

    }

    @Override
    public void onResume() {
        super.onResume();
        // a failed list request is sent again when the tab resumes
        if (loadFailed && mView != null) {
            // Cleared before retrying so that a new failure sets it again and the next resume
            // retries once more.
            loadFailed = false;
            myPost();
        }
        // clear the highlight when another tab holds the playing track
        if (index !=MusicActivity.selectIndex){
            // musicAdapter stays null until a response arrives, so a tab whose list never loaded
            // has nothing to clear.
            if (musicAdapter !=null){
                musicAdapter.selectIndex=-1;
                musicAdapter.notifyDataSetChanged();
            }
        }
    }
}
