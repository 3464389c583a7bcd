/*
 * Lets the user give a show item a title and a cover image and then either save it or open
 * WebGraphicActivity to edit its content. The cover flows from onViewClicked through a chooser
 * dialog to openCamera or openPhoto, then through onActivityResult to cropPhoto, back to
 * onActivityResult and finally to uploadFile; cameraUri and cropUri carry the image between these
 * steps. video_cover acts as the "cover ready" flag and is set either from the "thumb" extra or
 * from the upload response. Whether product_item_id is null decides between the update paths
 * (add_user_video1, or opening the editor directly) and the create paths (add_user_video,
 * add_user_video2).
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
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

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GarbageBean;
import com.welrozo.yangxm.Bean.VideoBean;
import com.welrozo.yangxm.Dialog.PicturesDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Response.UploadImgResponse;
import com.welrozo.yangxm.Utils.FileUtils;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.Switch;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddgraphicActivity extends AppCompatActivity {
    public static final int VEDIO_KU = 101;
    @BindView(R.id.ib_finish)
    RelativeLayout   ibFinish;
    @BindView(R.id.tv_title)
    TextView         tvTitle;
    @BindView(R.id.tv_manage)
    TextView         tvManage;
    @BindView(R.id.iv_manage)
    ImageView        ivManage;
    @BindView(R.id.tv_fenxiang)
    TextView         tvFenxiang;
    @BindView(R.id.et_producttitle)
    EditText         etProducttitle;
    @BindView(R.id.iv_cover)
    ImageView        ivCover;
    @BindView(R.id.rl_cover)
    RelativeLayout   rlCover;
    @BindView(R.id.rl_content)
    RelativeLayout   rlContent;
    @BindView(R.id.bt_keep)
    Button           btKeep;
    @BindView(R.id.tv_queding)
    TextView         tvQueding;
    @BindView(R.id.view_view)
    View             viewView;
    @BindView(R.id.rl_tongbuguang)
    RelativeLayout   rlTongbuguang;
    @BindView(R.id.rl_tongbupengyou)
    RelativeLayout   rlTongbupengyou;
    @BindView(R.id.st_switch)
    Switch           stSwitch;
    @BindView(R.id.st_switch1)
    Switch           stSwitch1;
    private String   type_id           = "";
    private String   show_id           = null;
    /**
     * Starts as "", but onCreate overwrites it from the intent, so it is null when the extra is
     * absent; add_user_video2 fills it with the id of a newly created item.
     */
    private String   product_item_id   = "";
    private String   title;
    /**
     * Holds the cover image's URL; both action buttons refuse to proceed while it is null.
     */
    private String   video_cover;
    private String   linktitlelist;
    private String   path1;
    /**
     * With friend_type, holds "1" or "0": read from the intent to set the initial switch states,
     * and rewritten from the switches just before bt_keep saves.
     */
    private String   square_type;
    private String   friend_type;
    /**
     * 调用相册的code
     */
    private final int CODE_PIC         = 0x00000000;
    /**
     * 调用相机的code
     */
    private final int CODE_CAMERA      = 0x00000001;

    /**
     * 裁剪图片的code
     */
    private final int CODE_CROP        = 0x00000003;
    /**
     * 拍照的临时文件
     */
    private Uri       cameraUri;
    /**
     * 裁剪后的图片uri
     */
    private Uri       cropUri;
    List<VideoBean>   link_listlist    = new ArrayList<>();
    private String    appendData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addgraphic);
        ButterKnife.bind(this);
        // The camera app can run long enough for this activity to be recreated; restoring
        // cameraUri lets onActivityResult still find the captured photo.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("cameraUri");
        }
        tvTitle.setText("添加图文");
        Intent intent = getIntent();
        if(intent!=null){
            type_id = intent.getStringExtra("type_id");
            product_item_id = intent.getStringExtra("product_item_id");
            title =intent.getStringExtra("title");
            video_cover = intent.getStringExtra("thumb");
            linktitlelist = intent.getStringExtra("linktitlelist");
            friend_type = intent.getStringExtra("friend_type");
            square_type = intent.getStringExtra("square_type");
            // A missing square_type means no previous settings, so only stSwitch is opened;
            // otherwise each switch opens for "1", and friend_type must then be present because
            // equals is called on it.
            if(square_type == null){
                stSwitch.open();
            }else{
                if(square_type.equals("1")){
                    stSwitch.open();
                }else{
                    stSwitch.close();
                }
                if(friend_type.equals("1")){
                    stSwitch1.open();
                }else{
                    stSwitch1.close();
                }
            }
        }
        // Title and cover are prefilled only when a thumb is passed, e.g. when an existing item is
        // edited.
        if(video_cover!=null){
            ImageLoader.getInstance().displayImage(video_cover,ivCover);
            etProducttitle .setText(title);
        }

    }

    /**
     * ButterKnife wires this method to the four listed views through the generated binder.
     */
    @OnClick({R.id.rl_cover, R.id.rl_content,R.id.bt_keep,R.id.ib_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_cover:
                // The three option views are looked up in the dialog's window after show(), and
                // each option dismisses the dialog once its action has started.
                final PicturesDialog picturesDialog = new PicturesDialog(this,R.style.MyDialog);
                picturesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                picturesDialog.show();
                TextView tv_pictures = (TextView)picturesDialog.getWindow().findViewById(R.id.tv_pictures);
                TextView tv_photoalbum = (TextView)picturesDialog.getWindow().findViewById(R.id.tv_photoalbum);
                TextView tv_cancel = (TextView)picturesDialog.getWindow().findViewById(R.id.tv_cancel);
                tv_pictures.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCamera();
                        picturesDialog.dismiss();
                    }
                });
                tv_photoalbum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPhoto();
                        picturesDialog.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picturesDialog.dismiss();
                    }
                });
               break;
            case R.id.rl_content:
                // Needs a non-empty title and a cover. With a known item id it opens the editor at
                // once; otherwise add_user_video2 creates the item first and opens the editor only
                // on success. Example: title "A", cover set, product_item_id null, so the item is
                // created.
                if(!etProducttitle.getText().toString().equals("")){
                    if(video_cover ==null){
                        ToastUtil.showShort(getApplicationContext(),"请选择上传封面");
                    }else if (product_item_id!=null){
                        Intent intent = new Intent(getApplicationContext(),WebGraphicActivity.class);
                        intent.putExtra("appendData",product_item_id);
                        intent.putExtra("type_id",type_id);
                        intent.putExtra("unionid",BaseApplication.splogin.getString("unionid", ""));
                        intent.putExtra("title",linktitlelist);
                        startActivity(intent);
                    }else {
                        add_user_video2();
                    }
                }else {
                    ToastUtil.showShort(getApplicationContext(),"请填写标题");
                }

            break;
            case R.id.bt_keep:
                // Needs the same title and cover checks, turns each switch into "1" or "0", then
                // updates when an item id is known or creates when it is null.
                if(!etProducttitle.getText().toString().equals("")){
                    if(video_cover !=null){
                        if(product_item_id != null){
                            if(stSwitch.isOpen()){
                                square_type = "1";
                            }else{
                                square_type = "0";
                            }
                            if(stSwitch1.isOpen()){
                                friend_type="1";
                            }else {
                                friend_type="0";
                            }
                            add_user_video1();

                        }else {
                            if(stSwitch.isOpen()){
                                square_type = "1";
                            }else{
                                square_type = "0";
                            }
                            if(stSwitch1.isOpen()){
                                friend_type="1";
                            }else {
                                friend_type="0";
                            }
                            add_user_video();
                        }

                    }else {
                        ToastUtil.showShort(getApplicationContext(), "请选择上传封面");
                    }
                }else {
                    ToastUtil.showShort(getApplicationContext(), "请填写标题");
                }

                break;
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate so cameraUri survives recreation while the camera is
        // open.
        outState.putParcelable("cameraUri", cameraUri);
    }

    private void openCamera() {
        //step1通过Intent启动相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo always goes to temp.jpg at the root of external storage, so each capture
        // overwrites the previous one.
        File path = Environment.getExternalStorageDirectory();
        File file = new File(path, "temp.jpg");
        //step2获取图片的uri 7.0以上需要获取FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri = FileProvider.getUriForFile(this, "com.welrozo.yangxm.fileprovider", file);
        } else {
            cameraUri = Uri.fromFile(file);
        }
        //step3 添加图片位置并启动相机
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        // Because EXTRA_OUTPUT is set, the photo is written to cameraUri rather than returned in
        // the result intent.
        startActivityForResult(intent, CODE_CAMERA);
    }

    private void openPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, CODE_PIC);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling any step ends the chain; the earlier cover and video_cover stay unchanged.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case CODE_CAMERA:
                // The camera result is found through the stored cameraUri, since the result intent
                // may carry no data.
                cropPhoto(cameraUri);
                break;
            case CODE_PIC:
                // A gallery pick returns the chosen image's URI in the result intent.
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                cropPhoto(uri);
                break;
            case CODE_CROP:
                try {
                    // Shows the crop result, resolves cropUri to a file path and uploads that
                    // file; an IOException is only logged, and the upload is then skipped.
                    ivCover.setImageBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), cropUri));
                    String path = FileUtils.getPath(AddgraphicActivity.this, cropUri);
                    File file = new File(path);
                    uploadFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

        }
    }
    private void cropPhoto(Uri uri) {
        // cropImage.jpg is deleted and recreated empty so the crop app writes into a fresh file
        // each time.
        File path = Environment.getExternalStorageDirectory();
        File file = new File(path, "cropImage.jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent("com.android.camera.action.CROP");
        // Read/write grants are added only for this app's own FileProvider URIs, which is the
        // camera case; gallery URIs are passed without them.
        if (uri != null && uri.toString().contains("content://com.welrozo.yangxm.fileprovider")) {
            //临时添加read+write权限，对应的还有FLAG_GRANT_PERSISTABLE_URI_PERMISSION 永久添加到这个uri的权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        cropUri = Uri.fromFile(file);

        intent.setDataAndType(uri, "image/*");
        // Devices whose manufacturer is "HUAWEI" get a different aspect pair; all others get a 1:1
        // square crop.
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        // With return-data false, the cropped image is written to cropUri instead of being sent
        // back as a bitmap in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, CODE_CROP);
    }
    public void uploadFile(File file) throws IOException {
        // Sends the file as multipart field "img" along with start_name and unionid. Only a
        // non-empty AppendData in the response replaces video_cover; on error video_cover keeps
        // its earlier value. Because the call is asynchronous, a save made before it finishes
        // sends the previous cover.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPLOADS_IMG,
                new OkHttpClientManager.ResultCallback<UploadImgResponse>() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }
                    @Override
                    public void onResponse(UploadImgResponse response) {
                        if (!TextUtils.isEmpty(response.AppendData)) {
                            video_cover = response.AppendData;
                        }
                    }
                },
                file, "img",
                new OkHttpClientManager.Param("start_name", "link"),
                new OkHttpClientManager.Param("unionid", BaseApplication.splogin.getString("unionid", "")));
    }
    /**
     * Creates a new item. show_id is null here and the response is parsed as GarbageBean. Only
     * ResultType "0" counts as saved and closes the screen; anything else shows a failure toast.
     */
    private void add_user_video(){
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("title", etProducttitle.getText().toString());
        params.put("cover_img", video_cover);
        params.put("type_id", type_id);
        params.put("show_id", product_item_id);
        params.put("square_type", square_type);
        params.put("friend_type", friend_type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.ADD_SHOW_LIST, new OkHttpClientManager.ResultCallback<GarbageBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(),"保存失败");
            }
            @Override
            public void onResponse(GarbageBean bean) {
                    if (bean!= null && "0".equals(bean.getResultType())) {
                        ToastUtil.showShort(getApplicationContext(),"保存成功");
                        finish();
                    } else {
                        ToastUtil.showShort(getApplicationContext(),"保存失败");
                    }
            }
        }, params);
    }
    /**
     * Updates the existing item, sending show_id as product_item_id. The reply is read as a raw
     * String, and any non-null body counts as saved and closes the screen; ResultType is not
     * checked.
     */
    private void add_user_video1(){
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("title", etProducttitle.getText().toString());
        params.put("cover_img", video_cover);
        params.put("show_id", product_item_id);
        params.put("type_id", type_id);
        params.put("square_type", square_type);
        params.put("friend_type", friend_type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.ADD_SHOW_LIST, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(),"保存失败");
            }
            @Override
            public void onResponse(String s) {
                if (s!= null) {
                    ToastUtil.showShort(getApplicationContext(),"保存成功");
                    finish();
                }
            }
        }, params);
    }
    /**
     * Creates an item without a show_id. On ResultType "0" the returned AppendData becomes
     * product_item_id and is passed to WebGraphicActivity; any other reply changes nothing on
     * screen.
     */
    private void add_user_video2(){
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("title", etProducttitle.getText().toString());
        params.put("cover_img", video_cover);
        params.put("type_id", type_id);
        params.put("square_type", square_type);
        params.put("friend_type", friend_type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.ADD_SHOW_LIST, new OkHttpClientManager.ResultCallback<GarbageBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(),"创建失败");
            }
            @Override
            public void onResponse(GarbageBean bean) {
                if(bean != null) {
                    // getResultType() must be non-null here, because equals is called on it
                    // directly.
                    if (bean.getResultType().equals("0")) {
                        String appendData = bean.getAppendData();
                        // Keeping the new id makes later taps on this screen take the update
                        // paths. Example: if the reply's AppendData is "42", a later bt_keep calls
                        // add_user_video1 with show_id "42".
                        product_item_id = appendData;
                        Intent intent = new Intent(getApplicationContext(), WebGraphicActivity.class);
                        intent.putExtra("appendData", appendData);
                        intent.putExtra("type_id", type_id);
                        intent.putExtra("unionid", unionid);
                        intent.putExtra("title", linktitlelist);
                        startActivity(intent);
                    }
                }
            }
        },params);
    }
}
