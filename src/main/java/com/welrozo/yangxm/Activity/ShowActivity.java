/*
 * Full-screen horizontal pager over the ResList items passed in the intent, snapping one page per
 * fling and showing a 1-based "position/total" label. mPos holds the current page and is shared by
 * the snap helper, the idle-scroll listener and the delete button. Delete removes the current
 * item, and both back paths return the adapter's remaining items with result code 7. The adapter's
 * player is released once, in onStop when finishing and otherwise in onDestroy.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.Adapter.ShowAdapter;
import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.R;

import java.util.ArrayList;

public class ShowActivity extends BaseStatusFragmentActivity {

    ArrayList<ResList> arrayList;
    RecyclerView mViewPager;
    TextView index;
    ImageView del;
    ShowAdapter adapter;
    /**
     * Defaults to true when the intent has no isDelete extra, so the delete button shows.
     */
    boolean isDelete = true;

    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        arrayList = getIntent().getParcelableArrayListExtra("data");
        isDelete = getIntent().getBooleanExtra("isDelete", true);
        mViewPager = (RecyclerView) findViewById(R.id.viewpager);
        index = (TextView) findViewById(R.id.index);
        del = (ImageView) findViewById(R.id.del);

        if (isDelete) {
            del.setVisibility(View.VISIBLE);
        } else {
            del.setVisibility(View.GONE);
        }

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mViewPager.setLayoutManager(linearLayoutManager);

        // Wraps the default snap so a fling never moves more than one page from where it started.
        PagerSnapHelper snapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
                int targetSnapPosition = super.findTargetSnapPosition(lm, velocityX, velocityY);

                View currentView = findSnapView(lm);
                if (targetSnapPosition != -1 && currentView != null) {
                    int currentPosition = lm.getPosition(currentView);

                    int first = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                    int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                    // The reference page becomes the first visible item when moving forward and
                    // the last visible item when moving back, and the target is then clamped to
                    // one step from it. Example: snap view 3, fling target 6, first visible 3
                    // gives target 4; target 0 with last visible 3 gives 2.
                    currentPosition = targetSnapPosition >= currentPosition ?
                            (targetSnapPosition > currentPosition ? first : currentPosition)
                            :
                            last;

                    // 每次最多只翻一页
                    if (targetSnapPosition < currentPosition) {
                        targetSnapPosition = currentPosition - 1;
                    } else if (targetSnapPosition > currentPosition) {
                        targetSnapPosition = currentPosition + 1;
                    } else {
                        targetSnapPosition = currentPosition;
                    }
                }
                // Records a target inside the list in mPos; both branches return the same value.
                if (targetSnapPosition < arrayList.size()) {
                    if (mPos == targetSnapPosition) {
                        return targetSnapPosition;
                    } else {
                        mPos = targetSnapPosition;
                    }
                }
                return targetSnapPosition;
            }

        };
        snapHelper.attachToRecyclerView(mViewPager);
        mViewPager.setAdapter(adapter = new ShowAdapter(this));
        adapter.setData(arrayList);
        // mPos is read from the intent after the adapter is set, and the scroll is posted so it
        // runs once the RecyclerView has been laid out.
        mPos = getIntent().getIntExtra("pos", 0);
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                mViewPager.scrollToPosition(mPos);
            }
        });
        adapter.setCurrentPos(mPos);
        showIndex(mPos);
        mViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Returns -1 while no item is fully visible; such values are ignored, so the
                    // label keeps the last valid page.
                    int p = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (p >= 0 && p < arrayList.size()) {
                        mPos = p;
                    }
                    showIndex(mPos);
                    adapter.setCurrentPos(mPos);
                }
            }
        });
        findViewById(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting the only item clears the list and leaves, returning an empty list.
                if (arrayList.size() == 1 || adapter.getItemCount() == 1) {
                    arrayList.clear();
                    adapter.setData(arrayList);
                    onBackPressed();
                } else {
                    if (mPos < arrayList.size()) {
                        int lastSize = arrayList.size();
                        arrayList.remove(mPos);
                        adapter.setData(arrayList);
                        adapter.notifyItemRemoved(mPos);

                        if (mPos == 0) {
                            mPos = 0;
                        }
                        // After removing the last index, mPos steps back to the new last item;
                        // otherwise the same index now holds the next item. Example: 3 items, mPos
                        // 2 gives mPos 1 and label "2/2".
                        if (mPos == lastSize - 1) {
                            mPos -= 1;
                        }
                        showIndex(mPos);
                        adapter.setCurrentPos(mPos);
                    }
                }

            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Returns the adapter's current images after any deletions, or an empty list if the
        // adapter has none.
        intent.putParcelableArrayListExtra("data", adapter.getImages() == null ? new ArrayList<ResList>() : adapter.getImages());
        setResult(7, intent);
        super.onBackPressed();
    }

    private int mPos;

    /**
     * Converts the 0-based position to 1-based, e.g. pos 0 of 5 items shows "1/5".
     */
    private void showIndex(int pos) {
        index.setText((pos + 1) + "/" + arrayList.size());
    }

    @Override
    protected void onDestroy() {
        // When the activity is destroyed without finishing, onStop did not release the player, so
        // it is released here.
        if (!isFinishing()) {
            adapter.destoryPlayer();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When finishing, the player is released as soon as the screen stops instead of waiting
        // for onDestroy.
        if (isFinishing()) {
            adapter.destoryPlayer();
        }
    }

}
