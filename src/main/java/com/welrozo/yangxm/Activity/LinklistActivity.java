/*
 * Shows the links in one group as a swipeable list, with buttons that open screens to add, move,
 * batch-delete or sort links in that group. The group id and title come in as intent extras.
 * onResume calls link_list, whose response fills three parallel lists that SlideAdapter reads by
 * row position. Tapping a row opens AddlinksActivity with that entry's fields. Clicking a row's
 * delete holder stores the entry id and calls all_del, which reloads the list when the request
 * succeeds.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.LinkclassificationitemAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.Link_listBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.HorizontalListView;
import com.welrozo.yangxm.View.ListViewCompat;
import com.welrozo.yangxm.View.RoundAngleImageViewcopy;
import com.welrozo.yangxm.View.SlideView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LinklistActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener, SlideView.OnSlideListener {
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
    ListViewCompat ivCollect;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    /**
     * Holds the whole response once for each entry, so get(i).getAppendData().get(i) gives the
     * i-th entry. link_listlistitem holds each entry's tab list at the same index, and
     * mMessageItems holds one row item per entry.
     */
    List<Link_listBean> link_listlist = new ArrayList<>();
    List<List<Link_listBean.AppendDataBean.TabBean>> link_listlistitem = new ArrayList<>();
    private String linktitlelist;
    private LinkclassificationitemAdapter linkclassificationitemAdapter;
    private String link_id;
    /**
     * Set by the touch listener from initClick and logged when a row is clicked.
     */
    private boolean weatherMove;
    private SlideAdapter slideAdapter;
    private List<MessageItem> mMessageItems = new ArrayList<MessageItem>();
    /**
     * The row last reported as slid open, used to shrink it when another row opens or an item is
     * clicked.
     */
    private SlideView mLastSlideViewWithStatusOn;
    /**
     * Filled by the delete click just before all_del reads it as the ids parameter.
     */
    private String deleteid;
    private String ct = "";
    private String sq_type_idstr;
    private int position = -1;
    private String name;
    private int Position_del;
    private String sbuname;
    /**
     * Static handle to the running screen. onDestroy clears it only if it still points at this
     * instance, so a newer instance is not cleared by an older one's destroy.
     */
    public static LinklistActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linklist);
        // Must run before the fields are used below, since the views are only assigned here.
        ButterKnife.bind(this);
        instance = this;
        Intent intent = getIntent();
        // Without these extras, link_id and linktitlelist stay null.
        if (intent != null) {
            link_id = intent.getStringExtra("link_id");
            linktitlelist = intent.getStringExtra("linktitlelist");
        }
        tvName.setText(linktitlelist);
        tvTitle.setText(linktitlelist);
        // Only the touch listener is set up here; the list data is loaded in onResume.
        initClick();
    }

    @OnClick({R.id.ib_finish, R.id.rl_custom, R.id.tv_mobile, R.id.tv_batchdelete, R.id.tv_sorting})
    public void onViewClicked(View view) {
        // Each branch except the back button forwards link_id as "type_id", and three of them also
        // forward the title.
        switch (view.getId()) {
            case R.id.ib_finish://返回
                finish();
                break;
            case R.id.rl_custom://自定义链接
                Intent intent = new Intent(getApplicationContext(), AddlinksActivity.class);
                intent.putExtra("type_id", link_id);
                startActivity(intent);
                break;
            case R.id.tv_mobile://分组移动
                Intent mobileintent = new Intent(getApplicationContext(), BatchmobileActivity.class);
                mobileintent.putExtra("type_id", link_id);
                mobileintent.putExtra("linktitlelist", linktitlelist);
                startActivity(mobileintent);
                break;
            case R.id.tv_batchdelete://批量删除链接
                Intent deleteintent = new Intent(getApplicationContext(), BatchdeleteActivity.class);
                deleteintent.putExtra("type_id", link_id);
                deleteintent.putExtra("linktitlelist", linktitlelist);
                startActivity(deleteintent);
                break;
            case R.id.tv_sorting://分组内排序
                Intent sortingintent = new Intent(getApplicationContext(), LinksortActivity.class);
                sortingintent.putExtra("type_id", link_id);
                sortingintent.putExtra("linktitlelist", linktitlelist);
                startActivity(sortingintent);
                break;
            default:
                break;
        }
    }


    //我的链接设置，列表接口
    public void link_list() {
        // The user id read from login preferences is sent with every request in this screen.
        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("type_id", link_id);
        // Asks for up to 999 entries starting at offset 0, which loads a group of that size in one
        // request.
        params.put("start", "0");
        params.put("length", "999");

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.LINK_LIST, new OkHttpClientManager.ResultCallback<Link_listBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(Link_listBean response) {
                // Everything is cleared before refilling, so a reload after a delete or after
                // returning to the screen does not duplicate rows.
                link_listlist.clear();
                mMessageItems.clear();
                link_listlistitem.clear();
                ct = "";
                sq_type_idstr = "";
                // When there are no entries, the count text is updated and the adapter is notified.
                if (response.getAppendData().size() != 0) {
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        link_listlist.add(response);
                        Link_listBean.AppendDataBean appendData = response.getAppendData().get(i);
                        link_listlistitem.add(appendData.getTab());
                        MessageItem item = new MessageItem();
                        item.type = MessageItem.TYPE_MESSAGE;
                        // The second assignment wins, so every item ends up as TYPE_DIALOG and
                        // getView shows a delete holder on each row.
                        item.type = MessageItem.TYPE_DIALOG;
                        mMessageItems.add(item);

                    }
                    // For example, three entries give the text "3个链接".
                    tvNumber.setText(response.getAppendData().size() + "个链接");
                    // A new adapter and a new click listener replace the old ones on every
                    // non-empty response.
                    slideAdapter = new SlideAdapter();
                    ivCollect.setAdapter(slideAdapter);
                    ivCollect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Log.d("ivCollect", weatherMove + "");
                            // Reset before joining, so names from an earlier click do not carry
                            // over.
                            ct = "";
                            sq_type_idstr = "";
                            if (
                                    link_listlist.get(i).getAppendData().get(i).getTab() != null) {
                                // Joins the tab names with "、". For tabs A and B, ct becomes
                                // "A、B、" and sq_type_idstr becomes "A、B". With no tabs,
                                // sq_type_idstr is empty.
                                for (int j = 0; j < link_listlist.get(i).getAppendData().get(i).getTab().size(); j++) {
                                    String sbsq_type_id = link_listlistitem.get(i).get(j).getName();
                                    ct = ct + sbsq_type_id + "、";
                                    sq_type_idstr = ct.substring(0, ct.length() - 1);
                                }
                            }


                            Intent intent = new Intent(getApplicationContext(), AddlinksActivity.class);
                            intent.putExtra("type_id", link_id);
                            // Opens the same activity as the custom-link button, but also passes
                            // the clicked entry's id, name, icon, jump URL, joined tab names and
                            // type fields.
                            intent.putExtra("link_item_id", link_listlist.get(i).getAppendData().get(i).getId());
                            intent.putExtra("link_item_name", link_listlist.get(i).getAppendData().get(i).getName());
                            intent.putExtra("link_item_Icon_url", link_listlist.get(i).getAppendData().get(i).getIcon_url());
                            intent.putExtra("link_item_Jump_url", link_listlist.get(i).getAppendData().get(i).getJump_url());
                            intent.putExtra("link_item_list", sq_type_idstr);
                            intent.putExtra("friend_type", link_listlist.get(i).getAppendData().get(i).getFriend_type());
                            intent.putExtra("square_type", link_listlist.get(i).getAppendData().get(i).getSquare_type());

                            if (link_listlistitem.get(i) != null) {
                                // The tab count is sent as a string, for example "2" for two tabs,
                                // and only when the entry has a tab list.
                                intent.putExtra("link_size", link_listlistitem.get(i).size() + "");
                            }
                            startActivity(intent);
                        }
                    });

                } else {
                    // An empty response gives "0个链接". Because mMessageItems was cleared above, an
                    // existing adapter reports zero rows after it is notified. The adapter exists
                    // only if an earlier load had entries.
                    tvNumber.setText(response.getAppendData().size() + "个链接");
                    if (slideAdapter != null) {
                        slideAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, params);
    }


    //删除单个链接
    public void all_del() {
        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        // Sends the single id stored by the delete click.
        params.put("ids", deleteid);
        params.put("type", "1");

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ALL_DEL, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(ModifyBean response) {
                // Reloads the list only when appendData is present and resultType is "0", so the
                // removed row disappears from the screen.
                if (response.getAppendData() != null && response.getResultType().equals("0")) {
                    link_list();
                }
            }
        }, params);
    }


    /**
     * The row count comes from mMessageItems, and each row reads its entry and tabs from the other
     * two lists at the same position.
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
            SlideView slideView = (SlideView) convertView;
            // a fresh item view is built for every row
            View itemView = mInflater.inflate(R.layout.item_childlink, null);
            slideView = new SlideView(LinklistActivity.this);
            slideView.setContentView(itemView);
            RoundAngleImageViewcopy rv_cover = (RoundAngleImageViewcopy) slideView.findViewById(R.id.rv_cover);
            TextView tv_title = (TextView) slideView.findViewById(R.id.tv_title);
            TextView tv_name = (TextView) slideView.findViewById(R.id.tv_name);
            HorizontalListView horizontalListView = (HorizontalListView) slideView.findViewById(R.id.hlv_horizontal);
            ViewGroup del = (ViewGroup) slideView.findViewById(R.id.delete_holder);
            // The activity receives this row's slide events, which lets onSlide track the open
            // row.
            slideView.setOnSlideListener(LinklistActivity.this);


            MessageItem item = mMessageItems.get(position);
            // Stores the row's view on its item and shrinks it, so a rebuilt row starts closed.
            item.slideView = slideView;
            item.slideView.shrink();
            // The position is captured so the delete click maps back to the right entry.
            del.setOnClickListener(new onBtnClickListener(position));

            tv_title.setText(link_listlist.get(position).getAppendData().get(position).getName());
            ImageLoader.getInstance().displayImage(link_listlist.get(position).getAppendData().get(position).getIcon_url(), rv_cover);

            // An entry with tabs shows them in the horizontal list; an entry with a null tab list
            // shows tv_name instead.
            if (link_listlistitem.get(position) != null) {
                linkclassificationitemAdapter = new LinkclassificationitemAdapter(getApplicationContext(), link_listlistitem.get(position));
                horizontalListView.setAdapter(linkclassificationitemAdapter);
            } else {
                tv_name.setVisibility(View.VISIBLE);
            }


            if (item.type == MessageItem.TYPE_DIALOG) {
                // The holder width is 80 in both branches; only the visibility of the delete
                // holder depends on the item type.
                item.slideView.setHolderWidth(80);
                del.setVisibility(View.VISIBLE);
                del.setOnClickListener(new onBtnClickListener(position));
            } else {
                item.slideView.setHolderWidth(80);
                del.setVisibility(View.GONE);
            }
            return slideView;
        }
    }


    /**
     * One item per row. link_list sets type and getView sets slideView.
     */
    public class MessageItem {
        public static final int TYPE_DIALOG = 1;
        public static final int TYPE_MESSAGE = 2;
        public int iconRes;
        public String title;
        public String msg;
        public String time;
        public int type;
        public SlideView slideView;

    }

    /**
     * Stores the row position at construction; onClick acts only when the clicked view is the
     * delete holder.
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
                    // deleteid must be set before all_del, which reads it when building its
                    // request.
                    deleteid = link_listlist.get(mPosition).getAppendData().get(mPosition).getId();
                    all_del();
                    break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Closes the row left open by a slide, if there is one.
        if (mLastSlideViewWithStatusOn != null && ivCollect != null) {
            ivCollect.shrinkListItem(mLastSlideViewWithStatusOn);
        }
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Looks up the cover, title, horizontal tab list and delete holder from an item view.
     */
    private static class ViewHolder {
        RoundAngleImageViewcopy rv_cover;
        TextView tv_title;
        HorizontalListView hlv_horizontal;
        public ViewGroup deleteHolder;

        ViewHolder(View view) {
            rv_cover = (RoundAngleImageViewcopy) view.findViewById(R.id.rv_cover);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            hlv_horizontal = (HorizontalListView) view.findViewById(R.id.hlv_horizontal);
            deleteHolder = (ViewGroup) view.findViewById(R.id.delete_holder);
        }
    }


    //滑动删除
    @Override
    public void onSlide(View view, int status) {
        // When a different row reports a slide, the previously opened row is shrunk, so two rows
        // are never left open by this path.
        if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
            mLastSlideViewWithStatusOn.shrink();
        }

        // status 2: the item has been slid open
        if (status == 2) {
            mLastSlideViewWithStatusOn = (SlideView) view;
        }
    }

    private void initClick() {
        // Tracks horizontal drags on the list so that weatherMove records whether the last gesture
        // moved far enough.
        ivCollect.setOnTouchListener(new View.OnTouchListener() {
            int startX = 0;
            int endX = 0;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // startX is overwritten on every move event, so the check at ACTION_UP
                        // compares the last move position with the release position.
                        startX = (int) event.getX();
                        weatherMove = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        endX = (int) event.getX();
                        // For example, a last move at x=300 and a release at x=150 differ by 150,
                        // which is over 120, so weatherMove becomes true. A gap of 120 or less
                        // sets it to false.
                        if (startX - endX > 120) {
                            weatherMove = true;
                        } else if (endX - startX > 120) {
                            weatherMove = true;
                        } else {
                            weatherMove = false;
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the touch to the list, so scrolling, sliding and item
                // clicks still work.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in the screens started from here appear when
        // the user comes back.
        link_list();
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still refers to this instance.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


}
