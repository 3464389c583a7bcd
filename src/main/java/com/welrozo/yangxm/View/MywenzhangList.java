/*
 * List view whose rows carry SlideViewshanchu views. On each press it finds the row under the
 * finger, takes the slide view from that row's MywenzangActivity.MessageItem, and passes every
 * following touch event to it before normal list handling. The shrinkListItem overloads call
 * shrink on a row's slide view.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.welrozo.yangxm.Activity.MywenzangActivity;

public class MywenzhangList extends ListView {

	private static final String TAG = "ListViewCompat";
	private SlideViewshanchu mFocusedItemView;

	public MywenzhangList(Context context) {
		super(context);
	}

	public MywenzhangList(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MywenzhangList(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void shrinkListItem(int position) {
		// getChildAt counts only attached children, so position is an index among visible rows,
		// not an adapter position; a child that is not a SlideViewshanchu is caught and skipped.
		View item = getChildAt(position);

		if (item != null) {
			try {
				((SlideViewshanchu) item).shrink();
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
		}
	}

	public void shrinkListItem(SlideViewshanchu item) {
		if (item != null) {
			item.shrink();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			int x = (int) ev.getX();
			int y = (int) ev.getY();
			// A press outside every row gives INVALID_POSITION and leaves the earlier focused
			// slide view in place, so it still receives this gesture's events.
			int postion = pointToPosition(x, y);
			Log.e(TAG, "postion="+postion);
			if (postion != INVALID_POSITION) {
				// Adapter items must be MessageItem; any other type throws ClassCastException
				// here.
				MywenzangActivity.MessageItem data = (MywenzangActivity.MessageItem) getItemAtPosition(postion);
				mFocusedItemView = data.slideView;
				Log.e(TAG, "FocusedItemView="+mFocusedItemView);

			}

		}

		if (mFocusedItemView != null) {
			mFocusedItemView.onRequireTouchEvent(ev);
		}

		return super.onTouchEvent(ev);
	}
}
