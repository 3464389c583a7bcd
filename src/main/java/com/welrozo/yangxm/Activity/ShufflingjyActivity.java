/*
 * Edits the signed-in user's card. onCreate fetches the profile and then the age groups and fills
 * the form. tv_save posts the banner list first and then the card fields. Each picture flow runs
 * through startActivityForResult, and all of them meet in onActivityResult. The avatar (rl_head)
 * and the QR image (rl_code) each go camera or gallery, then the system crop, then a multipart
 * upload that stores the returned URL in hand_icon_url or code_icon_url. Banner items go gallery,
 * then crop or a video size check, then an upload into the adapter slot reserved for them. The
 * industry choice is read back from the local database in onResume. Shared fields such as strmanx,
 * stitch, the URL fields, sq_type_id and the age maps carry state from these callbacks to
 * edit_my_card.
 */
package com.welrozo.yangxm.Activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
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
import com.amap.api.maps2d.MapView;
import com.welrozo.yangxm.Adapter.BannterAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.AgeBean;
import com.welrozo.yangxm.Bean.Banner_listBean;
import com.welrozo.yangxm.Bean.IndustryBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.Bean.User_detailBean;
import com.welrozo.yangxm.Dialog.MyDialog;
import com.welrozo.yangxm.Dialog.PicturesDialog;
import com.welrozo.yangxm.Holder.MyItemTouchCallback;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Response.BaseResponse;
import com.welrozo.yangxm.Response.UploadImgResponse;
import com.welrozo.yangxm.Utils.AliOSSUtil;
import com.welrozo.yangxm.Utils.DataBase;
import com.welrozo.yangxm.Utils.FileUtils;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ShufflingjyActivity extends BaseStatusActivity implements BannterAdapter.ItemClickListener,MyItemTouchCallback.OnDragListener {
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
    @BindView(R.id.iv_hand)
    RoundImageView ivHand;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_women)
    TextView tvWomen;
    @BindView(R.id.tv_men)
    TextView tvMen;
    @BindView(R.id.rl_age)
    RelativeLayout rlAge;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;

    @BindView(R.id.rl_industry)
    RelativeLayout rlIndustry;
    @BindView(R.id.ed_company)
    EditText edCompany;
    @BindView(R.id.et_position)
    EditText etPosition;
    @BindView(R.id.ed_otherduties)
    EditText edOtherduties;
    @BindView(R.id.ed_introduce)
    EditText edIntroduce;
    @BindView(R.id.ed_location)
    EditText edLocation;
    @BindView(R.id.st_switch)
    Switch stSwitch;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;
    @BindView(R.id.map)
    MapView mMapView;
    /**
     * Progress dialog for banner uploads; each new upload replaces it, and the upload callbacks
     * dismiss whichever one is current.
     */
    private MyDialog dialog;
    /**
     * 拍照
     */
    private final int CODE_CAMERA = 1;
    /**
     * 相册
     */
    private final int CODE_PIC = 0;
    /**
     * cameraUri is passed to the camera as EXTRA_OUTPUT and handed to cropPhoto on CODE_CAMERA;
     * cameraUri1 does the same for the QR flow. Both point at the same temp.jpg on external
     * storage.
     */
    private Uri cameraUri;
    private Uri cameraUri1;
    /**
     * 截图
     */
    private final int CODE_CROP = 3;

    private final int CODE_PERMISSION = 4;
    /**
     * cropUri, cropUri1 and cropUri2 are where the crop activity writes its output for the avatar,
     * QR and banner flows; all three are file Uris for the same cropImage.jpg, which each crop
     * deletes and recreates first.
     */
    private Uri cropUri;
    private Uri cropUri1;
    private Uri cropUri2;
    // The picked banner picture, added to the grid when its crop comes back (CODE_CROP2).
    private ResList img;
    /**
     * Codes 5, 6 and 7 drive the QR flow the way 0, 1 and 3 drive the avatar flow; 9 to 12 belong
     * to the banner picker, its viewer, its permission request and its crop. onActivityResult
     * tells flows apart by code alone, so the values must stay distinct.
     */
    private final int CODE_PIC1 = 5;
    private final int CODE_CAMERA1 = 6;
    private final int CODE_CROP1 = 7;
    private final int CODE_PERMISSION1 = 8;
    private static final int ALBUM_REQUEST = 9;
    private static final int SHOW_REQUEST = 10;
    private static final int REQUEST_ALBUM = 11;
    private static final int CODE_CROP2 = 12;


    /**
     * Industries read from the local database on each onResume.
     */
    ArrayList<IndustryBean.AppendDataBean.TwoListBean> infoList;
    /**
     * Hosted URLs of the QR and avatar images, first taken from the profile and then replaced by
     * each upload that returns a URL; edit_my_card sends them as wx_ewm_url and headimg.
     */
    private String code_icon_url;
    private String hand_icon_url;
    /**
     * Age group id from the profile; age_group uses it to show the label, and the age dialog uses
     * it to pick the preselected row.
     */
    private String age_id;
    /**
     * Sex code sent as "sex": "0" when tv_men is chosen, "1" for tv_women; null until the profile
     * loads or a button is pressed.
     */
    private String strmanx;

    /**
     * agemap maps age id to label and ninalin_id maps label to id, so the label shown in tvAge can
     * be turned back into an id on save; ages and ages_id keep the server's order for the dialog.
     */
    Map<String, String> agemap = new HashMap<>();

    private String sq_type_name;
    List<String> sq_type_idlist = new ArrayList<>();
    /**
     * Scratch buffer for the "、"-separated industry names built in onResume.
     */
    private String ct = "";
    private int nianlinexuanze = -1;


    private String nianlinidshangchuan;
    List<String> ages = new ArrayList<>();
    List<String> ages_id = new ArrayList<>();
    /**
     * Comma-separated industry ids rebuilt in onResume; while it is empty, edit_my_card leaves
     * sq_type_id out of the request.
     */
    private String sq_type_id = "";
    Map<String, String> ninalin_id = new HashMap<>();
    /**
     * "1" when the map switch is on and "0" when off; sent as is_map on every save.
     */
    private String stitch = "0";
    private String sq_type_idstr;
    private BannterAdapter mImageAdapter;
    ArrayList<Banner_listBean> bannerlist = new ArrayList<>();
    /**
     * JSON text of the banner URLs from the last uploadContent call.
     */
    private String arraylist;
    private ArrayList<ResList> resList = new ArrayList<>();
    /**
     * Count of banner items, images and videos together; every add checks it against the limit of
     * 12, and a SHOW_REQUEST result resets it to the adapter's size.
     */
    private int videonum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come before any field is used. mMapView.onCreate gets the saved state so
        // the map can restore it, and the lifecycle overrides below forward each later stage to
        // the map.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individuai);
        ButterKnife.bind(this);
        tvTitle.setText("V网制作");
        mMapView = (MapView) findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Caps the nickname at 12 characters: a pasted 15-character name has characters 12
                // to 14 deleted. The deletion triggers this watcher again, but that pass sees
                // length 12 and changes nothing.
                int startCompositionIndex = s.length();
                int endCompositionIndex = startCompositionIndex;
                if (endCompositionIndex > 12) {
                    s.delete(12, s.length());
                }
            }
        });

        // Starts the asynchronous profile load; the form is filled when its response arrives.
        user_detail();
        // Reset before the switch listener is attached; a later setChecked(true) from the profile
        // response goes through the listener and sets it to "1".
        stitch = "0";
        // This activity is passed twice; it implements BannterAdapter.ItemClickListener, whose
        // clickCamera and clickImage are handled below.
        mImageAdapter = new BannterAdapter(this, this);
        stSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    stitch = "1";
                } else {
                    stitch = "0";
                }
            }
        });
    }

    /**
     * Single handler for all eight bound clicks, chosen by view id. The avatar and QR rows open
     * the same camera/gallery dialog but start different request codes, so onActivityResult knows
     * which image to replace.
     */
    @OnClick({R.id.ib_finish, R.id.rl_head, R.id.tv_women, R.id.tv_men, R.id.rl_age, R.id.rl_code, R.id.tv_save, R.id.rl_industry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_head:
                final PicturesDialog picturesDialog = new PicturesDialog(this, R.style.MyDialog);
                picturesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                picturesDialog.show();
                TextView picture = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_pictures);
                TextView photosalbum = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_photoalbum);
                TextView textcancle = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_cancel);
                // Each choice starts its activity and then dismisses the dialog; cancel only
                // dismisses.
                picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCamera();
                        picturesDialog.dismiss();
                    }
                });
                photosalbum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPhoto();
                        picturesDialog.dismiss();
                    }
                });
                textcancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picturesDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_women:
                // The two gender buttons work as a pair: the chosen one is painted selected, the
                // other unselected, and strmanx records the choice for saving.
                tvWomen.setTextColor(Color.parseColor("#32CEA0"));
                Drawable drawableq = getApplicationContext().getResources().getDrawable(R.drawable.button_gender);
                tvWomen.setBackgroundDrawable(drawableq);

                tvMen.setTextColor(Color.parseColor("#777777"));
                Drawable drawableq1 = getApplicationContext().getResources().getDrawable(R.drawable.button_nogender);
                tvMen.setBackgroundDrawable(drawableq1);

                strmanx = "1";
                break;
            case R.id.tv_men:
                tvMen.setTextColor(Color.parseColor("#32CEA0"));
                Drawable drawableq2 = getApplicationContext().getResources().getDrawable(R.drawable.button_gender);
                tvMen.setBackgroundDrawable(drawableq2);

                tvWomen.setTextColor(Color.parseColor("#777777"));
                Drawable drawableq3 = getApplicationContext().getResources().getDrawable(R.drawable.button_nogender);
                tvWomen.setBackgroundDrawable(drawableq3);

                strmanx = "0";
                break;
            case R.id.rl_age:
                shownianlinDialog();
                break;
            case R.id.rl_code:
                final PicturesDialog picturesDialog1 = new PicturesDialog(this, R.style.MyDialog);
                picturesDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                picturesDialog1.show();
                TextView picture1 = (TextView) picturesDialog1.getWindow().findViewById(R.id.tv_pictures);
                TextView photosalbum1 = (TextView) picturesDialog1.getWindow().findViewById(R.id.tv_photoalbum);
                TextView textcancle1 = (TextView) picturesDialog1.getWindow().findViewById(R.id.tv_cancel);
                picture1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCamera1();
                        picturesDialog1.dismiss();
                    }
                });
                photosalbum1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPhoto1();
                        picturesDialog1.dismiss();
                    }
                });
                textcancle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picturesDialog1.dismiss();
                    }
                });
                break;
            case R.id.tv_save:
                // Starts the two-step save: the banner list first, then the card fields.
                uploadContent();
                break;
            case R.id.rl_industry:
                // The chosen industries are not returned here; onResume reads them from DataBase
                // when this screen resumes.
                startActivity(new Intent(getApplicationContext(),ActivityHangye.class));
                break;
        }
    }

    /**
     * Loads the profile for the stored unionid and fills the form. age_group starts only once a
     * response has AppendData, because the age label needs age_id from this response. Errors are
     * ignored and the form stays blank.
     */
    public void user_detail() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        String url = NetworkUtils.FORMAL + NetworkUtils.USER_DETAIL;
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<User_detailBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(User_detailBean response) {
                if (response.getAppendData() != null) {
                    age_group();
                    String id = response.getAppendData().getId();
                    age_id = response.getAppendData().getAge_id();
                    code_icon_url = response.getAppendData().getWx_ewm_url();
                    hand_icon_url = response.getAppendData().getHeadimg();
                    // Both images load asynchronously through ImageLoader; their URLs are also
                    // kept so a save without a new upload resends them.
                    ImageLoader.getInstance().displayImage((response.getAppendData().getHeadimg()), ivHand);
                    //昵称
                    etName.setText((response.getAppendData().getNick_name()));
                    //手机
                    tvPhone.setText(response.getAppendData().getPhone());
                    //邮箱
                    etEmail.setText(response.getAppendData().getEmail());
                    ImageLoader.getInstance().displayImage((response.getAppendData().getWx_ewm_url()), ivCode);

                    // Any sex other than "0" selects tv_women; only the chosen button is
                    // repainted.
                    if (response.getAppendData().getSex().equals("0")) {
                        tvMen.setTextColor(Color.parseColor("#32CEA0"));
                        Drawable drawableq2 = getApplicationContext().getResources().getDrawable(R.drawable.button_gender);
                        tvMen.setBackgroundDrawable(drawableq2);
                        strmanx = "0";
                    } else {
                        tvWomen.setTextColor(Color.parseColor("#32CEA0"));
                        Drawable drawableq2 = getApplicationContext().getResources().getDrawable(R.drawable.button_gender);
                        tvWomen.setBackgroundDrawable(drawableq2);
                        strmanx = "1";
                    }


                    edCompany.setText(response.getAppendData().getCompany());
                    etPosition.setText(response.getAppendData().getPosition());
                    edOtherduties.setText(response.getAppendData().getIndustry_tag());
                    edIntroduce.setText(response.getAppendData().getShare_my_introduct());
                    // is_map "1" checks the switch, whose listener then sets stitch; any other
                    // value leaves the switch and stitch unchanged.
                    if (response.getAppendData().getIs_map().equals("1")) {
                        stSwitch.setChecked(true);
                    }


                }
            }

        }, map);
    }

    /**
     * Appends each age group to the lists and both maps in server order, then shows the label for
     * age_id. If age_id has no entry, agemap.get returns null and TextView shows empty text.
     */
    private void age_group() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        String url = NetworkUtils.FORMAL + NetworkUtils.AGE_GROUP;
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<AgeBean>() {
            @Override
            public void onResponse(AgeBean response) {
                if (response.getAppendData() != null) {

                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        ages.add(response.getAppendData().get(i).getAge_group());
                        ages_id.add(response.getAppendData().get(i).getId());
                        agemap.put(response.getAppendData().get(i).getId(), response.getAppendData().get(i).getAge_group());
                        ninalin_id.put(response.getAppendData().get(i).getAge_group(), response.getAppendData().get(i).getId());
                    }
                    tvAge.setText(agemap.get(age_id));
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        }, map);
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri = FileProvider.getUriForFile(this, "com.welrozo.yangxm.fileprovider", file);//通过FileProvider创建一个content类型的Uri

        } else {
            cameraUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, CODE_CAMERA);
    }

    /**
     * Same as openCamera, but keeps the Uri in cameraUri1 and returns with CODE_CAMERA1, which
     * sends the photo into the QR crop.
     */
    private void openCamera1() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri1 = FileProvider.getUriForFile(this, "com.welrozo.yangxm.fileprovider", file);//通过FileProvider创建一个content类型的Uri

        } else {
            cameraUri1 = Uri.fromFile(file);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri1);
        startActivityForResult(intent, CODE_CAMERA1);
    }


    /**
     * Three if-chains share this method: the banner chain (ALBUM_REQUEST, CODE_CROP2,
     * SHOW_REQUEST), the avatar chain (CODE_PIC, CODE_CAMERA, CODE_CROP) and the QR chain
     * (CODE_PIC1, CODE_CAMERA1, CODE_CROP1). Each code matches one branch only, so one result runs
     * one step. The early returns in the later chains never cut short an earlier chain's work.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel at any step ends that flow with no upload.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (requestCode == ALBUM_REQUEST) {
            Uri uri = data.getData();
            // The picked Uri is resolved to a file path so its name and size can be checked. A
            // name ending in .mp4 takes the video branch; anything else is cropped as an image.
            File file = new File(FileUtils.getPath(this, uri));
            String fileName = file.getName();
            long len = file.length();
            if (fileName.endsWith(".mp4")) {
                Log.i("liu==video", videonum + "");
                if (videonum >= 12) {
                    ToastUtil.showShort(getApplicationContext(), "最多可以上传12张图片和视频");
                } else if (len > 30000000) {
                    ToastUtil.showShort(getApplicationContext(), "视频最大不可超过30M");
                } else {
                    ResList image = new ResList();
                    image.uri = uri;//这里先用文件临时地址做为上传请求唯一标示
                    // The position returned by addImage is passed to the upload, whose callback
                    // writes the hosted URL back at that position through motify.
                    final int pos = mImageAdapter.addImage(image);
                    try {
                        dialog = MyDialog.showDialog(this);
                        dialog.show();
                        uploadFilevideo(FileUtils.getPath(this, uri), pos);
                        // The item is counted once its upload starts; the upload's outcome does
                        // not change videonum.
                        videonum++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                Log.i("liu==img", videonum + "");
                if (videonum >= 12) {
                    ToastUtil.showShort(getApplicationContext(), "最多可以上传12张图片和视频");
                } else {
                    cropPhoto2(data.getData());
                    // img is set right after the crop is launched, and the crop result arrives in
                    // a later callback, so img is ready when CODE_CROP2 adds it.
                    img = new ResList();
                    img.uri = uri;//这里先用文件临时地址做为上传请求唯一标示
                }
            }
        } else if (requestCode == CODE_CROP2) {
            // The cropped file behind cropUri2 is uploaded, not the picked original.
            final int pos = mImageAdapter.addImage(img);
            try {
                dialog = MyDialog.showDialog(this);
                dialog.show();
                uploadFileimg(new File(FileUtils.getPath(this, cropUri2)), pos);

                videonum++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == SHOW_REQUEST) {//查看图片返回，接受删除处理
            // The viewer returns the list left after any deletions. It replaces the adapter data,
            // and videonum is recounted to that size: 5 items with 2 deleted gives 3.
            ArrayList<ResList> select_data = data.getParcelableArrayListExtra("data");
            mImageAdapter.setData(select_data);
            videonum = 0;
            for (int i = 0; i < mImageAdapter.getImages().size(); i++) {
                videonum++;
            }
        }

        // Gallery and camera results both go to cropPhoto, which comes back as CODE_CROP; a
        // gallery result without data ends here.
        if (requestCode == CODE_PIC) {//相册
            if (data == null) {
                return;
            }
            cropPhoto(data.getData());
        } else if (requestCode == CODE_CAMERA) {//相机
            //if data==null相机没数据返回
            cropPhoto(cameraUri);
        } else if (requestCode == CODE_CROP) {//裁剪照片
            try {
                // The cropped image is shown at once, while hand_icon_url changes only when the
                // upload returns a URL.
                ivHand.setImageBitmap(MediaStore.Images.Media.getBitmap(this.getContentResolver(), cropUri));

                String path = FileUtils.getPath(this, cropUri);
                try {
                    uploadFile(new File(path));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {

                e.printStackTrace();
            }
        }

        // Mirrors the avatar chain with codes 5, 6 and 7, ending in ivCode and uploadFile1.
        if (requestCode == CODE_PIC1) {
            if (data == null) {
                return;
            }
            cropPhoto1(data.getData());
        } else if (requestCode == CODE_CAMERA1) {//相机
            //if data==null相机没数据返回
            cropPhoto1(cameraUri1);
        } else if (requestCode == CODE_CROP1) {//裁剪照片
            try {
                ivCode.setImageBitmap(MediaStore.Images.Media.getBitmap(this.getContentResolver(), cropUri1));

                String path = FileUtils.getPath(this, cropUri1);
                try {
                    uploadFile1(new File(path));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {

                e.printStackTrace();
            }
        }

    }

    /**
     * Opens the gallery for the avatar; the chosen image's Uri comes back in data under CODE_PIC.
     */
    private void openPhoto() {
        Intent photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photo, CODE_PIC);
    }

    /**
     * Same gallery picker for the QR image, returning under CODE_PIC1.
     */
    private void openPhoto1() {
        Intent photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photo, CODE_PIC1);
    }


    /**
     * The dialog is built from ages, so it has no rows until age_group has returned. Picking a row
     * only changes tvAge's text; on save the id is looked up from that label through ninalin_id.
     * The confirm button just closes the dialog.
     */
    private void shownianlinDialog() {
        final String[] array = new String[ages.size()];
        for (int i = 0; i < ages.size(); i++) {
            array[i] = ages.get(i);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("年龄选择");
        builder.setIcon(R.mipmap.nianlin);
        // Without an age_id from user_detail no row is preselected; otherwise the preselected row is
        // age_id - 1, so id "3" checks the third label.
        nianlinexuanze = TextUtils.isEmpty(age_id) ? 0 : Integer.valueOf(age_id);
        builder.setSingleChoiceItems(array, nianlinexuanze - 1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvAge.setText(array[which]);
            }
        });

        builder.setPositiveButton(getString(R.string.dialog_btn_confirm_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Asks a system crop activity to write a JPEG into cropImage.jpg and return with CODE_CROP.
     * The output file is deleted and recreated first so an older crop is not read back. With
     * return-data false the bitmap does not travel in the result Intent; onActivityResult reads it
     * from cropUri.
     */
    private void cropPhoto(Uri uri) {

        Log.d("cropPhoto", "uri11:" + uri.toString());
        File cameraFile = new File(Environment.getExternalStorageDirectory(), "cropImage.jpg");
        if (cameraFile.exists()) {
            cameraFile.delete();
        }

        try {
            cameraFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        //设置Url授权访问
        if (uri != null && uri.toString().contains("content://com.welrozo.yangxm.fileprovider")) {
            // Content Uris from this app's FileProvider, which the camera path uses on N and up,
            // need read and write grants for the crop app.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        cropUri = Uri.fromFile(cameraFile);
        intent.setDataAndType(uri, "image/*");
        // Devices from this one manufacturer get a 9998:9999 aspect; all others get a square 1:1
        // crop.
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, CODE_CROP);
    }

    /**
     * Same as cropPhoto for the QR image: the output goes through cropUri1 into the same
     * cropImage.jpg, and the result returns as CODE_CROP1.
     */
    private void cropPhoto1(Uri uri) {

        Log.d("cropPhoto", "uri22:" + uri.toString());
        File cameraFile1 = new File(Environment.getExternalStorageDirectory(), "cropImage.jpg");
        if (cameraFile1.exists()) {
            cameraFile1.delete();
        }

        try {
            cameraFile1.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        //设置Url授权访问
        if (uri != null && uri.toString().contains("content://com.welrozo.yangxm.fileprovider")) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        cropUri1 = Uri.fromFile(cameraFile1);
        intent.setDataAndType(uri, "image/*");
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri1);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, CODE_CROP1);
    }

    /**
     * Same as cropPhoto for a banner image: the output goes through cropUri2 and the result
     * returns as CODE_CROP2.
     */
    private void cropPhoto2(Uri uri) {

        Log.d("cropPhoto", "uri33:" + uri.toString());
        File cameraFile2 = new File(Environment.getExternalStorageDirectory(), "cropImage.jpg");
        if (cameraFile2.exists()) {
            cameraFile2.delete();
        }

        try {
            cameraFile2.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        //设置Url授权访问
        if (uri != null && uri.toString().contains("content://com.welrozo.yangxm.fileprovider")) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        cropUri2 = Uri.fromFile(cameraFile2);
        intent.setDataAndType(uri, "image/*");
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri2);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, CODE_CROP2);
    }

    /**
     * Sends the cropped avatar as a multipart part named img, with start_name "link" and the
     * user's unionid; the response's AppendData is the hosted URL.
     */
    public void uploadFile(File file) throws IOException {

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPLOADS_IMG, new OkHttpClientManager.ResultCallback<UploadImgResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "上传失败");
            }

            @Override
            public void onResponse(UploadImgResponse response) {
                // An empty AppendData keeps the previous URL; after an error a toast is shown and
                // the old avatar URL is kept.
                if (!TextUtils.isEmpty(response.AppendData)) {
                    hand_icon_url = response.AppendData;
                }
            }
        }, file, "img", new OkHttpClientManager.Param("start_name", "link"),
                new OkHttpClientManager.Param("unionid", BaseApplication.splogin.getString("unionid", "")));
    }

    ///二维码上传
    public void uploadFile1(File file) throws IOException {

        // Same request as uploadFile; only the field that keeps the URL differs (code_icon_url).
        // The server gets that URL only on save, as wx_ewm_url.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPLOADS_IMG, new OkHttpClientManager.ResultCallback<UploadImgResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "上传失败");
            }

            @Override
            public void onResponse(UploadImgResponse response) {
                if (!TextUtils.isEmpty(response.AppendData)) {
                    code_icon_url = response.AppendData;
                }
            }
        }, file, "img", new OkHttpClientManager.Param("start_name", "link"),
                new OkHttpClientManager.Param("unionid", BaseApplication.splogin.getString("unionid", "")));

    }

    /**
     * Reads every stored industry row, with its channel name and h_id, into beans in cursor order.
     * An empty table gives an empty list. The cursor is closed before the list is returned.
     */
    private ArrayList<IndustryBean.AppendDataBean.TwoListBean> getData() {
        ArrayList<IndustryBean.AppendDataBean.TwoListBean> twoChannelList = new ArrayList<IndustryBean.AppendDataBean.TwoListBean>();
        Cursor cu = DataBase.getInstances(getApplicationContext()).query();
        if (cu.moveToFirst()) {
            do {
                IndustryBean.AppendDataBean.TwoListBean bean = new IndustryBean.AppendDataBean.TwoListBean();
                String textChannel = cu.getString(cu.getColumnIndex("channel"));
                String id = cu.getString(cu.getColumnIndex("h_id"));
                bean.setId(id);
                bean.setName(textChannel);
                twoChannelList.add(bean);

            } while (cu.moveToNext());
        }
        cu.close();

        return twoChannelList;
    }

    /**
     * 在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
     */
    @Override
    protected void onResume() {
        // Rebuilds the industry ids and names from the database on every resume, so coming back
        // from the industry screen shows the new choice. With rows (3, A) and (7, B), sq_type_id
        // becomes "3,7" and the label "A、B" once substring has cut the trailing separator. With no
        // rows, sq_type_id stays empty and the save leaves it out.
        super.onResume();
        mMapView.onResume();
        sq_type_idstr = "";
        sq_type_id = "";
        ct = "";

        infoList = getData();
        if (infoList.size() != 0) {
            for (int i = 0; i < infoList.size(); i++) {
                sq_type_id += infoList.get(i).getId() + ",";
                ct += infoList.get(i).getName() + "、";
            }
            if (!sq_type_id.equals("")) {
                sq_type_id = sq_type_id.substring(0, sq_type_id.length() - 1);
                sq_type_idstr = ct.substring(0, ct.length() - 1);
            }
        } else {
            for (int i = 0; i < sq_type_idlist.size(); i++) {
                sq_type_idlist.add(sq_type_name);
                ct += sq_type_name + "、";
                sq_type_idstr = ct.substring(0, ct.length() - 1);
            }
        }
        tvIndustry.setText(sq_type_idstr);

    }

    /**
     * Builds the card update from the form and the shared fields, then posts it. unionid, sex and
     * is_map are always sent; the other fields are sent only when they have a value, so a cleared
     * field is not sent at all.
     */
    private void edit_my_card() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        if (hand_icon_url != null) {
            map.put("headimg", hand_icon_url);
        }

        // A nickname shorter than 2 characters is not sent.
        if (etName.getText().toString().length() >= 2) {
            map.put("nick_name", etName.getText().toString());
        }
        map.put("sex", strmanx);

        // The age id is looked up from the label in tvAge; a label with no match sends no age_id.
        nianlinidshangchuan = ninalin_id.get(tvAge.getText().toString());
        if (nianlinidshangchuan != null && !nianlinidshangchuan.equals("")) {
            map.put("age_id", nianlinidshangchuan);
        }
        if (!tvPhone.getText().toString().equals("")) {
            map.put("mobile", tvPhone.getText().toString());
        }
        if (code_icon_url != null && !code_icon_url.equals("")) {
            map.put("wx_ewm_url", code_icon_url);
        }
        if (!sq_type_id.equals("")) {
            map.put("sq_type_id", sq_type_id);
        }
        if (!edCompany.getText().toString().equals("")) {
            map.put("company", edCompany.getText().toString());
        }
        if (!etPosition.getText().toString().equals("")) {
            map.put("position", etPosition.getText().toString());
        }
        if (!edOtherduties.getText().toString().equals("")) {
            map.put("industry_tag", edOtherduties.getText().toString());
        }
        if (!edLocation.getText().toString().equals("")) {
            map.put("address", edLocation.getText().toString());
        }
        map.put("is_map", stitch);
        if (!edIntroduce.getText().toString().equals("")) {
            map.put("share_my_introduct", edIntroduce.getText().toString());
        }
        if (!etEmail.getText().toString().equals("")) {
            map.put("email", etEmail.getText().toString());
        }
        String uu = NetworkUtils.FORMAL + NetworkUtils.EDIT_MY_CARD;
        OkHttpClientManager.postAsyn(uu, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showLong(getApplicationContext(), "保存失败");
            }

            @Override
            public void onResponse(ModifyBean response) {
                // Only ResultType "0" shows the success toast and closes the screen; any other
                // result leaves it open without a message.
                if (response.getResultType().equals("0")) {
                    ToastUtil.showShort(getApplicationContext(), "修改成功");
                    finish();
                }
            }
        }, map);

    }

    ////banner
    @Override
    public void clickCamera() {
        // The adapter's add tile leads to album(), which may first ask for storage permissions.
        album();
    }

    @Override
    public void clickImage(int pos) {
        // Opens the viewer on the current list at pos; its result under SHOW_REQUEST replaces the
        // adapter data.
        Intent intent = new Intent(this, ShowActivity.class);
        intent.putParcelableArrayListExtra("data", mImageAdapter.getImages());
        intent.putExtra("pos", pos);
        startActivityForResult(intent, SHOW_REQUEST);
    }

    public void album() {

        // Below M, permissions are granted at install time, so the picker opens at once. On M and
        // up both storage permissions must already be held; otherwise they are requested under
        // REQUEST_ALBUM and the picker is not opened on this call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//6.0以下不需要权限
            gotoPhotoAlbum(ALBUM_REQUEST);
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                gotoPhotoAlbum(ALBUM_REQUEST);
            } else {
                String[] permissions = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                };
                ActivityCompat.requestPermissions(this, permissions, REQUEST_ALBUM);
            }
        }
    }

    public void gotoPhotoAlbum(int req) {
        // The action set here is always replaced below: ACTION_GET_CONTENT before KitKat,
        // ACTION_OPEN_DOCUMENT from KitKat on. The result reaches onActivityResult under req.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        intent.setData(uri);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        //再从系统相册中选择
        startActivityForResult(intent, req);
    }

    @Override
    public void onFinishDrag() {

    }

    public void uploadFilevideo(String file, final int pos) throws IOException {
        // Uploads the video asynchronously to the OSS bucket under a fresh mp4 object key; the
        // dialog opened by the caller is dismissed on both success and failure.
        final OSS oss = AliOSSUtil.infoAliOSS(this);
        final String objectKey = AliOSSUtil.getObjectKey("mp4");
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("yangxiaomivideo", objectKey, file);

        // 异步上传时可以设置进度回调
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
                String objectURL = null;
                //拼接返回的路径
                try {
                    //这里的30 * 60为30分钟内有效
                    objectURL = (oss.presignConstrainedObjectURL("yangxiaomivideo", objectKey, 30 * 60));
                    // The presigned URL's query part, which holds the signature and the 30-minute
                    // expiry, is cut off at "?", and the bucket host is swapped for another host,
                    // so the adapter keeps a plain URL.
                    String videoUrl = objectURL.substring(0, objectURL.indexOf("?"));
                    objectURL = videoUrl.replace("http://yangxiaomivideo.oss-cn-shanghai.aliyuncs.com", "http://video.vcard.example");

                    ResList image = new ResList();
                    image.data_url = objectURL;
                    // motify fills the slot reserved at pos with the hosted URL. If the upload
                    // fails, the slot never gets a data_url, and uploadContent skips it.
                    mImageAdapter.motify(pos, image); //视频地址

                } catch (ClientException e) {
                    e.printStackTrace();
                }
                Log.d("PutObject", "UploadSuccess" + objectURL);
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                dialog.dismiss();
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
     * Saving takes two requests in order: first the banner URL list, and then, only if that
     * returns ResultType "0", the card fields through edit_my_card. For example, items with URLs
     * u1 and u2 plus one failed upload send imgs as a JSON array of u1 and u2.
     */
    private void uploadContent() {
        final String unionid = BaseApplication.splogin.getString("unionid", "");
        JSONArray arr1 = new JSONArray();
        ArrayList<ResList> mData = mImageAdapter.getImages();
        // With no adapter data (this screen shows no banner grid) the banner is left as it is and
        // only the card fields are sent.
        if (mData == null) {
            edit_my_card();
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            // URLs go into the JSON array in adapter order; items without an uploaded URL are skipped.
            if (mData.get(i).data_url != null) {
                arr1.put(mData.get(i).data_url);
            }
        }
        arraylist = arr1.toString();

        String url = NetworkUtils.FORMAL + NetworkUtils.SAVE_BANNER;
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<BaseResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showLong(getApplicationContext(), "保存失败");
            }

            @Override
            public void onResponse(BaseResponse response) {
                if (TextUtils.equals(response.ResultType, "0")) {
                    edit_my_card();
                } else {
                    ToastUtil.showLong(getApplicationContext(), "保存失败");
                }
            }

        }, new OkHttpClientManager.Param("imgs", arr1.toString()),
                new OkHttpClientManager.Param("unionid", unionid),
                new OkHttpClientManager.Param("is_app", "1"));
    }

    /**
     * 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * 在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * Uploads a cropped banner image with start_name "banner". On success the returned URL is
     * written into the adapter at pos. On error the dialog closes with no toast, and the slot
     * keeps no URL.
     */
    public void uploadFileimg(File file, final int pos) throws IOException {
        String unionid = BaseApplication.splogin.getString("unionid", "");

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPLOADS_IMG, new OkHttpClientManager.ResultCallback<UploadImgResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                dialog.dismiss();

            }

            @Override
            public void onResponse(UploadImgResponse response) {
                dialog.dismiss();
                if (!TextUtils.isEmpty(response.AppendData)) {
                    ResList image = new ResList();
                    image.data_url = response.AppendData;
                    mImageAdapter.motify(pos, image); //图片地址
                }
            }
        }, file, "img",
                new OkHttpClientManager.Param("start_name", "banner"),
                new OkHttpClientManager.Param("unionid", unionid)
        );

    }


}
