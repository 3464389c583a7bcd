/*
 * Lets the user write text and attach either up to nine images or a single video of at most
 * 30,000,000 bytes, then posts it to the server. Picks from CameraActivity or the system picker
 * arrive in onActivityResult and go to Setupload. Setupload adds a placeholder entry to
 * ImageAdapter, shows a progress dialog and starts an upload: images through OkHttpClientManager,
 * videos to an OSS bucket. On success the placeholder is replaced with the returned URL. The
 * counters imgnum and videonum gate further picks; onResume adjusts them from the adapter and
 * shows or hides the add tile. Publishing joins the uploaded URLs and sends them with the text.
 */
package com.welrozo.yangxm.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.amap.api.location.AMapLocation;
import com.welrozo.yangxm.Adapter.ImageAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.Banner_listBean;
import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.Dialog.MyDialog;
import com.welrozo.yangxm.Dialog.PicturesDialog;
import com.welrozo.yangxm.Holder.DividerGridItemDecoration;
import com.welrozo.yangxm.Holder.MyItemTouchCallback;
import com.welrozo.yangxm.Holder.OnRecyclerItemClickListener;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Response.BaseResponse;
import com.welrozo.yangxm.Response.UploadImgResponse;
import com.welrozo.yangxm.Utils.AMapLocationUtil;
import com.welrozo.yangxm.Utils.AliOSSUtil;
import com.welrozo.yangxm.Utils.FileUtils;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//发布动态
public class PostmomentsActivity extends BaseStatusActivity implements ImageAdapter.ItemClickListener, MyItemTouchCallback.OnDragListener {


    /**
     * The code treats the adapter's last position as the add tile: a click there opens the picker
     * dialog, and a long press there never starts a drag.
     */
    private ImageAdapter mImageAdapter;
    /**
     * Reassigned by each Setupload call and dismissed by whichever upload callback fires.
     */
    private MyDialog dialog;
    ArrayList<Banner_listBean> bannerlist = new ArrayList<>();
    /**
     * Backing list handed to the adapter in onCreate.
     */
    private ArrayList<ResList> resList = new ArrayList<>();
    /**
     * Request code for the preview screen, whose result replaces the adapter's data.
     */
    private static final int SHOW_REQUEST = 10;
    /**
     * Sent back with setResult after a successful post, together with the refresh extra.
     */
    int resultCode = 1004;
    /**
     * Matches the literal 9 passed to gotoPhotoAlbum, so picker results land in this case of
     * onActivityResult.
     */
    private static final int ALBUM_REQUEST = 9;
    private static final int CODE_CROP2 = 12;
    /**
     * Request code for the storage permission request made by album.
     */
    private static final int REQUEST_ALBUM = 11;
    /**
     * Images attached, capped at 9. Setupload raises it once an upload has started, and a failed
     * image upload lowers it again.
     */
    private int imgnum = 0;
    /**
     * Videos attached; Setupload refuses a second one while this is 1 or more.
     */
    private int videonum = 0;
    private String arraylist;
    /**
     * Collects "url," pieces while publishing; sq_type_idstr holds the same text without the
     * trailing comma.
     */
    private String ct = "";
    /**
     * Request code for CameraActivity, which returns the captured file path under "url".
     */
    private static final int STARTCAMERA = 1022;
    private String sq_type_idstr;

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.et_neirong)
    EditText etNeirong;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postmoments);
        ButterKnife.bind(this);
        // The activity serves as both the context and the adapter's ItemClickListener, so
        // clickCamera and clickImage below are its callbacks.
        mImageAdapter = new ImageAdapter(this, this);
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(mImageAdapter);
        // Three tiles per row.
        final GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.addItemDecoration(new DividerGridItemDecoration(this));
        mImageAdapter.setImageList(resList);
        // Drag-to-reorder works through the adapter; onFinishDrag in this class does nothing when
        // a drag ends.
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(
                new MyItemTouchCallback(mImageAdapter).setOnDragListener(this));
        itemTouchHelper.attachToRecyclerView(recyclerview);
        recyclerview.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerview) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // Excludes the add tile, so only real entries can be dragged.
                if (vh.getLayoutPosition() != mImageAdapter.getItemCount() - 1)
                    itemTouchHelper.startDrag(vh);
            }

            //弹出选择框进行选择添加图片还是视频
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh.getLayoutPosition() == mImageAdapter.getItemCount() - 1) {
                    final PicturesDialog picturesDialog = new PicturesDialog(PostmomentsActivity.this, R.style.MyDialog);
                    picturesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    picturesDialog.show();
                    //将dialog指向一个TextView控件，并为控件添加一个点击事件
                    TextView tv_picture = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_pictures);
                    tv_picture.setText("拍摄");
                    TextView tv_photoalbum = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_photoalbum);
                    TextView tv_cancel = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_cancel);
                    //调用camera摄像头
                    tv_picture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(PostmomentsActivity.this, CameraActivity.class);
                            // Passes type 2 when at least one image is already attached and 0
                            // otherwise, so CameraActivity learns whether images are present.
                            if(imgnum>0){
                                intent.putExtra("type",2);
                            }else{
                                intent.putExtra("type",0);
                            }
                            startActivityForResult(intent, STARTCAMERA);
                            picturesDialog.dismiss();
                        }
                    });
                    tv_photoalbum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The album option goes through clickCamera, which applies the image
                            // and video limits before opening the picker.
                            clickCamera();
                            picturesDialog.dismiss();
                        }
                    });
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            picturesDialog.dismiss();
                        }
                    });
                } else {
                    // Any other tile opens the preview at that position.
                    clickImage(vh.getLayoutPosition());
                }
            }
        });

        /**
         * 定位
         */
        AMapLocationUtil.getCurrentLocation(new AMapLocationUtil.MyLocationListener() {
            // 定位获取坐标后的回调函数
            @Override
            public void result(AMapLocation mapLocation) {
                int locationType = mapLocation.getLocationType();// 获取当前定位结果来源
                double latitude = mapLocation.getLatitude();// 获取纬度
                double longitude = mapLocation.getLongitude();// 获取经度
                float accuracy = mapLocation.getAccuracy();// 获取精度信息
                String address = mapLocation.getAddress();// 地址
                String country = mapLocation.getCountry();// 国家信息
                String province = mapLocation.getProvince();// 省信息
                String city = mapLocation.getCity();// 城市信息
                String district = mapLocation.getDistrict();// 城区信息
                String street = mapLocation.getStreet();// 街道信息
                String streetNum = mapLocation.getStreetNum();// 街道门牌号信息
                String cityCode = mapLocation.getCityCode();// 城市编码
                String adCode = mapLocation.getAdCode();// 地区编码
                String aoiName = mapLocation.getAoiName(); // 获取当前定位点的AOI信息
                String buildingId = mapLocation.getBuildingId(); // 获取当前室内定位的建筑物Id
                String floor = mapLocation.getFloor(); // 获取当前室内定位的楼层
                int gpsStatus = mapLocation.getGpsAccuracyStatus();//获取GPS的当前状态
            }
        });
    }





    /**
     * Both bound views arrive here, and the switch separates them by id.
     */
    @OnClick({R.id.ib_finish, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_fabu:
                ArrayList<ResList> images = mImageAdapter.getImages();
                // Posting is allowed when there is text or at least one entry. Entries still
                // uploading have no data_url and are skipped when the request is built.
                if (etNeirong.getText().toString().length() >= 1 || images.size() >= 1) {
                    add_edit_product();
                } else {
                    ToastUtil.showShort(getApplicationContext(), "发布内容不能为空");
                }
                break;
        }
    }

    /**
     * Opens the picker only while fewer than nine images and no video are attached; otherwise the
     * tap has no effect.
     */
    @Override
    public void clickCamera() {
        if (imgnum < 9 && videonum < 1) {
            album();
        }
    }

    /**
     * Sends the whole list and the tapped position. The edited list returned under SHOW_REQUEST
     * replaces the adapter's data.
     */
    @Override
    public void clickImage(int pos) {
        Intent intent = new Intent(this, ShowActivity.class);
        intent.putParcelableArrayListExtra("data", mImageAdapter.getImages());
        intent.putExtra("pos", pos);
        startActivityForResult(intent, SHOW_REQUEST);
    }

    /*
     * 手机拍照摄像之后返回的图片地址
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled preview or pick leaves the list as it was.
        if (resultCode == RESULT_CANCELED) return;
        switch (requestCode) {
            case SHOW_REQUEST:
                // Android delivers this result before onResume, so onResume sees the replaced list
                // when it adjusts the counters.
                ArrayList<ResList> alist = data.getParcelableArrayListExtra("data");
                mImageAdapter.setData(alist);
                break;
            case ALBUM_REQUEST:  //相册选择图片
                // FileUtils turns the picker's content URI into a file path, because Setupload
                // works on files.
                String albumpath = FileUtils.getPath(this,data.getData());
                Setupload(albumpath);
                break;
            case STARTCAMERA:
                String camerapath = data.getStringExtra("url");
                Setupload(camerapath);
                break;
        }
    }

    /**
     * Only the ".mp4" suffix of the file name decides between video and image; every other file is
     * handled as an image.
     */
    private void Setupload(String path) {
        File file = new File(path);
        Uri xUri2;
        // On Android N and later the displayed entry gets a content URI from FileProvider. The
        // authority must match a declared provider, or getUriForFile throws; older versions use a
        // plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            xUri2 = FileProvider.getUriForFile(this, "com.welrozo.yangxm.fileprovider", file);
        } else {
            xUri2 = Uri.fromFile(file);
        }
        String name = file.getName();
        long len = file.length();
        if (name.endsWith(".mp4")) {//视频
            Log.i("liu==video", "" + videonum);
            // Refuses a video while any image is attached, so a post never mixes the two.
            if (imgnum > 0) {
                ToastUtil.showShort(getApplicationContext(), "不可以视频图片同时上传");
            } else {
                //限制视频只能一个，且不超过30M
                if (videonum < 1) {
                    // The limit is decimal bytes. A 30 MiB file of 31,457,280 bytes is rejected,
                    // while one of 29,000,000 bytes passes.
                    if (len <= 30000000) {
                        ResList resList = new ResList();
                        resList.uri = xUri2;
                        // The placeholder has only a uri; its data_url stays null until the upload
                        // callback replaces the entry at this position.
                        int position = mImageAdapter.addImage(resList);
                        try {
                            dialog = MyDialog.showDialog(PostmomentsActivity.this);
                            dialog.show();
                            uploadFilevideo(path, position);
                            // Counted only after the upload call returns without throwing.
                            videonum++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.showShort(getApplicationContext(), "视频最大不可超过30M");
                    }
                } else {
                    ToastUtil.showShort(getApplicationContext(), "最多可以上传1个视频");
                }
            }

        } else {//图片上传
            Log.i("liu==img", "" + imgnum);
            // Nine images at most; the tenth pick only shows a toast.
            if (imgnum < 9) {
                ResList resList = new ResList();
                resList.uri = xUri2;
                int position = mImageAdapter.addImage(resList);
                try {
                    dialog = MyDialog.showDialog(PostmomentsActivity.this);
                    dialog.show();
                    uploadFileimg(file, position);
                    imgnum++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtil.showShort(getApplicationContext(), "最多可以上传9张图片");
            }
        }

    }

    /*
    *  跳转相册
    * */
    public void gotoPhotoAlbum(int requestCode) {
        //相册选择
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // The ACTION_VIEW given to the constructor is always replaced by one of the two actions
        // set below.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // ACTION_OPEN_DOCUMENT exists only from KitKat on, so older versions fall back to
        // ACTION_GET_CONTENT.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        // Every caller in this class passes 9, so the result arrives as ALBUM_REQUEST.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the album request is handled. If any permission is refused, verifyPermissions fails
        // and the picker is simply not opened.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_ALBUM:
                if (FileUtils.verifyPermissions(grantResults)) {
                    gotoPhotoAlbum(9);
                }
                break;
        }
    }

    /*
     *权限检查
     * */
    public void album() {
        // Before Android M, storage permissions are granted at install, so the picker opens at
        // once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            gotoPhotoAlbum(9);
        } else {
            int writePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            // If either permission is missing, both are requested together; the picker then opens
            // from onRequestPermissionsResult.
            if (writePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED) {
                //申请多个权限
                String[] permissions = new String[2];
                permissions[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                permissions[1] = Manifest.permission.READ_EXTERNAL_STORAGE;
                ActivityCompat.requestPermissions(this, permissions, REQUEST_ALBUM);
            } else {
                gotoPhotoAlbum(9);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the grid first, since the preview may have replaced the list.
        mImageAdapter.notifyDataSetChanged();


        // Entries without a data_url, such as those still uploading, are skipped by this loop.
        for (int i = 0; i < mImageAdapter.getImages().size(); i++) {
            if (mImageAdapter.getImages().get(i).data_url != null) {
                // Adds one to videonum for each entry whose URL contains ".mp4" anywhere.
                if (mImageAdapter.getImages().get(i).data_url.contains(".mp4")) {
                    videonum++;
                    if (ImageAdapter.CaneraViewHolder.ll_baoyou != null) {
                        if (videonum == 1) {
                            ImageAdapter.CaneraViewHolder.ll_baoyou.setVisibility(View.GONE);
                            ImageAdapter.CaneraViewHolder.ll_baoyou.setClickable(false);
                        } else {
                            ImageAdapter.CaneraViewHolder.ll_baoyou.setVisibility(View.VISIBLE);
                            ImageAdapter.CaneraViewHolder.ll_baoyou.setClickable(true);
                        }
                    }
                } else {
                    // Sets imgnum to the size of the whole list, including entries without a URL.
                    // With three entries, two of them uploaded images, imgnum becomes 3.
                    imgnum = mImageAdapter.getImages().size();
                }
            }
        }

        // An empty list resets both counters to zero.
        if (mImageAdapter.getImages().size() == 0) {
            imgnum = mImageAdapter.getImages().size();
            videonum = mImageAdapter.getImages().size();
        }

        // Hides the add tile from ImageAdapter.CaneraViewHolder once nine images are reached, and
        // shows it otherwise.
        if (ImageAdapter.CaneraViewHolder.ll_baoyou != null) {
            if (imgnum >= 9) {
                ImageAdapter.CaneraViewHolder.ll_baoyou.setVisibility(View.GONE);
                ImageAdapter.CaneraViewHolder.ll_baoyou.setClickable(false);
            } else {
                ImageAdapter.CaneraViewHolder.ll_baoyou.setVisibility(View.VISIBLE);
                ImageAdapter.CaneraViewHolder.ll_baoyou.setClickable(true);
            }
        }
        // With no images attached, the tile's visibility follows the video count instead.
        if (imgnum < 1) {
            if (ImageAdapter.CaneraViewHolder.ll_baoyou != null) {

                if (videonum >= 1) {
                    ImageAdapter.CaneraViewHolder.ll_baoyou.setVisibility(View.GONE);
                    ImageAdapter.CaneraViewHolder.ll_baoyou.setClickable(false);
                } else {
                    ImageAdapter.CaneraViewHolder.ll_baoyou.setVisibility(View.VISIBLE);
                    ImageAdapter.CaneraViewHolder.ll_baoyou.setClickable(true);
                }
            }
        }

    }

    /**
     * Nothing runs when a drag ends. The adapter's new order is the order in which
     * add_edit_product sends the URLs.
     */
    @Override
    public void onFinishDrag() {

    }


    /*
    * 保存信息
    * */
    private void add_edit_product() {
        // Publishing stays disabled until either callback re-enables it, which prevents duplicate
        // posts while a request is pending.
        tvFabu.setClickable(false);
        // The user id is read from the login preferences, defaulting to "" when absent.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        ArrayList<ResList> images = mImageAdapter.getImages();

        Map<String, String> put = new HashMap<>();
        //图片视频
        if (images != null && images.size() >= 1) {
            // Reset on every call, so a retry after a failed post does not add the URLs twice.
            ct = "";
            sq_type_idstr = "";
            for (int i = 0; i < images.size(); i++) {
                String data_url = images.get(i).data_url;
                if (data_url != null) {
                    // For URLs a.jpg and b.jpg, ct grows to "a.jpg,b.jpg," and sq_type_idstr
                    // becomes "a.jpg,b.jpg". Entries with a null data_url add nothing.
                    ct += data_url + ",";
                    sq_type_idstr = ct.substring(0, ct.length() - 1);
                }
            }
            // If any joined URL contains ".mp4", the whole string goes under "video"; otherwise it
            // goes under "img".
            if (sq_type_idstr.contains(".mp4")) {
                put.put("video", sq_type_idstr);
            } else {
                put.put("img", sq_type_idstr);
                Log.i("liu","上传的图片"+sq_type_idstr);
            }
        }
        put.put("unionid", unionid);
        put.put("content", etNeirong.getText().toString());
        String URL = NetworkUtils.FORMAL + NetworkUtils.ADD_FRIEND_CIRCLE;

        OkHttpClientManager.postAsyn(URL, new OkHttpClientManager.ResultCallback<BaseResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                tvFabu.setClickable(true);
            }

            @Override
            public void onResponse(BaseResponse response) {
                tvFabu.setClickable(true);
                // A ResultType of "0" counts as success; TextUtils.equals also accepts a null
                // ResultType without throwing.
                if (TextUtils.equals(response.ResultType, "0")) {
                    ToastUtil.showLong(getApplicationContext(), "保存成功");
                    //返回传值刷新数据
                    Intent intent = new Intent();
                    intent.putExtra("refresh", "refresh");
                    // Returns the refresh extra with code 1004 so the caller can reload, then
                    // closes the screen.
                    setResult(resultCode, intent);
                    finish();
                } else {
                    ToastUtil.showLong(getApplicationContext(), "保存失败");
                }
            }
        }, put);
    }


    /**
     * The most recent OSS upload, kept so onDestroy can cancel it.
     */
    private OSSAsyncTask task;

    /**
     * The object key comes from AliOSSUtil with an "mp4" extension, and the upload goes to the
     * "video-bucket" bucket with the local path as its source.
     */
    public void uploadFilevideo(String imagePaths, final int position) throws IOException {

        final OSS oss = AliOSSUtil.infoAliOSS(this);
        final String key = AliOSSUtil.getObjectKey("mp4");

        PutObjectRequest put = new PutObjectRequest("video-bucket", key, imagePaths);//此处为仓库
        // 异步上传,可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // asyncPutObject returns at once, and the completion callback reports the result later.
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dialog.dismiss();
                //下载地址
                String aliossurl = null;
                try {
                    String s = oss.presignConstrainedObjectURL("video-bucket", key, 30 * 60);
                    //手动截取下载路径
                    String path1 = s.substring(0, s.indexOf(
                            "?"));
                    //自定义文件下载域名
                    aliossurl = path1.replace("http://video-bucket.oss-cn-shanghai.aliyuncs.com", "http://video.cdn.example");
                    ResList resList = new ResList();
                    resList.data_url = aliossurl;
                    // Replaces the placeholder at the captured position with an entry carrying
                    // only the download URL.
                    mImageAdapter.motify(position, resList);
                } catch (ClientException e) {
                    e.printStackTrace();
                }

                Log.d("PutObject", "UploadSuccess" + aliossurl);
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                // Failure dismisses the dialog and logs local or service errors; the list and
                // counters are left unchanged.
                dialog.dismiss();
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /*
     * 文件上传
     * */
    public void uploadFileimg(File imagePaths, final int position) throws IOException {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        String URL = NetworkUtils.FORMAL + NetworkUtils.UPLOADS_IMG;
        // Multipart post with the file under the field "img", plus start_name and unionid
        // parameters.
        OkHttpClientManager.postAsyn(URL, new OkHttpClientManager.ResultCallback<UploadImgResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                dialog.dismiss();
                // Undoes Setupload by removing the entry at the index captured when the upload
                // started and lowering imgnum.
                ArrayList<ResList> images = mImageAdapter.getImages();
                images.remove(position);
                mImageAdapter.setData(images);
                imgnum--;
            }

            @Override
            public void onResponse(UploadImgResponse response) {
                dialog.dismiss();

                String imgurl = response.AppendData;
                // An empty AppendData leaves the placeholder without a URL, so add_edit_product
                // skips it.
                if (!TextUtils.isEmpty(imgurl)) {
                    ResList resList = new ResList();
                    resList.data_url = imgurl;
                    mImageAdapter.motify(position, resList);
                }
            }
        }, imagePaths,
                "img",
                new OkHttpClientManager.Param("start_name", "banner"),
                new OkHttpClientManager.Param("unionid", unionid));

    }


    @Override
    protected void onDestroy() {
        // Cancels a pending video upload so its callback does not run after the screen is gone.
        OSSAsyncTask task = this.task;
        if (task != null) {
            task.cancel();
        }
        super.onDestroy();
    }

    /***
     *  针对大图片进行优化
     */
    private Bitmap compressPixel(String spath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 halves each dimension; a 4000×3000 photo decodes to 2000×1500, a
        // quarter of the pixels.
        options.inSampleSize = 2; // 二次采样率
        options.inJustDecodeBounds = false;
        // Reuses a 16 KB scratch buffer for decoding.
        options.inTempStorage = new byte[16 * 1024];
        Bitmap bm = null; //定义一个bitmap的对象
        try {//防止内存溢出
            bm = BitmapFactory.decodeFile(spath, options);
            if (bm != null) {
                return bm;
            }
            //decode fail
            try {
                FileInputStream fis = new FileInputStream(spath);
                BitmapFactory.decodeStream(fis, null, options);
                fis.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            // bm is returned whichever path is taken, and it is null when decoding failed or
            // memory ran out.
            return bm;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
