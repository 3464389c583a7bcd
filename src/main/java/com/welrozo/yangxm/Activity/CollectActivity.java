/*
 * Shows the signed-in user's collected entries in a sliding list, loaded from the server, and lets
 * the user delete an entry or set a remark on it. myPost posts the stored unionid and appends each
 * returned entry to five parallel string lists plus one MessageItem per entry. It then fills the
 * header from stored login values and installs a new SlideAdapter, which reads all the lists by
 * the same position, so they must stay aligned. A row's delete or remark button opens a dialog
 * through onBtnClickListener. That sets Position_del, calls myPostdel or myPostdebeizhu, and the
 * lists are then emptied and refilled by myPost. onSlide shrinks the previously open row whenever
 * another row slides.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.ShoucangBean;
import com.welrozo.yangxm.Dialog.BeizhuDialog;
import com.welrozo.yangxm.Dialog.DelDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.View.ListViewCompat1;
import com.welrozo.yangxm.View.RoundImageView;
import com.welrozo.yangxm.View.SlideView_beizu;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the list's item-click listener and as each row's slide listener. Its own
 * View.OnClickListener method does nothing.
 */
public class CollectActivity extends BaseStatusActivity implements AdapterView.OnItemClickListener, View.OnClickListener, SlideView_beizu.OnSlideListener {


    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_collect)
    ListViewCompat1 ivCollect;

    /**
     * The row that onSlide last saw fully opened. A tap on any row, or a slide on a different row,
     * shrinks it.
     */
    private SlideView_beizu mLastSlideViewWithStatusOn;
    /**
     * One per list row. The shown code sets only type and slideView, and getView reads type to
     * choose the row's buttons and holder width.
     */
    public class MessageItem {
        public static final int TYPE_DIALOG = 1;
        public static final int TYPE_MESSAGE = 2;
        public int iconRes;
        public String title;
        public String msg;
        public String time;
        public int type;
        public SlideView_beizu slideView;
    }
    /**
     * Its size is the adapter's count, so it must hold exactly one item per entry in the parallel
     * lists below.
     */
    private List<MessageItem> mMessageItems = new ArrayList<>();
    private List<String> nicknamelist = new ArrayList<>();
    private List<String> headimglist = new ArrayList<>();
    /**
     * Server ids of the entries, sent as object_id by both delete and remark, and indexed by
     * Position_del.
     */
    private List<String> object_idlist = new ArrayList<>();
    private List<String> addtimelist = new ArrayList<>();
    /**
     * Per-entry unionid, used as touid in the link opened when a row's avatar is tapped.
     */
    private List<String> unionidid = new ArrayList<>();
    /**
     * Stays null until the first non-empty response, and a new adapter replaces it on each later
     * non-empty response.
     */
    private SlideAdapter slideAdapter;
    /**
     * Index of the row whose dialog was confirmed. myPostdel and myPostdebeizhu read it to pick
     * the object_id.
     */
    private int Position_del;
    /**
     * Remark input of the most recently opened remark dialog, read when that dialog's ok is
     * pressed.
     */
    private TextView et_beizhu;
    @BindView(R.id.ib_head)
    RoundImageView ibHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idid)
    TextView tvIdid;
    @BindView(R.id.tv_vip)
    TextView tvVip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_activity);
        ButterKnife.bind(this);


        tvManage.setVisibility(View.GONE);
        tvTitle.setText("我的收藏");


        // The load runs asynchronously, so the list and count stay empty until the response
        // arrives.
        myPost();
    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        //点击退出或者返回
        finish();
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping any row closes the row that was last slid open, if there is one.
        if (mLastSlideViewWithStatusOn != null && ivCollect != null) {
            ivCollect.shrinkListItem(mLastSlideViewWithStatusOn);
        }
    }
    @Override
    public void onSlide(View view, int status) {

        // Example: if row A is open and the user slides row B, A shrinks. B is recorded only once
        // it reports status 2, and any other status leaves A as the recorded row.
        if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
            mLastSlideViewWithStatusOn.shrink();
        }

        // 2: the item has been slid open
        if (status == 2) {
            mLastSlideViewWithStatusOn = (SlideView_beizu) view;
        }
    }



    /**
     * 收藏列表
     */
    private void myPost() {
        // Returns an empty string if no unionid is stored, and the request is still sent with that
        // value.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> paramsss = new HashMap<>();
        paramsss.put("unionid", unionid);


        // The callback runs after the POST completes and touches views directly, so the activity's
        // views must still be bound at that time.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.COLLECTION, new OkHttpClientManager.ResultCallback<ShoucangBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(),"加载失败");
            }

            @Override
            public void onResponse(ShoucangBean response) {

                // On a null or empty result this refreshes the adapter and count, then returns
                // early. The header is not touched, so it keeps whatever it showed before.
                if (response.getAppendData().getData()==null||response.getAppendData().getData().size()==0){
                    if (slideAdapter != null) {
                        slideAdapter.notifyDataSetChanged();
                    }
                    // Shows how many entries are already held, for example 0 after the lists were
                    // cleared for a reload.
                    tvNum.setText(""+nicknamelist.size());
                    return;
                }
                // Appends to the lists without clearing them first, so every caller that reloads
                // must clear all six lists before calling myPost.
                for (int i = 0; i < response.getAppendData().getData().size(); i++) {
                    
                    if (response.getAppendData().getData() != null) {

                        nicknamelist.add(response.getAppendData().getData().get(i).getNick_name());
                        headimglist.add(response.getAppendData().getData().get(i).getHeadimg());
                        addtimelist.add(response.getAppendData().getData().get(i).getAdd_time());
                        object_idlist.add(response.getAppendData().getData().get(i).getId());
                        unionidid.add(response.getAppendData().getData().get(i).getUnionid());


                        MessageItem item = new MessageItem();
                        item.type = 2;
                        // This overrides the assignment above, so every item ends up as
                        // TYPE_DIALOG and getView shows the remark button with holder width 120.
                        item.type = MessageItem.TYPE_DIALOG;

                        mMessageItems.add(item);


                    }
                }

                // The header avatar, name and VIP group come from stored login values, not from
                // the response.
                Glide.with(getApplicationContext()).load(BaseApplication.splogin.getString("headimg","")).asBitmap().into(ibHead);
                tvName.setText(BaseApplication.splogin.getString("nick_name",""));
                tvVip.setText(BaseApplication.splogin.getString("vip_group_name",""));

                // A new adapter is attached on every non-empty load. It reads the activity's lists
                // directly, so it sees later clears and appends.
                slideAdapter = new SlideAdapter();
                ivCollect.setAdapter(slideAdapter);
                ivCollect.setOnItemClickListener(CollectActivity.this);

                // For example, three returned entries after a clear show "3".
                tvNum.setText(""+nicknamelist.size());
            }
        }, paramsss);



}


        /**
         * 删除收藏列表
         */
        private void myPostdel(){
            String unionid = BaseApplication.splogin.getString("unionid", "");
            // Read synchronously, before postAsyn, while object_idlist still holds the row. The
            // delete handler empties the list right after this method returns.
            String object_id = object_idlist.get(Position_del);
            Map<String, String> paramsss = new HashMap<>();
            paramsss.put("unionid", unionid);
            paramsss.put("object_id", object_id);


            OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DEL_COLLECTION, new OkHttpClientManager.ResultCallback<ModifyBean>() {
                @Override
                public void onError(Request request, Exception e) {
                    ToastUtil.showShort(getApplicationContext(),"删除失败");
                    // Reloads even on failure, because the delete handler has already emptied the
                    // lists and nothing else refills them.
                    myPost();
                }

                @Override
                public void onResponse(ModifyBean response) {


                    // A result type of "0" counts as success and only adds a toast. The reload
                    // below runs in every case.
                    if (response.getResultType().equals("0")){
                        ToastUtil.showShort(getApplicationContext(),"删除成功");


                    }
                    myPost();


                }
            }, paramsss);
        }

    /**
     * 备注收藏列表
     */
    private void myPostdebeizhu(){
        String unionid = BaseApplication.splogin.getString("unionid", "");
        String object_id = object_idlist.get(Position_del);
        // Takes the remark text as it reads when ok is pressed, and it may be empty.
        String names = et_beizhu.getText().toString();
        Map<String, String> paramsss = new HashMap<>();
        paramsss.put("unionid", unionid);
        paramsss.put("object_id", object_id);
        paramsss.put("name", names);


        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.BEI_COLLECTION, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(),"备注失败");
            }

            @Override
            public void onResponse(ModifyBean response) {


                // On success the lists are cleared and reloaded. On any other result type the list
                // keeps its current rows and nothing is refetched.
                if (response.getResultType().equals("0")){
                    ToastUtil.showShort(getApplicationContext(),"备注成功");
                    mMessageItems.clear();
                    nicknamelist.clear();
                    addtimelist.clear();
                    headimglist.clear();
                    object_idlist.clear();
                    unionidid.clear();
                    // Shows an empty list until myPost's response refills the data.
                    slideAdapter.notifyDataSetChanged();
                    myPost();


                }


            }
        }, paramsss);
    }

    /**
     * Caches a row's subviews. It is stored as the tag of the row's slide view so recycled rows
     * skip the lookups.
     */
    private static class ViewHolder {
        RoundImageView imageView;
        TextView tv_name;
        TextView tv_title;
        public ViewGroup topHolder;
        public ViewGroup deleteHolder;

        ViewHolder(View view) {
            imageView = (RoundImageView) view.findViewById(R.id.iv_head);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            deleteHolder = (ViewGroup)view.findViewById(R.id.delete_holder);
            topHolder = (ViewGroup)view.findViewById(R.id.top_holder);
        }
    }
    /**
     * Serves one row per MessageItem and reads each row's name, avatar, time and ids from the
     * parallel lists at the same position.
     */
    private class SlideAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        SlideAdapter() {
            super();
            mInflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            return mMessageItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mMessageItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled row is always a SlideView_beizu that wraps an inflated item_collect,
            // because that is the only kind of row this method creates.
            SlideView_beizu slideView = (SlideView_beizu) convertView;
            ViewHolder holder ;
            if (slideView == null) {
                View itemView = mInflater.inflate(R.layout.item_collect, null);

                slideView = new SlideView_beizu(CollectActivity.this);
                slideView.setContentView(itemView);

                holder = new ViewHolder(slideView);
                // Every new row reports its slide state to the activity's onSlide, which keeps
                // track of the open row.
                slideView.setOnSlideListener(CollectActivity.this);
                slideView.setTag(holder);
            } else {
                holder = (ViewHolder) slideView.getTag();
            }
            MessageItem item = mMessageItems.get(position);
            // A reused row is tied to the current item and shrunk, so it does not show the
            // previous item's open state.
            item.slideView = slideView;
            item.slideView.shrink();

            // A new listener is attached on each bind so it carries this row's current position,
            // not the position of the row the view was first built for.
            holder.deleteHolder.setOnClickListener(new onBtnClickListener(position));

            holder.tv_name.setText(nicknamelist.get(position));
            //头像
            ImageLoader.getInstance().displayImage(headimglist.get(position), holder.imageView);
            //点击头像跳转V网旅主页
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    NetworkUtils.Webviewlog = "0";
                    Intent intent = new Intent(getApplicationContext(), MyVwanglvActivity.class);
                    // The link is built from the base URL, the signed-in user's unionid, and this
                    // row's unionid as touid.
                    intent.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Vhome/card_jump&unionid=" + BaseApplication.splogin.getString("unionid", "") + "&touid=" + unionidid.get(position));

                    startActivity(intent);

                }
            });


           // Formats the entry's stored add_time for display through UIUtils.times.
           String ll = UIUtils.times(addtimelist.get(position));
            holder.tv_title.setText(ll);

            // TYPE_DIALOG rows get a holder width of 120 with the remark button shown. Any other
            // type gets 60 with the remark button hidden.
            if (item.type ==  MessageItem.TYPE_DIALOG) {
                item.slideView.setHolderWidth(120);
                holder.topHolder.setVisibility(View.VISIBLE);
                holder.topHolder.setOnClickListener(new onBtnClickListener(position));
            } else {
                item.slideView.setHolderWidth(60);
                holder.topHolder.setVisibility(View.GONE);
            }


            return slideView;

        }



    }
    /**
     * Captures the row position when the row is bound and picks delete or remark by the id of the
     * clicked view.
     */
    public class onBtnClickListener implements View.OnClickListener {
        private int mPosition;
        public onBtnClickListener(int position) {
            mPosition = position;
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.delete_holder:
                    
                    final DelDialog delDialog = new DelDialog(CollectActivity.this, R.style.Dialog);
                    delDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    delDialog.show();
                    TextView ok = (TextView) delDialog.getWindow().findViewById(R.id.ok);
                    TextView cancel = (TextView) delDialog.getWindow().findViewById(R.id.cancel);
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            delDialog.dismiss();
                        }
                    });
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // object_idlist is left untouched here, so myPostdel's
                            // object_idlist.get(mPosition) still returns the chosen row's id. For
                            // example, deleting row 2 sends the id at index 2.
                            mMessageItems.remove(mPosition);
                            nicknamelist.remove(mPosition);
                            addtimelist.remove(mPosition);
                            headimglist.remove(mPosition);
                            Position_del = mPosition;
                            myPostdel();
                            // All six lists are cleared before myPost reloads them once the
                            // delete is answered, because myPost appends.
                            mMessageItems.clear();
                            nicknamelist.clear();
                            addtimelist.clear();
                            headimglist.clear();
                            object_idlist.clear();
                            unionidid.clear();
                            slideAdapter.notifyDataSetChanged();

                            delDialog.dismiss();
                        }
                    });
                    
                    break;
                case R.id.top_holder:

                    final BeizhuDialog beizhuDialog = new BeizhuDialog(CollectActivity.this, R.style.Dialog);
                    beizhuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    beizhuDialog.show();
                    TextView ok1 = (TextView) beizhuDialog.getWindow().findViewById(R.id.ok);
                    TextView cancel1 = (TextView) beizhuDialog.getWindow().findViewById(R.id.cancel);
                    // Replaces the shared field with this dialog's input, so myPostdebeizhu reads
                    // the text from the dialog being confirmed.
                    et_beizhu = (TextView) beizhuDialog.getWindow().findViewById(R.id.et_beizhu);
                    cancel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            beizhuDialog.dismiss();
                        }
                    });
                    ok1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            // The lists are not cleared here, so the row stays visible until the
                            // server confirms the remark.
                            Position_del = mPosition;
                            myPostdebeizhu();
                            slideAdapter.notifyDataSetChanged();
                            beizhuDialog.dismiss();




                        }
                    });
                    break;
            }
        }
    }

    /**
     * Click events for this listener are ignored, and rows use onBtnClickListener instead.
     */
    @Override
    public void onClick(View view) {
    }
}
