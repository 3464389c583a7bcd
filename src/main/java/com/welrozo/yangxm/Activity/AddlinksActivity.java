/*
 * Lets the user fill in or edit a link entry (title, target URL, cover image, up to three category
 * tags and two on/off switches) and posts it to the server. onCreate pre-fills the form and the
 * tag state from the launching intent's extras. Tag taps keep a counter and three parallel lists
 * of tag name, text colour and background colour in step. Tapping the cover runs camera or album,
 * then crop, then upload, and the upload's reply sets the cover URL. The preview button checks the
 * form, serialises the tags to JSON, reads both switches and calls edit_nav, which posts
 * everything and closes the screen.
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
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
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

import com.google.gson.Gson;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.UploadLink;
import com.welrozo.yangxm.Dialog.PicturesDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Response.BaseResponse;
import com.welrozo.yangxm.Response.UploadImgResponse;
import com.welrozo.yangxm.Utils.FileUtils;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.Switch;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;
import com.tencent.smtt.sdk.URLUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Screen for adding or editing one link. Its state lives in fields shared between the click
 * handler, the activity-result chain and the two network calls, so their order matters: the cover
 * URL must arrive from the upload before the preview button's check will pass.
 */
public class AddlinksActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;

    @BindView(R.id.bt_preview)
    Button btPreview;

    /**
     * The first switch decides square_type and the second decides friend_type; each is sent as "1"
     * when open and "0" when closed.
     */
    @BindView(R.id.st_switch)
    Switch stSwitch;
    @BindView(R.id.st_switch1)
    Switch stSwitch1;

    /**
     * Starts as the string passed in the intent, or null for a new entry, and is overwritten from
     * the switch state just before saving.
     */
    private String square_type;
    private String friend_type;


    /**
     * Each category view is toggled through its activated state. Its visible text is the name
     * stored in ListBtn_Show, and onCreate matches that name against link_item_list.
     */
    @BindView(R.id.tv_category)
    TextView tvCategory;//美文
    @BindView(R.id.tv_category1)
    TextView tvCategory1;//资讯
    @BindView(R.id.tv_category2)
    TextView tvCategory2;//热点
    @BindView(R.id.tv_category3)
    TextView tvCategory3;//头条
    @BindView(R.id.tv_category4)
    TextView tvCategory4;//娱乐
    @BindView(R.id.tv_category5)
    TextView tvCategory5;//要闻
    @BindView(R.id.tv_category6)
    TextView tvCategory6;//时尚
    @BindView(R.id.tv_category7)
    TextView tvCategory7;//独家


    @BindView(R.id.tv_manage)
    TextView tvManage;

    @BindView(R.id.iv_manage)
    ImageView ivManage;

    @BindView(R.id.iv_cover)
    ImageView ivCover;

    @BindView(R.id.et_linktitle)
    EditText etLinktitle;

    @BindView(R.id.et_link)
    EditText etLink;

    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;

    /**
     * Number of tags currently selected. The click handler caps it at 3 and the preview button
     * needs it above 0; onCreate may set it from link_size.
     */
    int b_int_square = 0;

    /**
     * Kept in fields because the camera and crop results come back in a later onActivityResult
     * call and must find the file they wrote to.
     */
    private Uri cameraUri, cropUri;
    /**
     * Request codes that onActivityResult uses to tell the picker, camera and crop results apart.
     */
    private final int CODE_PIC = 0, CODE_CAMERA = 1, CODE_CROP = 3, CODE_PERMISSION = 4;

    /**
     * Names of the selected tags, in selection order. Index i here matches index i in
     * ListBtn_Show2 (text colour) and ListBtn_Show3 (background colour), and the preview button
     * zips the three lists into UploadLink objects by that index.
     */
    private LinkedList<String> ListBtn_Show = new LinkedList<>();
    /**
     * Text colour for each selected tag. Every tag has its own colour, so removing by value takes
     * out the entry for that tag only.
     */
    private LinkedList<String> ListBtn_Show2 = new LinkedList<>();
    /**
     * Background colour for each selected tag, kept at the same index as its name and text colour.
     */
    private LinkedList<String> ListBtn_Show3 = new LinkedList<>();

    /**
     * Category id passed in by the caller and sent unchanged as type_id.
     */
    private String type_id = "";
    /**
     * Id of the entry being edited, sent as nav_id; null when the intent did not carry it.
     */
    private String link_item_id = "";
    /**
     * JSON array of the selected tags, built by the preview button and sent as the "tab"
     * parameter.
     */
    private String toJson = "";
    /**
     * Text listing the entry's existing tags; onCreate only checks it for each category name as a
     * substring.
     */
    private String link_item_list = "";
    private String link_item_name = "";
    /**
     * Cover image URL. It is pre-filled from the intent, replaced by the upload reply, checked for
     * non-empty by the preview button and sent as cover_img.
     */
    private String link_item_icon_url = "";
    private String link_item_jump_url = "";
    /**
     * Existing tag count as a decimal string; parsed into b_int_square.
     */
    private String link_size = "";

    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Binds views first, because every later step reads or writes the bound widgets. It then
     * copies the edit data from the intent into fields and widgets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addlink);
        ButterKnife.bind(this);
        tvTitle.setText("添加链接");
        Intent intent = getIntent();
        if (intent != null) {
            type_id = intent.getStringExtra("type_id");
            link_item_id = intent.getStringExtra("link_item_id");
            link_item_name = intent.getStringExtra("link_item_name");
            link_item_icon_url = intent.getStringExtra("link_item_Icon_url");
            link_item_jump_url = intent.getStringExtra("link_item_Jump_url");
            link_item_list = intent.getStringExtra("link_item_list");
            link_size = intent.getStringExtra("link_size");
            friend_type = intent.getStringExtra("friend_type");
            square_type = intent.getStringExtra("square_type");
            // A null square_type means the caller passed no existing state, so the square switch
            // starts open and the friend switch keeps its layout default. Otherwise "1" opens a
            // switch and any other value closes it.
            if (square_type == null) {
                stSwitch.open();
            } else {
                if (square_type.equals("1")) {
                    stSwitch.open();
                } else {
                    stSwitch.close();
                }
                if (friend_type.equals("1")) {
                    stSwitch1.open();
                } else {
                    stSwitch1.close();
                }
            }
            // Integer.parseInt throws NumberFormatException for non-numeric text, and that
            // exception is not caught here.
            if (link_size != null) {
                b_int_square = Integer.parseInt(link_size);
            }
            // The image loader fetches the existing cover URL into the cover view; a null URL from
            // a new entry leaves the view as it is.
            ImageLoader.getInstance().displayImage(link_item_icon_url, ivCover);
            etLinktitle.setText(link_item_name);
            etLink.setText(link_item_jump_url);
            Log.i("liu", b_int_square + "");
            // Rebuilds the selection from the stored tag text. Each category whose name occurs
            // anywhere in link_item_list is marked and appended to the three lists in this fixed
            // order, whatever order the text had. For example, text naming 热点 and 美文 gives
            // ListBtn_Show = [美文, 热点].
            if (link_item_list != null) {
                if (link_item_list.contains("美文")) {
                    b_sub_square = true;
                    ListBtn_Show.add(tvCategory.getText().toString());
                    ListBtn_Show2.add("#EF7B6B");
                    ListBtn_Show3.add("#FFCEC7");
                    tvCategory.setActivated(b_sub_square);
                }
                if (link_item_list.contains("资讯")) {
                    b_sub_square1 = true;
                    ListBtn_Show.add(tvCategory1.getText().toString());
                    ListBtn_Show2.add("#57A9F9");
                    ListBtn_Show3.add("#C3E1FF");
                    tvCategory1.setActivated(b_sub_square1);
                }
                if (link_item_list.contains("热点")) {
                    b_sub_square2 = true;
                    ListBtn_Show.add(tvCategory2.getText().toString());
                    ListBtn_Show2.add("#E4BD27");
                    ListBtn_Show3.add("#FFEB9D");
                    tvCategory2.setActivated(b_sub_square2);
                }
                if (link_item_list.contains("头条")) {
                    b_sub_square3 = true;
                    ListBtn_Show.add(tvCategory3.getText().toString());
                    ListBtn_Show2.add("#8085FF");
                    ListBtn_Show3.add("#D6D8FF");
                    tvCategory3.setActivated(b_sub_square3);
                }
                if (link_item_list.contains("娱乐")) {
                    b_sub_square4 = true;
                    ListBtn_Show.add(tvCategory4.getText().toString());
                    ListBtn_Show2.add("#9FE97F");
                    ListBtn_Show3.add("#CCF4BA");
                    tvCategory4.setActivated(b_sub_square4);
                }
                if (link_item_list.contains("要闻")) {
                    b_sub_square5 = true;
                    ListBtn_Show.add(tvCategory5.getText().toString());
                    ListBtn_Show2.add("#997BEC");
                    ListBtn_Show3.add("#D3C3FF");
                    tvCategory5.setActivated(b_sub_square5);
                }
                if (link_item_list.contains("时尚")) {
                    b_sub_square6 = true;
                    ListBtn_Show.add(tvCategory6.getText().toString());
                    ListBtn_Show2.add("#2AD4D8");
                    ListBtn_Show3.add("#99EBED");
                    tvCategory6.setActivated(b_sub_square6);
                }
                if (link_item_list.contains("独家")) {
                    b_sub_square7 = true;
                    ListBtn_Show.add(tvCategory7.getText().toString());
                    ListBtn_Show2.add("#F0A73D");
                    ListBtn_Show3.add("#FFD496");
                    tvCategory7.setActivated(b_sub_square7);
                }

            }
        }

    }

    /**
     * One selected flag per category, in the same order as tvCategory to tvCategory7. Field
     * initialisers run when the object is built, so these are already false by the time onCreate
     * sets them.
     */
    private Boolean b_sub_square = false;//美文
    private Boolean b_sub_square1 = false;//资讯
    private Boolean b_sub_square2 = false;//热点
    private Boolean b_sub_square3 = false;//头条
    private Boolean b_sub_square4 = false;//娱乐
    private Boolean b_sub_square5 = false;//要闻
    private Boolean b_sub_square6 = false;//st
    private Boolean b_sub_square7 = false;//dj

    /**
     * One handler for the back, preview, cover and eight category views, dispatched by view id.
     */
    @OnClick({R.id.ib_finish, R.id.tv_category, R.id.bt_preview, R.id.tv_category1, R.id.tv_category2, R.id.tv_category3,
            R.id.tv_category4, R.id.tv_category5, R.id.tv_category6, R.id.tv_category7, R.id.iv_cover})
    public void onViewClicked(View view) {
        Log.i("liu", b_int_square + "");
        switch (view.getId()) {
            // Checks the form in order (title, cover URL, link format, at least one tag) and stops
            // at the first failure with a toast. Only when all pass does it build the request.
            case R.id.bt_preview:
                try {
                    if (etLinktitle.getText().toString() != null) {
                        if (!etLinktitle.getText().toString().equals("")) {
                            if (link_item_icon_url != null) {
                                if (!link_item_icon_url.equals("")) {
                                    String string = etLink.getText().toString();
                                    // Accepts the text if either Android's URL pattern or the
                                    // browser SDK's URL check accepts it, so the test only needs
                                    // one of them to agree.
                                    if ((Patterns.WEB_URL.matcher(string).matches() || URLUtil.isValidUrl(string))) {
                                        // The count comes from b_int_square, not from the list
                                        // sizes; onCreate may have set it from link_size.
                                        if (b_int_square > 0) {
                                            List<UploadLink> uploadLinks = new ArrayList<>();
                                            // Pairs entries by index across the three lists. For
                                            // example, with 美文 then 资讯 selected, the JSON holds
                                            // two objects: 美文 with #EF7B6B/#FFCEC7 first, then 资讯
                                            // with #57A9F9/#C3E1FF.
                                            for (int i = 0; i < ListBtn_Show.size(); i++) {
                                                UploadLink uploadLink = new UploadLink();
                                                uploadLink.name = ListBtn_Show.get(i);
                                                uploadLink.color = ListBtn_Show2.get(i);
                                                uploadLink.background = ListBtn_Show3.get(i);
                                                uploadLinks.add(uploadLink);
                                                // Re-serialised on every pass, so after the loop
                                                // toJson holds the whole list.
                                                toJson = new Gson().toJson(uploadLinks);
                                            }
                                            // Switch states are read only at this point, so
                                            // changes made after loading are what get sent.
                                            if (stSwitch.isOpen()) {
                                                square_type = "1";
                                            } else {
                                                square_type = "0";
                                            }
                                            if (stSwitch1.isOpen()) {
                                                friend_type = "1";
                                            } else {
                                                friend_type = "0";
                                            }
                                            // Sends the form; edit_nav reads toJson, square_type
                                            // and friend_type, so they must be set before this
                                            // call.
                                            edit_nav();
                                        } else {
                                            ToastUtil.showShort(getApplicationContext(), "未选择标签");
                                        }
                                    } else {
                                        ToastUtil.showShort(getApplicationContext(), "请输入合法的链接");
                                    }
                                } else {
                                    ToastUtil.showShort(getApplicationContext(), "未选择封面");
                                }
                            } else {
                                ToastUtil.showShort(getApplicationContext(), "未选择封面");
                            }
                        } else {
                            ToastUtil.showShort(getApplicationContext(), "未填写标题");
                        }
                    } else {
                        ToastUtil.showShort(getApplicationContext(), "未填写标题");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.ib_finish:
                finish();
                break;
            case R.id.iv_cover:
                // Opens the camera/album/cancel chooser. Its views are looked up after show(), so
                // the dialog's content is in place before the listeners are attached.
                final PicturesDialog picturesDialog = new PicturesDialog(this, R.style.MyDialog);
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
            // Toggle rules repeated for every category. Under 3 selected, a tap adds or removes
            // the tag. At 3, a tap can only remove an already selected tag. Example: with 3
            // selected, tapping an unselected tag leaves everything unchanged, while tapping a
            // selected one drops the count to 2.
            case R.id.tv_category:
                if (b_int_square < 3) {
                    // Selecting sets the flag and activated state, raises the counter and appends
                    // name, text colour and background together, so the three lists stay the same
                    // length.
                    if (!b_sub_square) {
                        b_sub_square = true;
                        tvCategory.setActivated(b_sub_square);
                        b_int_square = b_int_square + 1;
                        ListBtn_Show.add(tvCategory.getText().toString());
                        ListBtn_Show2.add("#EF7B6B");
                        ListBtn_Show3.add("#FFCEC7");
                    } else {
                        b_sub_square = false;
                        tvCategory.setActivated(b_sub_square);
                        b_int_square = b_int_square - 1;
                        ListBtn_Show.remove(tvCategory.getText().toString());
                        ListBtn_Show2.remove("#EF7B6B");
                        ListBtn_Show3.remove("#FFCEC7");
                    }
                } else {
                    if (b_sub_square) {
                        b_sub_square = false;
                        tvCategory.setActivated(b_sub_square);
                        b_int_square = b_int_square - 1;
                        ListBtn_Show.remove(tvCategory.getText().toString());
                        ListBtn_Show2.remove("#EF7B6B");
                        ListBtn_Show3.remove("#FFCEC7");
                    }
                }
                break;
            case R.id.tv_category1:
                if (b_int_square < 3) {
                    if (!b_sub_square1) {
                        b_sub_square1 = true;
                        tvCategory1.setActivated(b_sub_square1);
                        b_int_square = b_int_square + 1;
                        ListBtn_Show.add(tvCategory1.getText().toString());
                        ListBtn_Show2.add("#57A9F9");
                        ListBtn_Show3.add("#C3E1FF");
                    } else {
                        b_sub_square1 = false;
                        tvCategory1.setActivated(b_sub_square1);
                        b_int_square = b_int_square - 1;
                        // The removal order here differs from the other cases, but each list is
                        // removed by value, so the result is the same.
                        ListBtn_Show2.remove("#57A9F9");
                        ListBtn_Show3.remove("#C3E1FF");
                        ListBtn_Show.remove(tvCategory1.getText().toString());
                    }
                } else {
                    if (b_sub_square1) {
                        b_sub_square1 = false;
                        tvCategory1.setActivated(b_sub_square1);
                        b_int_square = b_int_square - 1;
                        ListBtn_Show.remove(tvCategory1.getText().toString());
                        ListBtn_Show2.remove("#57A9F9");
                        ListBtn_Show3.remove("#C3E1FF");
                    }
                }
                break;
            case R.id.tv_category2:
                if (b_int_square < 3) {
                    if (!b_sub_square2) {
                        b_sub_square2 = true;
                        tvCategory2.setActivated(b_sub_square2);
                        b_int_square = b_int_square + 1;
                        ListBtn_Show.add(tvCategory2.getText().toString());
                        ListBtn_Show2.add("#E4BD27");
                        ListBtn_Show3.add("#FFEB9D");
                    } else {
                        b_sub_square2 = false;
                        tvCategory2.setActivated(b_sub_square2);
                        b_int_square = b_int_square - 1;
                        ListBtn_Show.remove(tvCategory2.getText().toString());
                        ListBtn_Show2.remove("#E4BD27");
                        ListBtn_Show3.remove("#FFEB9D");
                    }
                } else {
                    if (b_sub_square2) {
                        b_sub_square2 = false;
                        tvCategory2.setActivated(b_sub_square2);
                        b_int_square = b_int_square - 1;
                        ListBtn_Show.remove(tvCategory2.getText().toString());
                        ListBtn_Show2.remove("#E4BD27");
                        ListBtn_Show3.remove("#FFEB9D");
                    }
                }
                break;
            case R.id.tv_category3:
                if (b_int_square < 3) {
                    if (!b_sub_square3) {
                        b_sub_square3 = true;
                        tvCategory3.setActivated(b_sub_square3);
                        b_int_square = b_int_square + 1;
                        ListBtn_Show.add(tvCategory3.getText().toString());
                        ListBtn_Show2.add("#8085FF");
                        ListBtn_Show3.add("#D6D8FF");
                    } else {
                        b_sub_square3 = false;
                        tvCategory3.setActivated(b_sub_square3);
                        b_int_square = b_int_square - 1;
                        ListBtn_Show.remove(tvCategory3.getText().toString());
                        ListBtn_Show2.remove("#8085FF");
                        ListBtn_Show3.remove("#D6D8FF");
                    }
                } else {
                    if (b_sub_square3) {
                        b_sub_square3 = false;
                        tvCategory3.setActivated(b_sub_square3);
                        b_int_square = b_int_square - 1;
                        ListBtn_Show.remove(tvCategory3.getText().toString());
                        ListBtn_Show2.remove("#8085FF");
                        ListBtn_Show3.remove("#D6D8FF");
                    }
                }
                break;
            case R.id.tv_category4:
                if (b_int_square < 3) {
                    if (!b_sub_square4) {
                        b_sub_square4 = true;
                        tvCategory4.setActivated(b_sub_square4);
                        b_int_square = b_int_square + 1;
                        ListBtn_Show.add(tvCategory4.getText().toString());
                        ListBtn_Show2.add("#9FE97F");
                        ListBtn_Show3.add("#CCF4BA");
                    } else {
                        b_sub_square4 = false;
                        tvCategory4.setActivated(b_sub_square4);
                        b_int_square = b_int_square - 1;
                        ListBtn_Show.remove(tvCategory4.getText().toString());
                        ListBtn_Show2.remove("#9FE97F");
                        ListBtn_Show3.remove("#CCF4BA");
                    }
                } else {
                    if (b_sub_square4) {
                        b_sub_square4 = false;
                        tvCategory4.setActivated(b_sub_square4);
                        b_int_square = b_int_square - 1;
                        ListBtn_Show.remove(tvCategory4.getText().toString());
                        ListBtn_Show2.remove("#9FE97F");
                        ListBtn_Show3.remove("#CCF4BA");
                    }
                }
                break;
            case R.id.tv_category5:
                if (b_int_square < 3) {
                    if (!b_sub_square5) {
                        b_sub_square5 = true;
                        tvCategory5.setActivated(b_sub_square5);
                        b_int_square = b_int_square + 1;
                        ListBtn_Show.add(tvCategory5.getText().toString());
                        ListBtn_Show2.add("#997BEC");
                        ListBtn_Show3.add("#D3C3FF");
                    } else {
                        b_sub_square5 = false;
                        tvCategory5.setActivated(b_sub_square5);
                        b_int_square = b_int_square - 1;
                        ListBtn_Show.remove(tvCategory5.getText().toString());
                        ListBtn_Show2.remove("#997BEC");
                        ListBtn_Show3.remove("#D3C3FF");
                    }
                } else {
                    if (b_sub_square5) {
                        b_sub_square5 = false;
                        tvCategory5.setActivated(b_sub_square5);
                        b_int_square = b_int_square - 1;
                        ListBtn_Show.remove(tvCategory5.getText().toString());
                        ListBtn_Show2.remove("#997BEC");
                        ListBtn_Show3.remove("#D3C3FF");
                    }
                }
                break;
            case R.id.tv_category6:
                if (b_int_square < 3) {
                    if (!b_sub_square6) {
                        b_sub_square6 = true;
                        tvCategory6.setActivated(b_sub_square6);
                        b_int_square = b_int_square + 1;
                        ListBtn_Show.add(tvCategory6.getText().toString());
                        ListBtn_Show2.add("#2AD4D8");
                        ListBtn_Show3.add("#99EBED");
                    } else {
                        b_sub_square6 = false;
                        tvCategory6.setActivated(b_sub_square6);
                        b_int_square = b_int_square - 1;
                        ListBtn_Show.remove(tvCategory6.getText().toString());
                        ListBtn_Show2.remove("#2AD4D8");
                        ListBtn_Show3.remove("#99EBED");
                    }
                } else {
                    if (b_sub_square6) {
                        b_sub_square6 = false;
                        tvCategory6.setActivated(b_sub_square6);
                        b_int_square = b_int_square - 1;
                        ListBtn_Show.remove(tvCategory6.getText().toString());
                        ListBtn_Show2.remove("#2AD4D8");
                        ListBtn_Show3.remove("#99EBED");
                    }
                }
                break;
            case R.id.tv_category7:
                if (b_int_square < 3) {
                    if (!b_sub_square7) {
                        b_sub_square7 = true;
                        tvCategory7.setActivated(b_sub_square7);
                        b_int_square = b_int_square + 1;
                        ListBtn_Show.add(tvCategory7.getText().toString());
                        ListBtn_Show2.add("#F0A73D");
                        ListBtn_Show3.add("#FFD496");
                    } else {
                        b_sub_square7 = false;
                        tvCategory7.setActivated(b_sub_square7);
                        b_int_square = b_int_square - 1;
                        ListBtn_Show.remove(tvCategory7.getText().toString());
                        ListBtn_Show2.remove("#F0A73D");
                        ListBtn_Show3.remove("#FFD496");
                    }
                } else {
                    if (b_sub_square7) {
                        b_sub_square7 = false;
                        tvCategory7.setActivated(b_sub_square7);
                        b_int_square = b_int_square - 1;
                        ListBtn_Show.remove(tvCategory7.getText().toString());
                        ListBtn_Show2.remove("#F0A73D");
                        ListBtn_Show3.remove("#FFD496");
                    }
                }
                break;
        }
    }

    //==========================修改封面相关==========================

    private void openCamera() {
        // Asks a camera app to write a full-size photo to a fixed file named temp.jpg in external
        // storage. Each capture overwrites the previous one.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStorageDirectory(), "temp" + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            cameraUri = FileProvider.getUriForFile(this, "com.welrozo.yangxm.fileprovider", file);
        } else {
            cameraUri = Uri.fromFile(file);
        }

        // With EXTRA_OUTPUT set, the photo is read from cameraUri afterwards rather than from the
        // result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, CODE_CAMERA);
    }

    /**
     * Opens the gallery picker; the chosen image's URI comes back as the result intent's data.
     */
    private void openPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, CODE_PIC);
    }

    /**
     * Runs the cover chain: a picked or captured image goes to crop, and the crop result is shown
     * and then uploaded. Any cancelled step ends the chain.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) return;
        switch (requestCode) {
            case CODE_PIC:
                // The album result carries its image only in the intent, so a null intent leaves
                // nothing to crop.
                if (data == null) return;
                cropPhoto(data.getData());
                break;
            case CODE_CAMERA:
                // Uses the URI saved in openCamera, since the camera writes to EXTRA_OUTPUT
                // instead of returning data.
                cropPhoto(cameraUri);
                break;
            case CODE_CROP:
                try {
                    // Loads the cropped file into the cover view straight away. The upload that
                    // follows only changes the stored URL.
                    ivCover.setImageBitmap(MediaStore.Images.Media.getBitmap(this.getContentResolver(), cropUri));
                    // Turns the content URI into a file path so it can be sent as a multipart
                    // file.
                    String realFilePath = FileUtils.getPath(this, cropUri);
                    File file = new File(realFilePath);
                    uploadFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 裁剪图片
     */
    private void cropPhoto(Uri uri) {
        // Deletes and recreates cropImage.jpg so the crop app writes into an empty file. A failure
        // to create it is only printed.
        File file = new File(Environment.getExternalStorageDirectory(), "cropImage" + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        //FileProvider的Uri需要授予读写权限
        if (uri != null && uri.toString().contains("content://com.welrozo.yangxm.fileprovider")) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // The crop app writes to a plain file URI; onActivityResult reads the result back from
        // this field.
        cropUri = Uri.fromFile(file);
        // 设置数据Uri和类型
        intent.setDataAndType(uri, "image/*");
        // 裁剪比例
        intent.putExtra("aspectX", 1080);
        // An aspect of 1080:720 asks the cropper for a 3:2 frame.
        intent.putExtra("aspectY", 720);
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        // Asks for the crop to be saved to the output URI instead of returned as a bitmap in the
        // result, which keeps large images out of the intent.
        intent.putExtra("return-data", false);
        intent.putExtra("output", cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        //不启用人脸识别
        intent.putExtra("noFaceDetection", true);
        // The crop result arrives in onActivityResult under CODE_CROP.
        startActivityForResult(intent, CODE_CROP);
    }

    //==========================修改封面相关==========================


    /**
     * 上传封面
     */
    public void uploadFile(File file) throws IOException {
        // Sends the image as a multipart field named "img", along with start_name=link and the
        // logged-in unionid read from shared preferences. The reply arrives asynchronously, so the
        // cover URL changes only after the server answers.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPLOADS_IMG, new OkHttpClientManager.ResultCallback<UploadImgResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                // On failure link_item_icon_url keeps its earlier value. That may be empty, in
                // which case the preview check reports that no cover was chosen.
                ToastUtil.showShort(getApplicationContext(), "封面上传失败");
            }

            @Override
            public void onResponse(UploadImgResponse response) {
                // Only a non-empty AppendData replaces the cover URL; an empty reply keeps the
                // previous value.
                if (!TextUtils.isEmpty(response.AppendData)) {
                    link_item_icon_url = response.AppendData;
                }
            }
        }, file, "img", new OkHttpClientManager.Param("start_name", "link"), new OkHttpClientManager.Param("unionid", BaseApplication.splogin.getString("unionid", "")));
    }


    /**
     * 编辑导航
     */
    public void edit_nav() {
        // Builds the form parameters from the current widgets and fields and posts them
        // asynchronously.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("title", etLinktitle.getText().toString());//标题
        params.put("cover_img", link_item_icon_url);//封面
        params.put("jump_url", etLink.getText().toString());//地址
        // Sort order and the app marker are fixed values, not taken from user input.
        params.put("sort", "0");//排序0
        params.put("type_id", type_id);//分类ID
        // nav_id carries the edited entry's id; it is null for an entry opened without
        // link_item_id.
        params.put("nav_id", link_item_id);
        params.put("is_app", "1");//app1
        // tab is the JSON array built by the preview button.
        params.put("tab", toJson);
        params.put("square_type", square_type);
        params.put("friend_type", friend_type);//朋友圈

        // The callback runs after the request finishes.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.EDIT_NAV, new OkHttpClientManager.ResultCallback<BaseResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "保存失败");
            }

            @Override
            public void onResponse(BaseResponse response) {
                // ResultType "0" counts as success and shows a toast. Any other result closes the
                // screen without a message.
                if (TextUtils.equals(response.ResultType, "0")) {
                    ToastUtil.showLong(getApplicationContext(), "保存成功");
                    AddlinksActivity.this.finish();
                } else {
                    AddlinksActivity.this.finish();
                }
            }
        }, params);

    }
}
