/*
 * Runs a prize wheel screen. On creation it loads the wheel segments and the scrolling winner
 * lines from the server, and each spin passes through a confirm dialog, a draw request and a
 * result dialog. get_parameter configures the WheelSurfView and installs the rotate listener.
 * Confirming in rotateBefore calls get_lucklist, whose winning response finds the segment index
 * and starts the rotation; rotateEnd then shows the prize and refreshes the balance through
 * get_integral. The bt_myjiangpin button opens a dialog whose tabs list the user's prizes in a
 * grid through luck_list, with the static NetworkUtils.poss holding the selected cell. The
 * aBoolean and isFront flags, and the tv_shengyujifen field shared by rotateEnd and get_integral,
 * link these asynchronous callbacks.
 */
package com.welrozo.yangxm.Activity;

import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welrozo.yangxm.Adapter.DazhuanpanGridAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.DazhuanpanBean;
import com.welrozo.yangxm.Bean.GundongBean;
import com.welrozo.yangxm.Bean.JifenjiangpinBean;
import com.welrozo.yangxm.Bean.ShenyuJIfenBean;
import com.welrozo.yangxm.Bean.ZhendebenBean;
import com.welrozo.yangxm.Bean.ZhendebenBean1;
import com.welrozo.yangxm.Bean.ZhongjiangBean;
import com.welrozo.yangxm.Dialog.DazhuanpanDialog;
import com.welrozo.yangxm.Dialog.DazhuanpanchenggongDialog;
import com.welrozo.yangxm.Dialog.JifenbugouDialog;
import com.welrozo.yangxm.Dialog.MyzhuanpanDialog;
import com.welrozo.yangxm.Dialog.TiyankaDialog;
import com.welrozo.yangxm.Dialog.YoukaDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.Utils;
import com.welrozo.yangxm.View.TextSwitcherView;
import com.squareup.okhttp.Request;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wheelsruflibrary.listener.RotateListener;
import wheelsruflibrary.view.WheelSurfView;

public class DazhuanpanActivity extends BaseStatusFragmentActivity {
    @BindView(R.id.textgundong)
    TextSwitcherView textgundong;
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.bt_myjiangpin)
    Button btMyjiangpin;
    /**
     * Looked up and configured only inside a successful get_parameter response, so it stays null
     * until then. get_lucklist calls startRotate on it.
     */
    private WheelSurfView wheelSurfView2;
    /**
     * Segment labels in server order, handed to the wheel as descriptions; its length sets the
     * segment count. It is replaced on each get_parameter response, and get_lucklist searches it
     * when map1 has no match.
     */
    private String[] array;
    List<String> list_id = new ArrayList<>();
    /**
     * Segment names reordered so the first stays in place and the rest are reversed; map1 is built
     * from this order.
     */
    List<String> list_name = new ArrayList<>();
    List<String> list_url = new ArrayList<>();
    DazhuanpanActivity activity;
    /**
     * Parallel lists filled by luck_list in one loop, so index i in each describes the same prize
     * and a grid position indexes all of them.
     */
    List<String> jiangpin_name = new ArrayList<>();
    List<String> jiangpin_url = new ArrayList<>();
    List<String> jiangpin_connect = new ArrayList<>();
    List<String> jiangpin_Content_pwd = new ArrayList<>();
    List<String> jiangpin_id = new ArrayList<>();
    List<String> list_getAid = new ArrayList<>();
    List<String> is_true = new ArrayList<>();
    List<String> type1 = new ArrayList<>();
    List<Bitmap> mListBitmap = new ArrayList<>();
    /**
     * Details of the last prize won, taken from a result-type 0 draw response; rotateEnd loads
     * get_lucklist_img into the result dialog.
     */
    String  get_lucklist_id ="";
    String  get_lucklist_name ="";
    String  get_lucklist_img ="";
    String  get_lucklist_jifen ="";
    /**
     * Remaining-points text from a result-type 2 draw response, shown in DazhuanpanDialog.
     */
    String shenyujifen = "";
    /**
     * Maps a segment name to its index in the reordered list_name; get_lucklist reads it to choose
     * where the wheel stops.
     */
    Map<String, Integer> map1 = new HashMap<>();
    private DazhuanpanGridAdapter dazhuanpanGridAdapter;
    private GridView gridView;
    /**
     * Prize category sent with each luck_list request. Opening the dialog sets it to 0, and the
     * three tabs set it to 0, 2 or 1.
     */
    String type = "0";
    private int index;
    private String shenyuinte;
    /**
     * Points label of the result dialog currently open. rotateEnd assigns it before calling
     * get_integral, whose response writes into it.
     */
    private TextView tv_shengyujifen;
    /**
     * True only between onResume and onPause; rotateEnd shows the result dialog only while it is
     * true.
     */
    private Boolean isFront = false;
    /**
     * Id, aid and is_true value of the prize last picked in the grid among type 1 items; the
     * bt_zaichou handler in the prize dialog checks them before opening the address screen.
     */
    private String jianpin_id_dianji = "";
    private String list_getAid_text;
    private String is_true_text = "";
    /**
     * Gate for the confirm dialog. It is cleared when a draw is confirmed and set back when
     * get_lucklist gets a response or an error. While a request is pending, rotateBefore
     * shows nothing.
     */
    private Boolean aBoolean=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dazhuanpan);
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        tvTitle.setText("幸运大转盘");
        get_parameter();
        luck_font();
        new DazhuanpanActivity();
    }

    private void get_parameter () {
        // Each request in this class posts the stored unionid, which defaults to an empty string
        // when none is saved.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid",unionid);
        OkHttpClientManager.postAsyn(com.welrozo.yangxm.Utils.NetworkUtils.FORMAL + com.welrozo.yangxm.Utils.NetworkUtils.GET_PARAMETER, new OkHttpClientManager.ResultCallback<DazhuanpanBean>() {
            private Integer[] colors;

            // On failure nothing is reset, so a wheel configured by an earlier response keeps that
            // configuration.
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(DazhuanpanBean dazhuanpanBean) {

                    // This reset runs before the null check, so a response without data still
                    // clears the names, the lookup map and the icons.
                    list_name.clear();
                    map1.clear();
                    colors = null;
                    array = null;
                    mListBitmap.clear();
                if (dazhuanpanBean.getAppendData() != null) {
                    // One pass copies each segment's id, name and url into the lists and its name
                    // into array at the same index.
                    array = new String[dazhuanpanBean.getAppendData().size()];
                    for (int i = 0; i < dazhuanpanBean.getAppendData().size(); i++) {
                        String url = dazhuanpanBean.getAppendData().get(i).getUrl();
                        String id = dazhuanpanBean.getAppendData().get(i).getId();
                        String name = dazhuanpanBean.getAppendData().get(i).getName();
                        list_id.add(id);
                        list_name.add(name);
                        array[i] = name;
                        list_url.add(url);
                        }

                    // The first name stays at index 0 and the others are reversed, then map1
                    // records each name's new index. For server names [A, B, C, D], list_name
                    // becomes [A, D, C, B] and map1 gives A→0, D→1, C→2, B→3. If a name repeats,
                    // map1 keeps its last index.
                    String first  =  dazhuanpanBean.getAppendData().get(0).getName();
                    list_name.remove(0);
                    Collections.reverse(list_name);
                    list_name.add(0,first);
                    for (int i = 0; i < list_name.size(); i++) {
                        String s = list_name.get(i);
                        map1.put(s,i);
                    }
                    // Eight entries alternating between two shades; the loop below adds one icon
                    // bitmap for each entry.
                    colors = new Integer[]{
                            Color.parseColor("#ff6570"),
                            Color.parseColor("#ff7279"),
                            Color.parseColor("#ff6570"),
                            Color.parseColor("#ff7279"),
                            Color.parseColor("#ff6570"),
                            Color.parseColor("#ff7279"),
                            Color.parseColor("#ff6570"),
                            Color.parseColor("#ff7279"),
                    };
                    // Every icon is the same drawable resource, decoded once for each color entry,
                    // so the icon list always has eight items.
                    for(int i=0;i<colors.length;i++)
                    {
                        mListBitmap.add(BitmapFactory.decodeResource(getResources(), R.mipmap.hahaha));
                    }
                              /*===旋转奖项图片*/
            mListBitmap = WheelSurfView.rotateBitmaps(mListBitmap);
            wheelSurfView2 = (WheelSurfView) findViewById(R.id.wheelSurfView2);
            // setmTypeNum takes array.length, so the number of segments follows the server data.
            // The text size is 12 dp converted to pixels for the current screen.
            WheelSurfView.Builder builder = new WheelSurfView.Builder()
                    .setmColors(colors)       /*===个部分颜色*/
                    .setmDeses(array)       /*===个部分描述*/
                    .setmIcons(mListBitmap)        /*===个奖项的图片*/
                    .setmType(1)           /*===动画效果*/
                    .setmTypeNum(array.length)            /*===个部分*/
                    .setmTextColor(Color.parseColor("#ffffff"))
                    .setmTextSize(Utils.dip2px(getApplicationContext(), 12))
                    .build();
            wheelSurfView2.setConfig(builder);

            // A new listener is set on every get_parameter response that has data, including the
            // refresh that get_lucklist requests after each win.
            wheelSurfView2.setRotateListener(new RotateListener() {
                @Override
                public void rotateBefore(ImageView prizeView) {

                    // The dialog is built on every spin attempt but is shown only while aBoolean
                    // allows it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(DazhuanpanActivity.this);

                    //设置对话框标题
                    builder.setTitle("温馨提示");

                    //设置对话框内容
                    builder.setMessage("确定要花费50积分抽奖？");

                    //设置对话框确定按钮
                    if(aBoolean){
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {


                                aBoolean=false;
                                // The wheel does not turn here. It starts only when the draw
                                // response names a won segment and get_lucklist calls startRotate.
                                get_lucklist();

                            }
                        });

                        //设置对话框取消按钮
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }

                        });

                        builder.show();
                    }
                }

                @Override
                public void rotating(ValueAnimator valueAnimator) {


                }

                @Override
                public void rotateEnd(int position, String des) {
                    // rotateEnd runs when the animation stops. With the activity paused, the prize
                    // dialog is skipped entirely.
                    if (isFront) {

                    Log.i("liu", position+"结束索引");
                    // position is only logged. The dialog shows the prize image stored from the
                    // draw response, not anything derived from where the wheel stopped.
                    final DazhuanpanchenggongDialog dazhuanpanchenggongDialog = new DazhuanpanchenggongDialog(DazhuanpanActivity.this, R.style.Dialog);
                    dazhuanpanchenggongDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dazhuanpanchenggongDialog.show();
                    Button bt_guanbi = (Button) dazhuanpanchenggongDialog.getWindow().findViewById(R.id.bt_guanbi);
                    ImageView iv_tu = (ImageView) dazhuanpanchenggongDialog.getWindow().findViewById(R.id.iv_tu);
                    // Kept in a field rather than a local because get_integral's callback writes
                    // the new balance into it.
                    tv_shengyujifen = (TextView) dazhuanpanchenggongDialog.getWindow().findViewById(R.id.tv_shengyujifen);
                     Button bt_zaichou = (Button)dazhuanpanchenggongDialog.getWindow().findViewById(R.id.bt_zaichou);
                    Glide.with(getApplicationContext())
                            .load(get_lucklist_img)
                            .into(iv_tu);
                    // Has to follow the assignment of tv_shengyujifen above, or the balance would
                    // go to a different dialog's label.
                    get_integral();
                    bt_zaichou.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This retry draws at once through get_lucklist, skipping the confirm
                            // dialog and leaving aBoolean as it is.
                            get_lucklist();
                            dazhuanpanchenggongDialog.dismiss();

                        }
                    });
                    bt_guanbi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dazhuanpanchenggongDialog.dismiss();

                        }
                    });
                }

                }

            });
            }
            }
        }, map);
    }
    /**
     * Posts a draw request with is_app set to 1 and branches on the response's result type. Type 2
     * shows the remaining points, type 0 spins the wheel to the won segment, and any other value
     * only reopens the confirm gate.
     */
    private void get_lucklist() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid",unionid);
        map.put("is_app","1");
        OkHttpClientManager.postAsyn(com.welrozo.yangxm.Utils.NetworkUtils.FORMAL + com.welrozo.yangxm.Utils.NetworkUtils.GET_LUCKLIST, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // Reopened on failure as well, so a failed request does not leave the confirm
                // dialog blocked.
                aBoolean=true;
            }

            @Override
            public void onResponse(String s) {
                aBoolean=true;
                // The body is parsed twice, first to read the result type and then into the bean
                // for that type, because appendData is plain text in one case and an object in the
                // other.
                Gson  gson = new Gson();
                ZhendebenBean  zhendebenBean= gson.fromJson(s, ZhendebenBean.class);
                if(zhendebenBean.getResultType().equals("2")){
                    ZhendebenBean1 zhendebenBean1 = gson.fromJson(s, ZhendebenBean1.class);
                    if (zhendebenBean1.getAppendData()!=null){
                        // For this result type appendData is the remaining points as text; the
                        // dialog opens only when it is present.
                        shenyujifen = zhendebenBean1.getAppendData();

                        final DazhuanpanDialog dazhuanpanDialog = new DazhuanpanDialog(DazhuanpanActivity.this, R.style.Dialog);
                        dazhuanpanDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dazhuanpanDialog.show();
                        Button bt_guanbi = (Button) dazhuanpanDialog.getWindow().findViewById(R.id.bt_guanbi);
                        TextView tv_henyihan = (TextView) dazhuanpanDialog.getWindow().findViewById(R.id.tv_henyihan);
                        TextView tv_jiangpin = (TextView) dazhuanpanDialog.getWindow().findViewById(R.id.tv_jifen);
                        TextView tv_shengyujifen = (TextView) dazhuanpanDialog.getWindow().findViewById(R.id.tv_shengyujifen);
                        Button bt_zaichou = (Button) dazhuanpanDialog.getWindow().findViewById(R.id.bt_zaichou);
                        bt_guanbi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dazhuanpanDialog.dismiss();
                            }
                        });
                        tv_shengyujifen.setText("剩余积分"+shenyujifen);
                        // In this dialog bt_zaichou does not draw again. It swaps in
                        // JifenbugouDialog, whose tv_qiandao entry opens QiandaoActivity, while
                        // its other two entries do nothing when clicked.
                        bt_zaichou.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dazhuanpanDialog.dismiss();
                                final JifenbugouDialog jifenbugoudialog = new JifenbugouDialog(DazhuanpanActivity.this, R.style.Dialog);
                                jifenbugoudialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                jifenbugoudialog.show();
                                Button bt_guanbi = (Button) jifenbugoudialog.getWindow().findViewById(R.id.bt_guanbi);
                                TextView tv_qiandao = (TextView) jifenbugoudialog.getWindow().findViewById(R.id.tv_qiandao);
                                TextView tv_wenzhang = (TextView) jifenbugoudialog.getWindow().findViewById(R.id.tv_wenzhang);
                                TextView tv_xiangce = (TextView) jifenbugoudialog.getWindow().findViewById(R.id.tv_xiangce);

                                bt_guanbi.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        jifenbugoudialog.dismiss();
                                    }
                                });

                                tv_qiandao.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                      Intent  intent = new Intent(DazhuanpanActivity.this,QiandaoActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                tv_wenzhang.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                                tv_xiangce.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                            }
                        });
                            }
                        }else if(zhendebenBean.getResultType().equals("0")){
                    ZhongjiangBean zhongjiangBean = com.welrozo.yangxm.Utils.NetworkUtils.fromJson(s,ZhongjiangBean.class);

                    if (zhongjiangBean.getAppendData()!=null){

                        // Requests fresh wheel data; its response rebuilds array, list_name, map1
                        // and the rotate listener.
                        get_parameter();
                        get_lucklist_name =  zhongjiangBean.getAppendData().getName();
                        get_lucklist_id =   zhongjiangBean.getAppendData().getId();
                        get_lucklist_img = zhongjiangBean.getAppendData().getUrl();
                        get_lucklist_jifen = zhongjiangBean.getAppendData().getUrl();

                        // The loop's position in array is used only when map1 has no entry for
                        // the name. array is in server order, not the reordered list_name order. A
                        // name found in neither leaves idx null, and unboxing it throws.
                        Integer idx = map1.get(get_lucklist_name);
                        // Fallback search of array by name, used only when map1 had no entry. Once
                        // idx is set, the null test stops later matches from replacing it.
                        for (int i = 0; i < array.length; i++) {
                            if (idx == null && array[i].equals(get_lucklist_name)) {
                                idx = i;
                            }
                        }
                        // Passes idx plus one; for example, a map1 value of 2 gives
                        // startRotate(3). The index logged below is this same value.
                        wheelSurfView2.startRotate(idx + 1);
                        Log.i("liu",get_lucklist_name+",网络里拿到的名字");
                        Log.i("liu",(idx + 1)+",网络里拿到的索引");
                    }

            }

            }
        }, map);
    }
    /**
     * Fills the static TextSwitcherView.mReArrayList with one line for each winner record that has
     * a mobile number.
     */
    private void luck_font() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid",unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.LUCK_FONT, new OkHttpClientManager.ResultCallback<GundongBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(GundongBean gundongBean) {

                if (gundongBean.getAppendData()!=null){

                    for (int i=0;i< gundongBean.getAppendData().size();i++){
                        // Records whose mobile is null or empty add no line.
                        if (gundongBean.getAppendData().get(i).getMobile()==null||gundongBean.getAppendData().get(i).getMobile().equals("")){
                            continue;
                        }else{
                            // Masks the number as its first three characters, four asterisks, then
                            // everything from index 7 on. For example, 12345678901 becomes
                            // 123****8901.
                            String mobile =  gundongBean.getAppendData().get(i).getMobile().substring(0,3)+"****"+ gundongBean.getAppendData().get(i).getMobile().substring(7,gundongBean.getAppendData().get(i).getMobile().length());
                            // Lines are appended to a static list that this class never clears, so
                            // each new activity instance adds its lines again.
                            TextSwitcherView.mReArrayList.add("恭喜 "+mobile+"用户获得 "+gundongBean.getAppendData().get(i).getName());
                        }

                    }
                }

            }
        }, map);
    }
    /**
     * Fetches the point balance and writes it into tv_shengyujifen, the label of the result dialog
     * that rotateEnd opened. It relies on that field having been set before the call.
     */
    private void get_integral() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid",unionid);
        OkHttpClientManager.postAsyn(com.welrozo.yangxm.Utils.NetworkUtils.FORMAL + com.welrozo.yangxm.Utils.NetworkUtils.GET_INTEGRAL, new OkHttpClientManager.ResultCallback<ShenyuJIfenBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(ShenyuJIfenBean shenyuJIfenBean) {
                    if (shenyuJIfenBean.getAppendData()!=null){
                         shenyuinte = shenyuJIfenBean.getAppendData().getInte();
                          tv_shengyujifen.setText("剩余积分"+shenyuinte);
                    }
            }
        }, map);
    }
    /**
     * Loads the user's prizes for the current type and builds a new grid adapter. gridView must
     * already be assigned, which onViewClicked does before its first call.
     */
    private void luck_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid",unionid);
        map.put("type",type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.LUCK_LIST, new OkHttpClientManager.ResultCallback<JifenjiangpinBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(JifenjiangpinBean jifenjiangpinBean) {

                    if(jifenjiangpinBean.getAppendData()!=null){

                        // All eight lists are cleared together and refilled in one loop, keeping
                        // index i aligned across them for the click handler below.
                        jiangpin_name.clear();
                        jiangpin_url.clear();
                        jiangpin_connect.clear();
                        jiangpin_Content_pwd.clear();
                        jiangpin_id.clear();
                        list_getAid.clear();
                        is_true.clear();
                        type1.clear();
                        for (int i=0;i<jifenjiangpinBean.getAppendData().size();i++){
                            jiangpin_name.add(jifenjiangpinBean.getAppendData().get(i).getName());
                            jiangpin_url.add(jifenjiangpinBean.getAppendData().get(i).getUrl());
                            jiangpin_connect.add(jifenjiangpinBean.getAppendData().get(i).getContent());
                            jiangpin_Content_pwd.add(jifenjiangpinBean.getAppendData().get(i).getContent_pwd());
                            jiangpin_id.add(jifenjiangpinBean.getAppendData().get(i).getId());
                            type1.add(jifenjiangpinBean.getAppendData().get(i).getType());
                            list_getAid.add(jifenjiangpinBean.getAppendData().get(i).getAid());
                            is_true.add(jifenjiangpinBean.getAppendData().get(i).getIs_true());
                            }
                        // A new adapter is made on every response, and only the name, url and
                        // content lists are passed to it.
                        dazhuanpanGridAdapter = new DazhuanpanGridAdapter( DazhuanpanActivity.this,jiangpin_name,jiangpin_url,jiangpin_connect);
                        gridView.setAdapter(dazhuanpanGridAdapter);


                        // The click listener is set again with each response; position indexes the
                        // lists as they were last filled.
                        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                // Type 2 and type 3 items open a dialog and clear the selection by
                                // setting poss to -1. Only type 1 items become the selected prize.
                                if (type1.get(position).equals("2")){
                                    NetworkUtils.poss=-1;
                                    type = "0";
                                    dazhuanpanGridAdapter.notifyDataSetChanged();
                                    final TiyankaDialog tiyankadialog = new TiyankaDialog(DazhuanpanActivity.this, R.style.Dialog);
                                    tiyankadialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    tiyankadialog.show();
                                    TextView ok = (TextView) tiyankadialog.getWindow().findViewById(R.id.ok);
                                    TextView cancel = (TextView) tiyankadialog.getWindow().findViewById(R.id.cancel);
                                    final TextView tv_fuzhi =(TextView) tiyankadialog.getWindow().findViewById(R.id.tv_fuzhi);
                                    final TextView textView2 =(TextView) tiyankadialog.getWindow().findViewById(R.id.textView2);
                                    // Shows the item's content as the code. The copy link copies
                                    // the whole label text, prefix included, to the clipboard.
                                    textView2.setText("体验码："+jiangpin_connect.get(position));
                                    ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            tiyankadialog.dismiss();
                                        }
                                    });
                                    cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            tiyankadialog.dismiss();
                                        }
                                    });
                                    tv_fuzhi.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                            cm.setText(textView2.getText());
                                            tv_fuzhi.setText("已复制");
                                        }
                                    });
                                }else if (type1.get(position).equals("3")){
                                    NetworkUtils.poss = -1;
                                    type = "0";
                                    dazhuanpanGridAdapter.notifyDataSetChanged();
                                   final YoukaDialog youkadialog = new YoukaDialog(DazhuanpanActivity.this, R.style.Dialog);
                                    youkadialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    youkadialog.show();
                                    TextView ok = (TextView) youkadialog.getWindow().findViewById(R.id.ok);
                                    TextView cancel = (TextView) youkadialog.getWindow().findViewById(R.id.cancel);
                                    final TextView tv_fuzhi =(TextView) youkadialog.getWindow().findViewById(R.id.tv_fuzhi);
                                    final TextView textView2 =(TextView) youkadialog.getWindow().findViewById(R.id.textView2);
                                    final TextView textView1 =(TextView) youkadialog.getWindow().findViewById(R.id.textView1);
                                    final TextView tv_fuzhi1 =(TextView) youkadialog.getWindow().findViewById(R.id.tv_fuzhi1);
                                    // Each label has its own copy link. Copying one sets the
                                    // other's link text back, so only the last copied label shows
                                    // as copied.
                                    textView2.setText("账号："+jiangpin_connect.get(position));
                                    textView1.setText("密码："+jiangpin_Content_pwd.get(position));
                                    tv_fuzhi1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                            cm.setText(textView1.getText());
                                            tv_fuzhi1.setText("已复制");
                                            tv_fuzhi.setText("复制");
                                        }
                                    });
                                    tv_fuzhi.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                            cm.setText(textView2.getText());
                                            tv_fuzhi.setText("已复制");
                                            tv_fuzhi1.setText("复制");
                                        }
                                    });

                                    // ok opens a fixed web address with a VIEW intent and then
                                    // closes the dialog; cancel only closes it.
                                    ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent();
                                            //此处为允许用户使用浏览器打开的网页地址
                                            intent.setData(Uri.parse("http://youka.example/Wap/index.aspx?referrerCode=REFERRER_CODE"));
                                            intent.setAction("android.intent.action.VIEW");
                                            startActivity(intent);
                                            youkadialog.dismiss();
                                        }
                                    });
                                    cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            youkadialog.dismiss();
                                        }
                                    });

                                }else if (type1.get(position).equals("1")){
                                    // Stores what bt_zaichou reads: poss holds the grid position,
                                    // and the fields hold the id, aid and is_true value of that
                                    // prize.
                                    NetworkUtils.poss = position;
                                    type = "0";
                                    jianpin_id_dianji = jiangpin_id.get(position);
                                    list_getAid_text = list_getAid.get(position);
                                    is_true_text = is_true.get(position);
                                    dazhuanpanGridAdapter.notifyDataSetChanged();
                                }
                            }
                        });

                    }


            }
        }, map);
    }
    /**
     * poss is static, so it is reset here so that a grid selection does not carry over into the
     * next instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkUtils.poss =-1;
    }
    /**
     * Both bound views reach this method through the generated binder, and the view id chooses
     * between closing the screen and opening the prize dialog.
     */
    @OnClick({R.id.ib_finish, R.id.bt_myjiangpin})
    public void onViewClicked( View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_myjiangpin:
                // Each click builds a new dialog and points gridView at that dialog's grid, so
                // later luck_list responses fill the dialog opened most recently.
                final MyzhuanpanDialog myzhuanpanDialog = new MyzhuanpanDialog(DazhuanpanActivity.this, R.style.Dialog);
                myzhuanpanDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                myzhuanpanDialog.show();
                Button bt_guanbi = (Button) myzhuanpanDialog.getWindow().findViewById(R.id.bt_guanbi);
                final TextView tv_jifen = (TextView) myzhuanpanDialog.getWindow().findViewById(R.id.tv_jifen);
                final View top1 = myzhuanpanDialog.getWindow().findViewById(R.id.top1);
                final View bot1 = myzhuanpanDialog.getWindow().findViewById(R.id.bot1);
                final View right1 = myzhuanpanDialog.getWindow().findViewById(R.id.right1);
                final View left1 = myzhuanpanDialog.getWindow().findViewById(R.id.left1);
                final TextView tv_dianzika = (TextView) myzhuanpanDialog.getWindow().findViewById(R.id.tv_dianzika);
                final View top2 = myzhuanpanDialog.getWindow().findViewById(R.id.top2);
                final View bot2 = myzhuanpanDialog.getWindow().findViewById(R.id.bot2);
                final View right2 = myzhuanpanDialog.getWindow().findViewById(R.id.right2);
                final TextView tv_jiangpin = (TextView) myzhuanpanDialog.getWindow().findViewById(R.id.tv_jiangpin);
                final View top3 = myzhuanpanDialog.getWindow().findViewById(R.id.top3);
                final View bot3 = myzhuanpanDialog.getWindow().findViewById(R.id.bot3);
                final View right3= myzhuanpanDialog.getWindow().findViewById(R.id.right3);
                final Button bt_zaichou = (Button)myzhuanpanDialog.getWindow().findViewById(R.id.bt_zaichou);
                gridView = (GridView) myzhuanpanDialog.getWindow().findViewById(R.id.gridView);
                // The dialog starts on the type 0 tab with nothing selected.
                NetworkUtils.poss = -1;
                type = "0";
                luck_list();
                // Each tab shows or hides the border views to mark itself, recolors the three
                // titles, sets type and reloads the list. Only the type 1 tab shows bt_zaichou,
                // with its text set for entering an address.
                tv_jifen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        top2.setVisibility(View.GONE);
                        bot1.setVisibility(View.GONE);
                        right2.setVisibility(View.GONE);
                        bot3.setVisibility(View.VISIBLE);
                        right1.setVisibility(View.VISIBLE);
                        top1.setVisibility(View.VISIBLE);
                        left1.setVisibility(View.VISIBLE);
                        bot2.setVisibility(View.VISIBLE);
                        right3.setVisibility(View.GONE);
                        top3.setVisibility(View.GONE);
                        bt_zaichou.setVisibility(View.GONE);
                        tv_jifen.setTextColor(Color.parseColor("#ffffff"));
                        tv_dianzika.setTextColor(Color.parseColor("#333333"));
                        tv_jiangpin.setTextColor(Color.parseColor("#333333"));
                        type = "0";
                        // Only five of the eight lists are cleared here; the luck_list response
                        // clears all eight before it refills them.
                        jiangpin_name.clear();
                        jiangpin_url.clear();
                        jiangpin_connect.clear();
                        jiangpin_Content_pwd.clear();
                        type1.clear();
                        NetworkUtils.poss = -1;
                        // Skipped until a luck_list response has created the adapter.
                        if (dazhuanpanGridAdapter != null) dazhuanpanGridAdapter.notifyDataSetChanged();
                        luck_list();
                    }
                });
                tv_dianzika.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        top2.setVisibility(View.VISIBLE);
                        bot1.setVisibility(View.VISIBLE);
                        right2.setVisibility(View.VISIBLE);
                        bot3.setVisibility(View.VISIBLE);
                        right1.setVisibility(View.VISIBLE);
                        top1.setVisibility(View.GONE);
                        left1.setVisibility(View.GONE);
                        bot2.setVisibility(View.GONE);
                        right3.setVisibility(View.GONE);
                        top3.setVisibility(View.GONE);
                        bt_zaichou.setVisibility(View.GONE);
                        tv_jifen.setTextColor(Color.parseColor("#333333"));
                        tv_dianzika.setTextColor(Color.parseColor("#ffffff"));
                        tv_jiangpin.setTextColor(Color.parseColor("#333333"));
                        // The dianzika tab loads prizes of type 2 and hides bt_zaichou, as the
                        // jifen tab does.
                        type = "2";
                        jiangpin_name.clear();
                        jiangpin_url.clear();
                        jiangpin_connect.clear();
                        jiangpin_Content_pwd.clear();
                        type1.clear();
                        luck_list();
                        NetworkUtils.poss = -1;
                        if (dazhuanpanGridAdapter != null) dazhuanpanGridAdapter.notifyDataSetChanged();

                    }
                });
                tv_jiangpin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        top3.setVisibility(View.VISIBLE);
                        right3.setVisibility(View.VISIBLE);
                        right2.setVisibility(View.VISIBLE);
                        bot2.setVisibility(View.VISIBLE);
                        bot1.setVisibility(View.VISIBLE);
                        bot3.setVisibility(View.GONE);
                        top2.setVisibility(View.GONE);
                        right1.setVisibility(View.GONE);
                        top1.setVisibility(View.GONE);
                        left1.setVisibility(View.GONE);
                        bt_zaichou.setVisibility(View.VISIBLE);
                        bt_zaichou.setText("填写地址");
                        tv_jifen.setTextColor(Color.parseColor("#333333"));
                        tv_dianzika.setTextColor(Color.parseColor("#333333"));
                        tv_jiangpin.setTextColor(Color.parseColor("#ffffff"));
                        // The jiangpin tab loads type 1 prizes, the only kind a grid click can
                        // select for bt_zaichou.
                        type = "1";
                        jiangpin_name.clear();
                        jiangpin_url.clear();
                        jiangpin_connect.clear();
                        jiangpin_Content_pwd.clear();
                        type1.clear();
                        luck_list();

                    }
                });
                // Closing the dialog also clears the static selection.
                bt_guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NetworkUtils.poss=-1;
                        myzhuanpanDialog.dismiss();
                    }
                });
                // The checks run in order: no grid selection, then no prize id, then an is_true
                // value of 1. Only when all three pass does it open ShouhuodizhiActivity with the
                // prize id and aid, then close the dialog.
                bt_zaichou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.poss==-1){
                            ToastUtil.showShort(getApplicationContext(),"请选择奖品");
                        }else if (jianpin_id_dianji == ""){
                            ToastUtil.showShort(getApplicationContext(),"您还没有奖品");
                        }else if (is_true_text.equals("1")){
                            ToastUtil.showShort(getApplicationContext(),"您的奖品已发货，不能进行修改地址");
                        } else{
                            Intent intent = new Intent(DazhuanpanActivity.this, ShouhuodizhiActivity.class);
                            intent.putExtra("jianpin_id_dianji", jianpin_id_dianji);
                            intent.putExtra("list_getAid_text", list_getAid_text);
                            startActivity(intent);
                            myzhuanpanDialog.dismiss();
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set here and cleared in onPause, so a rotation that ends while the screen is in the
        // background shows no result dialog.
        isFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront=false;
    }
}
