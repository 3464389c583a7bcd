/*
 * Three share outcomes: success, cancel, or failure with a message.
 */
package com.welrozo.yangxm.Receiver;

/**
 * 微信分享的结果。
 */
public interface OnResponseListener {

    void onSuccess();

    void onCancel();

    void onFail(String errMsg);
}
