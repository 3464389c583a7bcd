/*
 * Builds a screen of banner images, an article list with three sort tabs, and a paged,
 * auto-advancing strip of user avatars. onCreateView inflates its layout once and keeps it, binds
 * the fields, shows a loading overlay and fires five asynchronous POST requests whose callbacks
 * each fill their own list or view. Article tab clicks change the request parameters and fetch the
 * articles again. Avatars are split into pages of five inside a ViewPager, and CountdownHandler
 * advances that pager every three seconds, pauses while the user drags and resumes once scrolling
 * stops. Every callback that touches views first checks that the bound fields and the activity are
 * still present, since a response can arrive after onDestroyView has unbound them.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welrozo.yangxm.Activity.ArticleActivity;
import com.welrozo.yangxm.Activity.OtherWwAcitivty;
import com.welrozo.yangxm.Activity.OthervwangActivity;
import com.welrozo.yangxm.Activity.ProductsquareActivity;
import com.welrozo.yangxm.Activity.VideosquareActivity;
import com.welrozo.yangxm.Adapter.GoodAdapter;
import com.welrozo.yangxm.Adapter.ProductlistBean;
import com.welrozo.yangxm.Adapter.SquareAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.BannerimgBean;
import com.welrozo.yangxm.Bean.GoodBean;
import com.welrozo.yangxm.Bean.SquareBean;
import com.welrozo.yangxm.Bean.User_detailBean;
import com.welrozo.yangxm.Bean.VideoListlistBean;
import com.welrozo.yangxm.Holder.BusinesscircleHolder;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.GroupChooseView;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.MyListView;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.welrozo.yangxm.widget.WebsquareActivity;
import com.mingle.widget.LoadingView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MakingFragment extends Fragment {

        Animation animation;

        /**
         * Kept across onCreateView calls, so the layout is inflated only once; later calls bind
         * the same View again.
         */
        View mView;
        /**
         * Returned by ButterKnife.bind and released in onDestroyView.
         */
        Unbinder unbinder;
        @BindView(R.id.et_guanjianci)
        EditText etGuanjianci;
        @BindView(R.id.tv_sousuo)
        TextView tvSousuo;
        @BindView(R.id.auto_play_pic_container)
        RelativeLayout autoPlayPicContainer;
        @BindView(R.id.linaer_index)
        LinearLayout linaer_index;
        @BindView(R.id.viewpager)
        ViewPager viewpagerGuide;
        @BindView(R.id.tv_hot)
        TextView tvHot;
        @BindView(R.id.view_hot)
        View viewHot;
        @BindView(R.id.tv_nohot)
        TextView tvNohot;
        @BindView(R.id.rl_hot)
        RelativeLayout rlHot;
        @BindView(R.id.tv_latest)
        TextView tvLatest;
        @BindView(R.id.view_latest)
        View viewLatest;
        @BindView(R.id.rl_latest)
        RelativeLayout rlLatest;
        @BindView(R.id.tv_recommended)
        TextView tvRecommended;
        @BindView(R.id.view_recommended)
        View viewRecommended;
        @BindView(R.id.rl_recommended)
        RelativeLayout rlRecommended;
        @BindView(R.id.lv_listview)
        ListView lvListview;
        @BindView(R.id.rl_lookatall)
        RelativeLayout rlLookatall;
        @BindView(R.id.list_view)
        MyListView listView;
        @BindView(R.id.rl_videosquare)
        RelativeLayout rlVideosquare;
        @BindView(R.id.rl_productsquare)
        RelativeLayout rlProductsquare;
        //所有图文的数据
        List<SquareBean.AppendDataBean> squareBeenlist=new ArrayList<>();
        //所有视频的数据
        List<VideoListlistBean.AppendDataBean> videolist=new ArrayList<>();
        //所有商品的数据
        List<ProductlistBean.AppendDataBean> productlist=new ArrayList<>();
        //个人头像url
        List<String> goodlist=new ArrayList<>();
        /**
         * Unionids in the same order as the avatar URLs in goodlist, one for each user in the
         * latest trade search response.
         */
        List<String> goodidlist=new ArrayList<>();
        //头像网络请求的数据
        List<GoodBean.AppendDataBean.UserlistBean> userlist=new ArrayList<>();
        @BindView(R.id.gridview)
        MyGridView gridview;
        @BindView(R.id.rl_loading)
        RelativeLayout rlLoading;
        private BusinesscircleHolder businesscircleHolder;
        @BindView(R.id.loadView)
        LoadingView loadView;
        /**
         * Banner image URLs, refilled by each banner_img response and handed to the banner holder
         * through getData.
         */
        private List<String> mData=new ArrayList<String>();
        /**
         * Page indicator drawn inside linaer_index; a new one is created for each non-empty trade
         * search response.
         */
        GroupChooseView layout;
        /**
         * Sent as request parameters by article_list. The tab clicks set type to "1", "2" or "3"
         * and always reset types to "1".
         */
        String type="1";
        String types="1";
        /**
         * One inflated page per group of five users. The pager adapter holds this same list
         * object, so clearing and refilling it changes the pager's pages.
         */
        ArrayList<View> views = new ArrayList<View>();
        ArrayList<ListView> listviews = new ArrayList<ListView>();
        ArrayList<BaseAdapter> adapters=new ArrayList<>();
        /**
         * Set to the scrolled position modulo 4 on every scroll callback.
         */
        private int hahahah;
        /**
         * Users grouped by page: lists.get(p) holds at most five users, the ones shown on page p.
         */
        ArrayList<ArrayList<GoodBean.AppendDataBean.UserlistBean>> lists;
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            NetworkUtils.setStatusBarColor(getActivity(), Color.parseColor("#000000"));
            if (mView == null) {
                mView = inflater.inflate(R.layout.fragment_making, null);
            }
            unbinder = ButterKnife.bind(this, mView);
            // The overlay stays up until article_list's callback hides it, whether that request
            // succeeds or fails.
            rlLoading.setVisibility(View.VISIBLE);
            // The five requests run at the same time and may finish in any order; each callback
            // updates only its own part of the screen.
            banner_img();
            article_list();
            product_list_list();
            trade_search();
            video_list_list();
            return mView;
        }
    /**
     * Holds the fragment only through a weak reference, so delayed messages left in the queue do
     * not keep it reachable; handleMessage returns early once it has been collected.
     */
    private CountdownHandler handler = new CountdownHandler(new WeakReference<MakingFragment>(this));

    /**
     * Drives the avatar pager. UPDATE_IMAGE advances one page and schedules the next advance,
     * KEEP_SILENT pauses, BREAK_SILENT resumes after MSG_DELAY, and PAGE_CHANGED records the
     * position the pager reports.
     */
    private static class CountdownHandler extends Handler {

        protected static final long MSG_DELAY = 3000;//3s延迟
        protected static final int MSG_UPDATE_IMAGE = 1;
        protected static final int MSG_KEEP_SILENT = 2;
        protected static final int MSG_BREAK_SILENT = 3;
        protected static final int MSG_PAGE_CHANGED = 4;
        private WeakReference<MakingFragment> weakReference = null;
        /**
         * Pager position, not page index; with three or more pages the adapter count is
         * Integer.MAX_VALUE, so this can grow large.
         */
        private int currentItem = 0;//当前页面

        protected CountdownHandler(WeakReference<MakingFragment> weakReference) {
            this.weakReference = weakReference;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MakingFragment vpAutoScrollActivity = weakReference.get();
            if (vpAutoScrollActivity == null) {
                return;
            }
            // Runs for every message, so at most one advance is ever pending. KEEP_SILENT pauses
            // the pager simply by removing the advance that was waiting. A PAGE_CHANGED sent
            // during an automatic page switch also removes the advance posted below, and the next
            // advance then comes from onPageScrollStateChanged when the scroll reaches idle.
            if (vpAutoScrollActivity.handler.hasMessages(MSG_UPDATE_IMAGE)) {
                vpAutoScrollActivity.handler.removeMessages(MSG_UPDATE_IMAGE);
            }
            switch (msg.what) {

                case MSG_UPDATE_IMAGE:
                    if(vpAutoScrollActivity.viewpagerGuide!=null){
                        // Wraps at the adapter count. With two pages the count is 2, so position 1
                        // goes to (1+1)%2 = 0. With three or more pages the count is
                        // Integer.MAX_VALUE and the largest value, MAX_VALUE-1, becomes MAX_VALUE
                        // % MAX_VALUE = 0, so the sum never overflows.
                        currentItem = (currentItem + 1) % vpAutoScrollActivity.viewpagerGuide.getAdapter().getCount();
                        Log.i("liu",""+currentItem);
                        vpAutoScrollActivity.viewpagerGuide.setCurrentItem(currentItem);//切换到下一页
                        //准备下次播放
                        vpAutoScrollActivity.handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    }

                    break;

                case MSG_KEEP_SILENT:
                    //只要不发送消息就暂停了
                    break;

                case MSG_BREAK_SILENT:
                    vpAutoScrollActivity.handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    break;

                case MSG_PAGE_CHANGED:
                    //记录当前的页号，避免播放的时候页面显示不正确。
                    currentItem = msg.arg1;
                    break;

                default:
                    break;
            }
        }
        }
        /**
         * Folds currPage into 0..views.size()-1 and writes it back. Java's % keeps the sign of the
         * left operand, so with 4 pages a value of -1 stays -1 and is corrected to 3. views must
         * be non-empty, since % by zero throws ArithmeticException.
         */
        private int getCurrPage() {
            currPage %= views.size();
            if (currPage < 0) {
                currPage = views.size() + currPage;
            }
            return currPage;
        }
        /**
         * Pages the given list of Views, reusing the same few View objects for every position the
         * pager asks for.
         */
        public class MyViewPagerAdapter extends PagerAdapter {
            private ArrayList<View> viewlist;

            public MyViewPagerAdapter(ArrayList<View> viewlist) {
                this.viewlist = viewlist;
            }

            @Override
            public int getCount() {
                // A near-infinite count lets the user and the auto-advance scroll forward
                // indefinitely. Positions are folded back onto the real pages. With fewer than
                // three pages, adjacent positions would share one View, so the count stays finite.
                return viewlist.size() < 3 ? viewlist.size() : Integer.MAX_VALUE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Maps the pager position to a real page: with 4 pages, position 10 gives 10 % 4 =
                // 2. The negative branch applies the same correction as getCurrPage.
                int realPosition = position % viewlist.size();
                if (realPosition < 0) {
                    realPosition += viewlist.size();
                }

                View view = viewlist.get(realPosition);
                // Replaces the page view's id with its page index.
                view.setId(realPosition);
                // A View can have only one parent, and the same View serves several positions, so
                // it is detached from wherever it currently sits before it is added again.
                ViewParent viewParent = view.getParent();
                if (viewParent != null) {
                    ViewGroup parent = (ViewGroup) viewParent;
                    parent.removeView(view);
                }
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // Each page's key object is the page View itself, as returned by instantiateItem.
                return arg0 == arg1;
            }

            /**
             * The page view is left in the container; instantiateItem detaches a reused view from
             * its old parent when that view is needed again.
             */
            @Override
            public void destroyItem(ViewGroup container, int position,Object object) {
            }
        }
        /**
         * Lives as long as the fragment and is cancelled in onDestroy.
         */
        Timer timer=new Timer();
        int currPage=0;
        int Countdown=0;
        /**
         * Each run posts to the UI thread, so Countdown is only ever incremented on that thread.
         */
        TimerTask task=new TimerTask() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Countdown++;
                    }
                });
            }
        };
        /**
         * Set as the layout animation on the page's grid each time a pager page is selected.
         */
        LayoutAnimationController lac;
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // After unbinding, the bound fields are null; the response callbacks check those
            // fields and return early when a request finishes later.
            unbinder.unbind();
        }
        @Override
        public void onDestroy() {
            super.onDestroy();
            // Cancelled in onDestroy rather than onDestroyView, matching the timer's lifetime,
            // which follows the fragment and not its view.
            timer.cancel();
        }
        @OnClick({R.id.tv_sousuo, R.id.rl_hot, R.id.rl_latest, R.id.rl_recommended, R.id.rl_lookatall,R.id.rl_productsquare, R.id.rl_videosquare})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_sousuo:
                    break;
                // Each of the three tab cases highlights its own label in #32CEA0 and shows its
                // underline view, greys the other two labels and hides their underlines, then
                // reloads the articles with its own type value.
                case R.id.rl_hot:
                    tvHot.setTextColor(Color.parseColor("#32CEA0"));
                    viewHot.setVisibility(View.VISIBLE);
                    tvLatest.setTextColor(Color.parseColor("#777777"));
                    tvRecommended.setTextColor(Color.parseColor("#777777"));
                    viewLatest.setVisibility(View.GONE);
                    viewRecommended.setVisibility(View.GONE);
                     type="1";
                     types="1";
                     article_list();
                    break;
                case R.id.rl_latest:
                    tvLatest.setTextColor(Color.parseColor("#32CEA0"));
                    viewLatest.setVisibility(View.VISIBLE);
                    tvHot.setTextColor(Color.parseColor("#777777"));
                    viewHot.setVisibility(View.GONE);
                    tvRecommended.setTextColor(Color.parseColor("#777777"));
                    viewRecommended.setVisibility(View.GONE);
                     type="2";
                     types="1";
                     article_list();
                    break;
                case R.id.rl_recommended:
                    tvRecommended.setTextColor(Color.parseColor("#32CEA0"));
                    viewRecommended.setVisibility(View.VISIBLE);
                    tvHot.setTextColor(Color.parseColor("#777777"));
                    viewHot.setVisibility(View.GONE);
                    tvLatest.setTextColor(Color.parseColor("#777777"));
                    viewLatest.setVisibility(View.GONE);
                     type="3";
                     types="1";
                     article_list();
                    break;
                // The three remaining cases open another activity without any extras.
                case R.id.rl_lookatall:
                    startActivity(new Intent(getActivity(),ArticleActivity.class));
                    break;
                case R.id.rl_videosquare:
                    startActivity(new Intent(getActivity(),VideosquareActivity.class));
                    break;
                case R.id.rl_productsquare:
                    startActivity(new Intent(getActivity(),ProductsquareActivity.class));
                    break;
            }
        }
        /**
         * 轮播图
         */
        public void banner_img(){
            Map<String,String> map=new HashMap();
            OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.BANNER_IMG, new OkHttpClientManager.ResultCallback<BannerimgBean>() {
                @Override
                public void onError(Request request, Exception e) {

                }

                @Override
                public void onResponse(BannerimgBean response) {
                    // The response may arrive after onDestroyView or after the fragment has left
                    // its activity; either way there is nothing to draw into.
                    if (autoPlayPicContainer == null || getActivity() == null) {
                        return;
                    }
                    // The list is cleared before the size check, so an empty response leaves mData
                    // empty and the previous banner view in place.
                    mData.clear();
                    if (response.getAppendData().size()!=0){
                        for (int i=0;i<response.getAppendData().size();i++){
                            String img=response.getAppendData().get(i).getImg();
                            mData.add(img);
                        }
                        // Builds a new banner holder on each non-empty response, replacing the
                        // previous one.
                        initViewPager();
                    }
                }
            },map);
        }
        /**
         * 文章列表
         */
        public void article_list(){
            Map<String,String> map=new HashMap();
            // The unionid comes from the splogin preferences and is an empty string when none is
            // stored.
            map.put("unionid", BaseApplication.splogin.getString("unionid",""));
            map.put("type",type);
            map.put("types",types);
            OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.ARTICLE_LIST, new OkHttpClientManager.ResultCallback<SquareBean>() {
                @Override
                public void onError(Request request, Exception e) {
                    // Hides the overlay on failure as well, so it cannot stay up forever. The null
                    // check covers an error that arrives after unbind.
                    if (rlLoading != null) {
                        rlLoading.setVisibility(View.GONE);
                    }
                }
                public void onResponse(final SquareBean response) {
                            if (lvListview == null || getActivity() == null) {
                                return;
                            }
                            // Hidden on every successful response, including an empty one.
                            rlLoading.setVisibility(View.GONE);
                            // An empty result keeps the previous articles and adapter, so
                            // switching to a tab with no articles still shows the last tab's list.
                            if (response.getAppendData().size()!=0){
                                squareBeenlist.clear();
                                for (int i=0;i<response.getAppendData().size();i++){
                                    squareBeenlist.add(response.getAppendData().get(i));
                                }
                                SquareAdapter adapter= null;
                                adapter = new SquareAdapter(getActivity(), squareBeenlist);
                                lvListview.setAdapter(adapter);
                                // The click handler reads squareBeenlist when the click happens,
                                // so the position always indexes the current contents.
                                lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Intent intent=new Intent(getActivity(), WebsquareActivity.class);
                                        intent.putExtra("getId",squareBeenlist.get(position).getId());
                                        intent.putExtra("getpersonage", BaseApplication.splogin.getString("id",""));
                                        intent.putExtra("getunionid",BaseApplication.splogin.getString("unionid",""));
                                        intent.putExtra("getTitle",squareBeenlist.get(position).getTitle());
                                        intent.putExtra("getimg",squareBeenlist.get(position).getCover_img());
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
            },map);
        }
        /**
         * 视频广场列表
         */
        public void video_list_list(){
            Map<String,String> map=new HashMap<>();
            map.put("type","1");
            OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.VIDEO_LIST_LIST, new OkHttpClientManager.ResultCallback<VideoListlistBean>() {
                @Override
                public void onError(Request request, Exception e) {

                }
                public void onResponse(final VideoListlistBean response) {
                    // Touches no views, so no unbind check is needed; an empty response keeps the
                    // previous list.
                    if (response.getAppendData().size()!=0){
                        videolist.clear();
                        for (int i=0;i<response.getAppendData().size();i++){
                            videolist.add(response.getAppendData().get(i));
                        }
                    }
                }
            },map);
        }
        /**
         * 商品广场列表
         */
        public void product_list_list(){
            Map<String,String> map=new HashMap<>();
            map.put("type","1");
            OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.PRODUCT_LIST_LIST, new OkHttpClientManager.ResultCallback<ProductlistBean>() {
                @Override
                public void onError(Request request, Exception e) {

                }
                public void onResponse(final ProductlistBean response) {
                    if (response.getAppendData().size()!=0){
                        productlist.clear();
                        for (int i=0;i<response.getAppendData().size();i++){
                            productlist.add(response.getAppendData().get(i));
                        }
                    }
                }
            },map);
        }
    /**
     * 交易搜索，头像分页轮播显示
     */
    public void trade_search(){
        final String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String,String> map=new HashMap<>();
        map.put("unionid",unionid);
        // Asks for users starting at offset 0, with a length of 20.
        map.put("start","0");
        map.put("length","20");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.TRADE_SEARCH, new OkHttpClientManager.ResultCallback<GoodBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(final GoodBean response) {
                // The pager and the activity are both needed below; either can be gone once the
                // response arrives.
                if (viewpagerGuide == null || getActivity() == null) {
                    return;
                }
                // An empty user list leaves the existing pages, adapter and indicator as they
                // were.
                if (response.getAppendData().getUserlist().size()!=0){
                    // The lists and page views from earlier calls are cleared before refilling.
                    goodlist.clear();
                    goodidlist.clear();
                    userlist.clear();
                    views.clear();
                    // goodlist, goodidlist and userlist are filled in step, so index j refers to
                    // the same user in all three.
                    for (int j=0;j<response.getAppendData().getUserlist().size();j++){
                        goodlist.add(response.getAppendData().getUserlist().get(j).getHeadimg());
                        goodidlist.add(response.getAppendData().getUserlist().get(j).getUnionid());
                        userlist.add(response.getAppendData().getUserlist().get(j));
                    }
                    //每5个用户分为一页
                    lists=new ArrayList<>();
                    ArrayList<GoodBean.AppendDataBean.UserlistBean> lis=null;
                    int ii=0;
                    for (int i=0;i<userlist.size();i++){
                        if(i/5==ii){
                            lis=new ArrayList<>();
                            lists.add(lis);
                            ii++;
                        }
                        lis.add(userlist.get(i));
                    }
                    GoodAdapter adapter=new GoodAdapter(getActivity(),goodlist);
                    initData();
                    // Keeps one page on each side of the current page alive.
                    viewpagerGuide.setOffscreenPageLimit(1);
                    // Builds one page view per group. Only page 0 gets its grid adapter here; the
                    // other pages get theirs in onPageSelected.
                    for (int i = 0; i <lists.size(); i++) {
                        View view = View.inflate(getActivity(), R.layout.fragment1, null);
                        if (i==0){
                            final MyGridView gridv=(MyGridView) view.findViewById(R.id.gridview_good);
                            BaseAdapter baseAdapter= new BaseAdapter() {
                                @Override
                                public int getCount() {
                                    // Counts from lists.get(0) but loads images from userlist. For
                                    // page 0, grid positions 0-4 are userlist indexes 0-4, so both
                                    // refer to the same users.
                                    return lists.get(0).size();
                                }

                                @Override
                                public Object getItem(int position) {
                                    return null;
                                }

                                @Override
                                public long getItemId(int position) {
                                    return 0;
                                }

                                @Override
                                public View getView(int position, View convertView, ViewGroup parent) {
                                    ViewHolder holder;
                                    if (convertView == null) {
                                        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_goodlist, null);
                                        holder = new ViewHolder();
                                        holder.im_head = (ImageView) convertView.findViewById(R.id.im_head);
                                        convertView.setTag(holder);
                                    } else {
                                        holder = (ViewHolder) convertView.getTag();
                                    }
                                    ImageLoader.getInstance().displayImage(userlist.get(position).getHeadimg(), holder.im_head);
                                    return convertView;
                                }
                            };
                            gridv.setAdapter(baseAdapter);
                        }
                        views.add(view);
                    }
                    // The indicator gets one dot per page, using the selected and unselected
                    // images given.
                    layout = new GroupChooseView(getActivity(),linaer_index,1);
                    layout.setCount(views.size());
                    layout.setImageResource(R.mipmap.pagegroup_selected, R.mipmap.pagegroup);
                    layout.initView();
                    // With three or more pages the adapter reports Integer.MAX_VALUE positions, so
                    // the pager can keep scrolling forward.
                    viewpagerGuide.setAdapter(new MyViewPagerAdapter(views));
                    viewpagerGuide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            hahahah=position%4;
                        }

                        @Override
                        public void onPageSelected(int position) {
                            //记录当前页面，防止播放的时候出现错乱情况
                            handler.sendMessage(Message.obtain(handler, CountdownHandler.MSG_PAGE_CHANGED, position, 0));

                            // Folds the position to a page: with 3 pages, position 7 selects page
                            // 1, and the indicator highlights dot 1.
                            int realCurrPage = position % views.size();
                            currPage=realCurrPage;
                            layout.selectedViewIndex(getCurrPage());
                            if (realCurrPage < 0) {
                                realCurrPage += views.size();
                            }
                            // A final copy of the page index, captured by the click listener and
                            // the adapter below.
                            final int page_pos=realCurrPage;
                            // Each selection replaces this page's grid listener and adapter, both
                            // built from lists.get(page_pos).
                            MyGridView gridview=(MyGridView) views.get(realCurrPage).findViewById(R.id.gridview_good);
                            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Intent intent=new Intent(getActivity(), MyVwanglvActivity.class);
                                        // The target URL joins the base address, a fixed path, the
                                        // user's own unionid and the tapped user's unionid.
                                        intent.putExtra("idid", NetworkUtils.getFORMAL()+"/Home/Vhome/card_jump&unionid="+ BaseApplication.splogin.getString("unionid", "")+"&touid="+lists.get(page_pos).get(position).getUnionid());
                                        startActivity(intent);
                                }
                            });
                            gridview.setLayoutAnimation(lac);
                            BaseAdapter baseAdapter= new BaseAdapter() {
                                @Override
                                public int getCount() {
                                    return lists.get(page_pos).size();
                                }

                                @Override
                                public Object getItem(int position) {
                                    return null;
                                }

                                @Override
                                public long getItemId(int position) {
                                    return 0;
                                }

                                @Override
                                public View getView(int position, View convertView, ViewGroup parent) {
                                    ViewHolder holder;
                                    if (convertView == null) {
                                        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_goodlist, null);
                                        holder = new ViewHolder();
                                        holder.im_head = (ImageView) convertView.findViewById(R.id.im_head);
                                        convertView.setTag(holder);
                                    } else {
                                        holder = (ViewHolder) convertView.getTag();
                                    }
                                    ImageLoader.getInstance().displayImage(lists.get(page_pos).get(position).getHeadimg(), holder.im_head);

                                    return convertView;
                                }
                            };
                            gridview.setAdapter(baseAdapter);
                        }
                        @Override
                        public void onPageScrollStateChanged(int state) {
                            // ViewPager reports 0 for idle, 1 for dragging and 2 for settling.
                            // Idle schedules the next advance. Dragging sends KEEP_SILENT, which
                            // pauses the pager because the handler drops the pending advance
                            // before handling any message.
                            switch (state) {

                                case 0:
                                    //继续滚动
                                    handler.sendEmptyMessageDelayed(CountdownHandler.MSG_UPDATE_IMAGE, CountdownHandler.MSG_DELAY);
                                    break;

                                case 1:
                                    //手势滑动，，新手指按下屏幕
                                    handler.sendEmptyMessage(CountdownHandler.MSG_KEEP_SILENT);
                                    break;

                                case 2:
                                    //界面切换
                                    break;

                                default:
                                    break;
                            }
                        }
                    });
                    // Starts auto-advance 3 s after the pages are built. If an advance is already
                    // queued, the first one to fire removes the other, so only one advance chain
                    // keeps running.
                    handler.sendEmptyMessageDelayed(CountdownHandler.MSG_UPDATE_IMAGE, CountdownHandler.MSG_DELAY);
                }
            }
        },map);
    }
        /**
         * Caches the avatar ImageView of a grid cell so getView can reuse a recycled cell without
         * searching for the view again.
         */
        class ViewHolder {
            ImageView im_head;
        }
        /**
         * Looks up a user's detail. Style "5" opens OtherWwAcitivty and style "6" opens
         * OthervwangActivity, both with the unionid under the "unionidid" extra; any other style
         * opens nothing.
         */
        public void user_detail1(final String unionid){
            Map<String,String> map=new HashMap<>();
            map.put("unionid",unionid);
            OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.USER_DETAIL, new OkHttpClientManager.ResultCallback<User_detailBean>() {
                @Override
                public void onError(Request request, Exception e) {

                }

                @Override
                public void onResponse(final User_detailBean response) {
                    if (response.getAppendData()!=null){
                        String style=response.getAppendData().getStyle();
                        if (style.equals("5")){
                            Intent intent=new Intent(getActivity(), OtherWwAcitivty.class);
                            intent.putExtra("unionidid",unionid);
                            startActivity(intent);
                        }else if (style.equals("6")){
                            Intent intent=new Intent(getActivity(), OthervwangActivity.class);
                            intent.putExtra("unionidid",unionid);
                            startActivity(intent);
                        }

                    }
                }
            },map);
        }
    /**
     * Returns the field itself, so the caller sees any later clear and refill of the same list.
     */
    public List<String> getData() {
        int size = mData.size();
        return mData;
    }

    /**
     * Needs autoPlayPicContainer to be bound; banner_img's callback checks that before it calls
     * here.
     */
    private void initViewPager() {

        // Replaces any earlier holder view in the banner container with a fresh one.
        if (businesscircleHolder != null) {
            // Removes the previous holder's view so that repeated banner responses do not stack
            // banners in the container.
            autoPlayPicContainer.removeView(businesscircleHolder.getRootView());
        }
        businesscircleHolder=new BusinesscircleHolder(getActivity());
        View rootView = businesscircleHolder.getRootView();
        autoPlayPicContainer.addView(rootView);

        if(getData().size()!=0)
            businesscircleHolder.setData(getData());
    }
    private void initData() {
    }

}
