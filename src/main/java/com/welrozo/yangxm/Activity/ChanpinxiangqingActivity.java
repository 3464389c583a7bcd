/*
 * Shows one product's details. onCreate reads a product id and, on one entry path, four QR image
 * values from the intent. myPostchanpin then posts the id with the stored unionid, and on response
 * it fills the title, price and address texts, the image carousel, the detail-image list and two
 * parallel parameter lists. Clicks all go through onViewClicked: the back view finishes, rl_dianji
 * opens a dialog with the parameter lists, and tv_zixun opens a dialog whose three tabs swap the
 * shown QR image. A long press on that image saves whatever is shown through saveImageToGallery,
 * which writes a JPEG and registers it with the media store.
 */
package com.welrozo.yangxm.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.welrozo.yangxm.Adapter.CanshuAdapter;
import com.welrozo.yangxm.Adapter.CanshuminAdapter;
import com.welrozo.yangxm.Adapter.ShowAllListAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ChanpinBean;
import com.welrozo.yangxm.Bean.LunBoUploadFileBean;
import com.welrozo.yangxm.Dialog.GuigeDialog;
import com.welrozo.yangxm.Dialog.QrcodeecallDialog;
import com.welrozo.yangxm.Dialog.SaveDialog;
import com.welrozo.yangxm.Holder.BusinesscircleHolder;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.Utils.Utils;
import com.welrozo.yangxm.View.SpaceItemDecoration;
import com.squareup.okhttp.Request;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChanpinxiangqingActivity extends BaseStatusActivity {
    @BindView(R.id.auto_play_pic_container)
    RelativeLayout autoPlayPicContainer;
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_qianming)
    TextView tv_qianming;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_jinqian)
    TextView tvJinqian;
    @BindView(R.id.rl_dianji)
    RelativeLayout rlDianji;
    @BindView(R.id.gridview)
    RecyclerView gridview;
    @BindView(R.id.scrollView1)
    NestedScrollView scrollView1;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    /**
     * Created afresh in initViewPager, and its root view is what the carousel container shows.
     */
    private BusinesscircleHolder businesscircleHolder;
    /**
     * Carousel image URLs from the response's img entries, in server order; initViewPager hands
     * this same list to the holder.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Parameter titles. Index i pairs with data at index i, since both are filled in the same
     * loop.
     */
    private List<String> listdata = new ArrayList<>();
    /**
     * Parameter contents, parallel to listdata.
     */
    private List<String> data = new ArrayList<>();
    /**
     * Detail image URLs shown by the gridview RecyclerView through ShowAllListAdapter.
     */
    ArrayList<String> list=new ArrayList<>();
    LinearLayoutManager layoutManager;
    ShowAllListAdapter adapter;
    private String idpos,unionid_erweima,wx_ewm_url,gongzhonghao,is_wechat;     //从intent接收的商品id及二维码地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chanpinxiangqin_activity);
        ButterKnife.bind(this);

        tvManage.setVisibility(View.GONE);
        tvTitle.setText("产品管理");

        // The extra idpos wins: when it is present, only it is read and the four QR fields stay
        // null. The chanpin_id path also fills unionid_erweima, wx_ewm_url, gongzhonghao and
        // is_wechat, which the tv_zixun dialog uses.
        Intent intent=getIntent();
        if (intent!=null){
            idpos=intent.getStringExtra("idpos");
        }
        if(idpos==null){
            idpos=intent.getStringExtra("chanpin_id");
            unionid_erweima=intent.getStringExtra("unionid_erweima");
            wx_ewm_url=intent.getStringExtra("wx_ewm_url");
            gongzhonghao=intent.getStringExtra("gongzhonghao");
            is_wechat=intent.getStringExtra("is_wechat");
        }
        // The request runs asynchronously, so the product views stay unfilled until onResponse.
        // The scroll to the top runs right away on the layout as it is now.
        myPostchanpin();
        scrollView1.fullScroll(View.FOCUS_UP);

    }
    /**
     * Builds the carousel: a new BusinesscircleHolder supplies a root view, which is added into
     * autoPlayPicContainer, and then the holder receives mData. Only onResponse calls this, and
     * only when mData has entries.
     */
    private void initViewPager() {
        businesscircleHolder = new BusinesscircleHolder(this);
        View rootView = businesscircleHolder.getRootView();
        autoPlayPicContainer.addView(rootView);
            if (getData().size()!=0&&getData()!=null) {
                    businesscircleHolder.setData(getData());
            }
    }
    /**
     * Returns the mData list itself, not a copy, so later clears and adds show through to anyone
     * holding it.
     */
    public List<String> getData(){
        return mData;
    }
    private void myPostchanpin(){
        // The unionid comes from the login preferences and defaults to an empty string when none
        // is stored. It is posted together with the product id as product_id.
        String unionid=BaseApplication.splogin.getString("unionid","");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("product_id", idpos);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.PRODUCT_DETAIL, new OkHttpClientManager.ResultCallback<ChanpinBean>() {
            // Failures leave the lists as they were, empty on first load, and a short message
            // is shown to the user.
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getApplicationContext(),"加载失败",Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(ChanpinBean response) {
                    // All five lists, including the shared UIUtils.chanpinlunbo, are emptied
                    // first, so a response replaces earlier data instead of appending to it.
                    list.clear();
                    mData.clear();
                    UIUtils.chanpinlunbo.clear();
                    listdata.clear();
                    data.clear();
                    String price=response.getAppendData().getPrice();
                    String title=response.getAppendData().getTitle();
                    String address=response.getAppendData().getAddress();
                    tvName.setText(title);
                    tvJinqian.setText(price);
                    tv_qianming.setText(address);
                // Each img entry goes into both mData and UIUtils.chanpinlunbo, so the two keep
                // the same length and order. For example, three images give mData a size of 3 and
                // three LunBoUploadFileBean entries.
                for(int i=0;i<response.getAppendData().getImg().size();i++) {
                    String img = response.getAppendData().getImg().get(i).getImg();
                    mData.add(img);
                    UIUtils.chanpinlunbo.add(new LunBoUploadFileBean(img));
                }
                // Detail images feed only the RecyclerView list, not the carousel.
                for (int i=0;i<response.getAppendData().getImg_detail().size();i++){
                    String img_de =response.getAppendData().getImg_detail().get(i).getImg();
                    list.add(img_de);
                }
                // Each parameter adds one entry to both lists. With two parameters, listdata holds
                // both titles and data holds both contents, and the rl_dianji dialog's two list
                // views show them at matching positions.
                for (int i=0;i<response.getAppendData().getProduct_parameter().size();i++){
                    String td_left =response.getAppendData().getProduct_parameter().get(i).getTitle();
                    String td_right =response.getAppendData().getProduct_parameter().get(i).getContent();
                    listdata.add(td_left);
                    data.add(td_right);
                }
                //viewpager
                if (getData().size()!=0&&getData()!=null) {
                    // With no img entries no carousel view is added, so the container stays empty.
                    initViewPager();
                }
                // The RecyclerView is set up only after the data arrives. It uses a vertical
                // LinearLayoutManager and a 20 dp gap, which Utils.dip2px converts to pixels.
                gridview.setLayoutManager(layoutManager = new LinearLayoutManager(getApplicationContext()));
                gridview.addItemDecoration(new SpaceItemDecoration(Utils.dip2px(getApplicationContext(), 20)));
                gridview.setAdapter(adapter = new ShowAllListAdapter(getApplicationContext()));
                // The adapter receives the list field itself.
                adapter.setData(list);
                // Turning off nested scrolling lets the outer NestedScrollView scroll the detail
                // images along with the rest of the page.
                gridview.setNestedScrollingEnabled(false);
            }
        },params);
    }
    @OnClick({R.id.ib_finish, R.id.rl_dianji,R.id.tv_zixun})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.tv_zixun:
                // Opens the consult dialog. Its tabs tv_qr_code, tv_public and tv_wechat load
                // unionid_erweima, gongzhonghao and wx_ewm_url into iv_qr_code.
                QrcodeecallDialog qrcodeecallDialog=new QrcodeecallDialog(ChanpinxiangqingActivity.this,R.style.Dialog);
                qrcodeecallDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                qrcodeecallDialog.show();
                final RelativeLayout layout= (RelativeLayout)qrcodeecallDialog.getWindow().findViewById(R.id.rl_delete);
                 final ImageView iv_hidden=(ImageView)qrcodeecallDialog.getWindow().findViewById(R.id.iv_hidden);
                // The initial visibility of iv_hidden is captured once. The tv_qr_code and
                // tv_public tabs restore it after the tv_wechat tab may have made it visible.
                final int hiddenVisibility=iv_hidden.getVisibility();
                final ImageView iv_qr_code=(ImageView)qrcodeecallDialog.getWindow().findViewById(R.id.iv_qr_code);
                final TextView tv_public=(TextView)qrcodeecallDialog.getWindow().findViewById(R.id.tv_public);
                final TextView tv_qr_code=(TextView)qrcodeecallDialog.getWindow().findViewById(R.id.tv_qr_code);
                final TextView tv_wechat=(TextView)qrcodeecallDialog.getWindow().findViewById(R.id.tv_wechat);
                // The dialog opens showing the tv_qr_code image, unionid_erweima.
                Glide.with(getApplicationContext())
                        .load(unionid_erweima).into(iv_qr_code);
                // With no wx_ewm_url the tv_wechat tab is hidden, so its handler cannot be
                // reached.
                if(wx_ewm_url==null||wx_ewm_url.equals("")){
                    tv_wechat.setVisibility(View.GONE);
                }
                //长按保存的点击事件
                iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press opens a SaveDialog. This first listener saves
                        // unionid_erweima, matching the image shown first, and each tab click
                        // replaces it with one that saves that tab's URL.
                        final SaveDialog saveDialog=new SaveDialog( ChanpinxiangqingActivity.this,R.style.Dialog);
                        saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        saveDialog.show();
                        final TextView saveBtn=(TextView)saveDialog.getWindow().findViewById(R.id.save_btn);
                        final TextView cancelBtn=(TextView)  saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                        saveBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Save fetches the URL again as a Bitmap through Glide. Only when
                                // the bitmap is ready does it write the file, close the dialog and
                                // report the result, so if the load never succeeds the dialog
                                // stays open.
                                Glide.with(getApplicationContext())
                                        .load(unionid_erweima)
                                        .asBitmap()
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                boolean saved = saveImageToGallery(getApplicationContext(), resource);
                                                saveDialog.dismiss();
                                                Toast.makeText(getApplicationContext(),saved ? "保存成功" : "保存失败",Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            }
                        });
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveDialog.dismiss();
                            }
                        });
                        // Returning true consumes the long press so no ordinary click follows it.
                        return true;
                    }
                });
                //RelativeLayout的点击事件
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping rl_delete closes the dialog.
                        qrcodeecallDialog.dismiss();
                    }
                });
                //二维码的点击事件
                tv_qr_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tab handler loads its image and sets iv_hidden. It then swaps all
                        // three backgrounds and text colors, so the chosen tab gets white text and
                        // the others #32CEA0, and installs a long-press listener bound to the same
                        // URL.
                        Glide.with(getApplicationContext())
                                .load(unionid_erweima).into(iv_qr_code);
                        iv_hidden.setVisibility(hiddenVisibility);
                        tv_qr_code.setBackgroundResource(R.drawable.button_qrcode);
                        tv_wechat.setBackgroundResource(R.drawable.button_wechat);
                        tv_public.setBackgroundResource(R.drawable.button_public);
                        tv_qr_code.setTextColor(Color.parseColor("#FFFFFF"));
                        tv_wechat.setTextColor(Color.parseColor("#32CEA0"));
                        tv_public.setTextColor(Color.parseColor("#32CEA0"));
                        //二维码长按保存的点击事件
                        iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                final SaveDialog saveDialog=new SaveDialog( ChanpinxiangqingActivity.this,R.style.Dialog);
                                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                saveDialog.show();
                                final TextView saveBtn=(TextView)saveDialog.getWindow().findViewById(R.id.save_btn);
                                final TextView cancelBtn=(TextView)  saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                saveBtn.setOnClickListener(new View.OnClickListener() {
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
                                                        Toast.makeText(getApplicationContext(),saved ? "保存成功" : "保存失败",Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                    }
                                });
                                cancelBtn.setOnClickListener(new View.OnClickListener() {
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
                //公众号的点击事件
                tv_public.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same steps as the tv_qr_code tab, with gongzhonghao as both the shown
                        // and the saved image.
                        Glide.with(getApplicationContext())
                                .load(gongzhonghao).into(iv_qr_code);
                        tv_qr_code.setBackgroundResource(R.drawable.button_noqrcode);
                        tv_wechat.setBackgroundResource(R.drawable.button_wechat);
                        iv_hidden.setVisibility(hiddenVisibility);
                        tv_public.setBackgroundResource(R.drawable.button_nopublic);
                        tv_qr_code.setTextColor(Color.parseColor("#32CEA0"));
                        tv_wechat.setTextColor(Color.parseColor("#32CEA0"));
                        tv_public.setTextColor(Color.parseColor("#FFFFFF"));
                        //长按保存的点击事件
                        iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                final SaveDialog saveDialog=new SaveDialog( ChanpinxiangqingActivity.this,R.style.Dialog);
                                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                saveDialog.show();
                                final TextView saveBtn=(TextView)saveDialog.getWindow().findViewById(R.id.save_btn);
                                final TextView cancelBtn=(TextView)  saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                saveBtn.setOnClickListener(new View.OnClickListener() {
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
                                                        Toast.makeText(getApplicationContext(),saved ? "保存成功" : "保存失败",Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                    }
                                });
                                cancelBtn.setOnClickListener(new View.OnClickListener() {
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
                //微信二维码的点击事件
                tv_wechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When is_wechat is "0", an extra iv_hidden view is shown over the WeChat
                        // code. Other tabs restore its initial visibility.
                        if(is_wechat.equals("0")){
                            iv_hidden.setVisibility(View.VISIBLE);
                            Glide.with(getApplicationContext())
                                    .load(wx_ewm_url).into(iv_qr_code);
                        } else{
                            // Both branches load the same wx_ewm_url. Otherwise iv_hidden keeps
                            // whatever state the last tab left it in.
                            Glide.with(getApplicationContext())
                                    .load(wx_ewm_url).into(iv_qr_code);
                        }
                        tv_qr_code.setBackgroundResource(R.drawable.button_noqrcode);
                        tv_wechat.setBackgroundResource(R.drawable.button_nowechat);
                        tv_public.setBackgroundResource(R.drawable.button_public);
                        tv_qr_code.setTextColor(Color.parseColor("#32CEA0"));
                        tv_wechat.setTextColor(Color.parseColor("#FFFFFF"));
                        tv_public.setTextColor(Color.parseColor("#32CEA0"));
                        //二维码长按保存的点击事件
                            iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    final SaveDialog saveDialog=new SaveDialog( ChanpinxiangqingActivity.this,R.style.Dialog);
                                    saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    saveDialog.show();
                                    final TextView saveBtn=(TextView)saveDialog.getWindow().findViewById(R.id.save_btn);
                                    final TextView cancelBtn=(TextView)  saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                    saveBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The saved image is wx_ewm_url, whatever the state of
                                            // iv_hidden.
                                            Glide.with(getApplicationContext())
                                                    .load(wx_ewm_url)
                                                    .asBitmap()
                                                    .into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                            boolean saved = saveImageToGallery(getApplicationContext(), resource);
                                                            saveDialog.dismiss();
                                                            Toast.makeText(getApplicationContext(),saved ? "保存成功" : "保存失败",Toast.LENGTH_SHORT).show();
                                                        }
                                                    });
                                        }
                                    });
                                    cancelBtn.setOnClickListener(new View.OnClickListener() {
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
            case R.id.ib_finish:
                // Closes the activity and returns to the previous screen.
                finish();
                break;
            case R.id.rl_dianji:
                    // The spec dialog lists the parameter titles in lv_canshumin and the contents
                    // in lv_canshu. Before the response arrives both lists are empty, so the
                    // dialog shows no rows.
                    GuigeDialog guigeDialog=new GuigeDialog(ChanpinxiangqingActivity.this,R.style.MyDialog);
                    guigeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    guigeDialog.show();
                    ListView lv_canshumin=(ListView)guigeDialog.getWindow().findViewById(R.id.lv_canshumin);
                    ListView lv_canshu=(ListView)guigeDialog.getWindow().findViewById(R.id.lv_canshu);
                    // The adapters receive the activity's lists themselves, so they reflect
                    // whatever the latest response stored.
                    CanshuminAdapter canshumin=new CanshuminAdapter(listdata,getApplicationContext());
                    CanshuAdapter canshu=new CanshuAdapter(data,getApplicationContext());

                    lv_canshumin.setAdapter(canshumin);
                    lv_canshu.setAdapter(canshu);
                break;
        }
    }
    /**
     * 保存图片到相册
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "QRCode");
        // mkdir creates only the last level and its result is not checked, so a missing directory
        // surfaces as the FileNotFoundException below.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name is the current time in milliseconds plus .jpg, so saves made at different
        // moments get separate files.
        String fileName =System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. compress writes into fos, which is then
            // flushed and closed.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            // A failed write returns false, so the caller shows 保存失败 instead of its success
            // toast.
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // 其次把文件插入到系统图库
        try {
            // insertImage also adds the image to the media store. A FileNotFoundException here is
            // only logged, and the method still goes on to return true.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, the file is scanned through MediaScannerConnection with no callback,
            // while older versions send a broadcast instead.
            MediaScannerConnection.scanFile(context, new String[] { file.getAbsolutePath() }, null,
                    null);
        } else {
            Intent intent;
            // The directory branch asks the media scanner receiver to rescan the whole external
            // storage root. Since the JPEG was written above, file is a regular file here and the
            // single-file scan runs.
            if (file.isDirectory()) {
                // 当file是目录时，扫描目录下的所有图片
                intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                intent.setClassName("com.android.providers.media",
                        "com.android.providers.media.MediaScannerReceiver");
                intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
            } else {
                // 扫描单个文件
                intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
            }
            context.sendBroadcast(intent);
        }
        // True means the JPEG was written; the media store and scan steps do not change the
        // result.
        return true;
    }
}
