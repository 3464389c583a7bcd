// Stand-in for the WheelSurfView prize wheel library (wheelsruflibrary), which no registry here
// serves: a wheel of coloured segments, each with its prize text and picture, and a start button
// in the middle. Tapping the button calls the listener's rotateBefore; startRotate(position)
// spins the wheel clockwise until the segment at that position stands under the top, then calls
// rotateEnd with that position and its description. Positions are 1-based and run the other way
// round from the descriptions: 1 is the first description, 2 the last, 3 the one before it, ... .
package wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import wheelsruflibrary.listener.RotateListener;

public class WheelSurfView extends FrameLayout {

    private static final int TURNS = 5;
    private static final long DURATION_MS = 3000;

    private final PanelView mPanel;
    private final ImageView mGoView;
    private Builder mConfig = new Builder();
    private RotateListener mListener;
    private ValueAnimator mAnimator;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPanel = new PanelView(context);
        addView(mPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int goSize = (int) (72 * getResources().getDisplayMetrics().density);
        GradientDrawable button = new GradientDrawable();
        button.setShape(GradientDrawable.OVAL);
        button.setColor(Color.parseColor("#ffc107"));
        button.setSize(goSize, goSize);
        mGoView = new ImageView(context);
        mGoView.setImageDrawable(button);
        mGoView.setContentDescription("开始抽奖");
        addView(mGoView, new LayoutParams(goSize, goSize, Gravity.CENTER));
        mGoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && (mAnimator == null || !mAnimator.isRunning())) {
                    mListener.rotateBefore(mGoView);
                }
            }
        });
    }

    /** Each picture turned by its segment's angle (picture i of n by i * 360 / n degrees). */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> bitmaps) {
        List<Bitmap> rotated = new ArrayList<>();
        int n = bitmaps.size();
        for (int i = 0; i < n; i++) {
            Bitmap bitmap = bitmaps.get(i);
            Matrix matrix = new Matrix();
            matrix.setRotate(i * 360f / n);
            rotated.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
        return rotated;
    }

    /** A new config while the wheel spins (the app reloads it on every win) lets the spin finish. */
    public void setConfig(Builder config) {
        mConfig = config;
        if (mAnimator == null || !mAnimator.isRunning()) {
            mPanel.setRotation(0);
        }
        mPanel.invalidate();
    }

    public void setRotateListener(RotateListener listener) {
        mListener = listener;
    }

    /** Spins to the segment at position (1-based); rotateEnd reports it when the wheel stops. */
    public void startRotate(final int position) {
        int count = mConfig.segmentCount();
        if (count == 0) {
            return;
        }
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        final int index = ((position - 1) % count + count) % count;
        float sweep = 360f / count;
        float start = mPanel.getRotation() % 360;
        // Segment i is centred at the top when the panel is turned by -i * sweep, so turning it by
        // index * sweep brings segment (count - index) % count there.
        final int segment = (count - index) % count;
        float target = (index * sweep) % 360;
        float end = TURNS * 360 + target;
        mAnimator = ValueAnimator.ofFloat(start, end);
        mAnimator.setDuration(DURATION_MS);
        mAnimator.setInterpolator(mConfig.mType == 1 ? new DecelerateInterpolator() : new AccelerateDecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPanel.setRotation((Float) animation.getAnimatedValue());
                if (mListener != null) {
                    mListener.rotating(animation);
                }
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled && mListener != null) {
                    mListener.rotateEnd(index + 1, mConfig.description(segment));
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /** The wheel's segments: colours, descriptions, pictures, text colour and size. */
    public static class Builder {
        private Integer[] mColors;
        private String[] mDeses;
        private List<Bitmap> mIcons;
        private int mType;
        private int mTypeNum;
        private int mTextColor = Color.WHITE;
        private float mTextSize;

        public Builder setmColors(Integer[] colors) {
            mColors = colors;
            return this;
        }

        public Builder setmDeses(String[] deses) {
            mDeses = deses;
            return this;
        }

        public Builder setmIcons(List<Bitmap> icons) {
            mIcons = icons;
            return this;
        }

        /** The spin's motion: 1 slows down to the end, others speed up then slow down. */
        public Builder setmType(int type) {
            mType = type;
            return this;
        }

        public Builder setmTypeNum(int typeNum) {
            mTypeNum = typeNum;
            return this;
        }

        public Builder setmTextColor(int textColor) {
            mTextColor = textColor;
            return this;
        }

        public Builder setmTextSize(float textSize) {
            mTextSize = textSize;
            return this;
        }

        public Builder build() {
            return this;
        }

        int segmentCount() {
            if (mTypeNum > 0) {
                return mTypeNum;
            }
            return mDeses == null ? 0 : mDeses.length;
        }

        String description(int index) {
            return mDeses != null && index < mDeses.length ? mDeses[index] : "";
        }
    }

    /** The turning part: one coloured segment per prize, with its text and picture. */
    private class PanelView extends View {
        private final Paint mFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mOval = new RectF();
        private final Rect mIconRect = new Rect();

        PanelView(Context context) {
            super(context);
            mText.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = mConfig.segmentCount();
            if (count == 0) {
                return;
            }
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = Math.min(cx, cy);
            mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float sweep = 360f / count;
            mText.setColor(mConfig.mTextColor);
            mText.setTextSize(mConfig.mTextSize > 0 ? mConfig.mTextSize : radius / 8);
            for (int i = 0; i < count; i++) {
                float centre = -90 + i * sweep;
                Integer[] colors = mConfig.mColors;
                mFill.setColor(colors == null || colors.length == 0 ? (i % 2 == 0 ? Color.LTGRAY : Color.GRAY)
                        : colors[i % colors.length]);
                canvas.drawArc(mOval, centre - sweep / 2, sweep, true, mFill);

                canvas.save();
                canvas.rotate(centre + 90, cx, cy);
                canvas.drawText(mConfig.description(i), cx, cy - radius * 0.75f, mText);
                canvas.restore();

                List<Bitmap> icons = mConfig.mIcons;
                if (icons != null && i < icons.size() && icons.get(i) != null) {
                    double angle = Math.toRadians(centre);
                    int ix = (int) (cx + Math.cos(angle) * radius * 0.5);
                    int iy = (int) (cy + Math.sin(angle) * radius * 0.5);
                    int half = (int) (radius / 8);
                    mIconRect.set(ix - half, iy - half, ix + half, iy + half);
                    canvas.drawBitmap(icons.get(i), null, mIconRect, null);
                }
            }
        }
    }
}
