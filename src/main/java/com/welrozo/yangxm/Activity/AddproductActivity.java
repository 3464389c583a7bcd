/*
 * Runs a form that creates or edits one product. onCreate reads type_id and product_item_id from
 * the launching intent, asks the server for the existing product, and sets up two three-column
 * image grids that can be dragged and tapped. Each picked file is uploaded on its own, and the
 * server URL replaces the grid entry. A picked cover goes through camera or gallery, then crop,
 * then upload. Saving sends the form fields, the cover URL and both grids' URL lists as JSON
 * arrays in one POST. The per-grid image and video counters must stay in step with the adapter
 * lists, because every add, failed upload and deletion goes through them.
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
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.ImageAdapter;
import com.welrozo.yangxm.Adapter.ImageAdapter1;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GarbageBean;
import com.welrozo.yangxm.Bean.ProducteditorBean;
import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.Bean.ResList1;
import com.welrozo.yangxm.Bean.ResultBean;
import com.welrozo.yangxm.Dialog.MyDialog;
import com.welrozo.yangxm.Dialog.PicturesDialog;
import com.welrozo.yangxm.Holder.DividerGridItemDecoration;
import com.welrozo.yangxm.Holder.MyItemTouchCallback;
import com.welrozo.yangxm.Holder.OnRecyclerItemClickListener;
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
import java.util.Map;

import org.json.JSONArray;

/**
 * Both adapters report taps through the same clickCamera and clickImage callbacks, so the num
 * field records which grid was tapped. The drag callback is shared by both grids.
 */
public class AddproductActivity extends AppCompatActivity implements ImageAdapter.ItemClickListener,ImageAdapter1.ItemClickListener, MyItemTouchCallback.OnDragListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.et_producttitle)
    EditText etProducttitle;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.iv_cover)
    ImageView ivCover;

    /**
     * Permission request codes, matched in onRequestPermissionsResult to resume opening the picker
     * for the first or second grid.
     */
    private static final int REQUEST_ALBUM=9;
    private static final int REQUEST_ALBUM1=10;
    /**
     * Result codes for the grid pickers and the preview screens. They must stay different from the
     * CODE_* values, because onActivityResult runs its cover switch and its grid if-chain on the
     * same requestCode.
     */
    private static final int ALBUM_REQUEST = 5;
    private static final int ALBUM_REQUEST1 = 6;
    private static final int SHOW_REQUEST = 7;
    private static final int SHOW_REQUEST1 = 8;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.st_switch)
    Switch stSwitch;
    @BindView(R.id.st_switch1)
    Switch stSwitch1;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_place)
    EditText etPlace;
    @BindView(R.id.bt_preview)
    Button btPreview;
    @BindView(R.id.bt_keep)
    Button btKeep;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.rl_parameter)
    RelativeLayout rlParameter;
    /**
     * Adapter for the first grid, whose URLs are saved as product_banner. Uploads to it use
     * start_name "banner" for images and "cards" for videos.
     */
    private ImageAdapter mImageAdapter;
    /**
     * Adapter for the second grid, whose URLs are saved as product_detail.
     */
    private ImageAdapter1 mImageAdapter1;
    /**
     * Progress dialog for the latest grid upload. Each new upload overwrites it, and each upload
     * callback dismisses whatever dialog this field holds when it runs.
     */
    private MyDialog dialog;

    /**
     * Sent as new_type with every save. It keeps whatever the intent held, so it can be null.
     */
    private String type_id = "";
    /**
     * Null when the intent has no such extra, which marks a new product. add_edit_product_index
     * sets it to the id the server returns.
     */
    private String product_item_id = "";
    /**
     * Request codes for the cover flow: gallery pick, camera capture and crop. The cover switch in
     * onActivityResult dispatches on them.
     */
    private  final int CODE_PIC = 0;
    private final int CODE_CAMERA = 1;
    private final int CODE_CROP = 3;
    private final int CODE_PERMISSION = 4;
    /**
     * Kept in a field because the camera writes to this URI, and onActivityResult crops from it
     * rather than from the result intent.
     */
    private Uri cameraUri;
    /**
     * File URI of cropImage.jpg. The crop result is read back from here.
     */
    private Uri cropUri;
    /**
     * Server URL of the cover. Saving is refused while it is empty. It is filled from the loaded
     * product or from a successful cover upload.
     */
    private String product_item_icon_url = "";
    /**
     * Backing list handed to the first grid's adapter. product_detail appends the loaded entries
     * to it.
     */
    private ArrayList<ResList> resList = new ArrayList<>();
    private ArrayList<ResList1> resList1 = new ArrayList<>();
    ArrayList<ProducteditorBean> produlist= new ArrayList<>();
    /**
     * Counts of images and videos in the first grid (imgnum, videonum) and the second grid
     * (imgnum1, videonum1). They enforce at most 4 images and 1 video per grid, and are recounted
     * after the preview screen returns.
     */
    private int imgnum = 0, videonum = 0,imgnum1 = 0, videonum1 = 0;
    /**
     * Which grid was tapped last: 0 for the first, 1 for the second. While it is still -1,
     * clickCamera and clickImage do nothing.
     */
    private int num = -1;
    /**
     * JSON text of the second grid's URLs, built in add_edit_product and sent as product_detail.
     */
    private String arraylist1;
    private String arraylist;
    /**
     * Visibility flags sent as "1" or "0". Before saving they are taken from stSwitch and
     * stSwitch1.
     */
    private String square_type;
    private String friend_type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addproduct);
        // Must follow setContentView. The @BindView fields stay null until this binds them to the
        // inflated layout.
        ButterKnife.bind(this);
        tvTitle.setText("添加产品");

        //获取各种id
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, so a new product leaves product_item_id
        // null. The rl_parameter branch relies on that null.
        if (intent != null) {
            type_id = intent.getStringExtra("type_id");
            product_item_id = intent.getStringExtra("product_item_id");
        }
        product_detail();
        //装修图片相关
        mImageAdapter = new ImageAdapter(this, this);
        // Both grids lay out three cells per row, with the same divider decoration.
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(mImageAdapter);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview.addItemDecoration(new DividerGridItemDecoration(this));
        //详情图片相关
        mImageAdapter1 = new ImageAdapter1(this, this);
        recyclerview1.setHasFixedSize(true);
        recyclerview1.setAdapter(mImageAdapter1);
        recyclerview1.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview1.addItemDecoration(new DividerGridItemDecoration(this));

        mImageAdapter.setImageList(resList);
        // Dragging is handled by MyItemTouchCallback on the adapter. The list order after a drag
        // is the order add_edit_product serialises.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MyItemTouchCallback(mImageAdapter).setOnDragListener(this));
        itemTouchHelper.attachToRecyclerView(recyclerview);

        mImageAdapter1.setImageList(resList1);
        ItemTouchHelper itemTouchHelper1 = new ItemTouchHelper(new MyItemTouchCallback(mImageAdapter1).setOnDragListener(this));
        itemTouchHelper1.attachToRecyclerView(recyclerview1);



        // Taps on the last position go to the picker, and any other position opens the preview
        // screen for that item.
        recyclerview.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerview) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Set before dispatching so that clickCamera and clickImage act on this grid and
                // not the other.
                num = 0;
                // For example, with item count 4, a tap at position 3 opens the picker, and taps
                // at positions 0 to 2 open the preview at that position.
                if (vh.getLayoutPosition() == mImageAdapter.getItemCount() - 1) {//最后的删除和加号
                    clickCamera();
                } else {
                    clickImage(vh.getLayoutPosition());
                }
            }
        });
        recyclerview1.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerview1) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                num = 1;
                if (vh.getLayoutPosition() == mImageAdapter1.getItemCount() - 1) {//最后的删除和加号
                    clickCamera();
                } else {
                    clickImage(vh.getLayoutPosition());
                }
            }
        });

    }

    /**
     * Loads the existing product for product_item_id and fills the form and both grids. Errors show
     * a message, and an existing product's screen is closed so the empty form cannot be saved.
     */
    public void product_detail() {
        // The user id is read from the login preferences, and an empty string is sent when none is
        // stored.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        final Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        params.put("product_id", product_item_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_DETAIL, new OkHttpClientManager.ResultCallback<ProducteditorBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "服务器异常");
                // A new product has no id to load, so only the screen for an existing product is
                // closed on error.
                if (product_item_id != null && !product_item_id.equals("")) {
                    finish();
                }
            }

            @Override
            public void onResponse(ProducteditorBean re) {
                produlist.clear();
                if (re != null && re.getAppendData() != null) {
                    for (int i = 0;i < produlist.size();i++){
                        produlist.add(re);
                    }
                    // Keeping the loaded cover URL lets an unchanged cover pass the save check.
                    product_item_icon_url = re.getAppendData().getCover_img();
                    etProducttitle.setText(re.getAppendData().getTitle());
                    etDescribe.setText(re.getAppendData().getDescribe());
                    ImageLoader.getInstance().displayImage(re.getAppendData().getCover_img(), ivCover);
                    etPrice.setText(re.getAppendData().getPrice());
                    etPlace.setText(re.getAppendData().getAddress());
                    square_type = re.getAppendData().getSquare_type();
                    friend_type = re.getAppendData().getFriend_type();
                    // With no square_type in the response, only the first switch is opened, and
                    // the second keeps its layout default.
                    if(square_type == null){
                        stSwitch.open();
                    }else{
                        if(square_type.equals("1")) {
                            stSwitch.open();
                        }else{
                            stSwitch.close();
                        }
                        // "1".equals tolerates a null friend_type, so null closes the second
                        // switch.
                        if("1".equals(friend_type)){
                            stSwitch1.open();
                        }else{
                            stSwitch1.close();
                        }
                    }
                    for (int i = 0;i < re.getAppendData().getImg().size();i++){
                        String url = re.getAppendData().getImg().get(i).getImg();
                        if (url != null) {
                            // An mp4 URL that contains "protected" is cut before "@!". For
                            // example, "x/protected/v.mp4@!s" becomes "x/protected/v.mp4". Every
                            // other URL is stored unchanged.
                            if(url.contains(".mp4") ){
                                if(url.contains("protected")){
                                String subStr = url.substring(0, url.indexOf("@!"));
                                    ResList m = new ResList();
                                    m.data_url = subStr;
                                    resList.add(m);
                                }else{
                                    ResList m = new ResList();
                                    m.data_url = url;
                                    resList.add(m);
                                }
                            }else {
                                ResList m = new ResList();
                                m.data_url = url;
                                resList.add(m);
                            }
                        }

                    }
                    // Counts the loaded items so that the 4-image and 1-video limits also apply to
                    // media that already exist. Entries whose URL ends in "mp4" count as videos,
                    // and all others count as images.
                    for (int j = 0; j <mImageAdapter.getImages().size() ; j++) {
                        if (mImageAdapter.getImages().get(j).data_url != null) {
                            if (mImageAdapter.getImages().get(j).data_url.endsWith("mp4")) {
                                videonum++;
                            } else {
                                imgnum++;
                            }
                        }
                    }
                    // Same URL handling as above, applied to the detail list for the second grid.
                    for (int i = 0;i < re.getAppendData().getImg_detail().size();i++) {
                        String url1 = re.getAppendData().getImg_detail().get(i).getImg();
                        if (url1 != null) {
                            if(url1.contains(".mp4")){
                                if(url1.contains("protected")){
                                String subStr1 = url1.substring(0, url1.indexOf("@!"));
                                    ResList1 m1 = new ResList1();
                                    m1.data_url = subStr1;
                                    resList1.add(m1);
                                }else{
                                    ResList1 m1 = new ResList1();
                                    m1.data_url = url1;
                                    resList1.add(m1);
                                }
                            }else {
                                ResList1 m1 = new ResList1();
                                m1.data_url = url1;
                                resList1.add(m1);
                            }
                        }

                    }
                    // Recounts the second grid in the same way, so that its limits include loaded
                    // items.
                    for (int j = 0;j < mImageAdapter1.getImages().size() ; j++) {
                            if (mImageAdapter1.getImages().get(j).data_url.endsWith("mp4")) {
                                videonum1++;
                            } else {
                                imgnum1++;
                            }
                    }
                    // The lists were filled directly, so both adapters are told to redraw.
                    mImageAdapter.notifyDataSetChanged();
                    mImageAdapter1.notifyDataSetChanged();
                }
            }
        }, params);
    }

    @OnClick({R.id.rl_cover, R.id.bt_keep, R.id.rl_parameter, R.id.ib_finish, R.id.bt_preview})
    public void onViewClicked(View view) {
        // rl_cover starts the cover flow, bt_keep saves, rl_parameter goes on to specifications,
        // ib_finish closes, and bt_preview does nothing.
        switch (view.getId()) {
            case R.id.rl_cover:
                //弹出底部对话框操作（拍照和相册）
                final PicturesDialog picturesDialog = new PicturesDialog(this,R.style.MyDialog);
                picturesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                picturesDialog.show();
                TextView pictures = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_pictures);
                TextView photoalbum = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_photoalbum);
                TextView cancel = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_cancel);
                pictures.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //拍照
                        openCamera();
                        picturesDialog.dismiss();
                    }
                });
                photoalbum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //相册
                        openPhoto();
                        picturesDialog.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消
                        picturesDialog.dismiss();
                    }
                });
                break;
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_keep:  //保存
                // The switch states are turned into the "1"/"0" flags sent by add_edit_product.
                if(stSwitch.isOpen()== true){
                    square_type = "1";
                }else{
                    square_type = "0";
                }
                if(stSwitch1.isOpen()== true){
                    friend_type = "1";
                }else{
                    friend_type = "0";
                }
                // Checks run in order (title, description, cover URL, price, place), and only the
                // first empty one is reported. For example, a form missing both title and price
                // shows only the title message.
                if (etProducttitle.getText().toString().equals("")) {
                    ToastUtil.showShort(getApplicationContext(), "产品标题不能为空");
                } else if (etDescribe.getText().toString().equals("")) {
                    ToastUtil.showShort(getApplicationContext(), "产品描述不能为空");
                } else if (product_item_icon_url.equals("")) {
                    ToastUtil.showShort(getApplicationContext(), "产品封面不能为空");
                } else if (etPrice.getText().toString().equals("")) {
                    ToastUtil.showShort(getApplicationContext(), "产品价格不能为空");
                } else if (etPlace.getText().toString().equals("")) {
                    ToastUtil.showShort(getApplicationContext(), "产品产地不能为空");
                }else {
                    add_edit_product();
                }
                break;
            case R.id.rl_parameter:
                // A product without an id is first created from the basic fields so that the
                // specifications screen gets an id. An existing or empty-string id skips straight
                // to that screen.
                if(product_item_id == null){
                    if(stSwitch.isOpen()== true){
                        square_type = "1";
                    }else{
                        square_type = "0";
                    }
                    if(stSwitch1.isOpen()== true){
                        friend_type = "1";
                    }else{
                        friend_type = "0";
                    }
                    if (etProducttitle.getText().toString().equals("")) {
                        ToastUtil.showShort(getApplicationContext(), "产品标题不能为空");
                    } else if (etDescribe.getText().toString().equals("")) {
                        ToastUtil.showShort(getApplicationContext(), "产品描述不能为空");
                    } else if (product_item_icon_url.equals("")) {
                        ToastUtil.showShort(getApplicationContext(), "产品封面不能为空");
                    } else if (etPrice.getText().toString().equals("")) {
                        ToastUtil.showShort(getApplicationContext(), "产品价格不能为空");
                    } else if (etPlace.getText().toString().equals("")) {
                        ToastUtil.showShort(getApplicationContext(), "产品产地不能为空");
                    }else {
                        add_edit_product_index();

                    }
                }else {
                    // The specifications screen receives the product id under the extra key
                    // "chanpinidid".
                    Intent intent1 = new Intent(getApplicationContext(), SpecificationsActivity.class);
                    intent1.putExtra("chanpinidid", product_item_id);
                    startActivity(intent1);
                }
                break;
            // The preview button has no action.
            case R.id.bt_preview:
                break;
        }
    }
    /**
     * Posts only the basic fields, without the grids or the switch flags, to create a product
     * record. It then opens the specifications screen with the id from AppendData.
     */
    public void add_edit_product_index(){
        String unionid = BaseApplication.splogin.getString("unionid", "");
        final Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        params.put("title", etProducttitle.getText().toString());
        params.put("cover_img", product_item_icon_url);
        params.put("address", etPlace.getText().toString());
        params.put("price", etPrice.getText().toString());
        params.put("describe", etDescribe.getText().toString());
        params.put("new_type", type_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADD_EDIT_PRODUCT_INDEX, new OkHttpClientManager.ResultCallback<GarbageBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "服务器异常");
            }

            @Override
            public void onResponse(GarbageBean re) {
                // AppendData carries the new product id. It is stored so that later saves and
                // parameter taps treat this as an existing product.
                if(re.getAppendData() != null) {
                    product_item_id = re.getAppendData();
                    Intent intent1 = new Intent(getApplicationContext(), SpecificationsActivity.class);
                    intent1.putExtra("chanpinidid", product_item_id);
                    startActivity(intent1);
                }
            }
        }, params);

    }

    /**
     * Builds the full save request from the form, both grids and the switch flags. It returns
     * early without posting if either adapter has no list.
     */
    public void add_edit_product() {
        //收集详情图和装修图地址

        ArrayList<ResList1> data1 = mImageAdapter1.getImages();
        if (data1 == null) return;
        JSONArray mJSONArray1 = new JSONArray();
        // Each grid item adds its data_url in list order. For example, two items give ["u1","u2"].
        for (int i = 0; i < data1.size(); i++) {
            mJSONArray1.put(data1.get(i).data_url);
        }
        arraylist1 = mJSONArray1.toString();

        ArrayList<ResList> data = mImageAdapter.getImages();
        if (data == null) return;
        JSONArray mJSONArray = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
            mJSONArray.put(data.get(i).data_url);
        }
        arraylist = mJSONArray.toString();


//与后台交互
        String unionid = BaseApplication.splogin.getString("unionid", "");
        final Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        params.put("title", etProducttitle.getText().toString());
        params.put("cover_img", product_item_icon_url);
        params.put("address", etPlace.getText().toString());
        params.put("price", etPrice.getText().toString());
        params.put("product_banner", arraylist);
        params.put("product_detail", arraylist1);
        // product_id is included only for an existing product and is left out for a new one.
        if(product_item_id != null && !product_item_id.equals("")) {
            params.put("product_id", product_item_id);
        }
        params.put("describe", etDescribe.getText().toString());
        params.put("new_type", type_id);
        params.put("is_app", "1");
        params.put("square_type", square_type);
        params.put("friend_type", friend_type);



        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADD_EDIT_PRODUCT, new OkHttpClientManager.ResultCallback<ResultBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "服务器异常");

            }

            @Override
            public void onResponse(ResultBean re) {
                // A resultType of "0" closes the form and confirms the save. Any other value shows
                // the server's message, and the form stays open.
                if ("0".equals(re.getResultType())) {
                    finish();
                    ToastUtil.showShort(getApplicationContext(), "保存成功");
                } else {
                    ToastUtil.showShort(getApplicationContext(), "" + re.getMessage());
                }
            }
        }, params);
    }


    /**
     * 打开相机
     */
    private void openCamera() {
        // The camera writes its photo to temp.jpg in the external storage root, not into the
        // result intent.
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");//传递路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            cameraUri = FileProvider.getUriForFile(this, "com.welrozo.yangxm.fileprovider", file);
        } else {
            cameraUri = Uri.fromFile(file);
        }
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intentCamera, CODE_CAMERA);
    }
    /**
     * 打开相册
     */
    private void openPhoto() {
        // The gallery pick returns the chosen image's URI in the result data, and that URI goes on
        // to cropping.
        Intent intentPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intentPhoto, CODE_PIC);
    }
    /**
     * 处理回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, gallery, crop or preview ends here before any branch, so no counters
        // or lists change.
        if (resultCode == RESULT_CANCELED) return;
        switch (requestCode) {  //封面图
            case CODE_PIC:
                // The gallery result needs a data URI. The camera branch does not, because it uses
                // cameraUri.
                if (data == null) return;
                cropPhoto(data.getData());
                break;
            case CODE_CAMERA:
                cropPhoto(cameraUri);
                break;
            case CODE_CROP:
                try {
                    // The cropped bitmap is shown at once, and the file at cropUri's path is
                    // uploaded. uploadFile sets the cover URL only when the upload succeeds.
                    ivCover.setImageBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), cropUri));
                    String path = FileUtils.getPath(this, cropUri);
                    uploadFile(new File(path));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }


        // The grid branches use plain ifs after the switch, and their codes differ from the cover
        // codes, so at most one side acts on a given result.
        if (requestCode == ALBUM_REQUEST) { //相册选图装修图
            //如果是文件选择模式，需要获取Uri
            //用户选择的文件
            Uri uri = data.getData();
            // The picked URI is turned into a file path so the name can be checked for ".mp4" and
            // the size read.
            File file = new File(FileUtils.getPath(AddproductActivity.this, uri));
            String name = file.getName();
            long size = file.length();
            // The file type is decided by the ".mp4" suffix alone. Every other file goes through
            // the image path.
            if (name.endsWith(".mp4")) {
                Log.i("liu==video",""+videonum);
                if (videonum >= 1) {
                    ToastUtil.showShort(getApplicationContext(), "最多可以上传1个视频");

                } else {
                    // The limit is 30,000,000 bytes. For example, a 31,000,000-byte video is
                    // refused, and neither the grid nor the counter changes.
                    if (size > 30000000) {
                        ToastUtil.showShort(getApplicationContext(), "视频最大不可超过30M");

                    } else {
                        ResList m = new ResList();
                        m.uri = uri;
                        // addImage returns the position of the new entry. The upload callback
                        // later replaces that entry with the server URL, or removes it on failure.
                        int index = mImageAdapter.addImage(m);
                        try {
                            dialog = MyDialog.showDialog(this);
                            dialog.show();
                            uploadFilevideo(new File(FileUtils.getPath(AddproductActivity.this, uri)), index);
                            // The video is counted once the upload has started. A failed upload
                            // removes it again.
                            videonum++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            } else {
                Log.i("liu==img",""+imgnum);
                // With 4 images already counted, a fifth is refused before anything is added.
                if (imgnum >= 4) {
                    ToastUtil.showShort(getApplicationContext(), "最多可以上传4张图片");
                } else {
                    ResList m = new ResList();
                    m.uri = uri;
                    int index = mImageAdapter.addImage(m);
                    try {
                        dialog = MyDialog.showDialog(this);
                        dialog.show();
                        uploadFileimg(new File(FileUtils.getPath(AddproductActivity.this, uri)), index);
                        // The image is counted once the upload has started. A failed upload
                        // removes it again.
                        imgnum++;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


        } else if (requestCode == ALBUM_REQUEST1) {   //详情图
            //如果是文件选择模式，需要获取Uri
            //用户选择的文件
            Uri uri = data.getData();
            // Same flow as the first grid, applied to the second grid's adapter and counters.
            File file = new File(FileUtils.getPath(AddproductActivity.this, uri));
            String name = file.getName();
            long size = file.length();
            if (name.endsWith(".mp4")) {
                Log.i("liu==video",""+videonum1);
                if (videonum1 >= 1) {
                    ToastUtil.showShort(getApplicationContext(), "最多可以上传1个视频");

                } else {
                    if (size > 30000000) {
                        ToastUtil.showShort(getApplicationContext(), "视频最大不可超过30M");

                    } else {
                        ResList1 m = new ResList1();
                        m.uri = uri;
                        int index = mImageAdapter1.addImage(m);
                        try {
                            dialog = MyDialog.showDialog(this);
                            dialog.show();
                            uploadFilevideo1(new File(FileUtils.getPath(AddproductActivity.this, uri)), index);
                            // Counted as soon as the upload starts. uploadFilevideo1's error
                            // callback takes it back off.
                            videonum1++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            } else {
                Log.i("liu==img",""+imgnum1);
                if (imgnum1 >= 4) {
                    ToastUtil.showShort(getApplicationContext(), "最多可以上传4张图片");
                } else {
                    ResList1 m = new ResList1();
                    m.uri = uri;
                    int index = mImageAdapter1.addImage(m);
                    try {
                        dialog = MyDialog.showDialog(this);
                        dialog.show();
                        uploadFileimg1(new File(FileUtils.getPath(AddproductActivity.this, uri)), index);
                        imgnum1++;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }else if(requestCode == SHOW_REQUEST){ //装修图删除后
            // The preview screen returns the grid's remaining items under "data", and that list
            // replaces the adapter's contents.
            ArrayList<ResList> list = data.getParcelableArrayListExtra("data");
            mImageAdapter.setData(list);
            // Both counters are reset and rebuilt from the returned list, so deletions made in the
            // preview free up room. Items with a null data_url are not counted.
            videonum = 0;
            imgnum = 0;
            for (int j = 0; j <mImageAdapter.getImages().size() ; j++) {
                if (mImageAdapter.getImages().get(j).data_url != null) {
                    if (mImageAdapter.getImages().get(j).data_url.endsWith("mp4")) {
                        videonum++;
                    } else {
                        imgnum++;
                    }
                }

            }
        }else if(requestCode == SHOW_REQUEST1){  //详情图删除后
            // Same replace-and-recount step for the second grid after its preview screen returns.
            ArrayList<ResList1> data1 = data.getParcelableArrayListExtra("data");
            mImageAdapter1.setData(data1);
            videonum1 = 0;
            imgnum1 = 0;
            for (int j = 0; j <mImageAdapter1.getImages().size() ; j++) {
                if (mImageAdapter1.getImages().get(j).data_url != null) {
                    if (mImageAdapter1.getImages().get(j).data_url.endsWith("mp4")) {
                        videonum1++;
                    } else {
                        imgnum1++;
                    }
                }

            }
        }
    }
    /**
     * Starts a crop of the given image into cropImage.jpg. The cover is then shown and uploaded
     * from the CODE_CROP result.
     */
    private void cropPhoto(Uri uri) {
        File file = new File(Environment.getExternalStorageDirectory(), "cropImage.jpg");
        // Any earlier crop output is deleted and an empty file recreated, so the bitmap read later
        // comes from this crop.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intentCrop = new Intent("com.android.camera.action.CROP");
        if (uri != null) {
            // Read and write grants are added only for this app's own FileProvider URIs, which the
            // crop activity could not open otherwise. Gallery URIs are passed without them.
            if (uri.toString().contains("content://com.welrozo.yangxm.fileprovider")) {
                intentCrop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intentCrop.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        cropUri = Uri.fromFile(file);
        intentCrop.setDataAndType(uri, "image/*");
        // Huawei devices get their own aspect pair, and all other devices crop to a 1:1 square.
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            intentCrop.putExtra("aspectX", 9998);
            intentCrop.putExtra("aspectY", 9999);
        } else {
            intentCrop.putExtra("aspectX", 1);
            intentCrop.putExtra("aspectY", 1);
        }
        intentCrop.putExtra("crop", "true");
        intentCrop.putExtra("scale", true);
        // With return-data false, the cropped image is not expected in the result intent. It is
        // read from the EXTRA_OUTPUT file.
        intentCrop.putExtra("return-data", false);
        intentCrop.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intentCrop.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intentCrop.putExtra("noFaceDetection", true);
        startActivityForResult(intentCrop, CODE_CROP);
    }

    /**
     * Uploads the cover under start_name "product". Only a non-empty response replaces
     * product_item_icon_url, and a failure shows a message and redisplays the previous cover.
     */
    public void uploadFile(final File file) throws IOException {
        // The file is sent as the "img" part, together with start_name and the user's unionid.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPLOADS_IMG,
                new OkHttpClientManager.ResultCallback<UploadImgResponse>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(getApplicationContext(), "封面上传失败");
                        ImageLoader.getInstance().displayImage(product_item_icon_url, ivCover);
                    }

                    @Override
                    public void onResponse(final UploadImgResponse response) {
                        if (!TextUtils.isEmpty(response.AppendData)) {
                            product_item_icon_url = response.AppendData;
                        }
                    }
                }, file, "img", new OkHttpClientManager.Param(
                        "start_name", "product"), new OkHttpClientManager.Param("unionid", BaseApplication.splogin.getString("unionid", "")));
    }

    @Override
    public void clickCamera() {
        // Routes the add cell to the picker for the grid tapped last. REQUEST_ALBUM and
        // ALBUM_REQUEST belong to grid 0, and the …1 codes belong to grid 1.
        if(num == 0){
            album();
        }else if(num == 1){
            album1();
        }
    }

    @Override
    public void clickImage(int position) {
        // Opens the preview screen for the tapped grid with its whole list and the tapped
        // position. The screen's result comes back as SHOW_REQUEST or SHOW_REQUEST1.
        if(num == 0){
            Intent intent1 = new Intent(this,ShowActivity.class);
            intent1.putParcelableArrayListExtra("data", mImageAdapter.getImages());
            intent1.putExtra("pos", position);
            startActivityForResult(intent1, SHOW_REQUEST);
        }else if(num == 1){
            Intent intent1 = new Intent(this,ShowActivity1.class);
            intent1.putParcelableArrayListExtra("data", mImageAdapter1.getImages());
            intent1.putExtra("pos", position);
            startActivityForResult(intent1, SHOW_REQUEST1);
        }
    }

    /**
     * Nothing is needed when a drag ends, because the adapter list order is read when saving.
     */
    @Override
    public void onFinishDrag() {

    }
    @Override
    protected void onResume() {
        // Only the first grid is refreshed on resume.
        super.onResume();
        mImageAdapter.notifyDataSetChanged();
    }


    public void album() {
        // Below Android 6.0, storage permissions are granted at install time, so the picker opens
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            gotoPhotoAlbum(ALBUM_REQUEST);
        } else if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // If either storage permission is missing, both are requested. The picker then opens
            // from onRequestPermissionsResult once they are granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_ALBUM);
        } else {
            gotoPhotoAlbum(ALBUM_REQUEST);
        }
    }
    public void album1() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            gotoPhotoAlbum1(ALBUM_REQUEST1);
        } else if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_ALBUM1);
        } else {
            gotoPhotoAlbum1(ALBUM_REQUEST1);
        }
    }
    /**
     * The initial ACTION_VIEW is always replaced by setAction below. Android 4.4 and later use the
     * document picker, and older versions use GET_CONTENT.
     */
    public void gotoPhotoAlbum(int requestCode) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // 适配android 4.4 以下版本
            i.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            i.setAction(Intent.ACTION_OPEN_DOCUMENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
        }
        startActivityForResult(i, requestCode);
    }
    public void gotoPhotoAlbum1(int requestCode) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // 适配android 4.4 以下版本
            i.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            i.setAction(Intent.ACTION_OPEN_DOCUMENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
        }
        startActivityForResult(i, requestCode);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes the grid pick after the permission prompt, but only when verifyPermissions
        // accepts the grant results. A refused request opens nothing.
        switch (requestCode) {
            case REQUEST_ALBUM:
                if (FileUtils.verifyPermissions(grantResults)) {
                    gotoPhotoAlbum(ALBUM_REQUEST);
                }
                break;
            case REQUEST_ALBUM1:
                if (FileUtils.verifyPermissions(grantResults)) {
                    // gotoPhotoAlbum and gotoPhotoAlbum1 build the same intent. ALBUM_REQUEST1
                    // still routes the result to the second grid.
                    gotoPhotoAlbum(ALBUM_REQUEST1);
                }
                break;
        }
    }
    /**
     * Uploads one first-grid image under start_name "banner". index is the slot addImage reserved
     * for it.
     */
    public void uploadFileimg(final File file, final int index) throws IOException {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPLOADS_IMG,
                new OkHttpClientManager.ResultCallback<UploadImgResponse>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        dialog.dismiss();
                        // On failure, the placeholder at index is removed and the image count
                        // undone, which reverses the increment made in onActivityResult.
                        mImageAdapter.getImages().remove(index);
                        mImageAdapter.notifyDataSetChanged();
                        imgnum--;
                    }

                    @Override
                    public void onResponse(final UploadImgResponse response) {
                        dialog.dismiss();
                        // An empty AppendData leaves the placeholder in place, holding only its
                        // local uri.
                        if (!TextUtils.isEmpty(response.AppendData)) {
                            ResList m = new ResList();
                            m.data_url = response.AppendData;
                            mImageAdapter.motify(index, m);
                        }
                    }
                }, file, "img", new OkHttpClientManager.Param(
                        "start_name", "banner"), new OkHttpClientManager.Param("unionid", unionid));
    }
    public void uploadFileimg1(final File file, final int index) throws IOException {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPLOADS_IMG,
                new OkHttpClientManager.ResultCallback<UploadImgResponse>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        dialog.dismiss();
                        mImageAdapter1.getImages().remove(index);
                        mImageAdapter1.notifyDataSetChanged();
                        imgnum1--;
                    }

                    @Override
                    public void onResponse(final UploadImgResponse response) {
                        dialog.dismiss();
                        if (!TextUtils.isEmpty(response.AppendData)) {
                            ResList1 m = new ResList1();
                            m.data_url = response.AppendData;
                            mImageAdapter1.motify(index, m);
                        }
                    }
                }, file, "img", new OkHttpClientManager.Param(
                        "start_name", "banner"), new OkHttpClientManager.Param("unionid", unionid));
    }
    //上传视频（装修图）
    public void uploadFilevideo(final File file, final int index) throws IOException {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        // Videos go to the video endpoint but keep the "img" part name, tagged with start_name
        // "cards".
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPLOAD_VIDEO,
                new OkHttpClientManager.ResultCallback<UploadImgResponse>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        dialog.dismiss();
                        mImageAdapter.getImages().remove(index);
                        mImageAdapter.notifyDataSetChanged();
                        videonum--;
                    }

                    @Override
                    public void onResponse(final UploadImgResponse response) {
                        dialog.dismiss();
                        if (!TextUtils.isEmpty(response.AppendData)) {
                            ResList m = new ResList();
                            m.data_url = response.AppendData;
                            mImageAdapter.motify(index, m);
                        }
                    }
                }, file, "img", new OkHttpClientManager.Param(
                        "start_name", "cards"), new OkHttpClientManager.Param("unionid", unionid));
    }
    //上传视频 （详情图）
    public void uploadFilevideo1(final File file, final int index) throws IOException {
        // Second-grid version of the video upload. Its error callback undoes videonum1 and removes
        // the placeholder from mImageAdapter1.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPLOAD_VIDEO,
                new OkHttpClientManager.ResultCallback<UploadImgResponse>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        dialog.dismiss();
                        mImageAdapter1.getImages().remove(index);
                        mImageAdapter1.notifyDataSetChanged();
                        videonum1--;
                    }

                    @Override
                    public void onResponse(final UploadImgResponse response) {
                        dialog.dismiss();
                        if (!TextUtils.isEmpty(response.AppendData)) {
                            ResList1 m = new ResList1();
                            m.data_url = response.AppendData;
                            mImageAdapter1.motify(index, m);
                        }
                    }
                }, file, "img", new OkHttpClientManager.Param(
                        "start_name", "cards"), new OkHttpClientManager.Param("unionid", unionid));
    }
}
