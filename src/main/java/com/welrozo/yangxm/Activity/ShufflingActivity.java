/*
 * A screen for editing a user's card profile, with a grid of up to twelve banner images or videos
 * and a map that follows the typed address. onCreate binds views, configures the map and input
 * limits, then starts two requests: user_detail fills the form and chains age_group, and
 * product_detail fills the grid. Grid images pass through the system crop activity and an HTTP
 * upload, while videos go to an OSS bucket; each upload swaps its grid slot for the returned URL.
 * Saving posts the grid URLs first and only then the profile fields, after which the screen
 * finishes. videonum, resList and the adapter's list share the count of grid items across these
 * callbacks.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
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
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.welrozo.yangxm.Adapter.BannterAdapter;
import com.welrozo.yangxm.Adapter.SearchAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.AgeBean;
import com.welrozo.yangxm.Bean.Banner_listBean;
import com.welrozo.yangxm.Bean.IndustryBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.Bean.User_detailBean;
import com.welrozo.yangxm.Dialog.MyDialog;
import com.welrozo.yangxm.Dialog.PicturesDialog;
import com.welrozo.yangxm.Holder.DividerGridItemDecoration;
import com.welrozo.yangxm.Holder.MyItemTouchCallback;
import com.welrozo.yangxm.Holder.OnRecyclerItemClickListener;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Response.BaseResponse;
import com.welrozo.yangxm.Response.UploadImgResponse;
import com.welrozo.yangxm.Utils.AliOSSUtil;
import com.welrozo.yangxm.Utils.DataBase;
import com.welrozo.yangxm.Utils.FileUtils;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.welrozo.yangxm.View.MyListView;
import com.mingle.widget.LoadingView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ShufflingActivity extends MapCheckPermissionsActivity implements BannterAdapter.ItemClickListener, MyItemTouchCallback.OnDragListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener, TextWatcher, LocationSource, AMapLocationListener {

    /**
     * Request codes for the grid flow: one for the viewer opened from a tapped item, one for
     * picking a file to add. They must differ from every CODE_ constant below, because
     * onActivityResult runs all three of its switches on the same code.
     */
    private static final int SHOW_REQUEST = 10;
    private static final int ALBUM_REQUEST = 9;
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_women)
    TextView tvWomen;
    @BindView(R.id.tv_men)
    TextView tvMen;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.ed_location)
    EditText edLocation;
    @BindView(R.id.lv)
    MyListView lv;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.iv_hand)
    ImageView ivHand;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.rl_age)
    RelativeLayout rlAge;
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
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.st_switch)
    Switch stSwitch;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.map)
    MapView mMapView;
    /**
     * Location client state is created on demand in activate and released in deactivate or
     * onDestroy. mListener is the map's callback for fixes and is non-null only between activate
     * and deactivate.
     */
    AMapLocationClientOption mLocationOption;
    LocationSource.OnLocationChangedListener mListener;
    AMapLocationClient mlocationClient;
    AMap aMap;
    /**
     * strmanx holds the sex code sent on save: "0" after the men button or a profile with "0", and
     * "1" otherwise.
     */
    private String strmanx;
    /**
     * Age id from the loaded profile. age_group uses it to label tvAge, and the age dialog uses it
     * to pre-select an item.
     */
    private String age_id;
    ArrayList<IndustryBean.AppendDataBean.TwoListBean> infoList;
    private String sq_type_name;
    private MyDialog dialog;
    private String arraylist;
    /**
     * Server URLs of the QR code image and the avatar. They start as the profile's values, are
     * replaced only by a successful upload, and are sent by edit_my_card.
     */
    private String code_icon_url;
    private String hand_icon_url;
    /**
     * Age id to label, filled by age_group and used once to show the profile's age.
     */
    Map<String, String> agemap = new HashMap<>();
    List<String> sq_type_idlist = new ArrayList<>();
    private String sq_type_idstr;
    /**
     * Label text for the chosen industries. onResume rebuilds it from scratch each time.
     */
    private String ct ="";
    /**
     * Capture targets for the avatar and QR camera flows. Both point at the same temp.jpg, so the
     * result handler reads the field instead of the result intent.
     */
    private Uri cameraUri;
    private Uri cameraUri1;
    /**
     * Crop outputs for the avatar, QR code and grid flows. All three point at the same
     * cropImage.jpg, so each crop overwrites the previous one.
     */
    private Uri cropUri;
    private Uri cropUri1;
    private Uri cropUri2;
    /**
     * Grid entry waiting for its crop. It is set when a non-video file is picked, and CODE_CROP2
     * adds it to the adapter once cropping returns.
     */
    private ResList img;
    private Uri uri;
    private BannterAdapter mImageAdapter;
    private SearchAdapter adapter;
    private String addressName;
    GeocodeAddress address;
    private Marker geocodeMarker;
    /**
     * Dialog pre-selection index, recomputed from age_id each time the age dialog opens.
     */
    private int nianlinexuanze=-1;
    private GeocodeSearch geocoderSearch;

    List<String> ages = new ArrayList<>();
    private String nianlinidshangchuan;
    List<String> ages_id = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuffling);
        ButterKnife.bind(this);
        tvTitle.setText("V网制作");
        // This reassigns the field the binder already filled for the same id. The MapView's own
        // onCreate must get the saved state before getMap is called, and the lifecycle methods
        // below keep forwarding to it.
        mMapView = (MapView) findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // The activity itself watches the address field, so every keystroke there geocodes the
        // full current text through onTextChanged.
        edLocation.addTextChangedListener(this);
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // Needs aMap from the lines above; Mapinfo also registers this activity as the map's
        // location source.
        Mapinfo();
        // The loading overlay stays up until user_detail answers, whether it succeeds or fails.
        rlLoading.setVisibility(View.VISIBLE);
        NetworkUtils.setEditTextInputSpace(etName);
        NetworkUtils.setEditTextInputSpace(tvPhone);
        NetworkUtils.setEditTextInputSpeChat(tvPhone);
        NetworkUtils.setEditTextInputSpace(etEmail);
        NetworkUtils.setEditTextInputSpace(edCompany);
        NetworkUtils.setEditTextInputSpace(etPosition);
        NetworkUtils.setEditTextInputSpace(edOtherduties);
        // Replaces the phone field's key listener so only the ten digits can be typed, and asks
        // for the number keyboard through getInputType.
        tvPhone.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return "1234567890".toCharArray();//设置输入类型
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_NUMBER;

            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 名字最多12个字符
                if (s.length() > 12) {
                    // Cutting in afterTextChanged also trims pasted text: pasting 15 characters
                    // keeps the first 12. The delete triggers this watcher again, which then sees
                    // 12 characters and stops.
                    s.delete(12, s.length());
                }
            }
        });

        user_detail();// 个人信息

        // stitch is the is_map value sent on save. It is "0" until the switch changes, and
        // user_detail may check the switch, which sets it to "1" through the listener below.
        stitch = "0";
        // The adapter stays empty until product_detail answers. The grid shows 4 cells per row.
        mImageAdapter = new BannterAdapter(this, this);
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(mImageAdapter);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerview.addItemDecoration(new DividerGridItemDecoration(this));
        // Mirrors the switch into stitch, so both a user toggle and setChecked from user_detail
        // update the value sent on save.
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

        product_detail();

    }


    /**
     * Loads the saved banner list into the grid. Null img_url entries are skipped. An mp4 URL
     * containing "protected" is cut at "@!", so "a/protected/v.mp4@!s" becomes
     * "a/protected/v.mp4"; every other URL is kept as it is. Drag and tap handling is attached
     * only inside this callback, so before a successful response the grid reacts to neither.
     */
    public void product_detail(){
        final String unionid = BaseApplication.splogin.getString("unionid", "");// 登录的unionid
        Map<String,String> map = new HashMap<String,String>();
        map.put("unionid", unionid);// 设置参数
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.BANNER_LIST,new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "服务器异常");// 提示
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                final Banner_listBean bannertitleBean = gson.fromJson(response, Banner_listBean.class);
                if (bannertitleBean!=null) {
                    bannerlist.add(bannertitleBean);
                    for (int i=0;i<bannertitleBean.getAppendData().size();i++){
                        String imgurl = bannertitleBean.getAppendData().get(i).getImg_url();
                        if (imgurl != null) {
                            if (imgurl.contains(".mp4")) {
                                if (imgurl.contains("protected")) {
                                    // 去掉"@!"之后的样式后缀
                                    String abc = imgurl.substring(0, imgurl.indexOf("@!"));
                                    ResList rsoult = new ResList();
                                    rsoult.data_url = abc;
                                    resList.add(rsoult);
                                } else {
                                    ResList rsoult = new ResList();
                                    rsoult.data_url = imgurl;
                                    resList.add(rsoult);
                                }
                            } else {
                                ResList rsoult = new ResList();
                                rsoult.data_url = imgurl;
                                resList.add(rsoult);
                            }
                        }
                    }
                    // The adapter gets the whole accumulated resList, which holds every entry this
                    // callback has parsed.
                    mImageAdapter.setImageList(resList);
                    final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MyItemTouchCallback(mImageAdapter).setOnDragListener(ShufflingActivity.this));
                    itemTouchHelper.attachToRecyclerView(recyclerview);
                    // Adds one to videonum per grid item, so items loaded from the server count
                    // toward the twelve-item cap checked when adding.
                    for (int i = 0; i < mImageAdapter.getImages().size(); i++) {
                        videonum++;
                    }
                    recyclerview.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerview) {
                        @Override
                        public void onLongClick(RecyclerView.ViewHolder vh) {
                            // A long press on any cell except the last starts a drag, so the
                            // trailing cell never moves.
                            if (vh.getLayoutPosition() != mImageAdapter.getItemCount() - 1)
                                itemTouchHelper.startDrag(vh);
                        }

                        @Override
                        public void onItemClick(RecyclerView.ViewHolder vh) {
                            // Positions 12 and up always open the viewer. Below that, the last
                            // position opens the album through clickCamera, and every other cell
                            // opens the viewer at its index.
                            if (vh.getLayoutPosition() >= 12) {
                                clickImage(vh.getLayoutPosition());
                            } else {
                                if (vh.getLayoutPosition() == mImageAdapter.getItemCount() - 1)
                                    clickCamera();
                                else
                                    clickImage(vh.getLayoutPosition());
                            }
                        }
                    });
                }
            }
        },map);
    }
    /**
     * Request codes for the two single-photo flows: the plain set serves the avatar and the set
     * ending in 1 serves the QR code. CODE_CROP2 is the grid crop, and REQUEST_ALBUM is the
     * storage permission request made by album.
     */
    private final int CODE_PIC      = 0;
    private final int CODE_CAMERA   = 1;
    private final int CODE_CROP     = 3;
    private final int CODE_PERMISSION = 4;
    private final int CODE_PIC1      = 5;
    private final int CODE_CAMERA1   = 6;
    private final int CODE_CROP1     = 7;
    private final int CODE_PERMISSION1 = 8;
    private static final int CODE_CROP2        = 12;
    private static final int REQUEST_ALBUM      = 11;

    @OnClick({R.id.ib_finish, R.id.rl_head, R.id.tv_women, R.id.tv_men, R.id.rl_age, R.id.rl_code, R.id.rl_industry, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_head:
                // The dialog's layout must contain tv_pictures, tv_photoalbum and tv_cancel, which
                // are looked up through its window after show(). Camera and album choices both
                // close the dialog after starting their flow.
                final PicturesDialog picturesDialog = new PicturesDialog(this, R.style.MyDialog);
                picturesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                picturesDialog.show();
                TextView tvPictures = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_pictures);
                TextView tvPhotoalbum = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_photoalbum);
                TextView tvCancel = (TextView)picturesDialog.getWindow().findViewById(R.id.tv_cancel);
                tvPictures.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCamera();
                        picturesDialog.dismiss();
                    }
                });
                tvPhotoalbum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPhoto();
                        picturesDialog.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picturesDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_women:
                // Selecting one gender restyles both buttons, so only one looks selected, and
                // stores its code for saving.
                tvWomen.setTextColor(Color.parseColor("#32CEA0"));
                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.button_gender);
                tvWomen.setBackgroundDrawable(drawable);
                tvMen.setTextColor(Color.parseColor("#777777"));
                Drawable drawablet = getApplicationContext().getResources().getDrawable(R.drawable.button_nogender);
                tvMen.setBackgroundDrawable(drawablet);
                strmanx = "1";
                break;
            case R.id.tv_men:
                tvMen.setTextColor(Color.parseColor("#32CEA0"));
                Drawable drawables = getApplicationContext().getResources().getDrawable(R.drawable.button_gender);
                tvMen.setBackgroundDrawable(drawables);
                tvWomen.setTextColor(Color.parseColor("#777777"));
                Drawable drawableTh = getApplicationContext().getResources().getDrawable(R.drawable.button_nogender);
                tvWomen.setBackgroundDrawable(drawableTh);
                strmanx = "0";
                break;
            case R.id.rl_age:
                shownianlinDialog();
                break;
            case R.id.rl_code:
                // Same three-choice dialog as the avatar, but its actions start the QR code flow,
                // whose results land in ivCode and code_icon_url.
                final PicturesDialog picturesDialog1 = new PicturesDialog(this, R.style.MyDialog);
                picturesDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                picturesDialog1.show();
                TextView tvPictures1 = (TextView) picturesDialog1.getWindow().findViewById(R.id.tv_pictures);
                TextView tvPhotoalbum1 = (TextView) picturesDialog1.getWindow().findViewById(R.id.tv_photoalbum);
                TextView tvCancel1 = (TextView)picturesDialog1.getWindow().findViewById(R.id.tv_cancel);
                tvPictures1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCamera1();
                        picturesDialog1.dismiss();
                    }
                });
                tvPhotoalbum1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPhoto1();
                        picturesDialog1.dismiss();
                    }
                });
                tvCancel1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picturesDialog1.dismiss();
                    }
                });
                break;
            case R.id.rl_industry:
                // The industry choice is read back from the local DataBase in onResume when this
                // screen is shown again.
                startActivity(new Intent(getApplicationContext(), ActivityHangye.class));
                break;
            case R.id.tv_save:
                // Saving starts with the grid; the profile is only sent if that step succeeds.
                uploadContent();
                break;
        }
    }
    /**
     * Fetches the profile and fills the form. The overlay hides on both outcomes. age_group runs
     * only from here, so age labels exist only after a profile with data arrives. Any sex other
     * than "0" is shown and stored as "1". Only is_map "1" turns the switch on, which through its
     * listener also sets stitch.
     */
    public void user_detail(){
        final String unionid = BaseApplication.splogin.getString("unionid", "");// 登录的unionid
        Map<String,String> map = new HashMap<String,String>();
        map.put("unionid", unionid);// 设置参数
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_DETAIL,new OkHttpClientManager.ResultCallback<User_detailBean>() {
            @Override
            public void onError(Request request, Exception e) {
                rlLoading.setVisibility(View.GONE);
                ToastUtil.showShort(getApplicationContext(), "服务器异常");// 提示
            }

            @Override
            public void onResponse(User_detailBean response) {
                rlLoading.setVisibility(View.GONE);
                if(response.getAppendData()!=null) {
                    age_group();// 年龄段
                    response.getAppendData().getId();
                    age_id = response.getAppendData().getAge_id();
                    code_icon_url = response.getAppendData().getWx_ewm_url();// 二维码url
                    hand_icon_url = response.getAppendData().getHeadimg();// 头像url
                    // Glide draws the avatar cropped to a circle, showing a tenth-size thumbnail
                    // first and caching the source on disk.
                    Glide.with(ShufflingActivity.this).load((response.getAppendData().getHeadimg()))
                            .centerCrop()
                            .bitmapTransform(new GlideCircleTransform(ShufflingActivity.this))
                            .crossFade()
                            .thumbnail(0.1f)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(ivHand);// 圆形头像
                    etName.setText(response.getAppendData().getNick_name());
                    tvPhone.setText(response.getAppendData().getPhone());
                    etEmail.setText(response.getAppendData().getEmail());
                    ImageLoader.getInstance().displayImage(response.getAppendData().getWx_ewm_url(), ivCode);// 加载网络图片
                    // Only the matching button is styled here, since both start unselected. This
                    // value also seeds strmanx so an untouched form saves the same sex.
                    if (response.getAppendData().getSex().equals("0")) {
                        tvMen.setTextColor(Color.parseColor("#32CEA0"));
                        Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.button_gender);
                        tvMen.setBackgroundDrawable(drawable);
                        strmanx = "0";
                    } else {
                        tvWomen.setTextColor(Color.parseColor("#32CEA0"));
                        Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.button_gender);
                        tvWomen.setBackgroundDrawable(drawable);
                        strmanx = "1";
                    }
                    edCompany.setText(response.getAppendData().getCompany());
                    etPosition.setText(response.getAppendData().getPosition());
                    edOtherduties.setText(response.getAppendData().getIndustry_tag());
                    edIntroduce.setText(response.getAppendData().getShare_my_introduct());
                    edLocation.setText(response.getAppendData().getAddress());
                    if (response.getAppendData().getIs_map().equals("1")){
                        stSwitch.setChecked(true);
                    }
                }
            }
        },map);
    }

    Map<String,String> ninalin_id = new HashMap<>();
    /**
     * Fills the parallel ages and ages_id lists used by the dialog, plus two maps: agemap from id
     * to label for showing the profile's age, and ninalin_id from label to id for saving. Errors
     * are ignored, which leaves the dialog empty. If two groups share a label, ninalin_id keeps
     * the later id.
     */
    private void age_group() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String,String> map = new HashMap<String,String>();
        map.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.AGE_GROUP,new OkHttpClientManager.ResultCallback<AgeBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }
            @Override
            public void onResponse(AgeBean response) {
                if(response.getAppendData()!=null){
                    for (int i=0;i<response.getAppendData().size();i++){
                        String age_group = response.getAppendData().get(i).getAge_group();
                        String id = response.getAppendData().get(i).getId();
                        ages.add(age_group);//显示
                        ages_id.add(id);
                        agemap.put(response.getAppendData().get(i).getId(),response.getAppendData().get(i).getAge_group());//显示
                        ninalin_id.put(response.getAppendData().get(i).getAge_group(),response.getAppendData().get(i).getId());//id
                    }
                    // If age_id is null or not among the returned ids, get returns null and tvAge
                    // shows no text.
                    tvAge.setText(agemap.get(age_id));
                }
            }
        },map);
    }

    /**
     * From API 24 the capture file is shared as a content Uri through the app's FileProvider
     * authority, because file Uris can no longer be handed to another app there. The Uri is kept
     * in a field since the CODE_CAMERA result is cropped from cameraUri, not from the result
     * intent.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            cameraUri = FileProvider.getUriForFile(this, "com.welrozo.yangxm.fileprovider", file);
        } else {
            cameraUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, CODE_CAMERA);
    }

    /**
     * Same capture as openCamera, using the same temp.jpg, but it stores cameraUri1 and reports
     * under CODE_CAMERA1 so the result reaches the QR code crop.
     */
    private void openCamera1() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            cameraUri1 = FileProvider.getUriForFile(this, "com.welrozo.yangxm.fileprovider", file);
        } else {
            cameraUri1 = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri1);
        startActivityForResult(intent, CODE_CAMERA1);
    }

    /**
     * The picked image's Uri comes back in the result intent's data and is cropped under CODE_PIC.
     */
    private void openPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, CODE_PIC);
    }
    private void openPhoto1() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, CODE_PIC1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case SHOW_REQUEST:
                // The viewer returns the possibly edited list. videonum is reset to zero and
                // recounted from it.
                ArrayList<ResList> lists = data.getParcelableArrayListExtra("data");
                mImageAdapter.setData(lists);
                videonum = 0;
                for (int i = 0; i < mImageAdapter.getImages().size(); i++) {
                    videonum++;
                }
                break;
            case ALBUM_REQUEST:
                uri = data.getData();

                // FileUtils turns the picked Uri into a path, so the name and size can be read
                // from the file.
                File file = new File(FileUtils.getPath(this, uri));
                String filename = file.getName();
                long length = file.length();
                // Files ending in .mp4 are uploaded as videos without cropping; anything else goes
                // through the grid crop first.
                if (filename.endsWith(".mp4")) {
                    Log.i("liu==video", videonum + "");
                    // At 12 counted items, any further file is refused with a toast and nothing is
                    // added.
                    if (videonum >= 12) {
                        ToastUtil.showShort(getApplicationContext(), "最多可以上传12个图片和视频");
                    } else {
                        // The limit is 30000000 bytes: a 31,000,000-byte clip is refused, while a
                        // 29,000,000-byte one is added and uploaded.
                        if (length>30000000){
                            ToastUtil.showShort(getApplicationContext(), "视频最大不可超过30M");
                        }else{
                        ResList rsoult = new ResList();
                        rsoult.uri = uri;
                        // The slot is added with the local Uri first. uploadFilevideo later swaps
                        // in the remote URL at the returned position.
                        int pos = mImageAdapter.addImage(rsoult);

                        try {
                            dialog = MyDialog.showDialog(ShufflingActivity.this);
                            dialog.show();
                            uploadFilevideo(FileUtils.getPath(this, uri), pos);
                            // The count rises only if starting the upload did not throw.
                            videonum++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        }

                    }
                } else {
                    Log.i("liu==img", videonum + "");
                    if (videonum >= 12) {
                        ToastUtil.showShort(getApplicationContext(), "最多可以上传12个图片和视频");
                    } else {
                        img = new ResList();
                        img.uri = uri;
                        cropPhoto2(data.getData());
                    }
                }
                break;
            case CODE_CROP2:
                // Adds the pending entry, which still holds its pre-crop Uri, then uploads the
                // cropped file from cropUri2. On success the entry at pos is replaced by the
                // server URL; on failure it is removed again.
                int pos = mImageAdapter.addImage(img);
                try {
                    dialog = MyDialog.showDialog(ShufflingActivity.this);
                    dialog.show();
                    uploadFileimg(new File(FileUtils.getPath(this, cropUri2)), pos);
                    videonum++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
        switch (requestCode) {
            case CODE_CAMERA:
                cropPhoto(cameraUri);//调用系统裁剪
                break;
            case CODE_PIC:
                // Gallery results carry the picked Uri in data, unlike the camera case above,
                // which crops the stored capture.
                if (data == null) {
                    return;
                }
                cropPhoto(data.getData());
                break;
            case CODE_CROP:
                try {
                    // Shows the crop at once. hand_icon_url only changes when the upload later
                    // answers with a URL.
                    ivHand.setImageBitmap(MediaStore.Images.Media.getBitmap(this.getContentResolver(), cropUri));// 显示图片
                    String filee = FileUtils.getPath(this, cropUri);
                    uploadFile(new File(filee));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

        }
        switch (requestCode) {
            case CODE_CAMERA1:
                cropPhoto1(cameraUri1);//调用系统裁剪
                break;
            case CODE_PIC1:
                if (data == null) {
                    return;
                }
                cropPhoto1(data.getData());
                break;
            case CODE_CROP1:
                try {
                    // QR code counterpart of the avatar case: ivCode shows the crop, and
                    // uploadFile1 may later replace code_icon_url.
                    ivCode.setImageBitmap(MediaStore.Images.Media.getBitmap(this.getContentResolver(), cropUri1));// 显示图片
                    String filee = FileUtils.getPath(this, cropUri1);
                    uploadFile1(new File(filee));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    private void shownianlinDialog() {

        // The dialog lists whatever age_group has loaded, so it has no items until that request
        // succeeds.
        String[] items = new String[ages.size()];
        for (int i = 0; i <ages.size() ; i++) {
            items[i]=ages.get(i);
        }
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("年龄选择");
        alertBuilder.setIcon(R.mipmap.nianlin);

        // Without an age_id no item is pre-selected. Ids are treated as 1-based positions in the
        // list, so age_id "3" pre-selects items[2]. Choosing an item only changes tvAge's text;
        // edit_my_card maps that text back to an id through ninalin_id.
        nianlinexuanze = TextUtils.isEmpty(age_id) ? 0 : Integer.valueOf(age_id);
        alertBuilder.setSingleChoiceItems(items,nianlinexuanze - 1,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvAge.setText(items[which]);
                    }
                });
        // Confirm only closes the dialog. The choice was written to tvAge when it was tapped, so
        // closing any other way keeps the last tapped label too.
        alertBuilder.setPositiveButton(getString(R.string.dialog_btn_confirm_text),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertBuilder.create().show();
    }
    /**
     * Recreates cropImage.jpg on external storage as an empty file and asks the system crop action
     * to write a JPEG there through EXTRA_OUTPUT. With return-data false, the result is read back
     * from cropUri rather than from the intent. Read and write grants are added only when the
     * source is this app's FileProvider Uri, as produced by openCamera.
     */
    private void cropPhoto(Uri data) {
        Log.d("test","uri000:"+data.toString());
        final File file = new File(Environment.getExternalStorageDirectory(), "cropImage.jpg");//创建新文件，存储裁剪后的图片
        if (file.exists()){
            file.delete();//如果文件存在，则删除它
        }
        try {
            file.createNewFile();//创建文件
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent("com.android.camera.action.CROP");//打开系统自带的裁剪图片的intent

        // 授予裁剪程序读写该Uri的权限
        if (data != null && data.toString().contains("content://com.welrozo.yangxm.fileprovider")) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        cropUri = Uri.fromFile(file);
        intent.setDataAndType(data, "image/*");
        // On one manufacturer's devices the aspect extras are 9998 and 9999; elsewhere the crop is
        // fixed at 1:1.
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
     * Same crop as cropPhoto, but it stores cropUri1 and reports under CODE_CROP1 so the result
     * reaches the QR code.
     */
    private void cropPhoto1(Uri data) {
        Log.d("test","uri111:"+data.toString());
        final File file = new File(Environment.getExternalStorageDirectory(), "cropImage.jpg");//创建新文件，存储裁剪后的图片
        if (file.exists()){
            file.delete();//如果文件存在，则删除它
        }
        try {
            file.createNewFile();//创建文件
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent("com.android.camera.action.CROP");//打开系统自带的裁剪图片的intent

        // 授予裁剪程序读写该Uri的权限
        if (data != null && data.toString().contains("content://com.welrozo.yangxm.fileprovider")) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        cropUri1 = Uri.fromFile(file);
        intent.setDataAndType(data, "image/*");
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
     * Grid version of the crop, reporting under CODE_CROP2 with output in cropUri2. It also grants
     * Uri access for sources from the media documents provider, which the document picker opened
     * by gotoPhotoAlbum can return.
     */
    private void cropPhoto2(Uri data) {
        Log.d("test","uri222:"+data.toString());
        final File file = new File(Environment.getExternalStorageDirectory(), "cropImage.jpg");//创建新文件，存储裁剪后的图片
        if (file.exists()){
            file.delete();//如果文件存在，则删除它
        }
        try {
            file.createNewFile();//创建文件
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent("com.android.camera.action.CROP");//打开系统自带的裁剪图片的intent

        // 授予裁剪程序读写该Uri的权限
        if (data != null && data.toString().contains("content://com.welrozo.yangxm.fileprovider")) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (data != null && data.toString().contains("content://com.android.providers.media.documents")) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        cropUri2 = Uri.fromFile(file);
        intent.setDataAndType(data, "image/*");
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
     * Posts the cropped avatar as multipart field img with start_name link. Only a non-empty
     * AppendData replaces hand_icon_url, so a failed or empty answer leaves the earlier URL to be
     * saved.
     */
    public void uploadFile(File file) throws IOException {
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPLOADS_IMG,new OkHttpClientManager.ResultCallback<UploadImgResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "头像上传失败");
            }
            @Override
            public void onResponse(UploadImgResponse response) {
                if (!TextUtils.isEmpty(response.AppendData)) {
                    hand_icon_url = response.AppendData;
                }
            }
        }, file, "img", new OkHttpClientManager.Param("start_name","link"),new OkHttpClientManager.Param("unionid",BaseApplication.splogin.getString("unionid", "")));
    }

    /**
     * QR code counterpart of uploadFile. Errors show nothing, and a non-empty answer replaces
     * code_icon_url.
     */
    public void uploadFile1(File file) throws IOException {
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPLOADS_IMG,new OkHttpClientManager.ResultCallback<UploadImgResponse>() {
            @Override
            public void onError(Request request, Exception e) {
            }
            @Override
            public void onResponse(UploadImgResponse response) {
                if (!TextUtils.isEmpty(response.AppendData)) {
                    code_icon_url= response.AppendData;// 二维码
                }
            }
        }, file, "img", new OkHttpClientManager.Param("start_name","link"),new OkHttpClientManager.Param("unionid",BaseApplication.splogin.getString("unionid", "")));
    }
    /**
     * Reads every row from the local DataBase query into beans, using channel as the name and h_id
     * as the id. An empty cursor gives an empty list, and the cursor is closed before returning.
     */
    private ArrayList<IndustryBean.AppendDataBean.TwoListBean> getData() {
        ArrayList<IndustryBean.AppendDataBean.TwoListBean> bee = new ArrayList<>();
        Cursor cursor = DataBase.getInstances(getApplicationContext()).query();
        if (cursor.moveToFirst()) {
            do {
                IndustryBean.AppendDataBean.TwoListBean bean = new IndustryBean.AppendDataBean.TwoListBean();
                String mName = cursor.getString(cursor.getColumnIndex("channel"));
                String mUrl = cursor.getString(cursor.getColumnIndex("h_id"));
                bean.setId(mUrl);
                bean.setName(mName);
                bee.add(bean);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return bee;
    }

    private String sq_type_id = "";
    @Override
    protected void onResume() {
        // Runs on first show and each return from another screen, including the industry picker
        // and the photo flows, so the industry label always reflects the stored rows.
        super.onResume();
        mMapView.onResume();
        // All three strings are cleared so a repeated resume does not append to the previous text.
        sq_type_idstr = "";
        sq_type_id = "";
        ct ="";
        infoList = getData();
        // With rows, ids are joined by commas and names by 、, and the trailing separator is cut
        // off. For example, ids 3 and 7 named A and B give sq_type_id "3,7" and the label "A、B".
        if(infoList.size()!=0){
            for (int i = 0;i<infoList.size();i++){
                sq_type_id = sq_type_id + infoList.get(i).getId()+",";
                ct = ct + infoList.get(i).getName()+"、";
            }
            if(!sq_type_id.equals("")){
                sq_type_id = sq_type_id.substring(0, sq_type_id.length() - 1);
                sq_type_idstr = ct .substring(0,ct .length() - 1);
            }
        }else{
            // With no rows, this loop runs once per entry of sq_type_idlist. sq_type_idlist is
            // empty unless filled elsewhere, and then the label shown is empty.
            for (int i = 0;i<sq_type_idlist.size();i++){
                sq_type_idlist.add(sq_type_name);
                ct = ct+sq_type_name +"、";
                sq_type_idstr = ct.substring(0,ct.length() - 1);
            }
        }

        tvIndustry.setText(sq_type_idstr);
    }

    /**
     * Posts the profile fields. Most are sent only when non-empty, so a field cleared on screen is
     * simply not sent. sex and is_map are always included. ResultType "0" shows success and
     * finishes the screen; any other value shows the server's message.
     */
    private void edit_my_card() {
        final String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String,String> map = new HashMap<String,String>();
        map.put("unionid", unionid);
        if(hand_icon_url!=null) {
            map.put("headimg",hand_icon_url);
        }
        // A name shorter than 2 characters is not sent at all; for example, "A" is dropped while
        // "Al" goes through.
        if(etName.getText().toString().length()>=2) {
            map.put("nick_name",etName.getText().toString());
        }
        map.put("sex", strmanx);
        // The age is saved by mapping tvAge's label back through ninalin_id. A label that is not
        // in the map sends no age_id.
        nianlinidshangchuan = ninalin_id.get(tvAge.getText().toString());
        if(nianlinidshangchuan != null && !nianlinidshangchuan.equals("")) {
            map.put("age_id", nianlinidshangchuan);
        }
        if(!tvPhone.getText().toString().equals("")) {
            map.put("mobile", tvPhone.getText().toString());
        }
        if(code_icon_url!=null ) {
            if (!code_icon_url.equals("")) {
                map.put("wx_ewm_url", code_icon_url);
            }
        }
        if(!sq_type_id.equals("")) {
            map.put("sq_type_id", sq_type_id);
        }
        if(!edCompany.getText().toString().equals("")) {
            map.put("company", edCompany.getText().toString());
        }
        if(!etPosition.getText().toString().equals("")) {
            map.put("position", etPosition.getText().toString());
        }
        if(!edOtherduties.getText().toString().equals("")) {
            map.put("industry_tag", edOtherduties.getText().toString());
        }
        if(!edLocation.getText().toString().equals("")) {
            map.put("address", edLocation.getText().toString());
        }
        map.put("is_map",stitch);
        if(!edIntroduce.getText().toString().equals("")) {
            map.put("share_my_introduct", edIntroduce.getText().toString());
        }
        if(!etEmail.getText().toString().equals("")) {
            map.put("email", etEmail.getText().toString());
        }
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.EDIT_MY_CARD,new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                e.toString();
            }@Override
            public void onResponse(ModifyBean response) {

                if(response.getResultType().equals("0")){
                    ToastUtil.showShort(getApplicationContext(), "修改成功");
                    finish();
                }else {
                    ToastUtil.showShort(getApplicationContext(), response.getMessage());
                }
            }

        },map);
    }

    /**
     * is_map value sent on save, kept in step with stSwitch by its listener.
     */
    private String stitch = "0";

    @Override
    public void clickCamera() {
        album();// 相册
    }

    @Override
    public void clickImage(int position) {
        Intent intent = new Intent(this, ShowActivity.class);
        intent.putParcelableArrayListExtra("data", mImageAdapter.getImages());
        intent.putExtra("pos", position);
        startActivityForResult(intent, SHOW_REQUEST);
    }
    /**
     * Below API 23, storage access comes with install and the picker opens directly. From API 23
     * both storage permissions must already be granted; otherwise they are requested and
     * onRequestPermissionsResult continues the flow.
     */
    public void album() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            gotoPhotoAlbum(ALBUM_REQUEST);// 相册
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                gotoPhotoAlbum(ALBUM_REQUEST);// 相册
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_ALBUM);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker only if the first result is granted and the second, when present, is
        // too. Any denial leaves the screen unchanged.
        if (requestCode == REQUEST_ALBUM && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && (grantResults.length < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            gotoPhotoAlbum(ALBUM_REQUEST);// 相册
        }
    }


    /**
     * The action set in the constructor is always replaced: ACTION_GET_CONTENT before API 19,
     * ACTION_OPEN_DOCUMENT from then on. The chosen Uri comes back in onActivityResult under the
     * given code.
     */
    public void gotoPhotoAlbum(int i) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        startActivityForResult(intent, i);
    }

    /**
     * Uploads a cropped grid image with start_name banner. On error, the item at pos is removed
     * from a copy of the list, the copy becomes the adapter data and videonum is set to its size.
     * On success, a non-empty AppendData replaces the item at pos with the server URL. Both paths
     * dismiss whatever dialog the dialog field holds when they run.
     */
    public void uploadFileimg(File file,final int pos) throws IOException {
        final String unionid = BaseApplication.splogin.getString("unionid", "");//unionid
        OkHttpClientManager.postAsyn(   NetworkUtils.FORMAL + NetworkUtils.UPLOADS_IMG,new OkHttpClientManager.ResultCallback<UploadImgResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                dialog.dismiss();
                ArrayList<ResList> images = new ArrayList<>(mImageAdapter.getImages());
                images.remove(pos);
                mImageAdapter.setData(images);
                videonum = images.size();
                ToastUtil.showShort(getApplicationContext(), "图片上传失败");
            }
            @Override
            public void onResponse(UploadImgResponse response) {
                dialog.dismiss();
                if (!TextUtils.isEmpty(response.AppendData)){
                    ResList rsoult = new ResList();
                    rsoult.data_url = response.AppendData;
                    mImageAdapter.motify(pos, rsoult);
                }
            }
        }, file, "img", new OkHttpClientManager.Param("start_name","banner"),new OkHttpClientManager.Param("unionid",unionid));

    }

    /**
     * Uploads a local video to the OSS bucket under a new mp4 object key from AliOSSUtil, logging
     * progress as it goes. On success the grid item at pos gets a public URL built from a signed
     * link. On failure the dialog closes and the errors are logged, while the grid entry stays as
     * it was.
     */
    public void uploadFilevideo(String string, final int pos) throws IOException {
        OSS oss = AliOSSUtil.infoAliOSS(ShufflingActivity.this);
        final String path = AliOSSUtil.getObjectKey("mp4");
        PutObjectRequest put = new PutObjectRequest("yangxiaomivideo", path, string);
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
                    // 取签名URL去掉查询参数，并换成视频域名
                    String videoUrl = oss.presignConstrainedObjectURL("yangxiaomivideo", path, 30 * 60);
                    // The signed link is valid for 30 * 60 = 1800 seconds. Cutting at "?" drops
                    // the signature, so "host/key.mp4?sig" becomes "host/key.mp4". The bucket's
                    // host prefix is then swapped for the target host before storing.
                    videoUrl = videoUrl.substring(0, videoUrl.indexOf("?"));
                    String original = "http://yangxiaomivideo.oss-cn-shanghai.aliyuncs.com";
                    String target = "http://video.example";
                    url = videoUrl.replace(original, target);
                    ResList rsoult = new ResList();
                    rsoult.data_url = url;
                    mImageAdapter.motify(pos, rsoult);
                } catch (ClientException e) {
                    e.printStackTrace();
                }
                Log.d("PutObject", "UploadSuccess" + url);

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                dialog.dismiss();
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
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
     * Grid item count used for the twelve-item cap. It is recounted from the adapter after
     * product_detail, viewer returns and image upload failures, and raised by one for each
     * successful add.
     */
    private int videonum = 0;
    private ArrayList<ResList> resList = new ArrayList<>();
    ArrayList<Banner_listBean> bannerlist = new ArrayList<>();
    /**
     * First step of saving: sends every grid item's data_url as a JSON array string in imgs, with
     * is_app 1. Only ResultType "0" goes on to edit_my_card, so a failed banner save also leaves
     * the profile unsent.
     */
    private void uploadContent() {
        final String unionid = BaseApplication.splogin.getString("unionid", "");
        JSONArray array = new JSONArray();
        ArrayList<ResList> auditions = mImageAdapter.getImages();
        // With no list from the adapter, nothing is saved at all, not even the profile.
        if (auditions == null)
            return;
        for (int i = 0; i < auditions.size(); i++) {
            array.put(auditions.get(i).data_url);
        }
        arraylist = array.toString();
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SAVE_BANNER,
                new OkHttpClientManager.ResultCallback<BaseResponse>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showLong(getApplicationContext(), "保存失败");


                    }

                    @Override
                    public void onResponse(BaseResponse response) {
                        if (TextUtils.equals(response.ResultType, "0")) {
                            edit_my_card();// 修改个人信息
                        } else {
                            ToastUtil.showLong(getApplicationContext(), "保存失败");
                        }

                    }
                }, new OkHttpClientManager.Param("imgs", array.toString()), new OkHttpClientManager.Param("unionid", unionid),
                new OkHttpClientManager.Param("is_app", "1"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        if(mlocationClient!=null){
            mlocationClient.onDestroy();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }
    /**
     * Searches for places matching the address text within 1000 m of the geocoded point, sorted by
     * distance, asking for page 0 with 3 results and no city code. Results arrive in
     * onPoiSearched.
     */
    protected void doSearchQuery(LatLonPoint point) {
        currentPage = 0;
        query = new PoiSearch.Query(edLocation.getText().toString(), "", cityCode);
        query.setPageSize(3);
        query.setPageNum(currentPage);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setBound(new PoiSearch.SearchBound(point, 1000, true));
        poiSearch.searchPOIAsyn();
    }

    // 地址转经纬度
    public void getLatlon(final String Address) {
        // Called on every keystroke, so one geocode request goes out per change. Each answer that
        // comes back moves the marker.
        GeocodeQuery query = new GeocodeQuery(Address, cityCode);
        geocoderSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
    }

    // 地理编码结果
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {// 地理编码
        // Only rCode 1000 with at least one match is handled; anything else leaves the map and
        // suggestions as they were.
        if (rCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                address = geocodeResult.getGeocodeAddressList().get(0);
                addressName = "经纬度值:" + address.getLatLonPoint() + "\n位置描述:" + address.getFormatAddress();
                Log.v("附近的值是：：：", addressName + "");
                MarkerOptions markerOptions = new MarkerOptions();
                // The old marker is removed first, so at most one geocode marker is ever on the
                // map.
                if (geocodeMarker != null) {
                    geocodeMarker.remove();
                }
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_ditu));
                markerOptions.position(new LatLng(address.getLatLonPoint().getLatitude(), address.getLatLonPoint().getLongitude()));
                geocodeMarker = aMap.addMarker(markerOptions);
                // Zooms to level 15 and centres on the first match, then looks for nearby places
                // to suggest.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(address.getLatLonPoint().getLatitude(), address.getLatLonPoint().getLongitude())));
                doSearchQuery(address.getLatLonPoint());
            }
        }
    }
    // 位置转地址
    public void getAddress(final LatLonPoint latLonPoint) {
        // Reverse geocodes within 1000 m of the point. onRegeocodeSearched only stores and logs
        // the result.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1000, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    // 位置转地址
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {// 逆地理编码
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null) {
                // Appends 附近 to the formatted address; addressName is only logged.
                addressName = result.getRegeocodeAddress().getFormatAddress() + "附近";
                Log.v("附近的值是：：：", addressName);
            }
        }
    }
    private int currentPage = 0;// 当前页面，从0开始计数
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;
    private String cityCode = "";
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {

        // A failed code or a missing POI list returns early and keeps the previous suggestions.
        if (rCode != 1000 || result == null || result.getPois() == null) {
            return;
        }
        List<PoiItem> poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
        ArrayList<String> str = new ArrayList<>();
        for (int i = 0; i < poiItems.size(); i++) {
            // Each suggestion is the PoiItem's toString text, and that text is what a tap copies
            // into the address field.
            str.add(result.getPois().get(i).toString());
        }
        mList = new ArrayList<>();
        for (int i = 0; i < str.size(); i++) {
            mList.add(str.get(i));
        }
        adapter = new SearchAdapter(this);
        adapter.setDataSource(mList);
        lv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Setting the text fires onTextChanged again, so the chosen suggestion is geocoded
                // in turn and the suggestion list refreshes.
                edLocation.setText(mList.get(position));
            }
        });
    }
    ArrayList<String> mList;

    @Override
    public void onFinishDrag() {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change, including one that empties the field, geocodes the full current text.
        getLatlon(s.toString());
    }
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    private void Mapinfo() {
        // Styles the my-location dot with a 2000 ms interval and makes this activity the map's
        // location source, so the map calls activate and deactivate. It must run after aMap is set
        // in onCreate.
        aMap.setMapLanguage("zh_cn");
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // The style object is changed after its first use and then set again, so the locate-once
        // type and the custom icon take effect.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//定位一次，且将视角移动到地图中心点。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_ditu));//设置小蓝点的图标
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);// 隐藏缩放按钮
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {

        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                // 地址为空时才把视角移到当前位置
                if (edLocation.getText().toString().length() <= 0) {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                }
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }
}
