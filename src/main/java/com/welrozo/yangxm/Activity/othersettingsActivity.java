/*
 * Lets the user edit up to four quick-entry slots, each with a title, a link, an icon and a
 * switch, and save or delete them through the server. othersettingsbean loads the list for the
 * stored unionid and fills as many slots as entries come back. The Add row reveals the next hidden
 * slot, and the icon rows open IconActivity; onResume then picks up the chosen icon through shared
 * static values in NetworkUtils. Save and delete clicks first copy the slot's server id into the
 * shared field save, which add_quick* and del_quick send as quick_id and which their callbacks
 * reset to an empty string. Per-slot state lives in parallel fields with suffixes none, 1, 2 and
 * 3.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.OtherSettingsBean;
import com.welrozo.yangxm.Dialog.DeleteDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class othersettingsActivity extends BaseStatusActivity {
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
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.et_entrance)
    EditText etEntrance;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.rl_icon)
    RelativeLayout rlIcon;
    @BindView(R.id.et_link)
    EditText etLink;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.st_switch)
    Switch stSwitch;
    /**
     * Container of the first slot. The loader and the Add and delete handlers show or hide the
     * whole slot through it.
     */
    @BindView(R.id.ll_othersettings)
    LinearLayout llOthersettings;
    /**
     * Rebuilt on every delete click. The confirm and cancel listeners read this field, so they act
     * on the most recently created dialog.
     */
    private DeleteDialog deleteDialog;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;
    @BindView(R.id.et_entrance1)
    EditText etEntrance1;
    @BindView(R.id.rl_delete1)
    RelativeLayout rlDelete1;
    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R.id.rl_icon1)
    RelativeLayout rlIcon1;
    @BindView(R.id.et_link1)
    EditText etLink1;
    @BindView(R.id.tv_save1)
    TextView tvSave1;
    @BindView(R.id.st_switch1)
    Switch stSwitch1;
    @BindView(R.id.ll_othersettings1)
    LinearLayout llOthersettings1;
    @BindView(R.id.et_entrance2)
    EditText etEntrance2;
    @BindView(R.id.rl_delete2)
    RelativeLayout rlDelete2;
    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.rl_icon2)
    RelativeLayout rlIcon2;
    @BindView(R.id.et_link2)
    EditText etLink2;
    @BindView(R.id.tv_save2)
    TextView tvSave2;
    @BindView(R.id.st_switch2)
    Switch stSwitch2;
    @BindView(R.id.ll_othersettings2)
    LinearLayout llOthersettings2;
    @BindView(R.id.et_entrance3)
    EditText etEntrance3;
    @BindView(R.id.rl_delete3)
    RelativeLayout rlDelete3;
    @BindView(R.id.iv_icon3)
    ImageView ivIcon3;
    @BindView(R.id.rl_icon3)
    RelativeLayout rlIcon3;
    @BindView(R.id.et_link3)
    EditText etLink3;
    @BindView(R.id.tv_save3)
    TextView tvSave3;
    @BindView(R.id.st_switch3)
    Switch stSwitch3;
    @BindView(R.id.ll_othersettings3)
    LinearLayout llOthersettings3;
    /**
     * is_home value sent for each slot: "1" while its switch is on, "2" while off. Each starts at
     * "2" in onCreate and is then changed only by the checked-change listeners.
     */
    private String stitch;
    private String stitch1;
    private String stitch2;
    private String stitch3;
    /**
     * Views inside the current delete dialog, looked up again each time a dialog is shown.
     */
    private TextView tv_address_book;
    private TextView tv_cancel;
    private TextView tv_ok;
    /**
     * Number of slots treated as in use. othersettingsbean sets it to the list size, and each Add
     * click raises it and reveals slot tag-1 (tag 1 shows the first slot, tag 4 the last).
     */
    int tag = 0;
    /**
     * Server id of the entry loaded into each slot. It is null until the loader fills it, and a
     * confirmed delete sets it to "".
     */
    private String id;
    private String id1;
    private String id2;
    private String id3;
    /**
     * quick_id for the next request. A save or delete click copies it from a slot's id, add_quick*
     * or del_quick reads it while building parameters, and their callbacks set it back to "".
     */
    String save = "";
    /**
     * Image id chosen for each slot. It starts empty, is set in onResume from the icon screen's
     * result, and must be non-empty before a save request is sent.
     */
    private String imgid;
    private String imgid1;
    private String imgid2;
    private String imgid3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id the binder looks up, or ButterKnife.bind throws.
        setContentView(R.layout.activity_setupthe);
        ButterKnife.bind(this);

        // Screen title, 其他设置 ("other settings").
        tvTitle.setText("其他设置");
        // Starts the asynchronous list request. The slot views are filled only when its callback
        // runs.
        othersettingsbean();
        imgid = "";
        imgid1 = "";
        imgid2 = "";
        imgid3 = "";
        stitch = "2";
        stitch1 = "2";
        stitch2 = "2";
        stitch3 = "2";
        // One listener per switch maps checked to "1" and unchecked to "2" in that slot's stitch
        // field, which the matching add_quick* method sends as is_home.
        stSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    stitch = "1";
                } else {
                    stitch = "2";
                }

            }
        });
        stSwitch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    stitch1 = "1";
                } else {
                    stitch1 = "2";
                }

            }
        });
        stSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    stitch2 = "1";
                } else {
                    stitch2 = "2";
                }

            }
        });
        stSwitch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    stitch3 = "1";
                } else {
                    stitch3 = "2";
                }

            }
        });
    }

    /**
     * Deletes the entry whose id is in save, sending unionid and quick_id to the delete endpoint.
     * The parameter map is built at call time, so save must already hold the slot's id when this
     * is called. Every outcome resets save, shows a toast and reloads the list, so the slots are
     * redrawn from what the server returns.
     */
    public void del_quick() {
        // unionid comes from the stored login preferences. An empty string is sent when none is
        // stored.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        params.put("quick_id", save);
        // The endpoint is the NetworkUtils base URL joined with the delete path. The reply is
        // parsed as ModifyBean, and ResultType carries the status.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DEL_QUICK, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                save = "";
                ToastUtil.showShort(getApplicationContext(), "删除失败");
                othersettingsbean();
            }

            @Override
            public void onResponse(ModifyBean response) {
                save = "";
                String type = response.getResultType();
                // Only a result type of "0" counts as success. Any other value reloads the list so
                // the slot the server still holds is shown again.
                if (type.equals("0")) {
                    ToastUtil.showShort(getApplicationContext(), "删除成功");
                    othersettingsbean();
                } else {
                    ToastUtil.showShort(getApplicationContext(), "删除失败");
                    othersettingsbean();
                }
            }
        }, params);
    }

    /**
     * Saves the first slot. It sends unionid, quick_id only when save is non-null, the title,
     * image id, link and is_home. quick_id is left out when the slot was never loaded, because id
     * and so save are null; after a confirmed delete cleared id it is sent as "". On result type
     * "0" it shows a toast, reloads the list and closes the screen. Any other result, or a failed
     * request, only resets save and shows nothing.
     */
    public void add_quick() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        if (save != null) {
            params.put("quick_id", save);
        }
        // Title and link are read from the fields at call time. onViewClicked has already checked
        // that they are non-empty.
        params.put("title", etEntrance.getText().toString());
        params.put("quick_img_id", imgid);
        params.put("url", etLink.getText().toString());
        params.put("is_home", stitch);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADD_QUICK, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                save = "";
            }

            @Override
            public void onResponse(ModifyBean response) {
                // save is reset on every outcome. The next save or delete click sets it again from
                // that slot's id.
                save = "";
                // Success is ResultType "0".
                if ("0".equals(response.getResultType())) {
                    ToastUtil.showShort(getApplicationContext(), "保存成功");
                    othersettingsbean();
                    finish();
                }
            }
        }, params);
    }

    /**
     * Same request as add_quick but with the second slot's title, link, image id and flag. On
     * success it also reloads the list and finishes.
     */
    public void add_quick1() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        if (save != null) {
            params.put("quick_id", save);
        }
        params.put("title", etEntrance1.getText().toString());
        params.put("quick_img_id", imgid1);
        params.put("url", etLink1.getText().toString());
        params.put("is_home", stitch1);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADD_QUICK, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                save = "";
            }

            @Override
            public void onResponse(ModifyBean response) {
                save = "";
                if ("0".equals(response.getResultType())) {
                    ToastUtil.showShort(getApplicationContext(), "保存成功");
                    othersettingsbean();
                    finish();
                }
            }
        }, params);
    }

    /**
     * Third-slot version of the save request. On success it shows the toast and finishes without
     * starting a list reload.
     */
    public void add_quick2() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        if (save != null) {
            params.put("quick_id", save);
        }
        params.put("title", etEntrance2.getText().toString());
        params.put("quick_img_id", imgid2);
        params.put("url", etLink2.getText().toString());
        params.put("is_home", stitch2);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADD_QUICK, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                save = "";
            }

            @Override
            public void onResponse(ModifyBean response) {
                save = "";
                if ("0".equals(response.getResultType())) {
                    ToastUtil.showShort(getApplicationContext(), "保存成功");
                    finish();
                }
            }
        }, params);
    }

    /**
     * Fourth-slot version, with the same success handling as add_quick2.
     */
    public void add_quick3() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        if (save != null) {
            params.put("quick_id", save);
        }
        params.put("title", etEntrance3.getText().toString());
        params.put("quick_img_id", imgid3);
        params.put("url", etLink3.getText().toString());
        params.put("is_home", stitch3);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADD_QUICK, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                save = "";
            }

            @Override
            public void onResponse(ModifyBean response) {
                save = "";
                if ("0".equals(response.getResultType())) {
                    ToastUtil.showShort(getApplicationContext(), "保存成功");
                    finish();
                }
            }
        }, params);
    }

    /**
     * Requests the list with type "2" for the stored unionid and lays out the slots from the
     * reply. tag becomes the list size. For sizes 1 to 4, that many slots are shown and filled
     * with id, title, link, image and switch state, and the rest are hidden. Size 0 hides only the
     * first slot. A null list, a size above 4, or a failed request leaves the slot views as they
     * are.
     */
    public void othersettingsbean() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        params.put("type", "2");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.QUICK_LIST, new OkHttpClientManager.ResultCallback<OtherSettingsBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(OtherSettingsBean response) {
                if (response.getAppendData() != null) {
                    // With tag equal to the number of loaded entries, the next Add click reveals
                    // the first slot after them.
                    tag = response.getAppendData().size();
                    if (response.getAppendData().size() == 0) {
                        llOthersettings.setVisibility(View.GONE);
                    }
                    if (response.getAppendData().size() == 1) {
                        llOthersettings1.setVisibility(View.GONE);
                        llOthersettings2.setVisibility(View.GONE);
                        llOthersettings3.setVisibility(View.GONE);
                        llOthersettings.setVisibility(View.VISIBLE);
                        // Entry i of the list always goes to the slot with the matching suffix (0
                        // to none, 1 to 1, and so on). Only the ids are kept for later requests;
                        // the image ids are not taken from the reply.
                        id = response.getAppendData().get(0).getId();
                        etEntrance.setText(response.getAppendData().get(0).getTitle());
                        etLink.setText(response.getAppendData().get(0).getUrl());
                        ImageLoader.getInstance().displayImage(response.getAppendData().get(0).getImg(), ivIcon);
                        // is_home "1" turns the switch on and any other value turns it off.
                        // Because setChecked fires the registered checked-change listener when the
                        // state changes, the stitch field follows the loaded value.
                        if (response.getAppendData().get(0).getIs_home().equals("1")) {
                            stSwitch.setChecked(true);
                        } else {
                            stSwitch.setChecked(false);
                        }
                    }

                    // Each larger size repeats the same filling for one more slot. For example,
                    // with 3 entries, slots none, 1 and 2 are filled and shown, llOthersettings3
                    // is hidden, and id3 keeps its previous value.
                    if (response.getAppendData().size() == 2) {
                        id = response.getAppendData().get(0).getId();
                        id1 = response.getAppendData().get(1).getId();
                        llOthersettings.setVisibility(View.VISIBLE);
                        llOthersettings1.setVisibility(View.VISIBLE);
                        llOthersettings2.setVisibility(View.GONE);
                        llOthersettings3.setVisibility(View.GONE);
                        etEntrance.setText(response.getAppendData().get(0).getTitle());
                        etEntrance1.setText(response.getAppendData().get(1).getTitle());
                        etLink.setText(response.getAppendData().get(0).getUrl());
                        etLink1.setText(response.getAppendData().get(1).getUrl());
                        ImageLoader.getInstance().displayImage(response.getAppendData().get(0).getImg(), ivIcon);
                        ImageLoader.getInstance().displayImage(response.getAppendData().get(1).getImg(), ivIcon1);
                        if (response.getAppendData().get(0).getIs_home().equals("1")) {
                            stSwitch.setChecked(true);
                        } else {
                            stSwitch.setChecked(false);
                        }
                        if (response.getAppendData().get(1).getIs_home().equals("1")) {
                            stSwitch1.setChecked(true);
                        } else {
                            stSwitch1.setChecked(false);
                        }
                    }

                    if (response.getAppendData().size() == 3) {
                        id = response.getAppendData().get(0).getId();
                        id1 = response.getAppendData().get(1).getId();
                        id2 = response.getAppendData().get(2).getId();
                        llOthersettings.setVisibility(View.VISIBLE);
                        llOthersettings1.setVisibility(View.VISIBLE);
                        llOthersettings2.setVisibility(View.VISIBLE);
                        llOthersettings3.setVisibility(View.GONE);
                        etEntrance.setText(response.getAppendData().get(0).getTitle());
                        etEntrance1.setText(response.getAppendData().get(1).getTitle());
                        etEntrance2.setText(response.getAppendData().get(2).getTitle());
                        etLink.setText(response.getAppendData().get(0).getUrl());
                        etLink1.setText(response.getAppendData().get(1).getUrl());
                        etLink2.setText(response.getAppendData().get(2).getUrl());
                        ImageLoader.getInstance().displayImage(response.getAppendData().get(0).getImg(), ivIcon);
                        ImageLoader.getInstance().displayImage(response.getAppendData().get(1).getImg(), ivIcon1);
                        ImageLoader.getInstance().displayImage(response.getAppendData().get(2).getImg(), ivIcon2);
                        if (response.getAppendData().get(0).getIs_home().equals("1")) {
                            stSwitch.setChecked(true);
                        } else {
                            stSwitch.setChecked(false);
                        }
                        if (response.getAppendData().get(1).getIs_home().equals("1")) {
                            stSwitch1.setChecked(true);
                        } else {
                            stSwitch1.setChecked(false);
                        }
                        if (response.getAppendData().get(2).getIs_home().equals("1")) {
                            stSwitch2.setChecked(true);
                        } else {
                            stSwitch2.setChecked(false);
                        }
                    }

                    if (response.getAppendData().size() == 4) {
                        id = response.getAppendData().get(0).getId();
                        id1 = response.getAppendData().get(1).getId();
                        id2 = response.getAppendData().get(2).getId();
                        id3 = response.getAppendData().get(3).getId();
                        llOthersettings.setVisibility(View.VISIBLE);
                        llOthersettings1.setVisibility(View.VISIBLE);
                        llOthersettings2.setVisibility(View.VISIBLE);
                        llOthersettings3.setVisibility(View.VISIBLE);
                        etEntrance.setText(response.getAppendData().get(0).getTitle());
                        etEntrance1.setText(response.getAppendData().get(1).getTitle());
                        etEntrance2.setText(response.getAppendData().get(2).getTitle());
                        etEntrance3.setText(response.getAppendData().get(3).getTitle());
                        etLink.setText(response.getAppendData().get(0).getUrl());
                        etLink1.setText(response.getAppendData().get(1).getUrl());
                        etLink2.setText(response.getAppendData().get(2).getUrl());
                        etLink3.setText(response.getAppendData().get(3).getUrl());
                        ImageLoader.getInstance().displayImage(response.getAppendData().get(0).getImg(), ivIcon);
                        ImageLoader.getInstance().displayImage(response.getAppendData().get(1).getImg(), ivIcon1);
                        ImageLoader.getInstance().displayImage(response.getAppendData().get(2).getImg(), ivIcon2);
                        ImageLoader.getInstance().displayImage(response.getAppendData().get(3).getImg(), ivIcon3);
                        if (response.getAppendData().get(0).getIs_home().equals("1")) {
                            stSwitch.setChecked(true);
                        } else {
                            stSwitch.setChecked(false);
                        }
                        if (response.getAppendData().get(1).getIs_home().equals("1")) {
                            stSwitch1.setChecked(true);
                        } else {
                            stSwitch1.setChecked(false);
                        }
                        if (response.getAppendData().get(2).getIs_home().equals("1")) {
                            stSwitch2.setChecked(true);
                        } else {
                            stSwitch2.setChecked(false);
                        }
                        if (response.getAppendData().get(3).getIs_home().equals("1")) {
                            stSwitch3.setChecked(true);
                        } else {
                            stSwitch3.setChecked(false);
                        }
                    }
                }
            }
        }, params);
    }

    /**
     * A single handler for every bound click, told apart by view id. The switch ids are listed but
     * have no case below, so a switch click only changes its checked state.
     */
    @OnClick({R.id.tv_save, R.id.tv_save1, R.id.tv_save2, R.id.tv_save3, R.id.rl_delete, R.id.rl_delete1, R.id.rl_delete2, R.id.rl_delete3, R.id.ib_finish, R.id.rl_add, R.id.rl_icon, R.id.st_switch, R.id.rl_icon1, R.id.st_switch1, R.id.rl_icon2, R.id.st_switch2, R.id.rl_icon3, R.id.st_switch3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            // Each Add click raises tag and shows the slot matching the new value. With two loaded
            // entries tag is 2, so the next click makes it 3 and shows llOthersettings2. Past 4,
            // tag keeps rising and no slot changes.
            case R.id.rl_add:
                tag++;
                if (tag == 1) {
                    llOthersettings.setVisibility(View.VISIBLE);
                }
                if (tag == 2) {
                    llOthersettings1.setVisibility(View.VISIBLE);
                }
                if (tag == 3) {
                    llOthersettings2.setVisibility(View.VISIBLE);
                }
                if (tag == 4) {
                    llOthersettings3.setVisibility(View.VISIBLE);
                }
                break;
            // save takes the slot's id before the checks run. The checks go title, then icon, then
            // link, and only the first failing one shows its prompt. For example, an empty title
            // with an icon and link set still shows the title prompt (请填写标题). add_quick runs only
            // when all three are non-empty.
            case R.id.tv_save:
                save = id;
                String s = etEntrance.getText().toString();
                String url = etLink.getText().toString();
                if (!s.equals("")) {
                    if (!imgid.equals("")) {
                        if (!url.equals("")) {
                            add_quick();
                        } else {
                            ToastUtil.showShort(getApplicationContext(), "请添加链接");
                        }
                    } else {
                        ToastUtil.showShort(getApplicationContext(), "请填写图标");
                    }
                } else {
                    ToastUtil.showShort(getApplicationContext(), "请填写标题");
                }
                break;

            // The save cases for the other slots follow the same steps with their own id, fields,
            // image id and add_quick variant.
            case R.id.tv_save1:
                save = id1;
                String s1 = etEntrance1.getText().toString();
                String url1 = etLink1.getText().toString();
                if (!s1.equals("")) {
                    if (!imgid1.equals("")) {
                        if (!url1.equals("")) {
                            add_quick1();
                        } else {
                            ToastUtil.showShort(getApplicationContext(), "请添加链接");
                        }
                    } else {
                        ToastUtil.showShort(getApplicationContext(), "请填写图标");
                    }
                } else {
                    ToastUtil.showShort(getApplicationContext(), "请填写标题");
                }
                break;
            case R.id.tv_save2:
                save = id2;
                String s2 = etEntrance2.getText().toString();
                String url2 = etLink2.getText().toString();
                if (!s2.equals("")) {
                    if (!imgid2.equals("")) {
                        if (!url2.equals("")) {
                            add_quick2();
                        } else {
                            ToastUtil.showShort(getApplicationContext(), "请添加链接");
                        }
                    } else {
                        ToastUtil.showShort(getApplicationContext(), "请填写图标");
                    }
                } else {
                    ToastUtil.showShort(getApplicationContext(), "请填写标题");
                }
                break;
            case R.id.tv_save3:
                save = id3;
                String s3 = etEntrance3.getText().toString();
                String url3 = etLink3.getText().toString();
                if (!s3.equals("")) {
                    if (!imgid3.equals("")) {
                        if (!url3.equals("")) {
                            add_quick3();
                        } else {
                            ToastUtil.showShort(getApplicationContext(), "请添加链接");
                        }
                    } else {
                        ToastUtil.showShort(getApplicationContext(), "请填写图标");
                    }
                } else {
                    ToastUtil.showShort(getApplicationContext(), "请填写标题");
                }
                break;
            // save takes the slot's id when the dialog opens, so a confirm deletes that entry. The
            // dialog text puts the current title inside the brackets: a title News gives
            // 删除<News>栏目.
            case R.id.rl_delete:
                save = id;
                deleteDialog = new DeleteDialog(othersettingsActivity.this,
                        R.style.Dialog);
                // A no-title window feature must be requested before the dialog's content is
                // added, which is why it comes before show().
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteDialog.show();
                tv_address_book = (TextView) deleteDialog.getWindow()
                        .findViewById(R.id.tv_address_book);
                tv_cancel = (TextView) deleteDialog.getWindow()
                        .findViewById(R.id.tv_cancel);
                tv_ok = (TextView) deleteDialog.getWindow()
                        .findViewById(R.id.tv_ok);

                tv_address_book.setText("删除<" + etEntrance.getText().toString() + ">栏目");
                // Cancel only closes the dialog. save keeps the slot's id until a later click
                // replaces it or a request callback resets it.
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDialog.dismiss();
                    }
                });
                // Confirm calls del_quick first, which copies save into its request immediately.
                // Only then are save, id, the slot's fields and image id cleared and the slot
                // hidden. The screen changes before the server answers and is redrawn by the
                // reload in del_quick's callbacks.
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        del_quick();
                        deleteDialog.dismiss();
                        llOthersettings.setVisibility(View.GONE);
                        etEntrance.setText("");
                        etLink.setText("");
                        imgid = "";
                        save = "";
                        id = "";
                    }
                });
                break;
            // The delete cases for the other slots mirror the first one, each clearing its own id,
            // container, fields and image id on confirm.
            case R.id.rl_delete1:
                save = id1;
                deleteDialog = new DeleteDialog(othersettingsActivity.this,
                        R.style.Dialog);
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteDialog.show();
                tv_address_book = (TextView) deleteDialog.getWindow()
                        .findViewById(R.id.tv_address_book);
                tv_cancel = (TextView) deleteDialog.getWindow()
                        .findViewById(R.id.tv_cancel);
                tv_ok = (TextView) deleteDialog.getWindow()
                        .findViewById(R.id.tv_ok);

                tv_address_book.setText("删除<" + etEntrance1.getText().toString() + ">栏目");
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDialog.dismiss();
                    }
                });
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        del_quick();
                        deleteDialog.dismiss();
                        llOthersettings1.setVisibility(View.GONE);
                        etEntrance1.setText("");
                        etLink1.setText("");
                        imgid1 = "";
                        save = "";
                        id1 = "";
                    }
                });
                break;
            case R.id.rl_delete2:
                save = id2;
                deleteDialog = new DeleteDialog(othersettingsActivity.this,
                        R.style.Dialog);
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteDialog.show();
                tv_address_book = (TextView) deleteDialog.getWindow()
                        .findViewById(R.id.tv_address_book);
                tv_cancel = (TextView) deleteDialog.getWindow()
                        .findViewById(R.id.tv_cancel);
                tv_ok = (TextView) deleteDialog.getWindow()
                        .findViewById(R.id.tv_ok);

                tv_address_book.setText("删除<" + etEntrance2.getText().toString() + ">栏目");
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDialog.dismiss();
                    }
                });
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        del_quick();
                        deleteDialog.dismiss();
                        llOthersettings2.setVisibility(View.GONE);
                        etEntrance2.setText("");
                        etLink2.setText("");
                        imgid2 = "";
                        save = "";
                        id2 = "";
                    }
                });
                break;
            case R.id.rl_delete3:
                save = id3;
                deleteDialog = new DeleteDialog(othersettingsActivity.this,
                        R.style.Dialog);
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteDialog.show();
                tv_address_book = (TextView) deleteDialog.getWindow()
                        .findViewById(R.id.tv_address_book);
                tv_cancel = (TextView) deleteDialog.getWindow()
                        .findViewById(R.id.tv_cancel);
                tv_ok = (TextView) deleteDialog.getWindow()
                        .findViewById(R.id.tv_ok);
                tv_address_book.setText("删除<" + etEntrance3.getText().toString() + ">栏目");
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDialog.dismiss();
                    }
                });
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        del_quick();
                        deleteDialog.dismiss();
                        llOthersettings3.setVisibility(View.GONE);
                        etEntrance3.setText("");
                        etLink3.setText("");
                        imgid3 = "";
                        save = "";
                        id3 = "";
                    }
                });
                break;
            // Each icon row opens IconActivity with a tag extra from "0" to "3" naming the slot.
            // onResume uses the same codes to decide which slot gets the chosen icon.
            case R.id.rl_icon:
                Intent intent_s = new Intent(getApplicationContext(), IconActivity.class);
                intent_s.putExtra("tag", "0");
                startActivity(intent_s);
                break;
            case R.id.rl_icon1:
                Intent intent_s1 = new Intent(getApplicationContext(), IconActivity.class);
                intent_s1.putExtra("tag", "1");
                startActivity(intent_s1);
                break;
            case R.id.rl_icon2:
                Intent intent_s2 = new Intent(getApplicationContext(), IconActivity.class);
                intent_s2.putExtra("tag", "2");
                startActivity(intent_s2);
                break;
            case R.id.rl_icon3:
                Intent intent_s3 = new Intent(getApplicationContext(), IconActivity.class);
                intent_s3.putExtra("tag", "3");
                startActivity(intent_s3);
                break;


        }
    }

    /**
     * Runs on first start and on every return to this screen. Instead of an activity result, it
     * reads the shared static values in NetworkUtils. For tag "0" to "3" it shows liststr in that
     * slot's icon and stores listidstr as the slot's image id, which the save checks and requests
     * then use. Any other tag changes nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Apply the icon picked in IconActivity to the slot it was opened for
        if (NetworkUtils.tag.equals("0")) {
            ImageLoader.getInstance().displayImage(NetworkUtils.liststr, ivIcon);
            imgid = NetworkUtils.listidstr;
        } else if (NetworkUtils.tag.equals("1")) {
            ImageLoader.getInstance().displayImage(NetworkUtils.liststr, ivIcon1);
            imgid1 = NetworkUtils.listidstr;
        } else if (NetworkUtils.tag.equals("2")) {
            ImageLoader.getInstance().displayImage(NetworkUtils.liststr, ivIcon2);
            imgid2 = NetworkUtils.listidstr;
        } else if (NetworkUtils.tag.equals("3")) {
            ImageLoader.getInstance().displayImage(NetworkUtils.liststr, ivIcon3);
            imgid3 = NetworkUtils.listidstr;
        }

    }


}
