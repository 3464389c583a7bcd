/*
 * Shows one of four personal collections in a grid, picked by the "text" argument, and reloads it
 * from the server on every resume. onResume chooses a loader. Each loader shows the loading
 * layout, posts the stored unionid, refills the shared string lists from the response, sets a new
 * adapter on the grid and installs a click listener that reads those same lists by position to
 * open a detail activity. The album loader adds a second request: a click stores the chosen id and
 * position in fields, and the detail request reads them when it builds its intent. The text view
 * iv_shouyi is the placeholder shown on an error or an empty result.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.MybizhishezhiActivity4;
import com.welrozo.yangxm.Activity.MyhaibaobianjiActivity;
import com.welrozo.yangxm.Activity.WebmyHekaActivity;
import com.welrozo.yangxm.Activity.WebmyXiangceActivity;
import com.welrozo.yangxm.Adapter.MymobelAdapter;
import com.welrozo.yangxm.Adapter.XiangceAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.BizhixiuBean;
import com.welrozo.yangxm.Bean.MyXiangceBean;
import com.welrozo.yangxm.Bean.MyhekaBean;
import com.welrozo.yangxm.Bean.MyxiangcexiangqingBean;
import com.welrozo.yangxm.Bean.PosterBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MymobleFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments mText stays null, and onResume compares it against the four texts.
        if (getArguments() != null) {
            mText = getArguments().getString("text");
        }
    }

    private String mText;
    private GridView gridview1;
    private RelativeLayout rl_loading;
    private LoadingView loadView;
    private TextView iv_shouyi;
    View mView;
    private MymobelAdapter mymobelAdapter;
    /**
     * list and listid are shared by all four loaders; each loader clears and refills them, so they
     * always hold the rows of the last response that arrived.
     */
    List<String> list = new ArrayList<String>();
    List<String> list1 = new ArrayList<String>();
    List<String> listid = new ArrayList<String>();
    List<String> listid1 = new ArrayList<String>();
    private String listidshanchu;
    private XiangceAdapter xiangceAdapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is cached across view re-creations, so the layout is inflated and the four
        // views are looked up only the first time; later calls return the same view with its
        // fields already set.
        if (mView == null) {
            mView = inflater.inflate(R.layout.titer_xiangce, null);

            gridview1 = (GridView) mView.findViewById(R.id.gridview1);
            rl_loading = (RelativeLayout) mView.findViewById(R.id.rl_loading);
            loadView = (LoadingView) mView.findViewById(R.id.loadView);
            iv_shouyi = (TextView) mView.findViewById(R.id.iv_shouyi);
            // 保证inflate()函数至多执行一次，不能重复filter。
        }
        return mView;

    }

    private String cover_img;
    private String cover_img1;
    private String share_title1;
    private int positionid;

    private void myPost() {
        // Unlike the other loaders, this one does not change the placeholder's icon or text, so it
        // shows whatever the layout or an earlier loader set.
        rl_loading.setVisibility(View.VISIBLE);
        String uinonid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", uinonid);
        params.put("start", "0");
        // One request asks for rows 0 to 998, so up to 999 posters arrive in a single page and
        // there is no paging.
        params.put("length", "999");

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.POSTER_IMG, new OkHttpClientManager.ResultCallback<PosterBean>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        rl_loading.setVisibility(View.GONE);
                        iv_shouyi.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(PosterBean response) {

                        // The four lists are cleared before refilling because a resume runs this
                        // request again, and appending would duplicate every row. Index i of list,
                        // list1, listid and listcontent all describe poster i of the response.
                        list.clear();
                        list1.clear();
                        listid.clear();
                        listcontent.clear();
                        // An empty result shows the placeholder text view and gives the grid an
                        // adapter over the emptied lists.
                        if (response.getAppendData().getMy().size() != 0) {
                            rl_loading.setVisibility(View.GONE);
                            iv_shouyi.setVisibility(View.GONE);
                            for (int i = 0; i < response.getAppendData().getMy().size(); i++) {
                                list.add(response.getAppendData().getMy().get(i).getImg());
                                list1.add(response.getAppendData().getMy().get(i).getTitle());
                                listid.add(response.getAppendData().getMy().get(i).getId());
                                listcontent.add(response.getAppendData().getMy().get(i).getContent());
                            }
                            // The adapter receives image URLs and titles. A new adapter is made on
                            // every response rather than notifying the old one.
                            mymobelAdapter = new MymobelAdapter(list, list1, getActivity());
                            gridview1.setAdapter(mymobelAdapter);
                        } else {
                            rl_loading.setVisibility(View.GONE);
                            iv_shouyi.setVisibility(View.VISIBLE);
                            mymobelAdapter = new MymobelAdapter(list, list1, getActivity());
                            gridview1.setAdapter(mymobelAdapter);

                        }

                        // A GridView keeps one click listener, so this replaces any listener an
                        // earlier response installed. It reads the lists when the click happens,
                        // so a click after a reload uses the new rows.
                        gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position_haibao, long id) {


                                Intent intent_gridview = new Intent(getActivity(), MyhaibaobianjiActivity.class);
                                String web_url_haibaoxiu = list.get(position_haibao);

                                // The clicked position is also stored in a static field of
                                // NetworkUtils, where other screens can read it without the
                                // intent.
                                NetworkUtils.position_haibao = position_haibao;

                                intent_gridview.putExtra("my_haibaoxiu", web_url_haibaoxiu);

                                intent_gridview.putExtra("title_myhaibao", list1.get(position_haibao));

                                intent_gridview.putExtra("content_myhaibao", listcontent.get(position_haibao));

                                intent_gridview.putExtra("listid_id", listid.get(position_haibao));

                                startActivity(intent_gridview);
                            }
                        });

                    }

                }, params

        );

    }

    String music_url;
    List<String> getImg = new ArrayList<String>();
    List<String> getAddtime = new ArrayList<String>();
    List<String> getId = new ArrayList<String>();
    List<String> getSort = new ArrayList<String>();
    List<String> headimglist = new ArrayList<String>();
    List<String> listcontent = new ArrayList<String>();
    List<String> share_title = new ArrayList<String>();
    List<String> title = new ArrayList<String>();
    private String listidid;

    private void myPost1() {
        // setCompoundDrawables draws a drawable at its bounds as they are, so the bounds are set
        // to the drawable's minimum size first; without this the top icon would have zero size.
        Drawable im = getResources().getDrawable(R.mipmap.bizhiquesheng);
        im.setBounds(0, 0, im.getMinimumWidth(), im.getMinimumHeight());
        iv_shouyi.setCompoundDrawables(null, im, null, null);
        iv_shouyi.setText("您还没有壁纸哦");
        rl_loading.setVisibility(View.VISIBLE);
        String uinonid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", uinonid);
        params.put("start", "0");
        params.put("length", "999");

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.WALLPAPER_LIST, new OkHttpClientManager.ResultCallback<BizhixiuBean>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        rl_loading.setVisibility(View.GONE);
                        iv_shouyi.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(BizhixiuBean response) {

                        list.clear();
                        listid.clear();
                        // Entries whose my part is null are skipped, so grid positions are not
                        // response indices. For example, with four entries where the second has no
                        // my part, list gets three items, and grid position 1 maps to response
                        // index 2.
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            if (response.getAppendData().get(i).getMy() != null) {

                                list.add(response.getAppendData().get(i).getMy().getImg());
                                listid.add(response.getAppendData().get(i).getMy().getId());
                            }
                        }
                        // list1 is passed without being cleared or filled here, so it still holds
                        // whatever titles the poster loader last put in it.
                        mymobelAdapter = new MymobelAdapter(list, list1, getActivity());
                        gridview1.setAdapter(mymobelAdapter);

                        // Emptiness is decided after skipping null entries, so a response made
                        // only of entries without a my part still shows the placeholder.
                        if (listid.size() != 0) {
                            rl_loading.setVisibility(View.GONE);
                            iv_shouyi.setVisibility(View.GONE);

                        } else {
                            rl_loading.setVisibility(View.GONE);
                            iv_shouyi.setVisibility(View.VISIBLE);

                        }
                        gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> arg0, View arg1, int position_haibao, long arg3) {

                                Intent intent_gridview = new Intent(getActivity(), MybizhishezhiActivity4.class);
                                String web_url_haibaoxiu = list.get(position_haibao);
                                String listid_haibao = listid.get(position_haibao);
                                intent_gridview.putExtra("my_bizhixiu", web_url_haibaoxiu);
                                intent_gridview.putExtra("my_bizhixiuid", listid_haibao);
                                startActivity(intent_gridview);
                            }
                        });

                    }

                }, params

        );

    }

    private void get_album_list() {
        Drawable im = getResources().getDrawable(R.mipmap.xiangcequesheng);
        im.setBounds(0, 0, im.getMinimumWidth(), im.getMinimumHeight());
        iv_shouyi.setCompoundDrawables(null, im, null, null);
        iv_shouyi.setText("您还没有相册哦");
        rl_loading.setVisibility(View.VISIBLE);
        String uinonid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", uinonid);
        params.put("start", "0");
        params.put("length", "999");
        // Follows the same request, clear, refill and adapter pattern as myPost, with cover images
        // as the pictures and album ids as the adapter's second list.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GET_ALBUM_LIST, new OkHttpClientManager.ResultCallback<MyXiangceBean>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        rl_loading.setVisibility(View.GONE);
                        iv_shouyi.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(MyXiangceBean response) {

                        list.clear();
                        listid.clear();

                        if (response.getAppendData().size() != 0) {
                            rl_loading.setVisibility(View.GONE);
                            iv_shouyi.setVisibility(View.GONE);
                            for (int i = 0; i < response.getAppendData().size(); i++) {
                                list.add(response.getAppendData().get(i).getCover_img());
                                listid.add(response.getAppendData().get(i).getId());
                            }
                            mymobelAdapter = new MymobelAdapter(list, listid, getActivity());
                            gridview1.setAdapter(mymobelAdapter);
                        } else {
                            rl_loading.setVisibility(View.GONE);
                            iv_shouyi.setVisibility(View.VISIBLE);
                            mymobelAdapter = new MymobelAdapter(list, listid, getActivity());
                            gridview1.setAdapter(mymobelAdapter);

                        }
                        gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position_haibao, long id) {

                                // These two fields are how the click hands its choice to
                                // get_album_list_item. They must be set before that call, because
                                // the detail request and its response both read them.
                                listidid = listid.get(position_haibao);
                                positionid = position_haibao;

                                get_album_list_item();

                            }
                        });

                    }

                }, params

        );
    }

    private void get_album_list_item() {
        String uinonid1 = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", uinonid1);
        // Same URL as the album list, but with my_id added, and the response is parsed as a single
        // album's details instead of a list.
        params.put("my_id", listidid);
        params.put("start", "0");
        params.put("length", "999");

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GET_ALBUM_LIST, new OkHttpClientManager.ResultCallback<MyxiangcexiangqingBean>() {

                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(MyxiangcexiangqingBean response) {
                        // The cover and share title are taken from this response before the loop,
                        // so they belong to the chosen album even when content_detail is empty.
                        // Each pass of the loop assigns the same two values again.
                        cover_img1 = response.getAppendData().getCover_img();
                        share_title1 = response.getAppendData().getShare_title();
                        for (int i = 0; i < response.getAppendData().getContent_detail().size(); i++) {

                            cover_img1 = response.getAppendData().getCover_img();
                            share_title1 = response.getAppendData().getShare_title();

                        }
                        // Cover image and share title are each sent under two extra keys, so the
                        // detail screen gets the same value from either one.
                        Intent intent = new Intent(getActivity(), WebmyXiangceActivity.class);
                        intent.putExtra("xuanding", NetworkUtils.type_id);
                        // The id comes from listid at the saved position, not from listidid. The
                        // two match unless the album list reloads between the click and this
                        // response.
                        intent.putExtra("idid", listid.get(positionid));
                        intent.putExtra("unionid", BaseApplication.splogin.getString("unionid", ""));
                        intent.putExtra("fenxiangid", cover_img1);

                        intent.putExtra("nick_name", share_title1);
                        intent.putExtra("share_my_introduct", share_title1);
                        intent.putExtra("headimg", cover_img1);
                        intent.putExtra("xiangceid", BaseApplication.splogin.getString("id", ""));

                        startActivity(intent);

                    }

                }, params

        );
    }

    private void get_gcard() {
        Drawable im = getResources().getDrawable(R.mipmap.hekaquesheng);
        im.setBounds(0, 0, im.getMinimumWidth(), im.getMinimumHeight());
        iv_shouyi.setCompoundDrawables(null, im, null, null);
        iv_shouyi.setText("您还没有贺卡哦");
        rl_loading.setVisibility(View.VISIBLE);
        String uinonid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", uinonid);
        // Only unionid is sent here; unlike the other list requests there are no start or length
        // values.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GET_GCARD, new OkHttpClientManager.ResultCallback<MyhekaBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        rl_loading.setVisibility(View.GONE);
                        iv_shouyi.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(MyhekaBean response) {

                        list.clear();
                        listid.clear();
                        headimglist.clear();
                        listid1.clear();
                        share_title.clear();
                        title.clear();

                        if (response.getAppendData().size() != 0) {
                            rl_loading.setVisibility(View.GONE);
                            iv_shouyi.setVisibility(View.GONE);


                            for (int i = 0; i < response.getAppendData().size(); i++) {
                                list.add(response.getAppendData().get(i).getPic());
                                listid.add(response.getAppendData().get(i).getId());
                                headimglist.add(response.getAppendData().get(i).getHeadimg());
                                // music_url is overwritten on each pass, so after the loop it
                                // holds the last card's value, and the click handler never reads
                                // it.
                                music_url = response.getAppendData().get(i).getMusic_url();
                                listid1.add(response.getAppendData().get(i).getUser_id());
                                share_title.add(response.getAppendData().get(i).getShare_title());
                                title.add(response.getAppendData().get(i).getTitle());
                            }
                        } else {
                            rl_loading.setVisibility(View.GONE);
                            iv_shouyi.setVisibility(View.VISIBLE);

                        }
                        // The adapter is set in both branches, so an empty result still replaces
                        // the previous grid contents with an empty grid.
                        mymobelAdapter = new MymobelAdapter(list, listid, getActivity());
                        gridview1.setAdapter(mymobelAdapter);
                        gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View arg1, int position_haibao, long id) {
                                Intent intent = new Intent(getActivity(), WebmyHekaActivity.class);

                                // Each extra reads a different list at the same position; these
                                // lists stay aligned because they are cleared together and
                                // appended once per card.
                                intent.putExtra("urlListid", listid1.get(position_haibao));
                                intent.putExtra("appendData", listid.get(position_haibao));
                                intent.putExtra("fenxiangid", headimglist.get(position_haibao));

                                intent.putExtra("nick_name", title.get(position_haibao));
                                intent.putExtra("share_my_introduct", title.get(position_haibao));
                                intent.putExtra("headimg", headimglist.get(position_haibao));
                                startActivity(intent);

                            }
                        });

                    }
                },

                params

        );

    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the chosen collection, so returning from a detail screen refreshes
        // the grid. A text that matches none of the four branches loads nothing.
        if (mText.equals("海报模板")) {
            myPost();
        } else if (mText.equals("节日贺卡")) {
            get_gcard();
        } else if (mText.equals("相册展示")) {
            get_album_list();
        } else if (mText.equals("锁屏壁纸")) {
            myPost1();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
