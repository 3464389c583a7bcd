/*
 * Lists all videos in a single request made from onCreate: a non-empty reply replaces videolist
 * and installs a fresh VideozhanshiAdapter on the list view. An accelerometer listener from the
 * player library, used for automatic fullscreen, is registered in onResume and unregistered in
 * onPause, where all Jzvd players are also released. Back presses go to the player first and close
 * the screen only if it does not handle them.
 */
package com.welrozo.yangxm.Activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.welrozo.yangxm.Adapter.ProductlistBean;
import com.welrozo.yangxm.Adapter.VideozhanshiAdapter;
import com.welrozo.yangxm.Bean.VideoListlistBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部视频
 */
public class VideosquareActivity extends BaseStatusFragmentActivity {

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
    @BindView(R.id.list_view)
    ListView listView;
    /**
     * Both sensorManager and sensorEventListener are created in onCreate, which runs before the
     * first onResume that uses them.
     */
    SensorManager sensorManager;
    List<ProductlistBean.AppendDataBean> productlist = new ArrayList<>();

    //视频集合
    List<VideoListlistBean.AppendDataBean> videolist = new ArrayList<VideoListlistBean.AppendDataBean>();

    //重力感应自动全屏
    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        tvTitle.setText("全部视频");
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
        video_list_list();
    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }

    public void video_list_list() {

        Map<String, String> params;
        params = new HashMap<>();//创建map对象
        //往map中加入对象
        params.put("start", "0");
        // Only the first 100 videos from offset 0 are requested; nothing here asks for more.
        params.put("length", "100");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.VIDEO_LIST_LIST, new OkHttpClientManager.ResultCallback<VideoListlistBean>() {
            // Failures show a short message, and videolist keeps whatever it held before.
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(VideosquareActivity.this, "视频加载失败，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(VideoListlistBean response) {

                // An empty reply leaves the earlier list and adapter in place.
                if (response.getAppendData().size() != 0) {
                    videolist.clear();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        videolist.add(response.getAppendData().get(i));
                    }
                    // A new adapter is built over videolist on each successful reply.
                    listView.setAdapter(new VideozhanshiAdapter(VideosquareActivity.this, videolist));

                }
            }


        }, params);
            }
    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }

        super.onBackPressed();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The listener is registered on every resume and removed on every pause, so it is active
        // only while the screen is in the foreground.
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        /**
         * 注销传感器，重力感应也要占用电量的！
         */
        sensorManager.unregisterListener(sensorEventListener);
        // Releasing all players on pause stops playback when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // After finish(), the call still falls through to the superclass handler.
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
