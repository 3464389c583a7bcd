/*
 * Lets the user pick or record a video, upload it to object storage, choose a cover image, and
 * then post the title, video URL, cover URL and two sharing flags to the server, either as a new
 * entry or as an edit of an existing one. onCreate reads any existing entry from the intent and
 * starts a request for the type id. Clicks on the bound views open pickers, and their results come
 * back through onActivityResult. A picked or recorded .mp4 of at most 30000000 bytes goes to
 * uploadFilevideo, whose success callback posts a message so that handleMessage updates the views
 * on the main thread; a cropped cover goes to uploadFile. The fields video and video_cover carry
 * state between these steps, and bt_keep saves through add_user_video only when video is set.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.UserVideoTypeBean;
import com.welrozo.yangxm.Bean.VideoBean;
import com.welrozo.yangxm.Dialog.MyDialog;
import com.welrozo.yangxm.Dialog.PicturesDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Response.UploadImgResponse;
import com.welrozo.yangxm.Utils.AliOSSUtil;
import com.welrozo.yangxm.Utils.FileUtils;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.Switch;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddvideoActivity extends AppCompatActivity {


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
    @BindView(R.id.et_producttitle)
    EditText etProducttitle;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.bt_keep)
    Button btKeep;
    @BindView(R.id.iv_imageview)
    ImageView ivImageview;
    @BindView(R.id.upload_video)
    TextView uploadVideo;
    @BindView(R.id.upload_video1)
    TextView uploadVideo1;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;

    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    @BindView(R.id.view_view)
    View viewView;

    /**
     * Holds "1" until the user_video_type response overwrites it, so a save sent before that
     * response arrives uses "1".
     */
    private String type_id = "1";
    private String title;
    /**
     * Cover URL sent on save. It comes from the intent, from a cover upload response, or from the
     * video's snapshot URL when nothing else has set it.
     */
    private String video_cover;
    /**
     * Remote URL of the uploaded video. Null means there is no video, which blocks saving and
     * switches the preview controls back to the upload prompt. It is set from the intent when
     * editing, or by a successful upload.
     */
    private String video;
    /**
     * Id of the entry being edited. Null or empty means a new entry, and only a non-empty value is
     * sent as video_id.
     */
    private String product_item_id="";

    @BindView(R.id.rl_tongbuguang)
    RelativeLayout rlTongbuguang;
    @BindView(R.id.rl_tongbupengyou)
    RelativeLayout rlTongbupengyou;
    @BindView(R.id.st_switch)
    Switch stSwitch;
    @BindView(R.id.st_switch1)
    Switch stSwitch1;


    /**
     * After bt_keep reads the switches, both hold "1" or "0". Before that they carry the intent's
     * values.
     */
    private String square_type;
    private String friend_type;

    JCVideoPlayerStandard mJcVideoPlayerStandard;
    List<VideoBean> link_listlist = new ArrayList<>();
    /**
     * Set by openCamera before the capture is launched and read back when CODE_CAMERA returns,
     * because the camera writes to this location instead of returning the image in the result.
     */
    private Uri cameraUri;
    /**
     * onActivityResult routes on these request codes, so they must stay distinct from each other
     * and from VEDIO_KU and STARTCAMERA.
     */
    private final int CODE_CAMERA = 1;
    private final int CODE_PIC = 0;
    private MyDialog dialog;
    private final int CODE_CROP = 3;
    /**
     * Output file of the crop step. cropPhoto sets it and the CODE_CROP result reads it.
     */
    private Uri cropUri;
    public static final int VEDIO_KU = 101;
    private static final int STARTCAMERA = 1022;
    public static File tempFile;
    private String path1;
    private String appendData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addvideo);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.add_video);
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra yields null for a missing extra, so on a new entry this replaces the
            // empty initializer with null. Null and empty are treated alike later.
            product_item_id = intent.getStringExtra("product_item_id");
            title= intent.getStringExtra("title");;
            video_cover = intent.getStringExtra("video_cover");
            video = intent.getStringExtra("video");
            friend_type= intent.getStringExtra("friend_type");
            this.square_type = intent.getStringExtra("square_type");
            // Without a square_type extra (a new entry), the first switch starts on and the second
            // switch keeps its default state.
            if(square_type==null){
                stSwitch.open();

            }else {
                if(square_type.equals("1")) {
                    stSwitch.open();
                } else {
                    stSwitch.close();
                }
                if (friend_type.equals("1")){
                    stSwitch1.open();
                } else {
                    stSwitch1.close();
                }

            }
        }
        // The response only updates type_id, whenever it arrives; nothing on screen waits for it.
        user_video_type();

        // A non-null video means an existing entry was passed in. The screen therefore starts in
        // the uploaded state: cover and preview come from video_cover, the title is filled in, the
        // upload prompt is hidden, and the replay and delete controls are shown.
        if (video!=null){
            Glide.with(getApplicationContext()).load(video_cover).into(ivCover);
            etProducttitle.setText(title);
            Glide.with(getApplicationContext()).load(video_cover).into(ivImageview);
            uploadVideo.setVisibility(View.GONE);
            uploadVideo1.setVisibility(View.VISIBLE);
            rlDelete.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);

        }

    }

    @OnClick({R.id.ib_finish, R.id.rl_cover, R.id.rl_video, R.id.bt_keep, R.id.upload_video1, R.id.upload_video, R.id.rl_delete})

    public void onViewClicked(View view) {
        // All seven bound clickable views arrive here, and the view id picks the action.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;


            case R.id.upload_video:
                // The same dialog layout serves both pickers. Here its first option is relabelled
                // to record a video and goes to CameraActivity, while the album option opens the
                // system video chooser.
                final PicturesDialog videoDialog = new PicturesDialog(this, R.style.MyDialog);
                videoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                videoDialog.show();

                TextView takePhoto = (TextView) videoDialog.getWindow().findViewById(R.id.tv_pictures);
                takePhoto.setText("拍摄");
                TextView photoAlbum = (TextView) videoDialog.getWindow().findViewById(R.id.tv_photoalbum);
                TextView cancel = (TextView) videoDialog.getWindow().findViewById(R.id.tv_cancel);

                takePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AddvideoActivity.this, CameraActivity.class);
                        intent.putExtra("type", 1);
                        // CameraActivity returns the recorded file's path in the url extra, which
                        // onActivityResult handles under STARTCAMERA.
                        startActivityForResult(intent, STARTCAMERA);
                        videoDialog.dismiss();
                    }
                });

                photoAlbum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chooseVideo();
                        videoDialog.dismiss();
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoDialog.dismiss();
                    }
                });
                break;
            case R.id.rl_cover:
                // Cover choice. Both the camera option and the album option lead to cropPhoto
                // through onActivityResult, and the cropped image is then uploaded.
                final PicturesDialog picturesDialog = new PicturesDialog(this, R.style.MyDialog);
                picturesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                picturesDialog.show();

                TextView pictures = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_pictures);
                TextView photoAlbum1 = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_photoalbum);
                TextView cancel1 = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_cancel);

                pictures.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCamera();
                        picturesDialog.dismiss();
                    }
                });

                photoAlbum1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPhoto();
                        picturesDialog.dismiss();
                    }
                });

                cancel1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picturesDialog.dismiss();
                    }
                });
                break;
            case R.id.bt_keep:
                // The switch states become "1" or "0" strings for the request. Whether the save is
                // new or an edit is decided inside add_user_video from product_item_id.
                if (video!=null) {
                    if(product_item_id!=null) {
                        if (stSwitch.isOpen()) {
                            this.square_type = "1";
                        } else {
                            this.square_type = "0";
                        }
                        if (stSwitch1.isOpen()) {
                            this.friend_type = "1";
                        } else {
                            this.friend_type = "0";
                        }

                        add_user_video();

                    }  else {
                        if (stSwitch.isOpen()) {
                            this.square_type = "1";
                        } else {
                            this.square_type = "0";
                        }
                        if (stSwitch1.isOpen()) {
                            this.friend_type = "1";
                        } else {
                            this.friend_type = "0";
                        }
                        add_user_video();
                    }
                } else {
                    ToastUtil.showShort(getApplicationContext(), "请选择上传视频");
                }
                break;

            // Clearing video blocks saving until a new upload succeeds. video_cover is kept, so a
            // cover already chosen survives a video replacement; only the deleted video's own
            // snapshot goes with it, so that the next video's snapshot takes its place.
            case R.id.rl_delete:
                if ((video + "?x-oss-process=video/snapshot,t_8000,f_jpg,m_fast").equals(video_cover)) {
                    video_cover = null;
                }
                video=null;

                ImageLoader.getInstance().displayImage(null, ivImageview);
                // Returns to the no-video state. rlDelete and tvDelete stay visible.
                uploadVideo.setVisibility(View.VISIBLE);
                uploadVideo1.setVisibility(View.GONE);
                break;
            case R.id.upload_video1:
                // Plays the current video URL full screen, with the title as last read from the
                // intent or the input field.
                JCVideoPlayerStandard.startFullscreen(this, JCVideoPlayerStandard.class,video , title);
                break;


        }
    }

    /**
     * 视频选择 调用视频库
     */
    private void chooseVideo() {
        // The chooser's result returns under VEDIO_KU and is handled after the switch in
        // onActivityResult.
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, VEDIO_KU);
    }

    @Override
    public void onBackPressed() {
        // A full-screen player closes first. The activity handles back itself only when the player
        // does not consume it.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity. The super call still runs, and its return value is passed
        // on.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * 调用系统的相机
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// "android.media.action.IMAGE_CAPTURE"
        // Uses a fixed file name, so each capture replaces the previous temp.jpg.
        File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri = FileProvider.getUriForFile(this, "com.welrozo.yangxm.fileprovider", file);
        } else {
            cameraUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, CODE_CAMERA);
    }

    //判断sd卡是否存在
    public static boolean hasSdcard() {
        // Returns true only when external storage is mounted read-write. A read-only mount counts
        // as absent.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 调用相册
     */
    private void openPhoto() {
        // The picked image's content URI comes back in data and is passed to cropPhoto.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, CODE_PIC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Returning here also skips the VEDIO_KU block below, so a cancelled pick never reads data.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // Each request code's result feeds the next step: a picked or captured image goes to crop,
        // the crop goes to cover upload, and a recorded video path goes to Setupload.
        switch (requestCode) {
            case CODE_PIC:
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                cropPhoto(uri);
                break;
            case CODE_CAMERA:
                // The capture result carries no image, so the URI chosen in openCamera is passed
                // on.
                cropPhoto(cameraUri);
                break;
            case CODE_CROP:
                try {
                    // Shows the cropped file at once, before the upload finishes. video_cover
                    // changes only if the upload responds with a URL.
                    ivCover.setImageBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), cropUri));
                    String filePath = FileUtils.getPath(this, cropUri);
                    // FileUtils resolves cropUri to a filesystem path for the multipart upload.
                    uploadFile(new File(filePath));
                } catch (IOException e) {

                    e.printStackTrace();
                }
                break;


            case STARTCAMERA:
                String esult = data.getStringExtra("url");
                Setupload(esult);
                break;


        }


        // Handled outside the switch. Any other request code skips this block.
        if (requestCode == VEDIO_KU) {
            //从相册中获取视频
            Uri vediouri = data.getData();
            File file = new File(FileUtils.getPath(this, vediouri));
            String fileName = file.getName();
            long filesize = file.length();

            // Files not ending in .mp4 are ignored without a message. The limit is decimal,
            // 30000000 bytes, so a 30 MiB file (31457280 bytes) is rejected with the toast.
            if (fileName.endsWith(".mp4")) {
                //进行话上传 检文件格式 大小等等检查
                if (filesize > 30000000) {

                    ToastUtil.showShort(getApplicationContext(),"视频最大不可超过30M");

                } else {
                    try {
                        uploadFilevideo(FileUtils.getPath(this, vediouri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


    }

    /**
     * Applies to a file path from CameraActivity the same .mp4 and 30000000-byte checks that the
     * album path uses, then uploads the file.
     */
    private void Setupload(String esult) {
        File file = new File(esult);
        String fileName = file.getName();
        long filesize = file.length();

        if (fileName.endsWith(".mp4")) {
            //进行话上传 检文件格式 大小等等检查
            if (filesize > 30000000) {

                ToastUtil.showShort(getApplicationContext(),"视频最大不可超过30M");

            } else {
                try {
                    uploadFilevideo(esult);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 裁剪原图的方法
     *
     * @param uri
     */
    private void cropPhoto(Uri uri) {
        // Deleting and recreating the file gives the cropper an empty file at a fixed location, so
        // each crop overwrites the last one.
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
            // Only URIs from the app's own provider, which come from the camera path, get read and
            // write grants for the cropping app. Album URIs are passed unchanged.
            if (uri.toString().contains("content://com.welrozo.yangxm.fileprovider")) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        cropUri = Uri.fromFile(file);
        intent.setDataAndType(uri, "image/*");
        // 327 to 160 sets the crop box shape, about 2.04 units wide for each unit of height.
        intent.putExtra("aspectX", 327);
        intent.putExtra("aspectY", 160);
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        // With return-data false and EXTRA_OUTPUT set, the cropper writes to cropUri instead of
        // putting a bitmap in the result. The CODE_CROP branch reads cropUri for that reason.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, CODE_CROP);

    }

    /**
     * 上传图片
     */
    public void uploadFile(File filePath) throws IOException {
        // Shown while the request runs; both callbacks dismiss it.
        dialog = MyDialog.showDialog(this);
        dialog.show();

        String path = NetworkUtils.FORMAL + NetworkUtils.UPLOADS_IMG;
        OkHttpClientManager.postAsyn(path, new OkHttpClientManager.ResultCallback<UploadImgResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(UploadImgResponse response) {
                dialog.dismiss();
                // Only a non-empty AppendData replaces video_cover. Otherwise the earlier cover
                // URL stays in use.
                if (!TextUtils.isEmpty(response.AppendData)) {
                    video_cover = response.AppendData;

                }
            }
        }, filePath, "img", new OkHttpClientManager.Param("start_name", "link"), new OkHttpClientManager.Param("unionid", BaseApplication.splogin.getString("unionid", "")));
    }

    /**
     * 视频上传
     */


    public void uploadFilevideo(String filepath) throws IOException {
        dialog = MyDialog.showDialog(this);
        dialog.show();
        // The object key gets an mp4 extension. It is final so that the success callback can sign
        // a URL for the same object.
        final OSS oss = AliOSSUtil.infoAliOSS(this);
        final String objectkey = AliOSSUtil.getObjectKey("mp4");
        PutObjectRequest put = new PutObjectRequest(
                "sample-video-bucket",
                objectkey,
                filepath);
        // 异步上传，可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dialog.dismiss();
                String url = null;
                try {
                    // The signed URL is built only to learn the object's address. Its query string
                    // from the ? onward is cut off, and the storage host is replaced by the
                    // delivery host, giving the plain URL that is stored in video.
                    String reqURL = oss.presignConstrainedObjectURL("sample-video-bucket", objectkey, 1800);
                    url = reqURL.substring(0, reqURL.indexOf("?")).replace("http://sample-video-bucket.oss-cn-shanghai.aliyuncs.com", "http://video.media-cdn.example");
                    video = url;
                    // The storage callback may not run on the main thread, so view updates go to
                    // handler as message 1025 rather than being done here.
                    Message message = new Message();
                    message.what = 1025;
                    handler.sendMessage(message);
                } catch (ClientException e) {
                    e.printStackTrace();
                }

                Log.d("PutObject", "UploadSuccess" + url);
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                dialog.dismiss();
                // Either exception may be null, depending on where the failure happened. Nothing
                // is shown to the user, and video keeps its previous value.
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

    /**
     * Created on the main thread with no looper argument, so it runs on the main looper. It is the
     * only place where the upload result updates views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1025:

                    // Captures the title typed so far, for the full-screen player.
                    title = etProducttitle.getText().toString();
                    // The preview always shows the new video's snapshot. The cover switches to
                    // that snapshot only when no cover URL is set, so an uploaded or inherited
                    // cover is kept.
                    Glide.with(getApplicationContext()).load(video + "?x-oss-process=video/snapshot,t_8000,f_jpg,m_fast").into(ivImageview);
                    if (video_cover == null || video_cover.length() <= 0) {
                        video_cover = video + "?x-oss-process=video/snapshot,t_8000,f_jpg,m_fast";

                        Glide.with(getApplicationContext()).load(video_cover).into(ivCover);
                    }
                    uploadVideo.setVisibility(View.GONE);
                    uploadVideo1.setVisibility(View.VISIBLE);
                    rlDelete.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.VISIBLE);


                    break;


            }
            super.handleMessage(msg);
        }
    };


    /**
     * 保存商品 视频
     */

    private void add_user_video() {
        dialog = MyDialog.showDialog(this);
        dialog.show();
        // Reads the title at save time, so edits made after the upload are included.
        title = etProducttitle.getText().toString();

        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("title", title);
        map.put("video", video);
        map.put("video_cover", video_cover);
        map.put("type_id", type_id);
        map.put("square_type", square_type);
        map.put("friend_type", friend_type);
        // video_id is added only for a non-empty product_item_id, which is the edit case. A new
        // entry sends no video_id.
        if (product_item_id!=null&&!product_item_id.equals("")) {
            map.put("video_id", product_item_id);
        }
        String path = NetworkUtils.FORMAL + NetworkUtils.ADD_USER_VIDEO;
        OkHttpClientManager.postAsyn(path, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(String s) {
                // A null body is ignored. Otherwise the edit case shows a toast before closing,
                // and the new case closes without one.
                if (s != null) {
                    if (product_item_id!=null&&!product_item_id.equals("")) {
                        ToastUtil.showShort(getApplicationContext(), "保存成功");
                        finish();
                    } else {
                        dialog.dismiss();
                        finish();
                    }
                }
            }
        }, map);

    }


    /**
     * 编辑保存商品 视频
     */

    private void add_user_video1() {

        // Builds the same request as add_user_video, but always sends video_id and uses title as
        // last stored rather than rereading the input field.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("title", title);
        map.put("video", video);
        map.put("video_cover", video_cover);
        map.put("video_id", product_item_id);
        map.put("type_id", type_id);
        map.put("square_type", square_type);
        map.put("friend_type", friend_type);
        String path = NetworkUtils.FORMAL + NetworkUtils.ADD_USER_VIDEO;
        OkHttpClientManager.postAsyn(path, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(String s) {
                if (s != null) {
                    ToastUtil.showShort(getApplicationContext(), "保存成功");

                    finish();
                }
            }
        }, map);

    }


    /**
     * 用户视频类型
     */


    private void user_video_type() {
        // Asks the server for the user's video types. Only type_id is taken from the reply.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        String path = NetworkUtils.FORMAL + NetworkUtils.USER_VIDEO_TYPE;
        OkHttpClientManager.postAsyn(path, new OkHttpClientManager.ResultCallback<UserVideoTypeBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(UserVideoTypeBean userVideoTypeBean) {
                // With a missing or empty list, type_id keeps its earlier value. Otherwise every
                // pass of the loop reads index 0, so type_id ends up as the first entry's id.
                if (userVideoTypeBean.getAppendData() != null) {
                    if (userVideoTypeBean.getAppendData().size() != 0) {
                        for (int i = 0; i < userVideoTypeBean.getAppendData().size(); i++) {
                            type_id = "" + userVideoTypeBean.getAppendData().get(0).getId();

                        }
                    }
                }
            }
        }, map);

    }


}
