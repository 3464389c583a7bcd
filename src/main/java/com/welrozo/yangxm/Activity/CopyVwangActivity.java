/*
 * Shows the profile named by the intent's unionidid and four groups of entries, which the bean
 * getters call link, product, video and show, with at most four entries each. The user toggles
 * entries and the chosen ones are copied through a chain of requests. onCreate starts user_detail
 * for the profile and copy_index for the entries. The server's per-group count sets how many of
 * four slots remain. onViewClicked flips per-entry flags, ids and counters. A tv_fuzhi press
 * rebuilds comma-joined id strings, checks each group against its remaining slots and then starts
 * the news_copy_card chain, in which each success triggers the next non-empty group and the last
 * step closes the activity.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.CopyvwangBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.User_detailBean;
import com.welrozo.yangxm.Dialog.CopyDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.RoundImageView;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.mingle.widget.LoadingView;
import com.mingle.widget.ShapeLoadingDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//选择要复制的V网内容
public class CopyVwangActivity extends BaseStatusActivity {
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
    @BindView(R.id.ib_head)
    RoundImageView ibHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone1)
    TextView tvPhone1;
    @BindView(R.id.tv_vwang)
    TextView tvVwang;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.tv_link1)
    TextView tvLink1;
    @BindView(R.id.tv_link2)
    TextView tvLink2;
    @BindView(R.id.tv_link3)
    TextView tvLink3;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_product1)
    TextView tvProduct1;
    @BindView(R.id.tv_product2)
    TextView tvProduct2;
    @BindView(R.id.tv_product3)
    TextView tvProduct3;
    @BindView(R.id.video)
    TextView video;
    @BindView(R.id.video1)
    TextView video1;
    @BindView(R.id.video2)
    TextView video2;
    @BindView(R.id.video3)
    TextView video3;
    @BindView(R.id.tv_graphic)
    TextView tvGraphic;
    @BindView(R.id.tv_graphic1)
    TextView tvGraphic1;
    @BindView(R.id.tv_graphic2)
    TextView tvGraphic2;
    @BindView(R.id.tv_graphic3)
    TextView tvGraphic3;
    @BindView(R.id.tv_kefuzhi)
    TextView tvKefuzhi;
    @BindView(R.id.tv_kefuzhi1)
    TextView tvKefuzhi1;
    @BindView(R.id.tv_kefuzhi2)
    TextView tvKefuzhi2;
    @BindView(R.id.tv_kefuzhi3)
    TextView tvKefuzhi3;
    @BindView(R.id.tv_fuzhi)
    TextView tvFuzhi;
    @BindView(R.id.tv_fuzhichenggong)
    TextView tvFuzhichenggong;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    /**
     * Refilled with the name of every sq_type_id entry each time a profile response with
     * appendData arrives.
     */
    List<String> sq_type_idlist = new ArrayList<>();
    /**
     * The same names joined by 、 for display in tvPhone1. It is built from ct by dropping ct's
     * trailing separator.
     */
    private String sq_type_idstr;
    private String user_id;
    private String unionidid;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Running concatenation used by user_detail, with a separator after each name. sq_type_idstr
     * is this value minus its last character.
     */
    private String ct = "";
    /**
     * Counts parsed from the copy_index response. For each group, 4 minus the count is the number
     * of remaining slots; that number appears in the tvKefuzhi views and serves as the limit when
     * tv_fuzhi is pressed.
     */
    private int link_countint;
    private int product_countint;
    private int video_countint;
    private int show_countint;
    private String style;
    /**
     * Entries from the last copy_index response, one list per group, in server order. Index i
     * backs the i-th view of its group: a tap on the fourth link view reads Linklist.get(3).
     */
    private List<CopyvwangBean.AppendDataBean.LinkBean> Linklist = new ArrayList<>();
    private List<CopyvwangBean.AppendDataBean.ProductBean> Productlist = new ArrayList<>();
    private List<CopyvwangBean.AppendDataBean.ShowBean> Showlist = new ArrayList<>();
    private List<CopyvwangBean.AppendDataBean.VideoBean> Videolist = new ArrayList<>();
    /**
     * Scratch lists rebuilt on each tv_fuzhi press from the non-empty mode_id fields of each
     * group, in view order.
     */
    private List<String> Linklistlist = new ArrayList<>();
    private List<String> Productlistlist = new ArrayList<>();
    private List<String> Videolistlist = new ArrayList<>();
    private List<String> Showlistlist = new ArrayList<>();
    /**
     * One flag per selectable view, where true means the next tap selects it. isChanged to
     * isChanged3 belong to the link views, 4 to 7 to products, 8 to 11 to videos and 12 to 15 to
     * shows. Each tap flips its flag after updating the view.
     */
    boolean isChanged = true;
    boolean isChanged1 = true;
    boolean isChanged2 = true;
    boolean isChanged3 = true;
    boolean isChanged4 = true;
    boolean isChanged5 = true;
    boolean isChanged6 = true;
    boolean isChanged7 = true;
    boolean isChanged8 = true;
    boolean isChanged9 = true;
    boolean isChanged10 = true;
    boolean isChanged11 = true;
    boolean isChanged12 = true;
    boolean isChanged13 = true;
    boolean isChanged14 = true;
    boolean isChanged15 = true;
    /**
     * Numbered like the flags. Each holds "0" while its view is selected and "" otherwise.
     */
    String type = "";
    String type1 = "";
    String type2 = "";
    String type3 = "";
    String type4 = "";
    String type5 = "";
    String type6 = "";
    String type7 = "";
    String type8 = "";
    String type9 = "";
    String type10 = "";
    String type11 = "";
    String type12 = "";
    String type13 = "";
    String type14 = "";
    String type15 = "";
    /**
     * Numbered like the flags. Each holds the selected entry's mode_id, or "" while the view is
     * unselected; tv_fuzhi collects the non-empty ones.
     */
    private String mode_id = "";
    private String mode_id1 = "";
    private String mode_id2 = "";
    private String mode_id3 = "";
    private String mode_id4 = "";
    private String mode_id5 = "";
    private String mode_id6 = "";
    private String mode_id7 = "";
    private String mode_id8 = "";
    private String mode_id9 = "";
    private String mode_id10 = "";
    private String mode_id11 = "";
    private String mode_id12 = "";
    private String mode_id13 = "";
    private String mode_id14 = "";
    private String mode_id15 = "";
    /**
     * Comma-joined mode_ids per group, built with ct1 to ct4 as their running builders: 1 is
     * links, 2 products, 3 videos, 4 shows. An empty string means nothing is chosen in that group,
     * and the copy chain skips it.
     */
    String sq_type_idstr1 = "";
    String ct1 = "";
    String sq_type_idstr2 = "";
    String ct2 = "";
    String sq_type_idstr3 = "";
    String ct3 = "";
    String sq_type_idstr4 = "";
    String ct4 = "";
    /**
     * Number of currently selected views per group. Each view adds one when it is selected and
     * takes it back when deselected, so each counter stays between 0 and 4.
     */
    private int link_countint_num = 0;
    private int product_countint_num = 0;
    private int video_countint_num = 0;
    private int show_countint_num = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up every @BindView id
        // in it and throws if one is missing.
        setContentView(R.layout.activity_copyvwang);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        tvTitle.setText("V网复制");
        // The profile request runs only when an intent is present. copy_index runs either way and
        // sends whatever user_id holds.
        if (intent != null) {
            unionidid = intent.getStringExtra("unionidid");
            user_id = intent.getStringExtra("user_id");
            user_detail();

        }
        // copy_index and user_detail run at the same time. Their callbacks touch separate views,
        // so the order in which they finish does not matter.
        copy_index();
    }

    /**
     * Requests the copyable entries and their per-group counts, then fills each group's four views
     * and remaining-slot labels.
     */
    public void copy_index() {
        // The loading overlay stays up until this request returns with an error or with
        // appendData.
        rlLoading.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        // The caller's own unionid is read from the shared login preferences. user_id is the value
        // taken from the intent in onCreate.
        params.put("unionid", BaseApplication.splogin.getString("unionid", ""));
        params.put("user_id", user_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.COPY_INDEX, new OkHttpClientManager.ResultCallback<CopyvwangBean>() {

            @Override
            public void onError(Request request, Exception e) {
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.GONE);

            }

            @Override
            public void onResponse(CopyvwangBean response) {

                if (response.getAppendData() != null) {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.GONE);
                    // The lists are cleared before refilling so that a repeated call does not
                    // append duplicate entries.
                    Linklist.clear();
                    Productlist.clear();
                    Videolist.clear();
                    Showlist.clear();
                    String link_count = response.getAppendData().getLink_count();
                    // parseInt throws NumberFormatException on a null or non-numeric count, which
                    // ends the rest of this callback. Example: link_count "1" gives link_countint
                    // 1 and the label "(3)".
                    link_countint = Integer.parseInt(link_count);
                    tvKefuzhi.setText("(" + (4 - link_countint) + ")");
                    // Entries are copied one by one into the field list. Later taps index into
                    // this copy.
                    for (int i = 0; i < response.getAppendData().getLink().size(); i++) {
                        Linklist.add(response.getAppendData().getLink().get(i));
                    }
                    String product_count = response.getAppendData().getProduct_count();
                    product_countint = Integer.parseInt(product_count);
                    tvKefuzhi1.setText("(" + (4 - product_countint) + ")");
                    for (int i = 0; i < response.getAppendData().getProduct().size(); i++) {
                        Productlist.add(response.getAppendData().getProduct().get(i));
                    }
                    String video_count = response.getAppendData().getVideo_count();
                    video_countint = Integer.parseInt(video_count);
                    tvKefuzhi2.setText("(" + (4 - video_countint) + ")");
                    for (int i = 0; i < response.getAppendData().getVideo().size(); i++) {
                        Videolist.add(response.getAppendData().getVideo().get(i));
                    }
                    String show_count = response.getAppendData().getShow_count();
                    show_countint = Integer.parseInt(show_count);
                    tvKefuzhi3.setText("(" + (4 - show_countint) + ")");
                    for (int i = 0; i < response.getAppendData().getShow().size(); i++) {
                        Showlist.add(response.getAppendData().getShow().get(i));
                    }

                    // Only sizes 1 to 4 fill views, with each entry's title going to the view at
                    // the same position. Size 0 or more than 4 hides all four views. A view beyond
                    // the current size is not touched, so it keeps its earlier text and
                    // visibility.
                    if (Linklist.size() == 1) {
                        String title = Linklist.get(0).getTitle();
                        tvLink.setText(title);
                        tvLink.setVisibility(View.VISIBLE);

                    } else if (Linklist.size() == 2) {
                        String title = Linklist.get(0).getTitle();
                        tvLink.setText(title);
                        String title1 = Linklist.get(1).getTitle();
                        tvLink1.setText(title1);
                        tvLink.setVisibility(View.VISIBLE);
                        tvLink1.setVisibility(View.VISIBLE);
                    } else if (Linklist.size() == 3) {
                        String title = Linklist.get(0).getTitle();
                        tvLink.setText(title);
                        String title1 = Linklist.get(1).getTitle();
                        tvLink1.setText(title1);
                        String title2 = Linklist.get(2).getTitle();
                        tvLink2.setText(title2);
                        tvLink.setVisibility(View.VISIBLE);
                        tvLink1.setVisibility(View.VISIBLE);
                        tvLink2.setVisibility(View.VISIBLE);
                    } else if (Linklist.size() == 4) {
                        String title = Linklist.get(0).getTitle();
                        tvLink.setText(title);
                        String title1 = Linklist.get(1).getTitle();
                        tvLink1.setText(title1);
                        String title2 = Linklist.get(2).getTitle();
                        tvLink2.setText(title2);
                        String title3 = Linklist.get(3).getTitle();
                        tvLink3.setText(title3);
                        tvLink.setVisibility(View.VISIBLE);
                        tvLink1.setVisibility(View.VISIBLE);
                        tvLink2.setVisibility(View.VISIBLE);
                        tvLink3.setVisibility(View.VISIBLE);
                    } else {
                        tvLink.setVisibility(View.GONE);
                        tvLink1.setVisibility(View.GONE);
                        tvLink2.setVisibility(View.GONE);
                        tvLink3.setVisibility(View.GONE);
                    }


                    // Products, videos and shows below use the same 1-to-4 mapping onto their own
                    // four views, with the same all-hidden fallback.
                    if (Productlist.size() == 1) {
                        String title = Productlist.get(0).getTitle();
                        tvProduct.setText(title);
                        tvProduct.setVisibility(View.VISIBLE);

                    } else if (Productlist.size() == 2) {
                        String title = Productlist.get(0).getTitle();
                        tvProduct.setText(title);
                        String title1 = Productlist.get(1).getTitle();
                        tvProduct1.setText(title1);
                        tvProduct.setVisibility(View.VISIBLE);
                        tvProduct1.setVisibility(View.VISIBLE);
                    } else if (Productlist.size() == 3) {
                        String title = Productlist.get(0).getTitle();
                        tvProduct.setText(title);
                        String title1 = Productlist.get(1).getTitle();
                        tvProduct1.setText(title1);
                        String title2 = Productlist.get(2).getTitle();
                        tvProduct2.setText(title2);
                        tvProduct.setVisibility(View.VISIBLE);
                        tvProduct1.setVisibility(View.VISIBLE);
                        tvProduct2.setVisibility(View.VISIBLE);
                    } else if (Productlist.size() == 4) {
                        String title = Productlist.get(0).getTitle();
                        tvProduct.setText(title);
                        String title1 = Productlist.get(1).getTitle();
                        tvProduct1.setText(title1);
                        String title2 = Productlist.get(2).getTitle();
                        tvProduct2.setText(title2);
                        String title3 = Productlist.get(3).getTitle();
                        tvProduct3.setText(title3);
                        tvProduct.setVisibility(View.VISIBLE);
                        tvProduct1.setVisibility(View.VISIBLE);
                        tvProduct2.setVisibility(View.VISIBLE);
                        tvProduct3.setVisibility(View.VISIBLE);
                    } else {
                        tvProduct.setVisibility(View.GONE);
                        tvProduct1.setVisibility(View.GONE);
                        tvProduct2.setVisibility(View.GONE);
                        tvProduct3.setVisibility(View.GONE);
                    }

                    if (Videolist.size() == 1) {
                        String title = Videolist.get(0).getTitle();
                        video.setText(title);
                        video.setVisibility(View.VISIBLE);
                    } else if (Videolist.size() == 2) {
                        String title = Videolist.get(0).getTitle();
                        video.setText(title);
                        String title1 = Videolist.get(1).getTitle();
                        video1.setText(title1);
                        video.setVisibility(View.VISIBLE);
                        video1.setVisibility(View.VISIBLE);
                    } else if (Videolist.size() == 3) {
                        String title = Videolist.get(0).getTitle();
                        video.setText(title);
                        String title1 = Videolist.get(1).getTitle();
                        video1.setText(title1);
                        String title2 = Videolist.get(2).getTitle();
                        video2.setText(title2);
                        video.setVisibility(View.VISIBLE);
                        video1.setVisibility(View.VISIBLE);
                        video2.setVisibility(View.VISIBLE);
                    } else if (Videolist.size() == 4) {
                        String title = Videolist.get(0).getTitle();
                        video.setText(title);
                        String title1 = Videolist.get(1).getTitle();
                        video1.setText(title1);
                        String title2 = Videolist.get(2).getTitle();
                        video2.setText(title2);
                        String title3 = Videolist.get(3).getTitle();
                        video3.setText(title3);
                        video.setVisibility(View.VISIBLE);
                        video1.setVisibility(View.VISIBLE);
                        video2.setVisibility(View.VISIBLE);
                        video3.setVisibility(View.VISIBLE);
                    } else {
                        video.setVisibility(View.GONE);
                        video1.setVisibility(View.GONE);
                        video2.setVisibility(View.GONE);
                        video3.setVisibility(View.GONE);
                    }

                    if (Showlist.size() == 1) {
                        String title = Showlist.get(0).getTitle();
                        tvGraphic.setText(title);
                        tvGraphic.setVisibility(View.VISIBLE);
                    } else if (Showlist.size() == 2) {
                        String title = Showlist.get(0).getTitle();
                        tvGraphic.setText(title);
                        String title1 = Showlist.get(1).getTitle();
                        tvGraphic1.setText(title1);
                        tvGraphic.setVisibility(View.VISIBLE);
                        tvGraphic1.setVisibility(View.VISIBLE);
                    } else if (Showlist.size() == 3) {
                        String title = Showlist.get(0).getTitle();
                        tvGraphic.setText(title);
                        String title1 = Showlist.get(1).getTitle();
                        tvGraphic1.setText(title1);
                        String title2 = Showlist.get(2).getTitle();
                        tvGraphic2.setText(title2);
                        tvGraphic.setVisibility(View.VISIBLE);
                        tvGraphic1.setVisibility(View.VISIBLE);
                        tvGraphic2.setVisibility(View.VISIBLE);
                    } else if (Showlist.size() == 4) {
                        String title = Showlist.get(0).getTitle();
                        tvGraphic.setText(title);
                        String title1 = Showlist.get(1).getTitle();
                        tvGraphic1.setText(title1);
                        String title2 = Showlist.get(2).getTitle();
                        tvGraphic2.setText(title2);
                        String title3 = Showlist.get(3).getTitle();
                        tvGraphic3.setText(title3);
                        tvGraphic.setVisibility(View.VISIBLE);
                        tvGraphic1.setVisibility(View.VISIBLE);
                        tvGraphic2.setVisibility(View.VISIBLE);
                        tvGraphic3.setVisibility(View.VISIBLE);
                    } else {
                        tvGraphic.setVisibility(View.GONE);
                        tvGraphic1.setVisibility(View.GONE);
                        tvGraphic2.setVisibility(View.GONE);
                        tvGraphic3.setVisibility(View.GONE);
                    }



                }


            }
        }, params);


    }

    /**
     * Loads the profile named by unionidid. It shows the head image, nickname, company and the
     * joined type names.
     */
    public void user_detail() {
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionidid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_DETAIL, new OkHttpClientManager.ResultCallback<User_detailBean>() {
            @Override
            public void onError(Request request, Exception e) {


            }

            @Override
            public void onResponse(User_detailBean response) {
                if (response.getAppendData() != null) {
                    // The list and both strings are reset before rebuilding so that a repeated
                    // response does not append to old names.
                    sq_type_idlist.clear();
                    sq_type_idstr = "";
                    ct = "";
                    String headimg = response.getAppendData().getHeadimg();
                    String nick_name = response.getAppendData().getNick_name();
                    String company = response.getAppendData().getCompany();
                    for (int i = 0; i < response.getAppendData().getSq_type_id().size(); i++) {
                        String name = response.getAppendData().getSq_type_id().get(i).getName();
                        sq_type_idlist.add(name);
                        // Each pass appends the name plus 、 and recomputes sq_type_idstr without
                        // that trailing separator. Example: names A and B give ct "A、B、" and
                        // sq_type_idstr "A、B". With no names the loop never runs and sq_type_idstr
                        // stays empty.
                        ct += name + "、";
                        sq_type_idstr = ct.substring(0, ct.length() - 1);
                    }

                    // The image loader fetches headimg asynchronously and places it in ibHead when
                    // ready, independent of the text set below.
                    ImageLoader.getInstance().displayImage(headimg, ibHead);
                    tvName.setText(nick_name);
                    tvPhone.setText(company);
                    tvPhone1.setText(sq_type_idstr);
                    style = response.getAppendData().getStyle();

                }

            }
        }, params);


    }

    /**
     * Single handler for every clickable view. The view binder routes each id in this list here,
     * so the list and the cases below must stay in step.
     */
    @OnClick({R.id.ib_finish, R.id.tv_fuzhi, R.id.tv_link, R.id.tv_link1, R.id.tv_link2, R.id.tv_link3, R.id.tv_product, R.id.tv_product1, R.id.tv_product2, R.id.tv_product3, R.id.video, R.id.video1, R.id.video2, R.id.video3, R.id.tv_graphic, R.id.tv_graphic1, R.id.tv_graphic2, R.id.tv_graphic3, R.id.tv_vwang})
    public void onViewClicked(View view) {
        // Every selectable case follows one pattern. If the flag is true, it highlights the view,
        // records type "0", stores the entry's mode_id and adds one to the group counter.
        // Otherwise it restores the colors, clears type and mode_id and subtracts one. The flag
        // flips after either branch.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_link:
                if (isChanged) {
                    // Selected look: the highlight background with white text. The else branch
                    // restores the unselected background and dark text.
                    tvLink.setBackgroundColor(Color.parseColor("#FFF8C85E"));
                    tvLink.setTextColor(Color.parseColor("#ffffff"));
                    type = "0";
                    // Reads the entry behind this view at tap time, so it depends on Linklist
                    // having an entry at index 0. copy_index makes this view visible only when the
                    // list holds one to four links.
                    mode_id = Linklist.get(0).getMode_id();
                    link_countint_num++;
                } else {
                    tvLink.setBackgroundColor(Color.parseColor("#FFF6F6F6"));
                    tvLink.setTextColor(Color.parseColor("#FF333333"));
                    type = "";
                    mode_id = "";
                    link_countint_num--;
                }
                isChanged = !isChanged;
                break;
            case R.id.tv_link1:
                if (isChanged1) {
                    tvLink1.setBackgroundColor(Color.parseColor("#FFF8C85E"));
                    tvLink1.setTextColor(Color.parseColor("#ffffff"));
                    type1 = "0";
                    // Index 1, so a second link entry must exist. copy_index shows tvLink1 only
                    // for two to four links.
                    mode_id1 = Linklist.get(1).getMode_id();
                    link_countint_num++;
                } else {
                    tvLink1.setBackgroundColor(Color.parseColor("#FFF6F6F6"));
                    tvLink1.setTextColor(Color.parseColor("#FF333333"));
                    type1 = "";
                    mode_id1 = "";
                    link_countint_num--;
                }
                isChanged1 = !isChanged1;
                break;
            case R.id.tv_link2:
                if (isChanged2) {
                    tvLink2.setBackgroundColor(Color.parseColor("#FFF8C85E"));
                    tvLink2.setTextColor(Color.parseColor("#ffffff"));
                    type2 = "0";
                    // Index 2 needs at least three links, the only sizes for which copy_index
                    // shows tvLink2.
                    mode_id2 = Linklist.get(2).getMode_id();
                    link_countint_num++;
                } else {
                    tvLink2.setBackgroundColor(Color.parseColor("#FFF6F6F6"));
                    tvLink2.setTextColor(Color.parseColor("#FF333333"));
                    type2 = "";
                    mode_id2 = "";
                    link_countint_num--;
                }
                isChanged2 = !isChanged2;
                break;
            case R.id.tv_link3:
                if (isChanged3) {
                    tvLink3.setBackgroundColor(Color.parseColor("#FFF8C85E"));
                    tvLink3.setTextColor(Color.parseColor("#ffffff"));
                    type3 = "0";
                    // Index 3 needs exactly four links, the only size for which copy_index shows
                    // tvLink3.
                    mode_id3 = Linklist.get(3).getMode_id();
                    link_countint_num++;
                } else {
                    tvLink3.setBackgroundColor(Color.parseColor("#FFF6F6F6"));
                    tvLink3.setTextColor(Color.parseColor("#FF333333"));
                    type3 = "";
                    mode_id3 = "";
                    link_countint_num--;
                }
                isChanged3 = !isChanged3;
                break;
            case R.id.tv_product:
                if (isChanged4) {
                    tvProduct.setBackgroundColor(Color.parseColor("#FFF8C85E"));
                    tvProduct.setTextColor(Color.parseColor("#ffffff"));
                    type4 = "0";
                    // Product views map to Productlist indices 0 to 3 in the same way, each
                    // depending on the list being long enough for its position.
                    mode_id4 = Productlist.get(0).getMode_id();
                    product_countint_num++;
                } else {
                    tvProduct.setBackgroundColor(Color.parseColor("#FFF6F6F6"));
                    tvProduct.setTextColor(Color.parseColor("#FF333333"));
                    type4 = "";
                    mode_id4 = "";
                    product_countint_num--;
                }
                isChanged4 = !isChanged4;
                break;
            case R.id.tv_product1:
                if (isChanged5) {
                    tvProduct1.setBackgroundColor(Color.parseColor("#FFF8C85E"));
                    tvProduct1.setTextColor(Color.parseColor("#ffffff"));
                    type5 = "0";
                    mode_id5 = Productlist.get(1).getMode_id();
                    product_countint_num++;
                } else {
                    tvProduct1.setBackgroundColor(Color.parseColor("#FFF6F6F6"));
                    tvProduct1.setTextColor(Color.parseColor("#FF333333"));
                    type5 = "";
                    mode_id5 = "";
                    product_countint_num--;
                }
                isChanged5 = !isChanged5;
                break;
            case R.id.tv_product2:
                if (isChanged6) {
                    tvProduct2.setBackgroundColor(Color.parseColor("#FFF8C85E"));
                    tvProduct2.setTextColor(Color.parseColor("#ffffff"));
                    type6 = "0";
                    mode_id6 = Productlist.get(2).getMode_id();
                    product_countint_num++;
                } else {
                    tvProduct2.setBackgroundColor(Color.parseColor("#FFF6F6F6"));
                    tvProduct2.setTextColor(Color.parseColor("#FF333333"));
                    type6 = "";
                    mode_id6 = "";
                    product_countint_num--;
                }
                isChanged6 = !isChanged6;
                break;
            case R.id.tv_product3:
                if (isChanged7) {
                    tvProduct3.setBackgroundColor(Color.parseColor("#FFF8C85E"));
                    tvProduct3.setTextColor(Color.parseColor("#ffffff"));
                    type7 = "0";
                    mode_id7 = Productlist.get(3).getMode_id();
                    product_countint_num++;
                } else {
                    tvProduct3.setBackgroundColor(Color.parseColor("#FFF6F6F6"));
                    tvProduct3.setTextColor(Color.parseColor("#FF333333"));
                    type7 = "";
                    mode_id7 = "";
                    product_countint_num--;
                }
                isChanged7 = !isChanged7;
                break;
            case R.id.video:
                if (isChanged8) {
                    video.setBackgroundColor(Color.parseColor("#FFF8C85E"));
                    video.setTextColor(Color.parseColor("#ffffff"));
                    type8 = "0";
                    // Video views read Videolist indices 0 to 3 in order of video, video1, video2,
                    // video3.
                    mode_id8 = Videolist.get(0).getMode_id();
                    video_countint_num++;
                } else {
                    video.setBackgroundColor(Color.parseColor("#FFF6F6F6"));
                    video.setTextColor(Color.parseColor("#FF333333"));
                    type8 = "";
                    mode_id8 = "";
                    video_countint_num--;
                }
                isChanged8 = !isChanged8;
                break;
            case R.id.video1:
                if (isChanged9) {
                    video1.setBackgroundColor(Color.parseColor("#FFF8C85E"));
                    video1.setTextColor(Color.parseColor("#ffffff"));
                    type9 = "0";
                    mode_id9 = Videolist.get(1).getMode_id();
                    video_countint_num++;
                } else {
                    video1.setBackgroundColor(Color.parseColor("#FFF6F6F6"));
                    video1.setTextColor(Color.parseColor("#FF333333"));
                    type9 = "";
                    mode_id9 = "";
                    video_countint_num--;
                }
                isChanged9 = !isChanged9;
                break;
            case R.id.video2:
                if (isChanged10) {
                    video2.setBackgroundColor(Color.parseColor("#FFF8C85E"));
                    video2.setTextColor(Color.parseColor("#ffffff"));
                    type10 = "0";
                    mode_id10 = Videolist.get(2).getMode_id();
                    video_countint_num++;
                } else {
                    video2.setBackgroundColor(Color.parseColor("#FFF6F6F6"));
                    video2.setTextColor(Color.parseColor("#FF333333"));
                    type10 = "";
                    mode_id10 = "";
                    video_countint_num--;
                }
                isChanged10 = !isChanged10;
                break;
            case R.id.video3:
                if (isChanged11) {
                    video3.setBackgroundColor(Color.parseColor("#FFF8C85E"));
                    video3.setTextColor(Color.parseColor("#ffffff"));
                    type11 = "0";
                    mode_id11 = Videolist.get(3).getMode_id();
                    video_countint_num++;
                } else {
                    video3.setBackgroundColor(Color.parseColor("#FFF6F6F6"));
                    video3.setTextColor(Color.parseColor("#FF333333"));
                    type11 = "";
                    mode_id11 = "";
                    video_countint_num--;
                }
                isChanged11 = !isChanged11;
                break;
            case R.id.tv_graphic:
                if (isChanged12) {
                    tvGraphic.setBackgroundColor(Color.parseColor("#FFF8C85E"));
                    tvGraphic.setTextColor(Color.parseColor("#ffffff"));
                    type12 = "0";
                    // Show views read Showlist indices 0 to 3 in order of tvGraphic through
                    // tvGraphic3.
                    mode_id12 = Showlist.get(0).getMode_id();
                    show_countint_num++;
                } else {
                    tvGraphic.setBackgroundColor(Color.parseColor("#FFF6F6F6"));
                    tvGraphic.setTextColor(Color.parseColor("#FF333333"));
                    type12 = "";
                    mode_id12 = "";
                    show_countint_num--;
                }
                isChanged12 = !isChanged12;
                break;
            case R.id.tv_graphic1:
                if (isChanged13) {
                    tvGraphic1.setBackgroundColor(Color.parseColor("#FFF8C85E"));
                    tvGraphic1.setTextColor(Color.parseColor("#ffffff"));
                    type13 = "0";
                    mode_id13 = Showlist.get(1).getMode_id();
                    show_countint_num++;
                } else {
                    tvGraphic1.setBackgroundColor(Color.parseColor("#FFF6F6F6"));
                    tvGraphic1.setTextColor(Color.parseColor("#FF333333"));
                    type13 = "";
                    mode_id13 = "";
                    show_countint_num--;
                }
                isChanged13 = !isChanged13;
                break;
            case R.id.tv_graphic2:
                if (isChanged14) {
                    tvGraphic2.setBackgroundColor(Color.parseColor("#FFF8C85E"));
                    tvGraphic2.setTextColor(Color.parseColor("#ffffff"));
                    type14 = "0";
                    mode_id14 = Showlist.get(2).getMode_id();
                    show_countint_num++;
                } else {
                    tvGraphic2.setBackgroundColor(Color.parseColor("#FFF6F6F6"));
                    tvGraphic2.setTextColor(Color.parseColor("#FF333333"));
                    type14 = "";
                    mode_id14 = "";
                    show_countint_num--;
                }
                isChanged14 = !isChanged14;
                break;
            case R.id.tv_graphic3:
                if (isChanged15) {
                    tvGraphic3.setBackgroundColor(Color.parseColor("#FFF8C85E"));
                    tvGraphic3.setTextColor(Color.parseColor("#ffffff"));
                    type15 = "0";
                    mode_id15 = Showlist.get(3).getMode_id();
                    show_countint_num++;
                } else {
                    tvGraphic3.setBackgroundColor(Color.parseColor("#FFF6F6F6"));
                    tvGraphic3.setTextColor(Color.parseColor("#FF333333"));
                    type15 = "";
                    mode_id15 = "";
                    show_countint_num--;
                }
                isChanged15 = !isChanged15;
                break;
            // Builds the four id strings and checks the groups' limits in the order link, product,
            // video, show. If all pass, it starts the copy chain with the first non-empty group.
            case R.id.tv_fuzhi:
                // rebuild the selection from scratch on every press
                Linklistlist.clear();
                Productlistlist.clear();
                Videolistlist.clear();
                Showlistlist.clear();
                // Builders and results are reset so that strings from an earlier press, which may
                // contain ids deselected since, do not carry over.
                ct1 = ct2 = ct3 = ct4 = "";
                sq_type_idstr1 = sq_type_idstr2 = sq_type_idstr3 = sq_type_idstr4 = "";
                // The toggle sets type and mode_id together, so this block runs when at least one
                // link view is selected.
                if ((type.equals("0") || type1.equals("0") || type2.equals("0") || type3.equals("0")) && (!mode_id.equals("") || !mode_id1.equals("") || !mode_id2.equals("") || !mode_id3.equals(""))) {
                    // Ids are added in view order, so the joined string follows the on-screen
                    // order rather than the order of taps.
                    if (!mode_id.equals("")) {
                        Linklistlist.add(mode_id);
                    }
                    if (!mode_id1.equals("")) {
                        Linklistlist.add(mode_id1);
                    }
                    if (!mode_id2.equals("")) {
                        Linklistlist.add(mode_id2);
                    }
                    if (!mode_id3.equals("")) {
                        Linklistlist.add(mode_id3);
                    }
                    for (int i = 0; i < Linklistlist.size(); i++) {

                        // Example: selected ids 12 and 15 give ct1 "12,15," and sq_type_idstr1
                        // "12,15". The substring is recomputed each pass, so it is correct
                        // whenever the loop stops.
                        ct1 += Linklistlist.get(i) + ",";
                        sq_type_idstr1 = ct1.substring(0, ct1.length() - 1);
                    }
                }
                // Products, videos and shows are joined the same way into sq_type_idstr2,
                // sq_type_idstr3 and sq_type_idstr4.
                if ((type4.equals("0") || type5.equals("0") || type6.equals("0") || type7.equals("0")) && (!mode_id4.equals("") || !mode_id5.equals("") || !mode_id6.equals("") || !mode_id7.equals(""))) {
                    if (!mode_id4.equals("")) {
                        Productlistlist.add(mode_id4);
                    }
                    if (!mode_id5.equals("")) {
                        Productlistlist.add(mode_id5);
                    }
                    if (!mode_id6.equals("")) {
                        Productlistlist.add(mode_id6);
                    }
                    if (!mode_id7.equals("")) {
                        Productlistlist.add(mode_id7);
                    }
                    for (int i = 0; i < Productlistlist.size(); i++) {

                        ct2 += Productlistlist.get(i) + ",";
                        sq_type_idstr2 = ct2.substring(0, ct2.length() - 1);
                    }
                }
                if ((type8.equals("0") || type9.equals("0") || type10.equals("0") || type11.equals("0")) && (!mode_id8.equals("") || !mode_id9.equals("") || !mode_id10.equals("") || !mode_id11.equals(""))) {
                    if (!mode_id8.equals("")) {
                        Videolistlist.add(mode_id8);
                    }
                    if (!mode_id9.equals("")) {
                        Videolistlist.add(mode_id9);
                    }
                    if (!mode_id10.equals("")) {
                        Videolistlist.add(mode_id10);
                    }
                    if (!mode_id11.equals("")) {
                        Videolistlist.add(mode_id11);
                    }
                    for (int i = 0; i < Videolistlist.size(); i++) {

                        ct3 += Videolistlist.get(i) + ",";
                        sq_type_idstr3 = ct3.substring(0, ct3.length() - 1);
                    }
                }
                if ((type12.equals("0") || type13.equals("0") || type14.equals("0") || type15.equals("0")) && (!mode_id12.equals("") || !mode_id13.equals("") || !mode_id14.equals("") || !mode_id15.equals(""))) {
                    if (!mode_id12.equals("")) {
                        Showlistlist.add(mode_id12);
                    }
                    if (!mode_id13.equals("")) {
                        Showlistlist.add(mode_id13);
                    }
                    if (!mode_id14.equals("")) {
                        Showlistlist.add(mode_id14);
                    }
                    if (!mode_id15.equals("")) {
                        Showlistlist.add(mode_id15);
                    }
                    for (int i = 0; i < Showlistlist.size(); i++) {

                        ct4 += Showlistlist.get(i) + ",";
                        sq_type_idstr4 = ct4.substring(0, ct4.length() - 1);
                    }
                }
                // Compares each group's selected count with its remaining slots. Example:
                // link_count 3 leaves 1 slot, so two selected links give 2 > 1 and the dialog
                // opens instead of copying. Only the first group over its limit, in this order, is
                // reported on a press.
                if (link_countint_num > 4 - link_countint) {
                    Log.i("CopyVwang", "" + link_countint_num);
                    // The dialog is created anew on each press, and both of its buttons only
                    // dismiss it. The selection is left as it is, so the user can deselect entries
                    // and press again.
                    final CopyDialog addressDialog = new CopyDialog(this, R.style.Dialog);
                    // The no-title feature is requested before show, because Android rejects
                    // window features once the dialog's content has been set.
                    addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    addressDialog.show();
                    // The dialog's views are looked up only after show, since its content view
                    // exists only once the dialog has been created.
                    TextView tv_cancel = (TextView) addressDialog.getWindow().findViewById(R.id.tv_cancel);
                    TextView tv_ok = (TextView) addressDialog.getWindow().findViewById(R.id.tv_ok);
                    TextView tv_address_book = (TextView) addressDialog.getWindow().findViewById(R.id.tv_address_book);
                    TextView tv_titlele = (TextView) addressDialog.getWindow().findViewById(R.id.tv_titlele);
                    tv_address_book.setText("链接中心");
                    // The message reuses tvKefuzhi's text, so the remaining count appears with its
                    // parentheses, for example (1).
                    tv_titlele.setText("您最多可以添加" + tvKefuzhi.getText().toString() + "个模版");
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addressDialog.dismiss();
                        }
                    });
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addressDialog.dismiss();
                        }
                    });


                } else if (product_countint_num > 4 - product_countint) {
                    // Same dialog for products, using tvKefuzhi1's remaining count and its own
                    // group label.
                    final CopyDialog addressDialog = new CopyDialog(this, R.style.Dialog);
                    addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    addressDialog.show();
                    TextView tv_cancel = (TextView) addressDialog.getWindow().findViewById(R.id.tv_cancel);
                    TextView tv_ok = (TextView) addressDialog.getWindow().findViewById(R.id.tv_ok);
                    TextView tv_address_book = (TextView) addressDialog.getWindow().findViewById(R.id.tv_address_book);
                    TextView tv_titlele = (TextView) addressDialog.getWindow().findViewById(R.id.tv_titlele);
                    tv_address_book.setText("产品管理");
                    tv_titlele.setText("您最多可以添加" + tvKefuzhi1.getText().toString() + "个模版");
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addressDialog.dismiss();
                        }
                    });
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addressDialog.dismiss();
                        }
                    });


                } else if (video_countint_num > 4 - video_countint) {
                    // Same dialog for videos, using tvKefuzhi2's remaining count.
                    final CopyDialog addressDialog = new CopyDialog(this, R.style.Dialog);
                    addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    addressDialog.show();
                    TextView tv_cancel = (TextView) addressDialog.getWindow().findViewById(R.id.tv_cancel);
                    TextView tv_ok = (TextView) addressDialog.getWindow().findViewById(R.id.tv_ok);
                    TextView tv_address_book = (TextView) addressDialog.getWindow().findViewById(R.id.tv_address_book);
                    TextView tv_titlele = (TextView) addressDialog.getWindow().findViewById(R.id.tv_titlele);
                    tv_address_book.setText("精彩视频");
                    tv_titlele.setText("您最多可以添加" + tvKefuzhi2.getText().toString() + "个模版");
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addressDialog.dismiss();
                        }
                    });
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addressDialog.dismiss();
                        }
                    });


                } else if (show_countint_num > 4 - show_countint) {
                    // Same dialog for shows, using tvKefuzhi3's remaining count.
                    final CopyDialog addressDialog = new CopyDialog(this, R.style.Dialog);
                    addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    addressDialog.show();
                    TextView tv_cancel = (TextView) addressDialog.getWindow().findViewById(R.id.tv_cancel);
                    TextView tv_ok = (TextView) addressDialog.getWindow().findViewById(R.id.tv_ok);
                    TextView tv_address_book = (TextView) addressDialog.getWindow().findViewById(R.id.tv_address_book);
                    TextView tv_titlele = (TextView) addressDialog.getWindow().findViewById(R.id.tv_titlele);
                    tv_address_book.setText("图文管理");
                    tv_titlele.setText("您最多可以添加" + tvKefuzhi3.getText().toString() + "个模版");
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addressDialog.dismiss();
                        }
                    });
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addressDialog.dismiss();
                        }
                    });

                } else {
                    // All four strings empty means nothing is selected, so only a prompt toast is
                    // shown and no request starts.
                    if (sq_type_idstr1.equals("") && sq_type_idstr2.equals("") && sq_type_idstr3.equals("") && sq_type_idstr4.equals("")) {
                        ToastUtil.showShort(getApplicationContext(), "请选择复制内容");
                    } else {
                        // A new loading dialog is created on each press that starts a chain. Each
                        // request's callback dismisses it.
                        shapeLoadingDialog = new ShapeLoadingDialog(CopyVwangActivity.this);
                        shapeLoadingDialog.setLoadingText("加载中...");
                        shapeLoadingDialog.show();
                        // Starts with the first non-empty group. Each callback moves on to the
                        // later groups itself, so only one copy request is in flight at a time.
                        if (!sq_type_idstr1.equals("")) {
                            news_copy_card();
                        } else if (!sq_type_idstr2.equals("")) {
                            news_copy_card1();
                        } else if (!sq_type_idstr3.equals("")) {
                            news_copy_card2();
                        } else if (!sq_type_idstr4.equals("")) {
                            news_copy_card3();
                        }

                    }
                }
                break;
            case R.id.tv_vwang:
                NetworkUtils.Webviewlog="0";
                Intent intent = new Intent(getApplicationContext(), MyVwanglvActivity.class);
                // The page URL carries the caller's unionid from preferences and the intent's
                // unionidid as touid.
                intent.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Vhome/card_jump&unionid=" + BaseApplication.splogin.getString("unionid", "") + "&touid=" + unionidid);
                startActivity(intent);
                break;
        }
    }

    /**
     * Link step of the copy chain. It posts the joined link ids and, on success, hands over to the
     * next non-empty group or closes the activity.
     */
    public void news_copy_card() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        // type tells the server which group the ids belong to: "0" links here, then "3" products,
        // "1" videos and "2" shows in the three methods below.
        params.put("type", "0");
        params.put("mode_id", sq_type_idstr1);
        params.put("user_id", user_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.NEWS_COPY_CARD, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            // A failed request ends the chain here. The loading dialog is dismissed, a message is
            // shown and the activity stays open.
            @Override
            public void onError(Request request, Exception e) {
                if (shapeLoadingDialog != null) {
                    shapeLoadingDialog.dismiss();
                }
                ToastUtil.showShort(CopyVwangActivity.this, "复制失败");
            }

            @Override
            public void onResponse(ModifyBean response) {
                // The loading dialog is dismissed on every response, before the code decides
                // whether to start the next step.
                if (shapeLoadingDialog != null) {
                    shapeLoadingDialog.dismiss();
                }
                // Result types "0" and "2" both let the chain go on. Any other value ends it here,
                // with the activity left open and no toast.
                if (response.getResultType().equals("0") || response.getResultType().equals("2")) {
                    // Checks the remaining groups in the fixed order product, video, show. The
                    // step that finds nothing left shows the success toast and closes the
                    // activity.
                    if (!sq_type_idstr2.equals("")) {
                        news_copy_card1();
                    } else if (!sq_type_idstr3.equals("")) {
                        news_copy_card2();
                    } else if (!sq_type_idstr4.equals("")) {
                        news_copy_card3();
                    } else {
                        ToastUtil.showShort(CopyVwangActivity.this, "复制成功");
                        finish();
                    }


                }
            }
        }, params);


    }

    /**
     * Product step, type "3". It is reached directly from the tv_fuzhi press when no link is
     * selected, or after a successful link step.
     */
    public void news_copy_card1() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("type", "3");
        params.put("mode_id", sq_type_idstr2);
        params.put("user_id", user_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.NEWS_COPY_CARD, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                if (shapeLoadingDialog != null) {
                    shapeLoadingDialog.dismiss();
                }
                ToastUtil.showShort(CopyVwangActivity.this, "复制失败");
            }

            @Override
            public void onResponse(ModifyBean response) {
                if (shapeLoadingDialog != null) {
                    shapeLoadingDialog.dismiss();
                }
                // Continues with videos, then shows. With neither selected, this is the last step
                // and it closes the activity.
                if (response.getResultType().equals("0") || response.getResultType().equals("2")) {
                    if (!sq_type_idstr3.equals("")) {
                        news_copy_card2();
                    } else if (!sq_type_idstr4.equals("")) {
                        news_copy_card3();
                    } else {
                        ToastUtil.showShort(CopyVwangActivity.this, "复制成功");
                        finish();
                    }


                }
            }
        }, params);


    }

    /**
     * Video step, type "1". It runs after the link and product steps that had ids, or directly
     * when both of those groups are empty.
     */
    public void news_copy_card2() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("type", "1");
        params.put("mode_id", sq_type_idstr3);
        params.put("user_id", user_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.NEWS_COPY_CARD, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                if (shapeLoadingDialog != null) {
                    shapeLoadingDialog.dismiss();
                }
                ToastUtil.showShort(CopyVwangActivity.this, "复制失败");
            }

            @Override
            public void onResponse(ModifyBean response) {
                if (shapeLoadingDialog != null) {
                    shapeLoadingDialog.dismiss();
                }
                // Only the show step can follow a video step. Without shows, this step closes the
                // activity after the success toast.
                if (response.getResultType().equals("0") || response.getResultType().equals("2")) {
                    if (!sq_type_idstr4.equals("")) {
                        news_copy_card3();
                    } else {
                        ToastUtil.showShort(CopyVwangActivity.this, "复制成功");
                        finish();
                    }


                }
            }
        }, params);


    }

    /**
     * Show step, type "2", always the last one the chain can reach.
     */
    public void news_copy_card3() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("type", "2");
        params.put("mode_id", sq_type_idstr4);
        params.put("user_id", user_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.NEWS_COPY_CARD, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                if (shapeLoadingDialog != null) {
                    shapeLoadingDialog.dismiss();
                }
                ToastUtil.showShort(CopyVwangActivity.this, "复制失败");
            }

            @Override
            public void onResponse(ModifyBean response) {
                if (shapeLoadingDialog != null) {
                    shapeLoadingDialog.dismiss();
                }
                // Here only "0" brings the success toast. Every other result type, "2" included,
                // closes the activity without a toast.
                if (response.getResultType().equals("0")) {
                    ToastUtil.showShort(CopyVwangActivity.this, "复制成功");
                    finish();
                } else {
                    finish();
                }

            }
        }, params);


    }
}
