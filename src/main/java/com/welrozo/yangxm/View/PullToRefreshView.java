/*
 * Moves a vertical column of header, one scrollable content child and footer by changing only the
 * header's top margin. A margin of minus the header height hides the header, 0 shows it fully, and
 * minus the header-plus-footer height has pushed the content up by the footer's height.
 * onInterceptTouchEvent takes the drag from the content when isRefreshViewScroll finds the content
 * at its top or bottom. onTouchEvent then feeds per-step deltas to the prepare methods, and on
 * release it either enters REFRESHING and calls the listener or snaps back.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welrozo.yangxm.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新、上拉加载更多的容器：布局里放一个会滚动的内容（ScrollView、ListView 等），
 * 内容已在顶部时下拉露出头部，拉过头部高度松手就回调 onHeaderRefresh；
 * 内容已在底部时上拉露出底部，拉过底部高度松手就回调 onFooterRefresh。
 * 刷新 / 加载完后调 onHeaderRefreshComplete / onFooterRefreshComplete 收起。
 */
public class PullToRefreshView extends LinearLayout {

    /**
     * Each side goes from PULL_TO_REFRESH to RELEASE_TO_REFRESH and back while dragged, then to
     * REFRESHING on a far enough release. It returns to PULL_TO_REFRESH only through its complete
     * method.
     */
    private static final int PULL_TO_REFRESH = 2;
    private static final int RELEASE_TO_REFRESH = 3;
    private static final int REFRESHING = 4;
    private static final int PULL_UP_STATE = 0;
    private static final int PULL_DOWN_STATE = 1;
    /** 手指移动与头部移动的比例，拉起来有阻力 */
    private static final float RESISTANCE = 0.5f;

    /**
     * Always child 0. Its topMargin is the one value that places header, content and footer
     * together.
     */
    private final View mHeaderView;
    private View mFooterView;
    private final TextView mHeaderTextView;
    private final TextView mHeaderUpdateTextView;
    private final ProgressBar mHeaderProgressBar;
    private TextView mFooterTextView;
    private ProgressBar mFooterProgressBar;
    /**
     * Measured once without constraints. It serves as the header's fixed layout height and as its
     * hidden offset.
     */
    private int mHeaderViewHeight;
    private int mFooterViewHeight;
    private final int mTouchSlop;

    /**
     * Raw screen Y is used because this view moves as the margin changes, which would skew local
     * Y.
     */
    private int mLastMotionY;
    /**
     * Raw Y at ACTION_DOWN. The slop and direction test uses the total distance from here.
     */
    private int mDownMotionY;
    private int mPullState;
    /** 这次手势正在拉头部或底部 */
    private boolean mPulling;
    private int mHeaderState = PULL_TO_REFRESH;
    private int mFooterState = PULL_TO_REFRESH;

    private OnHeaderRefreshListener mOnHeaderRefreshListener;
    private OnFooterRefreshListener mOnFooterRefreshListener;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Added at index 0 before any XML children, so content declared in the layout becomes
        // child 1.
        mHeaderView = inflate(context, R.layout.refresh_header, null);
        mHeaderTextView = (TextView) mHeaderView.findViewById(R.id.pull_to_refresh_text);
        mHeaderUpdateTextView = (TextView) mHeaderView.findViewById(R.id.pull_to_refresh_updated_at);
        mHeaderProgressBar = (ProgressBar) mHeaderView.findViewById(R.id.pull_to_refresh_progress);
        mHeaderViewHeight = measureHeight(mHeaderView);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderViewHeight);
        // A negative margin equal to the header's height puts it above the top edge.
        params.topMargin = -mHeaderViewHeight;
        addView(mHeaderView, 0, params);
    }

    private static int measureHeight(View view) {
        // UNSPECIFIED in both directions yields the height the layout asks for, with no parent
        // limit.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both this and onAttachedToWindow call addFooterView. Inflated from XML, the footer lands
        // after the content; built in code, it is added when attached. The null check there stops
        // a second footer.
        addFooterView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addFooterView();
    }

    /** 底部放在内容之后（只放一次） */
    private void addFooterView() {
        if (mFooterView != null) {
            return;
        }
        mFooterView = inflate(getContext(), R.layout.refresh_footer, null);
        mFooterTextView = (TextView) mFooterView.findViewById(R.id.pull_to_load_text);
        mFooterProgressBar = (ProgressBar) mFooterView.findViewById(R.id.pull_to_load_progress);
        mFooterViewHeight = measureHeight(mFooterView);
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, mFooterViewHeight));
    }

    /** 头部和底部之间的内容 */
    private View getContentView() {
        // When no content was added, index 1 is the footer itself, which isRefreshViewScroll
        // rejects.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        mOnHeaderRefreshListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        mOnFooterRefreshListener = listener;
    }

    /** 头部显示的最近更新时间 */
    public void setLastUpdated(CharSequence lastUpdated) {
        // Null or empty text hides the line instead of showing an empty label.
        if (lastUpdated != null && lastUpdated.length() > 0) {
            mHeaderUpdateTextView.setVisibility(VISIBLE);
            mHeaderUpdateTextView.setText(getResources().getString(R.string.pull_to_refresh_updated_at, lastUpdated));
        } else {
            mHeaderUpdateTextView.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int y = (int) e.getRawY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = y;
                mDownMotionY = y;
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRefreshViewScroll(y - mDownMotionY)) {
                    mLastMotionY = y;
                    mPulling = true;
                    // Returning true takes the rest of the gesture from the content. Later events
                    // come to onTouchEvent, which finds mPulling already set and starts moving.
                    return true;
                }
                break;
        }
        return false;
    }

    /** 这次滑动是否该拉出头部或底部 */
    private boolean isRefreshViewScroll(int deltaY) {
        // No new pull starts while either side is refreshing, or before the total move passes the
        // slop.
        if (mHeaderState == REFRESHING || mFooterState == REFRESHING || Math.abs(deltaY) < mTouchSlop) {
            return false;
        }
        View content = getContentView();
        if (content == null || content == mFooterView) {
            return false;
        }
        // If the content cannot scroll further up, a downward drag pulls the header. For example,
        // a list at its first item with deltaY 20 against a slop of 16.
        if (deltaY > 0 && !content.canScrollVertically(-1)) {
            mPullState = PULL_DOWN_STATE;
            return true;
        }
        if (deltaY < 0 && mFooterView != null && !content.canScrollVertically(1)) {
            mPullState = PULL_UP_STATE;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While refreshing, even ACTION_DOWN is refused until the matching complete method runs.
        if (mHeaderState == REFRESHING || mFooterState == REFRESHING) {
            return false;
        }
        int y = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = y;
                mDownMotionY = y;
                mPulling = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mPulling) {
                    // a touch that no child took: it may still turn into a pull
                    mPulling = isRefreshViewScroll(y - mDownMotionY);
                    mLastMotionY = y;
                    return true;
                }
                // Per-step delta from the previous event, unlike the total used to start the pull.
                int deltaY = y - mLastMotionY;
                if (mPullState == PULL_DOWN_STATE) {
                    headerPrepareToRefresh(deltaY);
                } else {
                    footerPrepareToRefresh(deltaY);
                }
                mLastMotionY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mPulling) {
                    return true;
                }
                mPulling = false;
                int topMargin = getHeaderTopMargin();
                if (mPullState == PULL_DOWN_STATE) {
                    // A header fully shown at release starts a refresh. Otherwise it jumps
                    // straight back to hidden, with no animation.
                    if (topMargin >= 0) {
                        headerRefreshing();
                    } else {
                        setHeaderTopMargin(-mHeaderViewHeight);
                    }
                } else {
                    // With header 60 and footer 50, a release at margin -110 or lower loads more.
                    if (-topMargin >= mHeaderViewHeight + mFooterViewHeight) {
                        footerRefreshing();
                    } else {
                        setHeaderTopMargin(-mHeaderViewHeight);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void headerPrepareToRefresh(int deltaY) {
        // between hidden and a bit more than fully shown
        int newTopMargin = getHeaderTopMargin() + (int) (deltaY * RESISTANCE);
        // With header 60, the margin stays between -60 and 60, so the header can be overpulled by
        // its own height. A 100 px finger move at 0.5 resistance moves it 50.
        newTopMargin = Math.max(-mHeaderViewHeight, Math.min(mHeaderViewHeight, newTopMargin));
        setHeaderTopMargin(newTopMargin);
        // Label and state change only when the margin crosses 0, not on every move.
        if (newTopMargin >= 0 && mHeaderState != RELEASE_TO_REFRESH) {
            mHeaderTextView.setText(R.string.pull_to_refresh_release_label);
            mHeaderState = RELEASE_TO_REFRESH;
        } else if (newTopMargin < 0 && mHeaderState != PULL_TO_REFRESH) {
            mHeaderTextView.setText(R.string.pull_to_refresh_pull_label);
            mHeaderState = PULL_TO_REFRESH;
        }
    }

    private void footerPrepareToRefresh(int deltaY) {
        int full = mHeaderViewHeight + mFooterViewHeight;
        int newTopMargin = getHeaderTopMargin() + (int) (deltaY * RESISTANCE);
        // The margin stays between minus the header height and minus (header + 2 × footer). With
        // header 60 and footer 50, that is -160 to -60.
        newTopMargin = Math.min(-mHeaderViewHeight, Math.max(-full - mFooterViewHeight, newTopMargin));
        setHeaderTopMargin(newTopMargin);
        if (-newTopMargin >= full && mFooterState != RELEASE_TO_REFRESH) {
            mFooterTextView.setText(R.string.pull_to_refresh_footer_release_label);
            mFooterState = RELEASE_TO_REFRESH;
        } else if (-newTopMargin < full && mFooterState != PULL_TO_REFRESH) {
            mFooterTextView.setText(R.string.pull_to_refresh_footer_pull_label);
            mFooterState = PULL_TO_REFRESH;
        }
    }

    private void headerRefreshing() {
        mHeaderState = REFRESHING;
        // Pins the header fully shown for the refresh, even if it was overpulled.
        setHeaderTopMargin(0);
        mHeaderProgressBar.setVisibility(VISIBLE);
        mHeaderTextView.setText(R.string.pull_to_refresh_refreshing_label);
        if (mOnHeaderRefreshListener != null) {
            // Called synchronously after the state change. Until onHeaderRefreshComplete is
            // called, this view ignores touches.
            mOnHeaderRefreshListener.onHeaderRefresh(this);
        }
    }

    private void footerRefreshing() {
        mFooterState = REFRESHING;
        // Keeps the content pushed up by exactly the footer height while loading.
        setHeaderTopMargin(-(mHeaderViewHeight + mFooterViewHeight));
        mFooterProgressBar.setVisibility(VISIBLE);
        mFooterTextView.setText(R.string.pull_to_refresh_footer_refreshing_label);
        if (mOnFooterRefreshListener != null) {
            mOnFooterRefreshListener.onFooterRefresh(this);
        }
    }

    /** 刷新完：收起头部，记下更新时间 */
    public void onHeaderRefreshComplete() {
        setHeaderTopMargin(-mHeaderViewHeight);
        mHeaderProgressBar.setVisibility(GONE);
        mHeaderTextView.setText(R.string.pull_to_refresh_pull_label);
        mHeaderState = PULL_TO_REFRESH;
        // The completion time becomes the last-updated label.
        setLastUpdated(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
    }

    /** 加载更多完：收起底部 */
    public void onFooterRefreshComplete() {
        setHeaderTopMargin(-mHeaderViewHeight);
        // The footer views exist only after onFinishInflate or onAttachedToWindow has run.
        if (mFooterView != null) {
            mFooterProgressBar.setVisibility(GONE);
            mFooterTextView.setText(R.string.pull_to_refresh_footer_pull_label);
        }
        mFooterState = PULL_TO_REFRESH;
    }

    private int getHeaderTopMargin() {
        return ((LayoutParams) mHeaderView.getLayoutParams()).topMargin;
    }

    private void setHeaderTopMargin(int topMargin) {
        LayoutParams params = (LayoutParams) mHeaderView.getLayoutParams();
        params.topMargin = topMargin;
        // setLayoutParams requests a new layout, and that pass is what moves the column.
        mHeaderView.setLayoutParams(params);
        invalidate();
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }
}
