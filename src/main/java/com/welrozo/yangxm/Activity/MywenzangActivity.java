/*
 * Shows the signed-in user's article list. onCreate fetches the first page through myPost, and
 * each response fills a set of parallel string lists plus one MessageItem per row, all indexed by
 * row position. SlideAdapter reads those lists at the same position to fill each swipeable row,
 * and onSlide keeps at most one row slid open at a time. Tapping a row opens
 * PerfectinformationActivity for that row's id. A row's delete holder opens a confirm dialog, and
 * its OK button posts the delete through myPostdel, whose callbacks reload the list by calling
 * myPost again.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.MywenzhangBean;
import com.welrozo.yangxm.Dialog.DelDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.MywenzhangList;
import com.welrozo.yangxm.View.SlideViewshanchu;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MywenzangActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener, SlideViewshanchu.OnSlideListener{

    /**
     * Built anew on every successful load in myPost and read again when a row is deleted.
     */
    private SlideAdapter slideAdapter;
    /**
     * The row that last reported itself open; it is shrunk when another row opens or when a row is
     * tapped.
     */
    private SlideViewshanchu mLastSlideViewWithStatusOn;
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.iv_collect)
    MywenzhangList ivCollect;
    /**
     * One entry per loaded row. getCount uses its size, and getView reads every parallel list at
     * the same index, so each list needs an entry for every item here.
     */
    private List<MessageItem> mMessageItems = new ArrayList<MessageItem>();
    /**
     * The lists are filled in one loop in myPost: cover image URL here, titles in list1, ids in
     * listid, content in listcontent, then visit, aid and addtime. Index i therefore refers to the
     * same row in every list.
     */
    List<String> list = new ArrayList<>();
    List<String> list1 = new ArrayList<>();
    List<String> listid = new ArrayList<>();
    List<String> listcontent = new ArrayList<>();
    List<String> getVisit = new ArrayList<>();
    List<String> getExtend = new ArrayList<>();
    List<String> getAddtime = new ArrayList<>();
    /**
     * Set in onCreate, so it refers to the most recently created instance.
     */
    public static MywenzangActivity instance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_mywenzhang);
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        tvTitle.setText("我的文章");
        instance =this;

        myPost();
    }

    private void myPost(){
        // The unionid saved in the splogin preferences identifies the user to the server.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid",unionid);
        // Requests the rows from start 0 to end 10, so only this first page is ever loaded.
        params.put("start","0");
        params.put("end","10");
        // onError is empty, so a failed request leaves whatever the list already shows.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.USER_EXTEND_LIST, new OkHttpClientManager.ResultCallback<MywenzhangBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(MywenzhangBean response) {
                // A null append list leaves the lists and adapter untouched.
                if (response.getAppendData() != null) {

                    list.clear();
                    list1.clear();
                    listid.clear();
                    listcontent.clear();
                    getAddtime.clear();
                    getExtend.clear();
                    getAddtime.clear();

                    // Every field of entry i is appended to its list in the same pass, which keeps
                    // the position-based lookups in getView aligned.
                    for (int i=0;i<response.getAppendData().size();i++){
                        list.add(response.getAppendData().get(i).getCover_img());

                        list1.add(response.getAppendData().get(i).getTitle());
                        listid.add(response.getAppendData().get(i).getId());
                        listcontent.add(response.getAppendData().get(i).getContent());
                        getVisit.add(response.getAppendData().get(i).getVisit());
                        getExtend.add(response.getAppendData().get(i).getAid());
                        getAddtime.add(response.getAppendData().get(i).getAddtime());
                        {
                            MessageItem item = new MessageItem();
                            item.type = MessageItem.TYPE_MESSAGE;
                            // The second assignment wins, so every item ends up with TYPE_DIALOG.
                            item.type = MessageItem.TYPE_DIALOG;
                            mMessageItems.add(item);
                        }
                    }

                    // A fresh adapter and item listener are attached after each load, including
                    // the reload that follows a delete.
                    slideAdapter = new SlideAdapter();
                    ivCollect.setAdapter(slideAdapter);
                    ivCollect.setOnItemClickListener(MywenzangActivity.this);
                }
                }

        },params);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mLastSlideViewWithStatusOn != null && ivCollect!= null) {

            // Closes any row left open before leaving the screen.
            ivCollect.shrinkListItem(mLastSlideViewWithStatusOn);
        }

        Intent intent=new Intent(getApplicationContext(), PerfectinformationActivity.class);
        intent.putExtra("perfectinfor1","文章推广展示");
        intent.putExtra("type","3");
        // The row's id from listid is appended to the share-page address that is passed on as
        // "tuiguang".
        intent.putExtra("tuiguang","http://wx.share-host.example/index.php?s=/Home/Share/previewArticle/id/"+listid.get(position));
        startActivity(intent);
    }

    public void onSlide(View view, int status) {
        // Every row view built in getView reports here, so opening a second row closes the first
        // one.
        if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
            mLastSlideViewWithStatusOn.shrink();
        }

        // 2: the item has been slid open
        if (status == 2) {
            mLastSlideViewWithStatusOn = (SlideViewshanchu) view;
        }
    }
    @Override
    public void onClick(View v) {
    }

    /**
     * Set by the dialog's OK handler just before myPostdel, which reads getExtend at this index.
     */
    private int Position_del;


    /**
     * Caches the row's child views and is stored as the row view's tag, so recycled rows skip the
     * lookups.
     */
    private static class ViewHolder {
        TextView tv_name;
        TextView tv_title;
        TextView tv_liulan;
        TextView tv_laba;
        TextView tv_shijian;
        LinearLayout ll_fensi;
        ImageView ib_head;
        public ViewGroup deleteHolder;




        ViewHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_title =(TextView) view.findViewById(R.id.tv_title);
            tv_liulan =(TextView) view.findViewById(R.id.tv_liulan);
            tv_laba =(TextView) view.findViewById(R.id.tv_laba);
            tv_shijian =(TextView) view.findViewById(R.id.tv_shijian);
            ll_fensi =(LinearLayout) view.findViewById(R.id.ll_fensi);
            ib_head =(ImageView) view.findViewById(R.id.ib_head);
            // The lookups run on the slide view that wraps the inflated item layout, so
            // delete_holder is found anywhere in that wrapper.
            deleteHolder=(ViewGroup)view.findViewById(R.id.delete_holder);
        }
    }

    private class SlideAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        SlideAdapter() {
            super();
            mInflater = getLayoutInflater();
        }

        public int getCount() {
            return mMessageItems.size();
        }

        public Object getItem(int position) {
            return mMessageItems.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // The cast holds because getView only ever returns SlideViewshanchu instances, which
            // are what the list recycles.
            SlideViewshanchu slideView = (SlideViewshanchu) convertView;

            ViewHolder holder;
            if (slideView == null) {
                // The layout is inflated without a parent and then placed inside a new
                // SlideViewshanchu as its content.
                View itemView = mInflater.inflate(R.layout.item_weuzhang, null);

                slideView = new SlideViewshanchu(MywenzangActivity.this);
                slideView.setContentView(itemView);
                holder = new ViewHolder(slideView);

                slideView.setOnSlideListener(MywenzangActivity.this);
                slideView.setTag(holder);
            } else {
                holder = (ViewHolder) slideView.getTag();
            }
            MessageItem item = mMessageItems.get(position);
            // Points the item at the view now showing it. The shrink makes a recycled view that
            // was slid open come back closed.
            item.slideView = slideView;
            item.slideView.shrink();

            // A new listener is made on each bind so that it carries this row's current position.
            holder.deleteHolder.setOnClickListener(new onBtnClickListener(position));

            // At position 3, every text and the cover image come from index 3 of the matching
            // lists.
            holder.tv_title.setText(listcontent.get(position));
            holder.tv_name.setText(list1.get(position));
            holder.tv_liulan.setText(getVisit.get(position));
            holder.tv_laba.setText(getExtend.get(position));
            holder.tv_shijian.setText(getAddtime.get(position));
            // Shows the logo placeholder until the cover image has loaded, then center-crops it
            // into the head image.
            Glide.with(getApplicationContext()).load(list.get(position))
                    .centerCrop()
                    .placeholder(R.mipmap.queshenglogo)
                    .crossFade()
                    .into(holder.ib_head);

            return slideView;
        }

    }
    /**
     * Remembers the row position that was captured when the row was bound.
     */
    public class onBtnClickListener implements View.OnClickListener {
        private int mPosition;

        public onBtnClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View v) {

            int vId = v.getId();
            // Only a click on the delete holder opens the confirm dialog.
            if(vId==R.id.delete_holder) {
                final DelDialog delDialog = new DelDialog(MywenzangActivity.this, R.style.Dialog);
                Window window = delDialog.getWindow();
                delDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                delDialog.show();
                // The OK and cancel buttons are looked up in the dialog's window after show.
                TextView ok = (TextView) window.findViewById(R.id.ok);
                TextView cancel = (TextView) window.findViewById(R.id.cancel);
                cancel.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        delDialog.dismiss();
                    }
                });
                ok.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {

                        // listid and getExtend are not removed here. myPostdel reads getExtend at
                        // Position_del, so it still finds the aid of the tapped row. All lists are
                        // then cleared, and refetched once the delete has been answered.
                        mMessageItems.remove(mPosition);
                        list.remove(mPosition);
                        list1.remove(mPosition);
                        listcontent.remove(mPosition);
                        getVisit.remove(mPosition);
                        getAddtime.remove(mPosition);

                        // Stored before the call because myPostdel takes the index from this
                        // field, not from a parameter.
                        Position_del=mPosition;
                        myPostdel();

                        mMessageItems.clear();
                        list.clear();
                        list1.clear();
                        listid.clear();
                        listcontent.clear();
                        getVisit.clear();
                        getExtend.clear();
                        getAddtime.clear();
                        // With mMessageItems now empty, getCount returns 0, so no row reads the
                        // cleared lists while the reload is pending.
                        slideAdapter.notifyDataSetChanged();
                        delDialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * One per row; the shown code sets only type and slideView.
     */
    public class MessageItem {
        public static final int TYPE_DIALOG = 1;
        public static final int TYPE_MESSAGE = 2;
        public int type;
        public String title;
        public String msg;
        public String time;
        public int iconRes;
        public SlideViewshanchu slideView;
    }


    /**
     * Posts a delete for the aid at getExtend[Position_del]. The aid is read before this method
     * returns, which is before the caller clears getExtend. A toast appears only when resultType
     * is "0"; other results and errors are silent. Either way the list is then reloaded.
     */
    private void myPostdel(){
        String unionid = BaseApplication.splogin.getString("unionid", "");
        String aid=getExtend.get(Position_del);
        Map<String, String> params1 = new HashMap<>();
        params1.put("unionid",unionid);
        params1.put("aid",aid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.DEL_USER_EXTEND, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                myPost();
            }

            @Override
            public void onResponse(ModifyBean response) {
                // resultType is compared as the string "0", and any other value skips the toast.
                if(response.getResultType().equals("0")){
                    ToastUtil.showShort(getApplicationContext(),"删除成功");


                }
                myPost();
            }
        },params1);
    }


}
