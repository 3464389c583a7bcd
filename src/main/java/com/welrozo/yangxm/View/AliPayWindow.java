/*
 * Keeps the typed digits in mPassword and mirrors its length onto six text boxes after every
 * change. Key views are matched to digits by their index in KEY_IDS, and the listener fires on the
 * change that brings the length to six.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welrozo.yangxm.R;

/**
 * 从底部弹出的 6 位支付密码输入框（仿支付宝）：自带数字键盘，输一位显示一个圆点，
 * 输满 6 位时把密码交给 OnPasswordFinishedListener；“删除”退一位，“×”关闭。
 */
public class AliPayWindow extends PopupWindow implements View.OnClickListener {

    /** 密码位数 */
    public static final int PASSWORD_LENGTH = 6;

    /**
     * Order matters: a key's index in this array is the digit it types.
     */
    private static final int[] KEY_IDS = {R.id.bt_key0, R.id.bt_key1, R.id.bt_key2, R.id.bt_key3, R.id.bt_key4,
            R.id.bt_key5, R.id.bt_key6, R.id.bt_key7, R.id.bt_key8, R.id.bt_key9};
    /**
     * Box i shows a dot when at least i + 1 digits are entered.
     */
    private static final int[] BOX_IDS = {R.id.tv_pass1, R.id.tv_pass2, R.id.tv_pass3,
            R.id.tv_pass4, R.id.tv_pass5, R.id.tv_pass6};

    private final StringBuilder mPassword = new StringBuilder();
    private final TextView[] mBoxes = new TextView[PASSWORD_LENGTH];
    private OnPasswordFinishedListener mListener;

    public AliPayWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_alipay_password, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that outside taps and the back key can close the popup.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            mBoxes[i] = (TextView) view.findViewById(BOX_IDS[i]);
        }
        for (int id : KEY_IDS) {
            view.findViewById(id).setOnClickListener(this);
        }
        view.findViewById(R.id.bt_key_del).setOnClickListener(this);
        view.findViewById(R.id.iv_pay_close).setOnClickListener(this);
    }

    public void setOnPasswordFinishedListener(OnPasswordFinishedListener listener) {
        mListener = listener;
    }

    /** 在 parent 所在窗口的底部弹出 */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_pay_close) {
            dismiss();
        } else if (id == R.id.bt_key_del) {
            if (mPassword.length() > 0) {
                mPassword.deleteCharAt(mPassword.length() - 1);
                refreshBoxes();
            }
        } else {
            // Clicks from views other than close, delete and the ten keys match nothing and are
            // ignored.
            for (int digit = 0; digit < KEY_IDS.length; digit++) {
                if (KEY_IDS[digit] == id) {
                    inputDigit(digit);
                    break;
                }
            }
        }
    }

    private void inputDigit(int digit) {
        // Taps after six digits are dropped; the digits are kept after onFinish, so onFinish is
        // called again only after a digit is deleted and typed again.
        if (mPassword.length() >= PASSWORD_LENGTH) {
            return;
        }
        mPassword.append(digit);
        refreshBoxes();
        if (mPassword.length() == PASSWORD_LENGTH && mListener != null) {
            mListener.onFinish(mPassword.toString());
        }
    }

    private void refreshBoxes() {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // With 2 digits entered, boxes 0 and 1 show a dot and boxes 2 to 5 are cleared.
            mBoxes[i].setText(i < mPassword.length() ? "●" : "");
        }
    }
}
