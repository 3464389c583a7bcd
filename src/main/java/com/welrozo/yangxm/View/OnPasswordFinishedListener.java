package com.welrozo.yangxm.View;

/**
 * 支付密码输满时的回调（AliPayWindow）。
 */
public interface OnPasswordFinishedListener {
    /** password：用户输入的完整密码 */
    void onFinish(String password);
}
