/*
 * Shows one product's detail page: it fetches the product by id, then fills a picture carousel,
 * two video lists, the name, price, origin and description, a specification list and a list of
 * detail images. onCreate reads an id and several image URLs from the launching intent, binds the
 * views and starts product_detail, whose async callback sorts each returned media URL into a video
 * list or a picture list and builds the adapters from them. onViewClicked switches between photo
 * and video tabs and between goods and specification tabs, and opens a dialog that cycles through
 * three images and can save the one shown to the gallery. onResume and onPause register and remove
 * an accelerometer listener for the video player, and onPause also releases any playing video.
 */
package com.welrozo.yangxm.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.welrozo.yangxm.Adapter.SpecificationsListitemAdapter;
import com.welrozo.yangxm.Adapter.VideoListitemAdapter;
import com.welrozo.yangxm.Adapter.ShowAllListAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ProducteditorBean;
import com.welrozo.yangxm.Dialog.QrcodeecallDialog;
import com.welrozo.yangxm.Dialog.SaveDialog;
import com.welrozo.yangxm.Holder.BusinesscircleHolder;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.Utils;
import com.welrozo.yangxm.View.MyListView;
import com.welrozo.yangxm.View.SpaceItemDecoration;
import com.squareup.okhttp.Request;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ArrayLists below are filled only by the product_detail callback and are never cleared, so a
 * second call to product_detail appends to what the first one added.
 */
public class VProductitemActivity extends BaseStatusFragmentActivity {

    /**
     * The bound fields are package-visible because VProductitemActivity$$ViewBinder assigns and
     * nulls them directly; making one private or changing its type breaks that binder.
     */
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
    MyListView listView;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.auto_play_pic_container)
    RelativeLayout autoPlayPicContainer;
    @BindView(R.id.view_view)
    View viewView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_origin)
    TextView tvOrigin;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.list_view1)
    MyListView listView1;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.specifications)
    MyListView specifications;
    @BindView(R.id.tv_faqiduihuan)
    TextView tvFaqiduihuan;
    /**
     * Intent extras read in onCreate; each stays null when its extra is absent, and the QR dialog
     * hands these values to Glide as they are.
     */
    private String unionid;
    private String unionid_erweima;
    /**
     * Created in initViewPager; its root view is the carousel placed inside autoPlayPicContainer.
     */
    private BusinesscircleHolder businesscircleHolder;
    /**
     * produlist collects each non-null response; arrayList and arrayListdetail hold the .mp4 URLs
     * from img and img_detail, while mData and productfigurelist hold the remaining URLs of those
     * same two lists.
     */
    ArrayList<ProducteditorBean> produlist = new ArrayList<>();
    ArrayList<String> arrayList = new ArrayList<>();
    ArrayList<String> arrayListdetail = new ArrayList<>();
    /**
     * titlelist and contentlist grow together, one entry each per product_parameter item, and are
     * passed as a pair to SpecificationsListitemAdapter.
     */
    ArrayList<String> titlelist = new ArrayList<>();
    ArrayList<String> contentlist = new ArrayList<>();


    /**
     * Pictures for the top carousel, exposed through getData and handed to businesscircleHolder.
     */
    private List<String> mData = new ArrayList<>();
    private String listvideotitle;
    /**
     * Product id taken from the "idid" extra and sent as product_id.
     */
    private String idid;
    /**
     * adapter and layoutManager are both assigned inside the response callback, before the scroll
     * listener that reads them is added.
     */
    ShowAllListAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * w and h are the screen size in pixels; the three visibility fields are recomputed on every
     * rvContent scroll.
     */
    int w, h;
    int firstVisibleItem, lastVisibleItem, visibleCount;
    private ArrayList<String> productfigurelist = new ArrayList<>();
    /**
     * Registered with sensorEventListener in onResume and removed in onPause; both objects are
     * created in onCreate.
     */
    SensorManager sensorManager;

    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;
    private String wx_ewm_url;
    private String gongzhonghao;
    private String is_wechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vproductitem);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The sensor manager and listener are created before the intent check, so onResume, which
        // runs after onCreate, finds them set even when the intent is null.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
        if (intent != null) {
            // Without this extra idid stays null, and that null is still put into the request map
            // as product_id.
            idid = intent.getStringExtra("idid");
            // This unionid is stored in the field, but product_detail sends a unionid read from
            // the login preferences instead.
            unionid = intent.getStringExtra("unionid");

            unionid_erweima = intent.getStringExtra("unionid_erweima");
            //个人的二维码
            wx_ewm_url = intent.getStringExtra("wx_ewm_url");
            //微信二维码
            gongzhonghao = intent.getStringExtra("gongzhonghao");
            //公众号二维码
            is_wechat = intent.getStringExtra("is_wechat");
            //是否绑定微信
        }
        // The title is set right away, while every product-dependent view waits for the
        // asynchronous response.
        tvTitle.setText("产品详情");
        product_detail();

    }

    /**
     * Posts unionid and product_id to NetworkUtils.FORMAL + NetworkUtils.PRODUCT_DETAIL and does
     * all the screen filling inside the callback, so product views stay empty until a response
     * arrives. On error only a short toast is shown and no adapter is built.
     */
    public void product_detail() {

        // The value defaults to an empty string when nobody is logged in, and this local shadows
        // the unionid field read from the intent.
        SharedPreferences splogin = BaseApplication.splogin;
        String unionid = splogin.getString("unionid", "");
        Map<String, String> pdatamap = new HashMap<String, String>();
        pdatamap.put("unionid", unionid);
        //登录的时候作为参数需要传入
        pdatamap.put("product_id", idid);
        //本条信息的id
        String url = NetworkUtils.FORMAL + NetworkUtils.PRODUCT_DETAIL;
        // OkHttpClientManager parses the body into a ProducteditorBean before onResponse is
        // called.
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<ProducteditorBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "服务器异常");

            }

            @Override
            public void onResponse(ProducteditorBean response) {
                if (response != null) {
                    produlist.add(response);
                    listvideotitle = response.getAppendData().getTitle();
                    // The img_detail and product_parameter loops and initViewPager run only when
                    // img is non-null.
                    if((response.getAppendData().getImg())!=null){
                        // Each img URL is split by whether it contains ".mp4": for [a.jpg, b.mp4,
                        // c.png], arrayList gets [b.mp4] and mData gets [a.jpg, c.png].
                        for (int i = 0; i < response.getAppendData().getImg().size(); i++) {
                            String imgurl1 = response.getAppendData().getImg().get(i).getImg();
                            if (imgurl1.contains(".mp4")) {
                                arrayList.add(imgurl1);
                            } else {
                                mData.add(imgurl1);
                            }
                        }

                        // img_detail uses the same ".mp4" test; its videos go to listView1 and its
                        // pictures to the rvContent image list.
                        for (int i = 0; i < response.getAppendData().getImg_detail().size(); i++) {
                            String imgurl1 = response.getAppendData().getImg_detail().get(i).getImg();
                            if (imgurl1.contains(".mp4")) {
                                arrayListdetail.add(imgurl1);
                            } else {
                                productfigurelist.add(imgurl1);
                            }
                        }

                        // Each parameter adds one title and one content at the same index, so both
                        // lists always have the same length.
                        for (int j = 0; j < response.getAppendData().getProduct_parameter().size(); j++) {
                            String title = response.getAppendData().getProduct_parameter().get(j).getTitle();
                            String content = response.getAppendData().getProduct_parameter().get(j).getContent();
                            titlelist.add(title);
                            contentlist.add(content);

                        }
                        // initViewPager runs after mData has been filled, since it reads getData
                        // once to seed the carousel.
                        initViewPager();
                    }
                }
                // With at least one top-level video the video list is filled in the background;
                // otherwise the photo tab is selected exactly as a tv_photo click would, hiding
                // listView and showing the carousel.
                if (arrayList.size() != 0) {
                    showVideos(listView, arrayList);
                } else {
                    Drawable nodrawable = getApplicationContext().getResources().getDrawable(R.drawable.button_noproduct);
                    tvPhoto.setBackgroundDrawable(nodrawable);

                    Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.button_product);
                    tvVideo.setBackgroundDrawable(drawable);

                    tvPhoto.setTextColor(Color.parseColor("#ffffff"));
                    tvVideo.setTextColor(Color.parseColor("#333333"));
                    listView.setVisibility(View.GONE);
                    autoPlayPicContainer.setVisibility(View.VISIBLE);
                }
                // These texts are read from getAppendData again rather than from the lists, so
                // they are set whether or not img was present.
                tvName.setText(response.getAppendData().getTitle());
                tvProduct.setText("￥" + response.getAppendData().getPrice());
                tvOrigin.setText("生产地:" + response.getAppendData().getAddress());
                tvIntroduction.setText(response.getAppendData().getDescribe());
                // listView1 gets an adapter only when img_detail held at least one video.
                if (arrayListdetail.size() != 0) {
                    showVideos(listView1, arrayListdetail);
                }

                // The specification adapter is set even when both lists are empty.
                SpecificationsListitemAdapter listitemAdapter = new SpecificationsListitemAdapter(VProductitemActivity.this, titlelist, contentlist);

                specifications.setAdapter(listitemAdapter);


                // layoutManager is kept in a field because onScrolled asks it for the visible
                // range.
                rvContent.setLayoutManager(layoutManager = new LinearLayoutManager(getApplicationContext()));
                // Utils.dip2px converts 20 dp into pixels for the gap between detail images.
                rvContent.addItemDecoration(new SpaceItemDecoration(Utils.dip2px(getApplicationContext(), 20)));
                rvContent.setAdapter(adapter = new ShowAllListAdapter(getApplicationContext()));
                // The adapter receives productfigurelist as it stands after the loops above.
                adapter.setData(productfigurelist);
                // Turning nested scrolling off keeps rvContent from running a scroll of its own
                // inside its parent.
                rvContent.setNestedScrollingEnabled(false);

                w = getResources().getDisplayMetrics().widthPixels;
                h = getResources().getDisplayMetrics().heightPixels;
                rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // With items 2 through 5 on screen, first is 2 and last is 5, so
                        // visibleCount is 3, one less than the four items actually visible.
                        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();//可见的第一个item
                        lastVisibleItem = layoutManager.findLastVisibleItemPosition();//最后一个可见的item
                        visibleCount = lastVisibleItem - firstVisibleItem; // 可见的item总数 = 最后一个可见 - 第一个可见
                        if ((adapter.getCurpos() >= firstVisibleItem && adapter.getCurpos() <= lastVisibleItem) || (adapter.getCurpos() == -1)) {
                        }
                    }
                });
            }
        }, pdatamap);
    }

    /**
     * Only the first video's frame is fetched, and it is passed as the thumbnail for the whole
     * list. The retriever reads the remote URL on its own thread, and the list is set on the main
     * thread once the frame is there.
     */
    private void showVideos(final MyListView list, final List<String> urls) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // urls.get(0) needs a non-empty list; both callers check the size before calling.
                final Bitmap bit = getNetVideoBitmap(urls.get(0));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // bit can be null when no frame was read, and it reaches the adapter as it
                        // is; listvideotitle is the product title set before this thread started.
                        VideoListitemAdapter listAdapter = new VideoListitemAdapter(VProductitemActivity.this, urls, bit, listvideotitle);
                        list.setAdapter(listAdapter);
                    }
                });
            }
        }).start();
    }

    /**
     * Reads a frame from a remote video and returns null when setDataSource rejects the URL with
     * IllegalArgumentException or when no frame is available. Other runtime errors still
     * propagate, after the finally block has released the retriever.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // The second argument is the map of request headers, and an empty map adds none.
        try {
            //根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // Release runs on every path, including a successful read, so the retriever's native
            // resources are always freed.
            try { retriever.release(); } catch (IOException e) { e.printStackTrace(); } // release() throws IOException since API 29
        }
        return bitmap;
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press itself, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and removing in onPause keeps the accelerometer active only while the
        // page is in the foreground.
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(sensorEventListener);
        // Any video still playing is stopped whenever the page leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the activity, and the super call still runs afterwards for every
        // item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles the six views whose click listeners the binder attached. Each tab case sets both
     * sides of its pair, so the result does not depend on which tab was shown before.
     */
    @OnClick({R.id.ib_finish, R.id.tv_photo, R.id.tv_video, R.id.tv_goods, R.id.tv_specification, R.id.tv_faqiduihuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            // Photo tab: highlight tv_photo, dim tv_video, show the carousel and hide the top
            // video list; this is the same state product_detail sets when there is no top-level
            // video.
            case R.id.tv_photo:
                Drawable nodrawable = getApplicationContext().getResources().getDrawable(R.drawable.button_noproduct);
                tvPhoto.setBackgroundDrawable(nodrawable);

                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.button_product);
                tvVideo.setBackgroundDrawable(drawable);

                tvPhoto.setTextColor(Color.parseColor("#ffffff"));
                tvVideo.setTextColor(Color.parseColor("#333333"));
                listView.setVisibility(View.GONE);
                autoPlayPicContainer.setVisibility(View.VISIBLE);
                break;
            // Video tab: the mirror of the photo case, showing listView and hiding the carousel.
            case R.id.tv_video:
                Drawable nodrawable1 = getApplicationContext().getResources().getDrawable(R.drawable.button_noproduct);
                tvVideo.setBackgroundDrawable(nodrawable1);

                Drawable drawable1 = getApplicationContext().getResources().getDrawable(R.drawable.button_product);
                tvPhoto.setBackgroundDrawable(drawable1);

                tvVideo.setTextColor(Color.parseColor("#ffffff"));
                tvPhoto.setTextColor(Color.parseColor("#333333"));
                listView.setVisibility(View.VISIBLE);
                autoPlayPicContainer.setVisibility(View.GONE);
                break;
            // Goods tab: shows the detail videos and images and hides the specification list, with
            // view1 and viewView swapping visibility alongside the text colors.
            case R.id.tv_goods:
                view1.setVisibility(View.VISIBLE);
                viewView.setVisibility(View.GONE);
                tvGoods.setTextColor(Color.parseColor("#32CEA0"));
                tvSpecification.setTextColor(Color.parseColor("#333333"));
                listView1.setVisibility(View.VISIBLE);
                rvContent.setVisibility(View.VISIBLE);
                specifications.setVisibility(View.GONE);
                break;
            // Specification tab: the exact reverse of the goods case.
            case R.id.tv_specification:
                viewView.setVisibility(View.VISIBLE);
                view1.setVisibility(View.GONE);
                tvSpecification.setTextColor(Color.parseColor("#32CEA0"));
                tvGoods.setTextColor(Color.parseColor("#333333"));
                listView1.setVisibility(View.GONE);
                rvContent.setVisibility(View.GONE);
                specifications.setVisibility(View.VISIBLE);
                break;
            // The dialog opens on the unionid_erweima image. Each of the three tab buttons loads
            // its own URL into iv_qr_code and replaces the long-click listener, so a save always
            // fetches the URL of the tab chosen last.
            case R.id.tv_faqiduihuan:
                final QrcodeecallDialog dialog = new QrcodeecallDialog(this, R.style.Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.show();
                RelativeLayout rlbtnqd = (RelativeLayout) dialog.getWindow().findViewById(R.id.rl_delete);
                ImageView iv_hidden = (ImageView) dialog.getWindow().findViewById(R.id.iv_hidden);
                final ImageView iv_qr_code = (ImageView) dialog.getWindow().findViewById(R.id.iv_qr_code);
                final TextView tv_public = (TextView) dialog.getWindow().findViewById(R.id.tv_public);
                final TextView tv_qr_code = (TextView) dialog.getWindow().findViewById(R.id.tv_qr_code);
                final TextView tv_wechat = (TextView) dialog.getWindow().findViewById(R.id.tv_wechat);
                Glide.with(getApplicationContext()).load(unionid_erweima).into(iv_qr_code);

                // A long press opens a confirm dialog; saving loads the URL again as a Bitmap
                // through Glide instead of reading the ImageView, writes it to the gallery and
                // reports the result in a toast.
                iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        final SaveDialog saveDialog = new SaveDialog(VProductitemActivity.this, R.style.Dialog);
                        saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        saveDialog.show();
                        TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                        TextView cancel_btn1 = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                        save_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Glide.with(getApplicationContext())
                                        .load(unionid_erweima)
                                        .asBitmap()
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                // saveImageToGallery's result picks the toast text,
                                                // and the confirm dialog closes either way.
                                                boolean saved = saveImageToGallery(getApplicationContext(), resource);
                                                saveDialog.dismiss();
                                                Toast.makeText(getApplicationContext(), saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            }
                        });
                        cancel_btn1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveDialog.dismiss();
                            }
                        });
                        return true;
                    }
                });
                // rl_delete closes only the QR dialog; a SaveDialog opened from it is dismissed by
                // its own buttons.
                rlbtnqd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Each tab sets all three button backgrounds and text colors together: the chosen
                // button gets white text and the other two "#32CEA0".
                tv_qr_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Glide.with(getApplicationContext()).load(unionid_erweima).into(iv_qr_code);
                        tv_qr_code.setBackgroundResource(R.drawable.button_qrcode);
                        tv_wechat.setBackgroundResource(R.drawable.button_wechat);
                        tv_public.setBackgroundResource(R.drawable.button_public);
                        tv_qr_code.setTextColor(Color.parseColor("#FFFFFF"));
                        tv_wechat.setTextColor(Color.parseColor("#32CEA0"));
                        tv_public.setTextColor(Color.parseColor("#32CEA0"));
                        // Replacing the long-click listener is what ties the save action to this
                        // tab's URL.
                        iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                final SaveDialog saveDialog = new SaveDialog(VProductitemActivity.this, R.style.Dialog);
                                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                saveDialog.show();
                                TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                                TextView cancel_btn1 = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                save_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Glide.with(getApplicationContext())
                                                .load(unionid_erweima)
                                                .asBitmap()
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                        boolean saved = saveImageToGallery(getApplicationContext(), resource);
                                                        saveDialog.dismiss();
                                                        Toast.makeText(getApplicationContext(), saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                    }
                                });
                                cancel_btn1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        saveDialog.dismiss();
                                    }
                                });
                                return true;
                            }
                        });

                    }
                });
                tv_public.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // tv_public tab: both the shown image and the save action switch to
                        // gongzhonghao.
                        Glide.with(getApplicationContext()).load(gongzhonghao).into(iv_qr_code);
                        tv_qr_code.setBackgroundResource(R.drawable.button_noqrcode);
                        tv_wechat.setBackgroundResource(R.drawable.button_wechat);
                        tv_public.setBackgroundResource(R.drawable.button_nopublic);
                        tv_qr_code.setTextColor(Color.parseColor("#32CEA0"));
                        tv_wechat.setTextColor(Color.parseColor("#32CEA0"));
                        tv_public.setTextColor(Color.parseColor("#FFFFFF"));
                        iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {

                                final SaveDialog saveDialog = new SaveDialog(VProductitemActivity.this, R.style.Dialog);
                                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                saveDialog.show();
                                TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                                TextView cancel_btn1 = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                save_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Glide.with(getApplicationContext())
                                                .load(gongzhonghao)
                                                .asBitmap()
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                        boolean saved = saveImageToGallery(getApplicationContext(), resource);
                                                        saveDialog.dismiss();
                                                        Toast.makeText(getApplicationContext(), saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                    }
                                });
                                cancel_btn1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        saveDialog.dismiss();
                                    }
                                });
                                return true;
                            }
                        });
                    }
                });
                tv_wechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // tv_wechat tab: both the shown image and the save action switch to
                        // wx_ewm_url.
                        Glide.with(getApplicationContext()).load(wx_ewm_url).into(iv_qr_code);
                        tv_qr_code.setBackgroundResource(R.drawable.button_noqrcode);
                        tv_wechat.setBackgroundResource(R.drawable.button_nowechat);
                        tv_public.setBackgroundResource(R.drawable.button_public);
                        tv_qr_code.setTextColor(Color.parseColor("#32CEA0"));
                        tv_wechat.setTextColor(Color.parseColor("#FFFFFF"));
                        tv_public.setTextColor(Color.parseColor("#32CEA0"));

                        iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {

                                final SaveDialog saveDialog = new SaveDialog(VProductitemActivity.this, R.style.Dialog);
                                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                saveDialog.show();
                                TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                                TextView cancel_btn1 = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                save_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Glide.with(getApplicationContext())
                                                .load(wx_ewm_url)
                                                .asBitmap()
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                        boolean saved = saveImageToGallery(getApplicationContext(), resource);
                                                        saveDialog.dismiss();
                                                        Toast.makeText(getApplicationContext(), saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                    }
                                });
                                cancel_btn1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        saveDialog.dismiss();
                                    }
                                });
                                return true;
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Builds the top carousel: the holder's root view is added to autoPlayPicContainer, and the
     * holder receives pictures only when mData is non-empty, so without pictures it is added with
     * no data.
     */
    private void initViewPager() {
        // 业务圈图片轮播
        businesscircleHolder = new BusinesscircleHolder(VProductitemActivity.this);
        View HeaderView = businesscircleHolder.getRootView();
        //给头部viewpager加滚动图
        autoPlayPicContainer.addView(HeaderView);
        //数据
        if (getData().size() != 0) {
            businesscircleHolder.setData(getData());
        }
    }

    /**
     * Writes bmp as a JPEG at quality 100 into a QRCode folder under external storage, named from
     * System.currentTimeMillis(), then registers it with the media store and scanner. Returns
     * false only when opening or writing the file fails; a failed insertImage is logged and the
     * method still returns true.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {  // 首先保存图片

        File appDir = new File(Environment.getExternalStorageDirectory(), "QRCode");

        // mkdir creates only the last folder level and its result is not checked; if the folder is
        // still missing, FileOutputStream throws FileNotFoundException and the method returns
        // false.
        if (!appDir.exists()) {

            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        try {
            // Registers the written file with MediaStore, using fileName as its title and no
            // description.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, scanFile indexes just this one path.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        } else {
            Intent intent;
            // For a file the broadcast asks the scanner to index only that file; for a directory
            // it asks for a rescan of all external storage.
            if (file.isDirectory()) {
                intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver");
                intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
            } else {
                intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
            }
            context.sendBroadcast(intent);
        }
        return true;
    }

    /**
     * Returns the live mData list rather than a copy, so initViewPager sees the pictures the
     * response callback added.
     */
    public List<String> getData() {

        return mData;
    }
}
