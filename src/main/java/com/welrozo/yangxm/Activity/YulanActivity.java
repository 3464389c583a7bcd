/*
 * Shows a swipeable preview of one album's images, with looping background music. onCreate reads
 * the intent extras and then requests the album from the server, either by my_id when an
 * appendData extra is present or by model_id from idid otherwise. Both response handlers fill
 * urlList and imgListid in parallel, store the album fields and music_url, start playback on the
 * single static player, and attach a pager adapter that reads urlList. A page listener records the
 * current index and image id and switches ivChaoshang and ivChaoxia on the last page. The music
 * buttons and onPause stop or restart that shared player.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.youngkaaa.yviewpager.YFragmentPagerAdapter;
import cn.youngkaaa.yviewpager.YViewPager;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.XiangcezhizuoBean;
import com.welrozo.yangxm.Fragment.PictureSlideFragment1;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class YulanActivity extends BaseStatusFragmentActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.viewpager)
    YViewPager viewpager;
    @BindView(R.id.iv_chaoshang)
    ImageView ivChaoshang;
    @BindView(R.id.iv_chaoxia)
    ImageView ivChaoxia;
    @BindView(R.id.bt_querenpaixu)
    RelativeLayout btQuerenpaixu;
    @BindView(R.id.iv_music)
    ImageView ivMusic;
    @BindView(R.id.iv_musicguanbi)
    ImageView ivMusicguanbi;
    /**
     * Starts as the intent's urlListid extra, which is null when that extra is absent, and is
     * replaced by the album id once a response holds at least one image.
     */
    String urlListid = "";
    /**
     * Image URLs in server order, kept index-aligned with imgListid, so position i in the pager
     * maps to imgListid.get(i).
     */
    private ArrayList<String> urlList = new ArrayList<>();
    private ArrayList<String> imgListid = new ArrayList<>();
    private String idid;
    private String share_content;
    private String share_title;
    private String cover_img;
    private String music_url;
    /**
     * When non-null, the album is looked up by my_id through get_album_list; when null, myyulan
     * looks it up by model_id using idid.
     */
    private String appendData;
    private ArrayList<String> font_xlist = new ArrayList<>();
    private ArrayList<String> font_ylist = new ArrayList<>();
    private String img_biaoji;
    /**
     * Id of the image on the current page; after a response it is "" when the album has no images.
     */
    private String imglsitbiaoji = "";
    /**
     * Last page index seen by the scroll listener; setCurrentItem reuses it, so a later response
     * reopens the same page instead of page 0.
     */
    private int imglsitint = 0;

    /**
     * A single static player is shared by every instance and by the static play method, so
     * stopping it in one place silences the music everywhere.
     */
    public static MediaPlayer player = new MediaPlayer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_yulan);
        // Binding has to follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
        //接受bundle
        Intent intent = getIntent();
        if (intent != null) {
            urlListid = intent.getStringExtra("urlListid");
            appendData = intent.getStringExtra("appendData");
            idid = intent.getStringExtra("idid");
        }

        tvManage.setVisibility(View.GONE);
        tvTitle.setText("预览");

        if (appendData != null) {
            get_album_list();
        } else {
            myyulan();
        }
    }

    private void myyulan() {
        // Read from the login preferences; it is sent as "" when no unionid was stored.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map map = new HashMap();
        map.put("unionid", unionid);
        map.put("model_id", idid);
        map.put("start", "0");
        map.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GET_ALBUM_LIST, new OkHttpClientManager.ResultCallback<XiangcezhizuoBean>() {

            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(YulanActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(XiangcezhizuoBean xiangcezhizuoBean) {

                // Both lists are emptied before refilling, so a repeated response replaces the
                // entries rather than appending duplicates.
                if (!urlList.isEmpty()) {
                    urlList.clear();
                }
                if (!imgListid.isEmpty()) {
                    imgListid.clear();
                }

                // If the album or its detail list is null, nothing below runs and the pager keeps
                // whatever adapter it had.
                if (xiangcezhizuoBean.getAppendData() != null && xiangcezhizuoBean.getAppendData().getContent_detail() != null) {
                    for (int i = 0; i < xiangcezhizuoBean.getAppendData().getContent_detail().size(); i++) {
                        Log.i("liu", xiangcezhizuoBean.getAppendData().getContent_detail().get(i).getImg());
                        urlList.add(xiangcezhizuoBean.getAppendData().getContent_detail().get(i).getImg());
                        // These album-level values are the same on every pass of the loop, so each
                        // is in effect set once; with zero images they keep their earlier values.
                        urlListid = xiangcezhizuoBean.getAppendData().getId();
                        imgListid.add(xiangcezhizuoBean.getAppendData().getContent_detail().get(i).getId());
                        share_content = xiangcezhizuoBean.getAppendData().getShare_content();
                        share_title = xiangcezhizuoBean.getAppendData().getShare_title();
                        cover_img = xiangcezhizuoBean.getAppendData().getCover_img();
                        music_url = xiangcezhizuoBean.getAppendData().getMusic_url();
                    }
                    // With an empty detail list, music_url keeps its previous value, which is null
                    // on a first load, so playback starts only when a URL has been set.
                    if (player != null && music_url != null) {
                        play(music_url);
                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {

                            }
                        });
                        // Looping makes the track repeat, and while looping is on, MediaPlayer
                        // does not deliver completion events.
                        player.setLooping(true);
                    }
                    imglsitbiaoji = imgListid.isEmpty() ? "" : imgListid.get(0);
                    Log.i("liu", "imglsitbiaoji====1===" + imglsitbiaoji);
                    Collections.addAll(urlList);
                    // A new adapter is built on each response and reads urlList live, so its page
                    // count equals the list size just filled.
                    viewpager.setAdapter(new PictureSlidePagerAdapter(getSupportFragmentManager()));
                    //设置page之间的滑动间隔

                    viewpager.setPageMargin(10);
                    viewpager.setCurrentItem(imglsitint);
                    // Each response adds another listener; the pager then notifies every listener
                    // that has been added.
                    viewpager.addOnPageChangeListener(new YViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

                            // The position is used as an index into imgListid, which relies on the
                            // two lists having equal length.
                            imglsitbiaoji = imgListid.get(position);
                            //及时拿到滑动的position
                            Log.i("liu", "imglsitbiaoji====2===" + imglsitbiaoji);
                            // Copies the current image id into a static field, where other code
                            // can read it after this screen.
                            NetworkUtils.imgListid_biaoji = imgListid.get(position);
                            imglsitint = position;
                            // With 5 images, position 4 gives ci = 5, which equals the size, so
                            // ivChaoxia is shown and ivChaoshang is hidden; position 2 gives ci =
                            // 3, which shows ivChaoshang instead.
                            int ci = position + 1;
                            if (ci == urlList.size()) {
                                Log.i("liu1111", "string" + String.valueOf(ci));
                                Log.i("liu1111", "urlList" + urlList.size());
                                ivChaoxia.setVisibility(View.VISIBLE);
                                ivChaoshang.setVisibility(View.GONE);
                            } else {
                                Log.i("liu1111", "string" + String.valueOf(ci));
                                Log.i("liu1111", "urlList" + urlList.size());
                                ivChaoxia.setVisibility(View.GONE);
                                ivChaoshang.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }

                    });
                }

            }

        }, map);
    }

    /**
     * Same flow as myyulan(), but it queries by my_id = appendData.
     */
    private void get_album_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        // Only this key differs from myyulan: my_id carries appendData in place of model_id.
        map.put("my_id", appendData);
        map.put("start", "0");
        map.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GET_ALBUM_LIST, new OkHttpClientManager.ResultCallback<XiangcezhizuoBean>() {

            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(YulanActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(XiangcezhizuoBean xiangcezhizuoBean) {

                // Same clearing as in myyulan, so reloading never duplicates pages.
                if (!urlList.isEmpty()) {
                    urlList.clear();
                }
                if (!imgListid.isEmpty()) {
                    imgListid.clear();
                }

                if (xiangcezhizuoBean.getAppendData() != null && xiangcezhizuoBean.getAppendData().getContent_detail() != null) {
                    for (int i = 0; i < xiangcezhizuoBean.getAppendData().getContent_detail().size(); i++) {
                        Log.i("liu", xiangcezhizuoBean.getAppendData().getContent_detail().get(i).getImg());
                        urlList.add(xiangcezhizuoBean.getAppendData().getContent_detail().get(i).getImg());
                        urlListid = xiangcezhizuoBean.getAppendData().getId();
                        imgListid.add(xiangcezhizuoBean.getAppendData().getContent_detail().get(i).getId());
                        share_content = xiangcezhizuoBean.getAppendData().getShare_content();
                        share_title = xiangcezhizuoBean.getAppendData().getShare_title();
                        cover_img = xiangcezhizuoBean.getAppendData().getCover_img();
                        music_url = xiangcezhizuoBean.getAppendData().getMusic_url();
                    }
                    if (player != null && music_url != null) {
                        play(music_url);
                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {

                            }
                        });
                        player.setLooping(true);
                    }
                    // An empty result leaves the current image id as "" instead of calling get(0)
                    // on an empty list.
                    imglsitbiaoji = imgListid.isEmpty() ? "" : imgListid.get(0);
                    Log.i("liu", "imglsitbiaoji====1===" + imglsitbiaoji);
                    Collections.addAll(urlList);
                    viewpager.setAdapter(new PictureSlidePagerAdapter(getSupportFragmentManager()));

                    //设置page之间的滑动间隔
                    viewpager.setPageMargin(10);
                    // Restores the last scrolled page, which starts at 0 for a new activity.
                    viewpager.setCurrentItem(imglsitint);
                    viewpager.addOnPageChangeListener(new YViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

                            imglsitbiaoji = imgListid.get(position);
                            //及时拿到滑动的position
                            Log.i("liu", "imglsitbiaoji====2===" + imglsitbiaoji);
                            NetworkUtils.imgListid_biaoji = imgListid.get(position);
                            imglsitint = position;
                            int ci = position + 1;
                            // The last page shows ivChaoxia, and every other page shows
                            // ivChaoshang.
                            if (ci == urlList.size()) {
                                Log.i("liu1111", "string" + String.valueOf(ci));
                                Log.i("liu1111", "urlList" + urlList.size());
                                ivChaoxia.setVisibility(View.VISIBLE);
                                ivChaoshang.setVisibility(View.GONE);
                            } else {
                                Log.i("liu1111", "string" + String.valueOf(ci));
                                Log.i("liu1111", "urlList" + urlList.size());
                                ivChaoxia.setVisibility(View.GONE);
                                ivChaoshang.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }

                    });
                }
            }
        }, map);
    }

    /**
     * bt_querenpaixu is routed here too, but no case matches its id, so a click on it falls
     * through the switch with no effect.
     */
    @OnClick({R.id.ib_finish, R.id.bt_querenpaixu, R.id.iv_music, R.id.iv_musicguanbi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.iv_music:
                // iv_music works as the stop control: tapping it hides itself, shows
                // iv_musicguanbi, and stops the player.
                ivMusicguanbi.setVisibility(View.VISIBLE);
                ivMusic.setVisibility(View.GONE);
                if (player != null) {
                    // A stopped MediaPlayer cannot start again without preparing, which play
                    // handles by resetting first.
                    player.stop();
                }
                break;
            case R.id.iv_musicguanbi:
                ivMusicguanbi.setVisibility(View.GONE);
                ivMusic.setVisibility(View.VISIBLE);
                // Restarting rebuilds the player from music_url, so the track begins again from
                // its start.
                if (player != null && music_url != null) {
                    play(music_url);
                }
                break;

        }
    }

    /**
     * reset returns the player to its idle state from any state, including stopped, so
     * setDataSource is legal on every call. prepareAsync returns at once and playback starts in
     * onPrepared. An IOException from setDataSource is only printed, and the music then stays
     * silent.
     */
    public static void play(String playurl) {
        try {
            player.reset();
            player.setDataSource(playurl);
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Supplies one PictureSlideFragment1 per URL in urlList, in list order.
     */
    class PictureSlidePagerAdapter extends YFragmentPagerAdapter {
        public PictureSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The position must be below getCount, which is the current urlList size.
            String url = urlList.get(position);
            return PictureSlideFragment1.newInstance(url);
        }

        @Override
        public int getCount() {
            return urlList.size();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the shared player whenever the activity leaves the foreground; the music stays off
        // until play runs again.
        if (player != null) {
            player.stop();
        }
    }
}
