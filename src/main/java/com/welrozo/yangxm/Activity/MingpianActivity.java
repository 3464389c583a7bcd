/*
 * Captures a business-card photo from the camera (followed by a crop step) or from the gallery,
 * uploads the image, runs text recognition on it, and saves the edited card fields to the server.
 * The string field biaoji records the stage: "1" after a gallery pick, "2" after a camera crop,
 * and "3" once fields are filled, either by recognition or by loading an existing card whose id
 * came in the Intent. onActivityResult moves between stages. onViewClicked reads biaoji to decide
 * whether the tv_shibie button sends the image for recognition or saves the form. The uploaded
 * image URL (hand_icon_url) is preferred over the existing card's thumbnail (thumb) when saving.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GarbageBean;
import com.welrozo.yangxm.Bean.MingpianBean;
import com.welrozo.yangxm.Bean.MingpianxiangqingBean;
import com.welrozo.yangxm.Dialog.PicturesDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Response.UploadImgResponse;
import com.welrozo.yangxm.Utils.FileUtil;
import com.welrozo.yangxm.Utils.FileUtils;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MingpianActivity extends BaseStatusActivity {
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_idid)
    TextView tvIdid;
    @BindView(R.id.tv_shibie)
    TextView tvShibie;
    @BindView(R.id.rl_shibieqian)
    RelativeLayout rlShibieqian;
    @BindView(R.id.iv_back1)
    ImageView ivBack1;
    @BindView(R.id.tv_genghuantupian)
    TextView tvGenghuantupian;
    @BindView(R.id.tv_chongxinshibie)
    TextView tvChongxinshibie;
    @BindView(R.id.rl_shibiehou)
    RelativeLayout rlShibiehou;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_gongsi)
    EditText etGongsi;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_dizhi)
    EditText etDizhi;
    @BindView(R.id.et_youbian)
    EditText etYoubian;
    @BindView(R.id.et_chuanzhen)
    EditText etChuanzhen;
    @BindView(R.id.et_youxiang)
    EditText etYouxiang;
    @BindView(R.id.et_wangzhi)
    EditText etWangzhi;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.ll_zhanshi)
    LinearLayout llZhanshi;
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_jiazai)
    RelativeLayout rlJiazai;
    /**
     * Built in onCreate with this activity as context; nothing shown reads it afterwards.
     */
    private AlertDialog.Builder alertDialog;
    /**
     * Set to true by whichever OCR token initialiser succeeds; checkTokenStatus reports it.
     */
    private boolean hasGotToken = false;
    /**
     * Thumbnail URL of an existing card from cards_detail, used by fill_cards when no new image
     * was uploaded.
     */
    private String thumb;
    /**
     * URL returned by uploadFile for the newly chosen image; it wins over thumb in fill_cards.
     */
    private String hand_icon_url;
    /**
     * Card id from the launching Intent; non-empty means edit mode, sent as card_id by both
     * cards_detail and fill_cards.
     */
    private String id;
    private String access_token;

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private final int CODE_PIC = 0;
    private final int CODE_CAMERA = 1;
    private final int CODE_CROP = 3;
    private Uri cameraUri;// 相机的临时存储目录
    private Uri cropUri;// 裁剪后图片存放的地址
    /**
     * Gallery image URI from the CODE_PIC result; encoded for recognition in stage "1".
     */
    private Uri data1;
    /**
     * Stage flag, compared by string value: "0" is the initial state, in which the tv_shibie click
     * matches no branch and does nothing.
     */
    String biaoji = "0";
    /**
     * Base64 text of the chosen image, filled just before business_card() sends it as the "image"
     * parameter.
     */
    private String base64;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mingpian);
        // Binding must follow setContentView, because the generated binder looks the views up in
        // the inflated layout.
        ButterKnife.bind(this);
        alertDialog = new AlertDialog.Builder(this);
        tvTitle.setText("拍照收纳");
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        // With an id the screen starts in stage "3" before the details request answers, so tapping
        // the button saves even if cards_detail has not yet filled the form.
        if (id != null && !id.equals("")) {
            biaoji = "3";
            cards_detail();
        }
        // The token request runs on every creation regardless of mode; its result only sets
        // hasGotToken.
        initAccessTokenWithAkSk();
    }


    @OnClick({R.id.ib_finish, R.id.iv_add, R.id.tv_shibie, R.id.tv_genghuantupian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.iv_add:
                // Both the add icon and the change-image button show the same three-option dialog:
                // camera, gallery or cancel, each closing the dialog.
                final PicturesDialog picturesDialog = new PicturesDialog(this, R.style.MyDialog);
                // Window features must be requested before the dialog's content is created, so
                // this call has to precede show().
                picturesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                picturesDialog.show();
                TextView tv_pictures = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_pictures);
                TextView tv_photoalbum = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_photoalbum);
                TextView tv_cancel = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_cancel);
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
            case R.id.tv_genghuantupian:
                final PicturesDialog picturesDialog1 = new PicturesDialog(this, R.style.MyDialog);
                picturesDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                picturesDialog1.show();
                TextView tv_pictures1 = (TextView) picturesDialog1.getWindow().findViewById(R.id.tv_pictures);
                TextView tv_photoalbum1 = (TextView) picturesDialog1.getWindow().findViewById(R.id.tv_photoalbum);
                TextView tv_cancel1 = (TextView) picturesDialog1.getWindow().findViewById(R.id.tv_cancel);
                tv_pictures1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCamera();
                        picturesDialog1.dismiss();
                    }
                });
                tv_photoalbum1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPhoto();
                        picturesDialog1.dismiss();
                    }
                });
                tv_cancel1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picturesDialog1.dismiss();
                    }
                });

                break;
            case R.id.tv_shibie:
                // Stage "1" encodes the gallery image (data1), stage "2" the cropped camera image
                // (cropUri); both show the loading overlay, which business_card hides again on
                // response or error.
                if (biaoji.equals("1")) {
                    base64 = FileUtils.imageToBase64(FileUtil.getRealFilePath(this, data1));
                    Log.i("liu", base64);
                    rlJiazai.setVisibility(View.VISIBLE);
                    business_card();
                } else if (biaoji.equals("2")) {
                    base64 = FileUtils.imageToBase64(FileUtil.getRealFilePath(this, cropUri));
                    rlJiazai.setVisibility(View.VISIBLE);
                    business_card();
                } else if (biaoji.equals("3")) {
                    fill_cards();
                }
                break;
        }
    }

    /**
     * Shows a toast when no token has been obtained yet and returns the flag, so callers can test
     * it and warn in one step.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }

    /**
     * 以license文件方式初始化
     */
    private void initAccessToken() {
        // Alternative initialiser that reads credentials from a license file instead of explicit
        // keys; on success it only sets hasGotToken.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext());
    }

    /**
     * 用明文ak，sk初始化
     */
    private void initAccessTokenWithAkSk() {
        // Initialises the OCR SDK with an API key and secret key; errors are only printed, leaving
        // hasGotToken false.
        OCR.getInstance(MingpianActivity.this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext(), "YOUR_API_KEY", "YOUR_SECRET_KEY");
    }

    /**
     * 调用相机
     */
    private void openCamera() {
        // 设置系统相机拍
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes its full image to pic.jpg on external storage, since EXTRA_OUTPUT is
        // set and the result Intent's data is not used.
        File file = new File(Environment.getExternalStorageDirectory(), "pic.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri = FileProvider.getUriForFile(this, "com.welrozo.yangxm.fileprovider", file);
        } else {
            cameraUri = Uri.fromFile(file);
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(openCameraIntent, CODE_CAMERA);
    }

    /**
     * 打开相册
     */
    private void openPhoto() {
        // ACTION_PICK on the external images collection returns the chosen image's content URI in
        // the result Intent.
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(openAlbumIntent, CODE_PIC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled camera or crop screen stops here, so no crop is started and no stage
        // changes.
        if (resultCode == RESULT_CANCELED) return;
        switch (requestCode) {
            case CODE_CAMERA:
                // A camera result is never shown directly: it is cropped first, and the crop
                // result (CODE_CROP) performs the stage change and upload.
                cropPhoto(cameraUri);
                break;
            case CODE_PIC:
                try {
                    // A gallery result without data is ignored and leaves the current stage
                    // unchanged.
                    if (data == null) {
                        return;
                    } else {
                        biaoji = "1";
                        tvShibie.setText("点击识别");
                        tvIdid.setVisibility(View.GONE);
                        ivAdd.setVisibility(View.GONE);
                        rlShibieqian.setVisibility(View.GONE);
                        rlShibiehou.setVisibility(View.VISIBLE);
                        Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.button_determine);
                        tvShibie.setBackgroundDrawable(drawable);
                        // Any IOException from reading the bitmap skips the remaining steps, so
                        // data1 is not stored and nothing is uploaded, although biaoji is already
                        // "1".
                        ivBack1.setImageBitmap(MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData()));
                        data1 = data.getData();
                        // The content URI is resolved to a file path for the multipart upload,
                        // while data1 keeps the URI used later for base64 encoding.
                        String path = FileUtils.getPath(this, data.getData());
                        File file = new File(path);
                        uploadFile(file);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // The crop result reads the image from cropUri, the output file prepared in cropPhoto,
            // rather than from the returned Intent.
            case CODE_CROP:
                try {
                    biaoji = "2";
                    tvShibie.setText("点击识别");
                    tvIdid.setVisibility(View.GONE);
                    ivAdd.setVisibility(View.GONE);
                    rlShibieqian.setVisibility(View.GONE);
                    rlShibiehou.setVisibility(View.VISIBLE);
                    Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.button_determine);
                    tvShibie.setBackgroundDrawable(drawable);
                    ivBack1.setImageBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), cropUri));
                    String path = FileUtils.getPath(this, cropUri);
                    File file = new File(path);
                    uploadFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 上传图片
     */
    public void uploadFile(File file) throws IOException {
        // Posts the file as a multipart field named "img" together with start_name and the stored
        // unionid; a non-empty AppendData in the response becomes hand_icon_url, and an error
        // leaves the previous value in place.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPLOADS_IMG, new OkHttpClientManager.ResultCallback<UploadImgResponse>() {
            @Override
            public void onResponse(UploadImgResponse response) {
                if (!TextUtils.isEmpty(response.AppendData)) {
                    hand_icon_url = response.AppendData;
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        }, file, "img", new OkHttpClientManager.Param("start_name", "link"), new OkHttpClientManager.Param("unionid", BaseApplication.splogin.getString("unionid", "")));
    }


    //调用系统自带的图片裁剪功能

    private void cropPhoto(Uri uri) {
        // The crop output file is deleted and recreated so that each crop starts from an empty
        // file; a failure to create it is only printed.
        File file = new File(Environment.getExternalStorageDirectory(), "cropImage.jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        cropUri = Uri.fromFile(file);
        Log.i("liu", cropUri + "");
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Only when the input is this app's FileProvider URI (the N+ camera case) does the crop
        // activity need read and write grants to access it.
        if (uri != null && uri.toString().contains("content://com.welrozo.yangxm.fileprovider")) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        // With return-data false the cropped image is written to EXTRA_OUTPUT and not returned as
        // a bitmap in the result Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, CODE_CROP);
    }

    /**
     * 识别名片
     */
    public void business_card() {
        String unionidString = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        // Only the base64 image is sent; it must have been set by onViewClicked before this call,
        // otherwise the value put here is null.
        params.put("image", base64);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.BUSINESS_CARD, new OkHttpClientManager.ResultCallback<MingpianBean>() {
            @Override
            public void onResponse(MingpianBean mingpianBean) {
                // The overlay is hidden on every response; only a non-null words_result moves to
                // save mode "3"; each field is a list and its first entry fills the form.
                rlJiazai.setVisibility(View.GONE);
                if (mingpianBean.getWords_result() != null) {
                    llZhanshi.setVisibility(View.VISIBLE);
                    tvShibie.setText("保存到V网夹");
                    biaoji = "3";
                    etName.setText(mingpianBean.getWords_result().getNAME().get(0));
                    etGongsi.setText(mingpianBean.getWords_result().getCOMPANY().get(0));
                    etPhone.setText(mingpianBean.getWords_result().getMOBILE().get(0));
                    etDizhi.setText(mingpianBean.getWords_result().getADDR().get(0));
                    etYoubian.setText(mingpianBean.getWords_result().getPC().get(0));
                    etChuanzhen.setText(mingpianBean.getWords_result().getFAX().get(0));
                    etYouxiang.setText(mingpianBean.getWords_result().getEMAIL().get(0));
                    etWangzhi.setText(mingpianBean.getWords_result().getURL().get(0));

                }

            }

            @Override
            public void onError(Request request, Exception e) {
                rlJiazai.setVisibility(View.GONE);
                Toast.makeText(MingpianActivity.this, "识别失败", Toast.LENGTH_SHORT).show();
            }
        }, params);
    }

    // 名片信息详情
    public void cards_detail() {
        // Loads an existing card by unionid and card_id; a response with null AppendData changes
        // nothing, and errors do nothing.
        String unionidString = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionidString);
        params.put("card_id", id);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.CARDS_DETAIL, new OkHttpClientManager.ResultCallback<MingpianxiangqingBean>() {
            @Override
            public void onResponse(MingpianxiangqingBean mingpianxiangqingBean) {
                // This switches to the same after-recognition layout that a gallery pick or crop
                // produces, with the save label on the button and the field list shown.
                if (mingpianxiangqingBean.getAppendData() != null) {
                    tvShibie.setText("保存到V网夹");
                    Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.button_determine);
                    tvShibie.setBackgroundDrawable(drawable);
                    llZhanshi.setVisibility(View.VISIBLE);
                    tvIdid.setVisibility(View.GONE);
                    ivAdd.setVisibility(View.GONE);
                    rlShibieqian.setVisibility(View.GONE);
                    rlShibiehou.setVisibility(View.VISIBLE);
                    // thumb is kept so that fill_cards can resend the existing image when no new
                    // one has been uploaded; the URL field is not filled from these details.
                    thumb = mingpianxiangqingBean.getAppendData().getData().getThumb();
                    ImageLoader.getInstance().displayImage(mingpianxiangqingBean.getAppendData().getData().getThumb(), ivBack1);
                    etName.setText(mingpianxiangqingBean.getAppendData().getRealname());
                    etGongsi.setText(mingpianxiangqingBean.getAppendData().getData().getCompany());
                    etPhone.setText(mingpianxiangqingBean.getAppendData().getPhone());
                    etDizhi.setText(mingpianxiangqingBean.getAppendData().getData().getAddress());
                    etYoubian.setText(mingpianxiangqingBean.getAppendData().getData().getZipcode());
                    etChuanzhen.setText(mingpianxiangqingBean.getAppendData().getData().getFax());
                    etYouxiang.setText(mingpianxiangqingBean.getAppendData().getData().getEmail());
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        }, params);
    }

    // 名片填充（添加名片）
    public void fill_cards() {
        // Builds the save request from the current text of the form fields; hand_icon_url takes
        // precedence over thumb, so an image chosen on this screen replaces the card's old one.
        String unionidString = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionidString);
        // A card opened by its id is saved under that id, so it is updated rather than added.
        if (id != null && !id.equals("")) {
            params.put("card_id", id);
        }
        if (etName.getText().toString() != null) {
            params.put("realname", etName.getText().toString());
        }
        if (etPhone.getText().toString() != null) {
            params.put("telephone", etPhone.getText().toString());
        }
        if (hand_icon_url != null) {
            params.put("thumb", hand_icon_url);
        } else {
            params.put("thumb", thumb);
        }

        if (etGongsi.getText().toString() != null) {
            params.put("company", etGongsi.getText().toString());
        }
        if (etYouxiang.getText().toString() != null) {
            params.put("email", etYouxiang.getText().toString());
        }
        if (etDizhi.getText().toString() != null) {
            params.put("address", etDizhi.getText().toString());
        }
        if (etChuanzhen.getText().toString() != null) {
            params.put("fax", etChuanzhen.getText().toString());
        }

        if (etYoubian.getText().toString() != null) {
            params.put("zipcode", etYoubian.getText().toString());
        }

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.FILL_CARDS, new OkHttpClientManager.ResultCallback<GarbageBean>() {
            @Override
            public void onResponse(GarbageBean response) {
                // The screen closes only when ResultType is "0"; any other result, or a network
                // error, keeps the form open with its contents.
                if (response.getResultType().equals("0")) {
                    finish();
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        }, params);
    }
}
