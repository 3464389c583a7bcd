/*
 * Shows the products of one category, named by the link_id and linktitlelist intent extras, in a
 * list whose rows slide open to reveal a delete button. onResume calls product_list, which posts
 * the category id and refills link_listlist and mMessageItems in step, one entry per returned
 * product, before attaching a new SlideAdapter to ivCollect. A row's delete button stores that
 * product's id in deleteid and calls all_del, which reloads the list on a "0" result. onSlide and
 * onItemClick share mLastSlideViewWithStatusOn so that opening one row closes the previously
 * opened one. The header buttons open other product screens with the category id passed as
 * "type_id".
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.LinkclassificationitemAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.ProductBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.HorizontalListView;
import com.welrozo.yangxm.View.ProductViewCompat;
import com.welrozo.yangxm.View.RoundAngleImageViewcopy;
import com.welrozo.yangxm.View.SlideView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductlistActivity extends BaseStatusActivity implements AdapterView.OnItemClickListener, View.OnClickListener, SlideView.OnSlideListener {

    /**
     * Assigned in onCreate to the most recently created instance and cleared in onDestroy while it
     * still refers to that instance.
     */
    public static ProductlistActivity instance = null;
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
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_batchdelete)
    TextView tvBatchdelete;
    @BindView(R.id.tv_sorting)
    TextView tvSorting;
    @BindView(R.id.rl_custom)
    RelativeLayout rlCustom;
    @BindView(R.id.iv_collect)
    ProductViewCompat ivCollect;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    /**
     * Holds the whole response once per product, so position i reads entry i of that same
     * response's list through get(i).getAppendData().get(i).
     */
    List<ProductBean> link_listlist = new ArrayList<>();
    private String link_id;
    private String product_item_id = null;
    private String name;
    private String sbuname;
    private String linktitlelist;
    /**
     * Set by a row's delete button just before all_del sends it.
     */
    private String deleteid;
    /**
     * Set by the touch listener in initClick according to whether the last gesture moved sideways
     * by more than 120.
     */
    private boolean weatherMove;
    private LinkclassificationitemAdapter linkclassificationitemAdapter;
    private int Position_del;
    private SlideAdapter slideAdapter;
    // 菜单
    private SlideView mLastSlideViewWithStatusOn;
    /**
     * One entry per product, index-aligned with link_listlist; its size is the adapter's row
     * count.
     */
    private List<MessageItem> mMessageItems = new ArrayList<MessageItem>();
    private String ct = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_productlist);
        ButterKnife.bind(this); //绑定到activity
        instance = this;
        Intent intent = getIntent();
        if (intent != null) {
            link_id = intent.getStringExtra("link_id");
            linktitlelist = intent.getStringExtra("linktitlelist");

        }
        // If the intent lacks the extra, both titles receive null, which a TextView shows as empty
        // text.
        tvName.setText(linktitlelist);
        tvTitle.setText(linktitlelist);
        // The touch listener is installed once here, while the item click listener is reinstalled
        // on every non-empty load.
        initClick();

    }

    @OnClick({R.id.ib_finish, R.id.tv_mobile, R.id.tv_batchdelete, R.id.tv_sorting, R.id.rl_custom})
    public void onViewClicked(View view) {
        // Every target screen receives link_id as "type_id"; all but the add-product screen also
        // receive the category title.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_mobile:

                Intent intent = new Intent(getApplicationContext(), ProductmobileActivity.class);
                intent.putExtra("type_id", link_id);
                intent.putExtra("linktitlelist", linktitlelist);
                startActivity(intent);
                break;
            case R.id.tv_batchdelete:
                Intent intent2 = new Intent(getApplicationContext(), ProductdeleteActivity.class);
                intent2.putExtra("type_id", link_id);
                intent2.putExtra("linktitlelist", linktitlelist);
                startActivity(intent2);
                break;
            case R.id.tv_sorting:
                Intent intent3 = new Intent(getApplicationContext(), ProductsortActivity.class);
                intent3.putExtra("type_id", link_id);
                intent3.putExtra("linktitlelist", linktitlelist);
                startActivity(intent3);
                break;
            case R.id.rl_custom:
                Intent intent4 = new Intent(getApplicationContext(), AddproductActivity.class);
                intent4.putExtra("type_id", link_id);
                startActivity(intent4);

                break;

        }
    }

    // 产品列表列表
    public void product_list() {


        // An empty unionid is sent when the login preferences hold none.
        String unionId = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionId);
        params.put("new_type", link_id);
        params.put("start", "0");
        // Start 0 with length 999 asks for up to 999 products in a single request.
        params.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_LIST, new OkHttpClientManager.ResultCallback<ProductBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getApplicationContext(), "产品列表加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(final ProductBean response) {

                // Both lists are cleared before refilling, so a reload after a delete keeps no
                // stale rows.
                link_listlist.clear();
                mMessageItems.clear();

                // With zero items, the count text is reset and the existing adapter is notified.
                if (response.getAppendData().size() != 0) {

                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        link_listlist.add(response);

                        MessageItem item1 = new MessageItem();
                        item1.type = MessageItem.TYPE_MESSAGE;
                        // Only this second assignment takes effect, so every row is TYPE_DIALOG
                        // and shows its delete holder.
                        item1.type = MessageItem.TYPE_DIALOG;
                        mMessageItems.add(item1);

                    }
                    // Example: three products give the text "3个产品" and three rows.
                    tvNumber.setText(response.getAppendData().size() + "个产品");

                    // A fresh adapter replaces any previous one on each non-empty load.
                    slideAdapter = new SlideAdapter();
                    ivCollect.setAdapter(slideAdapter);
                    ivCollect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getApplicationContext(), AddproductActivity.class);
                            intent.putExtra("type_id", link_id);
                            // Besides the category id, the add-product screen receives the id of
                            // the product at the tapped row.
                            intent.putExtra("product_item_id", link_listlist.get(position).getAppendData().get(position).getId());
                            startActivity(intent);
                        }
                    });

                } else {
                    tvNumber.setText("0个产品");
                    // When the first load is empty, no adapter exists yet, so nothing is notified.
                    if (slideAdapter != null) {
                        slideAdapter.notifyDataSetChanged();
                    }
                }

            }
        }, params);
    }

    // 删除
    public void all_del() {
        String unionId = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionId);
        params.put("product_id", deleteid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DEL_PRODUCT, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(ModifyBean response) {
                // The list is reloaded only when appendData is present and resultType is "0"; any
                // other reply, and network errors, leave the list unchanged without a message.
                if (response.getAppendData() != null) {
                    if (response.getResultType().equals("0")) {

                        product_list();

                    }
                }
            }
        }, params);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Tapping any row closes the row last slid open; the null checks cover the state before any
     * row has opened.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 非滑动时隐藏菜单
        if (mLastSlideViewWithStatusOn != null && ivCollect != null) {
            ivCollect.shrinkListItem(mLastSlideViewWithStatusOn);
        }
    }

    @Override
    public void onSlide(View view, int status) {
        // Sliding a different row first closes the one left open; sliding the same row again
        // closes nothing here.
        if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
            mLastSlideViewWithStatusOn.shrink();
        }
        // status 2: item slid open
        if (status == 2) {
            // Other status values do not clear the recorded view, so it can still refer to a row
            // that has since closed.
            mLastSlideViewWithStatusOn = (SlideView) view;
        }
    }

    /**
     * Per-row state for the adapter; only type and slideView are assigned in this class.
     */
    public class MessageItem {

        public static final int TYPE_DIALOG = 1;
        public static final int TYPE_MESSAGE = 2;

        public int iconRes;
        public String title;
        public String time;
        public String msg;
        public int type;

        public SlideView slideView;

    }

    /**
     * Caches the row's subviews, found through the SlideView, so recycled rows skip the lookups.
     */
    private static class ViewHolder {

        RoundAngleImageViewcopy rv_cover;
        TextView tv_title;
        TextView tv_label;
        HorizontalListView hlv_horizontal;
        public ViewGroup deleteHolder;

        ViewHolder(View view) {
            rv_cover = (RoundAngleImageViewcopy) view.findViewById(R.id.rv_cover);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_label = (TextView) view.findViewById(R.id.tv_label);
            hlv_horizontal = (HorizontalListView) view.findViewById(R.id.hlv_horizontal);
            deleteHolder = (ViewGroup) view.findViewById(R.id.delete_holder);
        }
    }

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
        public View getView(int position, View convertView, ViewGroup parent) {

            // Recycled rows arrive as the SlideView built below; a null convertView means a new
            // row must be created.
            SlideView slideView = (SlideView) convertView;
            ViewHolder holder;
            if (slideView == null) {
                View itemView = mInflater.inflate(R.layout.item_childlink, null);
                slideView = new SlideView(ProductlistActivity.this);
                slideView.setContentView(itemView);
                holder = new ViewHolder(slideView);
                slideView.setOnSlideListener(ProductlistActivity.this);
                // The holder is stored as the tag so a recycled row gets its subviews back in the
                // else branch.
                slideView.setTag(holder);
            } else {
                holder = (ViewHolder) slideView.getTag();
            }
            MessageItem item = mMessageItems.get(position);
            item.slideView = slideView;
            // Each row is closed when bound, so a recycled view never appears slid open for a
            // different product.
            item.slideView.shrink();
            // A new listener per bind carries the current position, so a recycled row deletes the
            // product it now shows.
            holder.deleteHolder.setOnClickListener(new onBtnClickListener(position));

            // Each getAppendData().get(position) reads the same response's list, so row position
            // shows product number position.
            holder.tv_title.setText(link_listlist.get(position).getAppendData().get(position).getTitle());
            ImageLoader.getInstance().displayImage(link_listlist.get(position).getAppendData().get(position).getCover_img(), holder.rv_cover);
            holder.tv_label.setText(link_listlist.get(position).getAppendData().get(position).getDescribe());

            switch (item.type) {
                case MessageItem.TYPE_DIALOG:
                    // Both branches give the slide menu a width of 80; they differ only in whether
                    // the delete holder is shown.
                    item.slideView.setHolderWidth(80);
                    holder.deleteHolder.setVisibility(View.VISIBLE);
                    holder.deleteHolder.setOnClickListener(new onBtnClickListener(position));
                    break;
                default:
                    item.slideView.setHolderWidth(80);
                    holder.deleteHolder.setVisibility(View.GONE);
                    break;
            }
            return slideView;
        }
    }

    public class onBtnClickListener implements View.OnClickListener {

        /**
         * Row index captured at bind time and used to index both link_listlist and its appendData
         * list.
         */
        private int mPosition;

        public onBtnClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            // Only the delete holder triggers deletion; clicks from any other view are ignored.
            switch (v.getId()) {
                case R.id.delete_holder:
                    deleteid = link_listlist.get(mPosition).getAppendData().get(mPosition).getId();
                    all_del();
                    break;

            }
        }
    }
    private void initClick(){

    ivCollect.setOnTouchListener(new View.OnTouchListener() {

        // Kept across the events of a gesture: startX follows each MOVE, so at UP it holds the x
        // of the last move, not of the press.
        int startX = 0;
        int endX = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_UP:
                    endX = (int) event.getX();
                    // Example: a last move at x=300 and a release at x=150 give 150 > 120, so
                    // weatherMove becomes true; a gap of 120 or less in either direction sets it
                    // false.
                    if (startX - endX > 120) {
                        weatherMove = true;
                    } else {
                        if (endX - startX > 120) {
                            weatherMove = true;
                        } else {
                            weatherMove = false;
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    startX = (int) event.getX();
                    weatherMove = true;
                    break;

            }

            // Returning false leaves the event to the list, so scrolling, sliding and item clicks
            // still reach it.
            return false;
        }
    });
}
    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here refreshes the list each time the screen returns to the foreground, such
        // as after the screens opened by onViewClicked close.
        product_list();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
