// Stand-in for the MaterialRefreshLayout library (com.cjj), which no registry here serves: a
// FrameLayout that holds the list. Pulling down while the list is at its top calls the listener's
// onRefresh; pulling up while it is at its end (with load more on) calls onRefreshLoadMore. A
// spinner shows at the top or bottom until finishRefresh / finishRefreshLoadMore stop it.
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A drag is taken from the list only once a vertical move passes the touch slop in a direction the
 * list can no longer scroll. After that, onTouchEvent gets the gesture, and only a release at
 * least 60 dp from the press point starts a refresh (down) or a load more (up). mRefreshing and
 * mLoadingMore keep the two apart: neither starts while either runs, until the matching finish
 * call clears it. The two spinners are added once, by whichever of inflation or attachment comes
 * first.
 */
public class MaterialRefreshLayout extends FrameLayout {

    private static final int PULL_DISTANCE_DP = 60;

    private final ProgressBar mHeader;
    private final ProgressBar mFooter;
    private final int mTouchSlop;
    private final int mPullDistance;

    private MaterialRefreshListener mListener;
    private boolean mLoadMore;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY;
    private boolean mDragging;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = (int) (PULL_DISTANCE_DP * getResources().getDisplayMetrics().density);
        mHeader = new ProgressBar(context);
        mHeader.setVisibility(GONE);
        mFooter = new ProgressBar(context);
        mFooter.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addSpinners();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addSpinners();
    }

    private void addSpinners() {
        if (mHeader.getParent() == null) {
            addView(mHeader, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            addView(mFooter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        mListener = listener;
    }

    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
    }

    /** Starts a refresh as if the user had pulled the list down, once the current work is done. */
    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    public void finishRefresh() {
        mRefreshing = false;
        mHeader.setVisibility(GONE);
    }

    public void finishRefreshLoadMore() {
        mLoadingMore = false;
        mFooter.setVisibility(GONE);
    }

    private void startRefresh() {
        if (mRefreshing || mLoadingMore) {
            return;
        }
        mRefreshing = true;
        mHeader.setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (mRefreshing || mLoadingMore || !mLoadMore) {
            return;
        }
        mLoadingMore = true;
        mFooter.setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onRefreshLoadMore(this);
        }
    }

    /** The list: the first child that is not one of the spinners. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View content = getContent();
        return content == null || !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = getContent();
        return mLoadMore && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                if ((dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp())) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - mDownY;
                mDragging = false;
                if (dy >= mPullDistance && canPullDown()) {
                    startRefresh();
                } else if (dy <= -mPullDistance && canPullUp()) {
                    startLoadMore();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
