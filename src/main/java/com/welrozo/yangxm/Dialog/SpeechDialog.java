/*
 * Only inflates dialog_speech in onCreate. The caller switches between the three state views and
 * starts the frame animation on yuyin_img's background itself.
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.welrozo.yangxm.R;

/**
 * 语音识别框：recognition_open 等待说话、recognition 识别中、recognition_fail 失败，由调用方切换；yuyin_img 的背景是帧动画。
 * 布局在 onCreate 里设置，所以调用方先 requestWindowFeature、再 show()，之后才能 findViewById。
 */
public class SpeechDialog extends Dialog {

    public SpeechDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_speech);
    }
}
