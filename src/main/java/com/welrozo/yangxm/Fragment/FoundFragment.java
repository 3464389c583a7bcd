/*
 * Runs a discovery screen with a title bar, an overflow popup, entry rows and an icon list.
 * onCreateView inflates and binds the layout, fills a four-item popup, starts an icon request and
 * attaches a RecyclerView adapter over mapList. onResume asks again for both the friend-circle
 * entry image and the icon configuration. Those responses arrive asynchronously through
 * OkHttpClientManager callbacks and write to bound views, so each callback first checks whether
 * the views are still bound. onViewClicked starts one activity per tapped id; several of these
 * pass a URL under "idid" and set the static NetworkUtils.Webviewlog first.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.Activity.ChatMsgActivity;
import com.welrozo.yangxm.Activity.CircleoffriendsActivity;
import com.welrozo.yangxm.Activity.GraphicclassificationActivity;
import com.welrozo.yangxm.Activity.ProductclassificationActivity;
import com.welrozo.yangxm.Activity.VideoclassificationActivity;
import com.welrozo.yangxm.Activity.VmakingActivity;
import com.welrozo.yangxm.Activity.WebHekaActivity;
import com.welrozo.yangxm.Adapter.MyIconAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.FriendCircleFirstBean;
import com.welrozo.yangxm.Bean.IconShowBean;
import com.welrozo.yangxm.Bean.Iconbean2;
import com.welrozo.yangxm.Bean.MyIconbean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.TitlePopup;
import com.welrozo.yangxm.View.ActionItem;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 发现界面
* */


public class FoundFragment extends Fragment {


    /**
     * These fields are filled by FoundFragment$$ViewBinder and nulled again on unbind, so they are
     * only valid between onCreateView and onDestroyView.
     */
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_gengduo)
    RelativeLayout rlGengduo;
    @BindView(R.id.find_img)
    ImageView find_img;
    @BindView(R.id.find_tv)
    TextView find_tv;
    @BindView(R.id.poster_img)
    ImageView poster_img;
    @BindView(R.id.poster_tv)
    TextView poster_tv;
    @BindView(R.id.festival_img)
    ImageView festival_img;
    @BindView(R.id.festival_tv)
    TextView festival_tv;
    @BindView(R.id.album_img)
    ImageView album_img;
    @BindView(R.id.album_tv)
    TextView album_tv;
    @BindView(R.id.wallpaper_img)
    ImageView wallpaper_img;
    @BindView(R.id.wallpaper_tv)
    TextView wallpaper_tv;
    @BindView(R.id.list_img)
    ImageView list_img;
    @BindView(R.id.list_tv)
    TextView list_tv;
    @BindView(R.id.rl_pengyouquan)
    RelativeLayout rlPengyouquan;
    @BindView(R.id.rl_longhubang)
    RelativeLayout rlLonghubang;
    @BindView(R.id.rl_xiaomishangcheng)
    RelativeLayout rlXiaomishangcheng;
    @BindView(R.id.rl_haibao)
    RelativeLayout rlHaibao;
    @BindView(R.id.rl_heka)
    RelativeLayout rlHeka;
    @BindView(R.id.rl_xiangce)
    RelativeLayout rlXiangce;
    @BindView(R.id.rl_bizhi)
    RelativeLayout rlBizhi;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_rv)
    RelativeLayout img_rv;
    @BindView(R.id.list_view)
    RecyclerView list_view;
    @BindView(R.id.original_view)
    LinearLayout original_view;
    @BindView(R.id.socket_tv)
    TextView socket_tv;
    /**
     * Set in onCreateView and released in onDestroyView; it must not be used after unbind, which
     * throws on a second call.
     */
    Unbinder unbinder;

    /**
     * Created in onCreateView over mapList; icon_show's callback refreshes it after rebuilding the
     * rows.
     */
    MyIconAdapter myIconAdapter;
    /**
     * Rows for the icon list, one per configuration group after the first; icon_show clears and
     * refills it on each response.
     */
    List<MyIconbean> mapList=new ArrayList<>();

    /**
     * A fresh popup is built on each onCreateView; initData gives it its items and click routing.
     */
    private TitlePopup titlePopup;//弹出框

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_found, container, false);
        // Binding must come before any use of the @BindView fields below, which are null until
        // then.
        unbinder = ButterKnife.bind(this, view);

        tvTitle.setText("发现");
        // Hides ibFinish and shows rlGengduo, the view that the popup is anchored to when tapped.
        ibFinish.setVisibility(View.GONE);

        rlGengduo.setVisibility(View.VISIBLE);

        // The popup has to exist before initData adds actions and a listener to it.
        titlePopup = new TitlePopup(getActivity(), WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        initData();


        // Together with the onResume call, the first display sends two icon requests; each
        // response clears mapList before filling it, so rows do not double.
        icon_show();

        myIconAdapter=new MyIconAdapter(getActivity(),mapList,"2");

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());

        list_view.setLayoutManager(linearLayoutManager);

        list_view.setAdapter(myIconAdapter);

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, which is what the null checks in the late
        // network callbacks rely on.
        unbinder.unbind();
    }



    /**
     * The nine ids here match the nine listeners the binder attaches, and every tap arrives here
     * with the tapped view.
     */
    @OnClick({R.id.rl_gengduo, R.id.rl_pengyouquan, R.id.rl_longhubang, R.id.rl_xiaomishangcheng, R.id.rl_haibao, R.id.rl_heka, R.id.rl_xiangce, R.id.rl_bizhi,R.id.socket_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_gengduo:
                // The popup opens anchored to rlGengduo, the view that was tapped.
                titlePopup.show(view);
                break;
            case R.id.rl_pengyouquan://朋友圈
                startActivity(new Intent(getActivity(), CircleoffriendsActivity.class));
                break;
            case R.id.rl_longhubang://龙虎榜
                // Webviewlog is a static field shared across the process, so it holds whatever
                // value the most recent launch wrote.
                NetworkUtils.Webviewlog="9";//9龙虎榜
                Intent intent = new Intent(getActivity(), MyVwanglvActivity.class);
                // The "idid" extra is the server base from getFORMAL() followed by a fixed path.
                intent.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Chat/charts");
                startActivity(intent);
                break;
            case R.id.rl_haibao:
                NetworkUtils.Webviewlog="haibao";//微海报标识
                Intent intent1 = new Intent(getActivity(), WebHekaActivity.class);
                intent1.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Poster/poster_index");
                startActivity(intent1);
                break;
            case R.id.rl_heka://微祝福
                NetworkUtils.Webviewlog="heka";//微祝福标识
                Intent intent2 = new Intent(getActivity(), WebHekaActivity.class);
                intent2.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Greeting/greet_index");
                startActivity(intent2);
                break;
            case R.id.rl_xiangce:
                NetworkUtils.Webviewlog="xiangce";//微相册标识
                Intent intent3 = new Intent(getActivity(), WebHekaActivity.class);
                intent3.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Photo/photo_index");
                startActivity(intent3);
                break;
            case R.id.rl_bizhi:
                NetworkUtils.Webviewlog="lockwallpaper";//微锁屏标识
                Intent intent4 = new Intent(getActivity(), MyVwanglvActivity.class);
                intent4.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Poster/lockwallpaper");
                startActivity(intent4);
                break;
           case R.id.socket_tv:
                startActivity(new Intent(getActivity(),ChatMsgActivity.class));
                break;
            default:
                break;
        }
    }

    //弹出框数据
    private void initData() {
        // The listener below treats positions 0 to 3 as these four items in the order they are
        // added; any other position opens nothing.
        titlePopup.addAction(new ActionItem(getActivity(), "图文管理"));
        titlePopup.addAction(new ActionItem(getActivity(), "产品管理"));
        titlePopup.addAction(new ActionItem(getActivity(), "视频管理"));
        titlePopup.addAction(new ActionItem(getActivity(), "编辑V网"));
        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(ActionItem item, int position) {

                if (position == 0) {//图文管理
                    Intent intent = new Intent(getActivity(), GraphicclassificationActivity.class);
                    startActivity(intent);

                } else if (position == 1) {//产品管理
                    Intent intent = new Intent(getActivity(), ProductclassificationActivity.class);
                    startActivity(intent);
                } else if (position == 2) {//视频管理
                    Intent intent = new Intent(getActivity(), VideoclassificationActivity.class);
                    startActivity(intent);

                } else if (position==3){//编辑V网
                    Intent intent = new Intent(getActivity(), VmakingActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    //获取朋友圈入口的图片
    public void friend_circle_first() {

        // Falls back to an empty string when no unionid is stored, and that value is sent
        // unchanged.
        String unionid = BaseApplication.splogin.getString("unionid", "");

        // This local map shadows the mapList field, which this method leaves untouched.
        Map<String, String> mapList = new HashMap<String, String>();

        mapList.put("unionid", unionid);

        // onError is empty, so a failed request leaves the entry image exactly as it was.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.FRIEND_CIRCLE_FIRST, new OkHttpClientManager.ResultCallback<FriendCircleFirstBean>() {

            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(FriendCircleFirstBean response) {

                // Here appendData is text: null or "" hides the image container, and anything else
                // is loaded as the image source.
                if ((response.getAppendData()) == null || ((response.getAppendData()).length() < 1)) {

                    // img_rv is null once onDestroyView has run, so a response arriving late skips
                    // the view update.
                    if (img_rv != null) {
                        img_rv.setVisibility(View.GONE);
                    }

                } else {
                    if (img_rv != null) {

                        img_rv.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(response.getAppendData()).into(img);
                    }

                }
            }
        }, mapList);

    }


    //设置icon
    public void icon_show() {


        // Same unionid fallback as friend_circle_first; type and channel are sent as fixed values.
        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> map = new HashMap<String, String>();

        map.put("unionid", unionid);
        map.put("type", "2");
        map.put("channel", "2");

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ICON_SHOW, new OkHttpClientManager.ResultCallback<IconShowBean>() {
            @Override
            public void onError(Request request, Exception e) {
                e.toString();
            }

            @Override
            public void onResponse(IconShowBean response) {

                // Stops when the view is torn down, because list_view is null after unbind, or
                // when the fragment is detached and getActivity is null; both are used below.
                if (list_view == null || getActivity() == null) {
                    return;
                }

                // A null appendData keeps the previous rows, yet the code below still shows the
                // list and refreshes the adapter.
                if (response.getAppendData()!=null){

                    // Clearing first lets repeated calls from onCreateView and onResume replace
                    // the rows instead of appending to them.
                    mapList.clear();

                    // appendData is a list of groups. For 3 groups, groups 1 and 2 become rows
                    // while group 0 does not, and all three are scanned for the moments entry.
                    for (int j = 0; j <response.getAppendData().size() ; j++) {

                        if (j!=0){
                            MyIconbean myIconbean=new MyIconbean();
                            // Each row gets an empty icon name and carries its whole group as its
                            // list.
                            myIconbean.setIcon_name("");
                            myIconbean.setList(response.getAppendData().get(j));
                            mapList.add(myIconbean);
                        }

                        // break only stops the scan of the current group, so a "find_moments"
                        // entry in a later group overwrites the image, text and visibility again.
                        for (int i = 0; i < response.getAppendData().get(j).size() ; i++) {

                            Iconbean2 iconbeans=response.getAppendData().get(j).get(i);
                            if("find_moments".equals(iconbeans.getIcon_name())){
                                Glide.with(getActivity()).load(iconbeans.getIcon()).into(find_img);
                                find_tv.setText(iconbeans.getTitle());
                                // Only the string "0" hides the row; any other value, including
                                // null, shows it.
                                if("0".equals(iconbeans.getDisplay())){
                                    rlPengyouquan.setVisibility(View.GONE);
                                }else {
                                    rlPengyouquan.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                        }

                    }
                }

                // Swaps the placeholder original_view for the list on every response that gets
                // past the early return.
                list_view.setVisibility(View.VISIBLE);
                original_view.setVisibility(View.GONE);

                myIconAdapter.notifyDataSetChanged();
            }
        }, map);
    }


    @Override
    public void onResume() {
        super.onResume();

        //刷新朋友圈图片和图标
        friend_circle_first();

        // Runs on every resume, so coming back to the screen reloads both the entry image and the
        // icon rows.
        icon_show();
    }
}
