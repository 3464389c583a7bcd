/*
 * Full-screen viewer over a list of ResList1 items. A horizontal RecyclerView with a snap helper
 * acts as the pager. mPos, the current index, is updated both by fling targets and by the position
 * the list settles at, then pushed to the adapter and to the "n/total" label. Delete removes the
 * item at mPos from the list the adapter shows, and back returns the adapter's list with result
 * code 8.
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

import com.welrozo.yangxm.Adapter.ShowAdapter1;
import com.welrozo.yangxm.Bean.ResList1;
import com.welrozo.yangxm.R;

import java.util.ArrayList;

/**
 * ShowActivity for the detail pictures (详情图) of AddproductActivity, which are ResList1: the same
 * full-screen pager over "data" from "pos", one page per fling, that can delete the current item
 * and returns the remaining list under "data".
 */
public class ShowActivity1 extends BaseStatusFragmentActivity {

    ArrayList<ResList1> arrayList;
    RecyclerView mViewPager;
    TextView index;
    ShowAdapter1 adapter;
    private int mPos;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        arrayList = getIntent().getParcelableArrayListExtra("data");
        // An absent extra becomes an empty list, so the size checks below never meet null.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        mViewPager = (RecyclerView) findViewById(R.id.viewpager);
        index = (TextView) findViewById(R.id.index);
        ImageView del = (ImageView) findViewById(R.id.del);
        // The delete button is shown unless the opener passes isDelete as false.
        del.setVisibility(getIntent().getBooleanExtra("isDelete", true) ? View.VISIBLE : View.GONE);

        mViewPager.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
                int target = super.findTargetSnapPosition(lm, velocityX, velocityY);
                View current = findSnapView(lm);
                if (target != -1 && current != null) {
                    // 每次最多只翻一页
                    int now = lm.getPosition(current);
                    // Limits a long fling to one page; for example, at page 2 a target of 5
                    // becomes 3 and a target of 0 becomes 1.
                    target = target > now ? now + 1 : target < now ? now - 1 : now;
                }
                // A target of -1 (no snap) or one out of range leaves mPos as it was.
                if (target >= 0 && target < arrayList.size()) {
                    mPos = target;
                }
                return target;
            }
        }.attachToRecyclerView(mViewPager);
        mViewPager.setAdapter(adapter = new ShowAdapter1(this));
        adapter.setData(arrayList);
        // Clamps pos into range; for example, pos 9 with 4 items gives 3, and an empty list gives
        // max(0, -1) = 0.
        mPos = Math.max(0, Math.min(getIntent().getIntExtra("pos", 0), arrayList.size() - 1));
        // Posted so that the scroll runs after the RecyclerView has been laid out.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                mViewPager.scrollToPosition(mPos);
            }
        });
        adapter.setCurrentPos(mPos);
        showIndex();
        mViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only a fully visible item counts; while a page is partly visible this
                    // returns -1, and the previous mPos is kept.
                    int p = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (p >= 0 && p < arrayList.size()) {
                        mPos = p;
                    }
                    showIndex();
                    adapter.setCurrentPos(mPos);
                }
            }
        });
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删掉最后一张就关闭，交回空列表
                if (arrayList.size() <= 1) {
                    // The last item is cleared rather than removed at mPos, and then onBackPressed
                    // closes the page.
                    arrayList.clear();
                    adapter.setData(arrayList);
                    onBackPressed();
                } else if (mPos < arrayList.size()) {
                    arrayList.remove(mPos);
                    adapter.setData(arrayList);
                    adapter.notifyItemRemoved(mPos);
                    // Deleting the final page moves mPos back by one; for example, with 3 items at
                    // mPos 2, removal leaves 2 items and mPos becomes 1.
                    if (mPos == arrayList.size()) {
                        mPos -= 1;
                    }
                    showIndex();
                    adapter.setCurrentPos(mPos);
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
        intent.putParcelableArrayListExtra("data", adapter.getImages() == null ? new ArrayList<ResList1>() : adapter.getImages());
        // The result code is 8, not RESULT_OK, so the opener has to test for 8.
        setResult(8, intent);
        super.onBackPressed();
    }

    private void showIndex() {
        index.setText((mPos + 1) + "/" + arrayList.size());
    }

    @Override
    protected void onDestroy() {
        // Releases the player here only when the activity is destroyed without finishing, because
        // a finishing activity already released it in onStop.
        if (!isFinishing()) {
            adapter.destoryPlayer();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 只在关闭时释放播放器
        if (isFinishing()) {
            adapter.destoryPlayer();
        }
    }
}
