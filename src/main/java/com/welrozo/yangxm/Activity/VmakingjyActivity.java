/*
 * Activity screen where the user builds a grid of pictures and videos, sees their profile header
 * and saves the grid. `onCreate` loads the saved items (`product_detail`) and the show types
 * (`show_list_type`, then `show_list`). `onResume` refreshes the profile (`user_detail`, then
 * `style_list`). Adding an item goes album → upload for a `.mp4`, or album → crop → upload for
 * anything else. Each upload adds a placeholder, and `motify` replaces it at the returned position
 * once the server sends back a URL. `videonum` counts grid items and blocks new additions at 12.
 * The preview button posts every item's `data_url` as a JSON array.
 */
package com.welrozo.yangxm.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Adapter.BannterAdapter;
import com.welrozo.yangxm.Adapter.RecyZhanshiAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.Banner_listBean;
import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.Bean.ShowListBean;
import com.welrozo.yangxm.Bean.StylelistBean;
import com.welrozo.yangxm.Bean.UserVideoTypeBean;
import com.welrozo.yangxm.Bean.User_detailBean;
import com.welrozo.yangxm.Dialog.MyDialog;
import com.welrozo.yangxm.Holder.DividerGridItemDecoration;
import com.welrozo.yangxm.Holder.MyItemTouchCallback;
import com.welrozo.yangxm.Holder.OnRecyclerItemClickListener;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Response.BaseResponse;
import com.welrozo.yangxm.Response.UploadImgResponse;
import com.welrozo.yangxm.Utils.FileUtils;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.welrozo.yangxm.View.MyGridView;
import com.squareup.okhttp.Request;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Acts as the adapter's ItemClickListener (`clickCamera`, `clickImage`) and as the drag listener
 * for MyItemTouchCallback.
 */
public class VmakingjyActivity extends BaseStatusFragmentActivity implements BannterAdapter.ItemClickListener, MyItemTouchCallback.OnDragListener {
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
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.im_head)
    ImageView imHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.rl_information)
    LinearLayout rlInformation;
    @BindView(R.id.tv_music)
    TextView tvMusic;
    @BindView(R.id.rl_music)
    RelativeLayout rlMusic;
    @BindView(R.id.list_all_graphic)
    MyGridView listAllGraphic;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;
    @BindView(R.id.bt_preview)
    Button btPreview;

    /**
     * Content URI of the file most recently chosen in the album.
     */
    private Uri uri;
    /**
     * Filled by `style_list` with style images and ids at the same indices; `setGridView` reads
     * the size of `cityList`.
     */
    List<String> cityList = new ArrayList<>();
    List<String> cityListid = new ArrayList<>();
    /**
     * Source list for the RecyZhanshiAdapter on the MyGridView; cleared and refilled by
     * `show_list`.
     */
    List<ShowListBean> listgraphictitle = new ArrayList<>();
    ArrayList<Banner_listBean> bannerlist = new ArrayList<>();
    /**
     * Items built from the saved banner response, then handed to `mImageAdapter.setImageList`.
     */
    private ArrayList<ResList> resList = new ArrayList<>();
    /**
     * Request codes: ALBUM_REQUEST for the picker result, REQUEST_ALBUM for the storage-permission
     * request, SHOW_REQUEST for the viewer and CODE_CROP2 for the cropper. The values are distinct
     * so the result callbacks can route on them.
     */
    private static final int ALBUM_REQUEST = 9;
    private static final int REQUEST_ALBUM = 11;
    private static final int SHOW_REQUEST = 10;
    private static final int CODE_CROP2 = 12;
    /**
     * Adapter behind the RecyclerView grid; its `getImages` list is the data that gets counted,
     * shown and saved.
     */
    private BannterAdapter mImageAdapter;
    /**
     * Progress dialog created fresh for each pick and dismissed in the upload callbacks; a newer
     * pick replaces the reference.
     */
    private MyDialog dialog;

    /**
     * `music_name` and `auto_music` come from `user_detail` and are passed to MusicActivity when
     * the music row is tapped.
     */
    private String music_name, auto_music, style;
    /**
     * Holds the picked image's ResList between the album result and the crop result; it is added
     * to the adapter only once cropping returns.
     */
    private ResList img;
    /**
     * File URI the cropper is told to write to; the image upload reads the cropped file from this
     * path.
     */
    private Uri cropUri2;
    private int imgnum = 0;
    /**
     * Number of items in the grid. It grows by one per started upload and by the list size on
     * load, is recounted after the viewer returns, and blocks picks at 12.
     */
    private int videonum = 0;
    /**
     * Set from the first show-type entry; sent as `type_id` by `show_list` and as extras to
     * GraphicActivity.
     */
    private String video_type_id, video_type_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jyvmaking);
        // Views must be bound before the title and RecyclerView setup below.
        ButterKnife.bind(this);
        tvTitle.setText("V网制作");
        // Started before `mImageAdapter` is created; its response callback uses `mImageAdapter`
        // and `recyclerview`, which are set up below.
        product_detail();

        mImageAdapter = new BannterAdapter(VmakingjyActivity.this,
                VmakingjyActivity.this);
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(mImageAdapter);
        // Four columns; the adapter's last cell serves as the picker while the grid has fewer than
        // 12 items.
        recyclerview.setLayoutManager(
                new GridLayoutManager(VmakingjyActivity.this, 4));

        recyclerview.addItemDecoration(
                new DividerGridItemDecoration(VmakingjyActivity.this));
        show_list_type();
    }

    /**
     * Fetches the user's show types, records the first entry's id and title, then chains
     * `show_list`.
     */
    private void show_list_type() {

        // The user id comes from shared preferences, with an empty-string default.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL
                + NetworkUtils.SHOW_LIST_TYPE, new OkHttpClientManager.ResultCallback<UserVideoTypeBean>() {
            @Override
            public void onResponse(UserVideoTypeBean response) {

                if (response.getAppendData() != null) {

                    if (response.getAppendData().size() != 0) {

                        // Each pass reads index 0, so the fields end up holding the first entry's
                        // id and title.
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            video_type_id = response.getAppendData().get(0).getId();
                            video_type_title = response.getAppendData().get(0).getTitle();
                        }

                    }
                    // `show_list` runs even for an empty list, in which case `video_type_id` keeps
                    // its earlier value (null on the first call).
                    show_list();

                }

            }

            // Errors are ignored, so `show_list` is not called and the grid stays empty.
            @Override
            public void onError(Request request, Exception e) {
            }
        }, params);

    }

    /**
     * Requests up to 100 shows of the current type, starting at offset 0, and binds them to the
     * MyGridView.
     */
    private void show_list() {

        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("type_id", video_type_id);
        params.put("start", "0");
        params.put("length", "100");


        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL
                + NetworkUtils.SHOW_LIST, new OkHttpClientManager.ResultCallback<ShowListBean>() {
            @Override
            public void onResponse(ShowListBean response) {
                if (response.getAppendData() != null) {

                    if (response.getAppendData().size() != 0) {

                        // Cleared first so repeated responses do not stack up.
                        listgraphictitle.clear();

                        for (int i = 0; i < response.getAppendData().size(); i++) {

                            // The whole response object is added once per entry, so the list holds
                            // `appendData.size()` references to the same bean.
                            listgraphictitle.add(response);

                        }

                        RecyZhanshiAdapter adapter = new RecyZhanshiAdapter(getApplicationContext(), listgraphictitle);
                        listAllGraphic.setAdapter(adapter);

                        // Every item opens GraphicActivity with the same type id and title,
                        // whatever position was tapped.
                        listAllGraphic.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                Intent intent = new Intent(getApplicationContext(), GraphicActivity.class);

                                intent.putExtra("link_id", video_type_id);
                                intent.putExtra("linktitlelist", video_type_title);
                                startActivity(intent);

                            }
                        });

                    }

                }

            }

            @Override
            public void onError(Request request, Exception e) {
            }
        }, params);

    }

    /**
     * Computes a width of `size × 104 dp` converted to pixels; for example, 2 styles at density
     * 2.0 give 2 × 104 × 2.0 = 416 px.
     */
    private void setGridView() {

        int size = cityList.size();
        int length = 104;

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) (size * (length ) * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);

    }

    /**
     * Called from the generated binder's debounced listeners for these four ids.
     */
    @OnClick({R.id.ib_finish, R.id.rl_information, R.id.rl_music, R.id.bt_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_information:
                // Opens ShufflingjyActivity with no extras.
                startActivity(new Intent(getApplicationContext(), ShufflingjyActivity.class));

                break;
            case R.id.rl_music:

                Intent intent = new Intent(getApplicationContext(), MusicActivity.class);

                // Values cached by the last `user_detail` response; null if it has not yet
                // returned.
                intent.putExtra("auto_music", auto_music);
                intent.putExtra("music_name", music_name);

                startActivity(intent);
                break;

            case R.id.bt_preview:

                // Saves the grid to the server; the activity finishes only on a success response.
                uploadContent();

                break;
        }
    }

    /**
     * Loads the style list after the profile. Both lists are cleared before being refilled with
     * the img and id of entries 0 and 1, then `setGridView` runs.
     */
    public void style_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);


        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL
                + NetworkUtils.STYLE_LIST, new OkHttpClientManager.ResultCallback<StylelistBean>() {
            @Override
            public void onResponse(StylelistBean response) {
                cityList.clear();
                cityListid.clear();
                if (response.getAppendData() != null) {

                    for (int i = 0; i < 2; i++) {

                        cityList.add(response.getAppendData().get(i).getImg());
                        cityListid.add(response.getAppendData().get(i).getId());
                    }

                    setGridView();

                }

            }

            @Override
            public void onError(Request request, Exception e) {
            }
        }, params);

    }


    /**
     * Loads the profile for the header row and caches the music fields. On a non-null response it
     * chains `style_list`; on error nothing changes.
     */
    public void user_detail() {

        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);


        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL
                + NetworkUtils.USER_DETAIL, new OkHttpClientManager.ResultCallback<User_detailBean>() {
            @Override
            public void onResponse(User_detailBean response) {
                // Defaults used only if the fields are not overwritten below.
                String id = "";
                String headimg = "";
                String nick_name = "";
                String company = "";
                if (response.getAppendData() != null) {


                    id = response.getAppendData().getId();
                    headimg = response.getAppendData().getHeadimg();
                    nick_name = response.getAppendData().getNick_name();
                    company = response.getAppendData().getCompany();
                    music_name = response.getAppendData().getMusic_name();
                    // Stored in a static field of NetworkUtils, so the value is shared beyond this
                    // activity.
                    NetworkUtils.style = response.getAppendData().getStyle();
                    // Loads the avatar with a center crop and a circle transform, shows a 20%-size
                    // thumbnail first and caches the source on disk.
                    Glide.with(VmakingjyActivity.this)
                            .load(headimg)
                            .centerCrop()
                            .bitmapTransform(new GlideCircleTransform(VmakingjyActivity.this))
                            .crossFade()
                            .thumbnail(0.2f)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(imHead);
                    tvName.setText(nick_name);
                    tvCompany.setText(company);
                    tvMusic.setText(music_name);
                    // Read later when the music row opens MusicActivity.
                    auto_music = response.getAppendData().getAuto_music();

                    style_list();

                }

            }

            @Override
            public void onError(Request request, Exception e) {

            }
        }, params);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, including after MusicActivity or the viewer closes.
        super.onResume();

        // The view is a static field on the adapter's holder class and stays null until that
        // holder exists; at 12 or more items it is hidden and made non-clickable.
        if (BannterAdapter.CaneraViewHolder.ll_baoyou != null) {
            if (videonum >= 12) {
                BannterAdapter.CaneraViewHolder.ll_baoyou.setVisibility(View.GONE);
                BannterAdapter.CaneraViewHolder.ll_baoyou.setClickable(false);

            } else {
                BannterAdapter.CaneraViewHolder.ll_baoyou.setVisibility(View.VISIBLE);
                BannterAdapter.CaneraViewHolder.ll_baoyou.setClickable(true);
            }

        }

        // Refetches the profile each time, so header text such as the music name reflects changes
        // made elsewhere.
        user_detail();

    }

    @Override
    public void clickCamera() {
        album();
    }

    /**
     * Opens the album once storage access is available. Below API 23 it opens directly. From 23 up
     * it requests both storage permissions if either is missing, and the album then opens from
     * `onRequestPermissionsResult`.
     */
    public void album() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            gotoPhotoAlbum(ALBUM_REQUEST);
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_ALBUM);
        } else {
            gotoPhotoAlbum(ALBUM_REQUEST);
        }


    }

    /**
     * Opens the album only if the first permission was granted and, when a second result exists,
     * it was granted too; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_ALBUM && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && (grantResults.length < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            gotoPhotoAlbum(ALBUM_REQUEST);
        }
    }

    /**
     * 跳入相册
     *
     */
    public void gotoPhotoAlbum(int requestCode) {
        //调用系统相册
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The ACTION_VIEW action set above is always replaced below, by GET_CONTENT before KitKat
        // or OPEN_DOCUMENT from KitKat on, while the images content URI stays as data.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        // The chosen file arrives in `onActivityResult` under the given request code
        // (ALBUM_REQUEST from every caller here).
        startActivityForResult(intent, requestCode);
    }

    /**
     * Posts the video as a multipart file under "img" with `start_name` and `unionid` params. The
     * returned URL then replaces the placeholder at `pos`.
     */
    public void uploadFilevideo(File file, final int pos) throws IOException {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL
                + NetworkUtils.UPLOAD_VIDEO, new OkHttpClientManager.ResultCallback<UploadImgResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                // Relies on `dialog` having been assigned just before this upload started.
                dialog.dismiss();
            }

            @Override
            public void onResponse(UploadImgResponse response) {

                dialog.dismiss();
                // If AppendData is empty, the placeholder keeps only its local URI.
                if (!TextUtils.isEmpty(response.AppendData)) {

                    ResList banner_listBean = new ResList();
                    banner_listBean.data_url = response.AppendData;

                    // `pos` is the index `addImage` returned, so the server URL replaces the same
                    // cell the placeholder occupies.
                    mImageAdapter.motify(pos, banner_listBean);

                }


            }
        }, file, "img", new OkHttpClientManager.Param("start_name", "banner"), new OkHttpClientManager.Param("unionid", unionid));

    }

    @Override
    public void clickImage(int position) {
        Intent intent = new Intent(this, ShowActivity.class);
        intent.putParcelableArrayListExtra("data", mImageAdapter.getImages());
        intent.putExtra("pos", position);
        startActivityForResult(intent, SHOW_REQUEST);
    }


    /**
     * Loads the saved grid items, converts each URL into a ResList, hands them to the adapter and
     * wires up drag and click handling. On error it shows a short toast.
     */
    public void product_detail() {

        final String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL
                + NetworkUtils.BANNER_LIST, new OkHttpClientManager.ResultCallback<Banner_listBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "服务器异常");
            }

            @Override
            public void onResponse(Banner_listBean response) {

                if (response != null) {

                    // Every response object is appended here; only `resList` feeds the adapter.
                    bannerlist.add(response);

                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String img_url = response.getAppendData().get(i).getImg_url();
                        if (img_url.contains(".mp4")) {

                            if (img_url.contains("protected")) {
                                // strip the style suffix from protected video urls
                                int ix = img_url.indexOf("@!");
                                // Keeps the text before "@!", e.g. "v/protected/a.mp4@!s1" becomes
                                // "v/protected/a.mp4".
                                String img_url_mm = img_url.substring(0, ix);
                                ResList banner_listBean = new ResList();
                                banner_listBean.data_url = img_url_mm;
                                resList.add(banner_listBean);
                            } else {
                                ResList banner_listBean = new ResList();
                                banner_listBean.data_url = img_url;
                                resList.add(banner_listBean);
                            }

                        } else {
                            ResList banner_listBean = new ResList();
                            banner_listBean.data_url = img_url;
                            resList.add(banner_listBean);

                        }

                    }
                    mImageAdapter.setImageList(resList);

                    // Drag support is attached only once data has arrived, so the grid cannot be
                    // reordered before loading finishes.
                    final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(
                            new MyItemTouchCallback(mImageAdapter).setOnDragListener(VmakingjyActivity.this));
                    itemTouchHelper.attachToRecyclerView(recyclerview);
                    // Adds the adapter's item count to `videonum` rather than resetting it; for
                    // example, 5 loaded items take it from 0 to 5.
                    for (int i = 0; i < mImageAdapter.getImages().size(); i++) {
                        videonum++;
                    }


                    recyclerview.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerview) {
                        @Override
                        public void onLongClick(RecyclerView.ViewHolder vh) {
                            // The last adapter position is never dragged; every other cell starts
                            // a drag on long press.
                            if (vh.getLayoutPosition() != mImageAdapter.getItemCount() - 1)
                                itemTouchHelper.startDrag(vh);
                        }

                        @Override
                        public void onItemClick(RecyclerView.ViewHolder vh) {
                            // With 12 items the grid has no picker cell, so every cell opens the
                            // viewer. Below that the last cell opens the picker.
                            if (mImageAdapter.getImages().size() >= 12) {
                                clickImage(vh.getLayoutPosition());
                            } else if (vh.getLayoutPosition() == mImageAdapter.getItemCount() - 1) {
                                clickCamera();
                            } else {
                                clickImage(vh.getLayoutPosition());
                            }
                        }

                    });


                }

            }
        }, params);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancellation of any request returns early, so a cancelled crop never adds a placeholder.
        super.onActivityResult(requestCode, resultCode, data);
        //用户没有选择图片
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        if (requestCode == ALBUM_REQUEST) {

            // `data` is used without a null check; any non-cancelled album result is expected to
            // carry it.
            uri = data.getData();
            if (uri == null) {
                return;
            }

            // Converts the content URI to a file path to read the file name and size.
            File szFile = new File(FileUtils.getPath(VmakingjyActivity.this, uri));

            String name = szFile.getName();
            long size = szFile.length();
            // Type is decided only by the ".mp4" name suffix; every other file is treated as an
            // image and goes through the cropper.
            if (name.endsWith(".mp4")) {
                Log.i("liu==video", videonum + "");
                if (videonum >= 12) {
                    ToastUtil.showShort(getApplicationContext(), "最多可以上传12个图片和视频");
                } else if (size > 30000000) {
                    ToastUtil.showShort(getApplicationContext(), "视频最大不可超过30M");
                } else {
                    ResList banner_listBean = new ResList();
                    banner_listBean.uri = uri;
                    // Adds a placeholder holding the local URI and keeps its index for the upload
                    // callback.
                    int pos = mImageAdapter.addImage(banner_listBean);

                    try {
                        dialog = MyDialog.showDialog(VmakingjyActivity.this);
                        dialog.show();
                        uploadFilevideo(new File(FileUtils.getPath(VmakingjyActivity.this, uri)), pos);

                        // Counted only if starting the upload did not throw.
                        videonum++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Log.i("liu==img", videonum + "");


                if (videonum >= 12) {
                    ToastUtil.showShort(getApplicationContext(), "最多可以上传12个图片和视频");
                } else {
                    // Saved for the crop step; nothing is added to the grid until the cropper
                    // returns.
                    img = new ResList();
                    img.uri = uri;

                    cropPhoto2(data.getData());


                }
            }

        } else if (requestCode == SHOW_REQUEST) {

            // The viewer returns the possibly edited list, which replaces the adapter data;
            // `videonum` is then recounted from zero (e.g. 10 items with 2 deleted gives 8).
            ArrayList<ResList> list = data.getParcelableArrayListExtra("data");

            mImageAdapter.setData(list);
            videonum = 0;

            for (int i = 0; i < mImageAdapter.getImages().size(); i++) {
                videonum++;
            }
        }
        // A separate `if`, not `else if`. It adds the image stored in `img` as the placeholder and
        // uploads the cropped file.
        if (requestCode == CODE_CROP2) {

            int pos = mImageAdapter.addImage(img);
            try {
                dialog = MyDialog.showDialog(VmakingjyActivity.this);
                dialog.show();
                // Uploads the cropped file written to cropUri2.
                uploadFileimg(new File(cropUri2.getPath()), pos);
                // Counted only if starting the upload did not throw.
                videonum++;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Same flow as `uploadFilevideo` but posts to the image endpoint: the returned URL replaces
     * the placeholder at `pos`.
     */
    public void uploadFileimg(File file, final int pos) throws IOException {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL
                + NetworkUtils.UPLOADS_IMG, new OkHttpClientManager.ResultCallback<UploadImgResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(UploadImgResponse response) {

                dialog.dismiss();
                // If AppendData is empty, the placeholder keeps only its local URI.
                if (!TextUtils.isEmpty(response.AppendData)) {

                    ResList banner_listBean = new ResList();
                    banner_listBean.data_url = response.AppendData;

                    mImageAdapter.motify(pos, banner_listBean);

                }


            }
        }, file, "img", new OkHttpClientManager.Param("start_name", "banner"), new OkHttpClientManager.Param("unionid", unionid));

    }

    /**
     * 图像裁剪，调用系统的图像裁剪功能
     */
    private void cropPhoto2(Uri uri) {

        // A single fixed file in external storage is deleted and recreated, so each crop
        // overwrites the previous output.
        File file = new File(Environment.getExternalStorageDirectory(), "cropImage.jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent("com.android.camera.action.CROP");

        if (uri != null) {
            // For URIs from the app's own file provider, the cropper is granted read and write
            // access.
            if (uri.toString().contains("content://com.welrozo.yangxm.fileprovider")) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        // Recorded before launching the cropper so the CODE_CROP2 result can find the output file.
        cropUri2 = Uri.fromFile(file);
        intent.setDataAndType(uri, "image/*");

        // HUAWEI gets a near-square ratio instead of an exact 1:1
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);

        // No bitmap comes back in the result; the cropped image is written to the `output` URI
        // instead.
        intent.putExtra("return-data", false);
        intent.putExtra("output", cropUri2);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, CODE_CROP2);

    }

    /**
     * JSON text of the item URLs from the last save request.
     */
    private String arraylist;

    /**
     * 保存V秀信息
     */
    private void uploadContent() {

        // Builds a JSON array of every item's `data_url` in adapter order, which reflects any
        // drags. It posts that array with `unionid` and `is_app=1`, then finishes the screen when
        // ResultType is "0".
        String unionid = BaseApplication.splogin.getString("unionid", "");
        JSONArray array = new JSONArray();

        ArrayList<ResList> images = mImageAdapter.getImages();
        // If the adapter has no list, nothing is sent.
        if (images == null) {
            return;
        }
        for (int i=0;i<images.size();i++){

            array.put(images.get(i).data_url);
        }

        arraylist = array.toString();

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL
                + NetworkUtils.SAVE_BANNER, new OkHttpClientManager.ResultCallback<BaseResponse>() {

            @Override
            public void onResponse(BaseResponse response) {

                if (TextUtils.equals(response.ResultType, "0")) {
                    ToastUtil.showLong(getApplicationContext(), "保存成功");
                    // Closes the screen only after a successful save; a failure shows a toast and
                    // keeps the screen open.
                    finish();

                } else {
                    ToastUtil.showLong(getApplicationContext(), "保存失败");

                }
            }

            @Override
            public void onError(Request request, Exception e) {
            }
        }, new OkHttpClientManager.Param("imgs", array.toString()),new OkHttpClientManager.Param("unionid", unionid),new OkHttpClientManager.Param("is_app", "1"));

    }


    @Override
    public void onFinishDrag() {
    }


}
