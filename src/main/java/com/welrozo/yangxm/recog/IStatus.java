package com.welrozo.yangxm.recog;

/**
 * 语音识别的状态码，MessageStatusRecogListener 把它作为 Message.what 发给页面的 Handler。
 * 页面按 what 切换语音框：4 开始录音，2 说话结束，6 收到最终结果。
 */
public interface IStatus {

    //说话结束、一次识别结束或引擎退出，回到空闲
    int STATUS_NONE = 2;
    //引擎就绪，可以开始说话
    int STATUS_READY = 3;
    //检测到开始说话，正在录音
    int STATUS_SPEAKING = 4;
    //识别中，收到临时结果
    int STATUS_RECOGNITION = 5;
    //收到最终结果
    int STATUS_FINISHED = 6;

    //不改变状态的提示消息（离线资源加载、日志）
    int WHAT_MESSAGE_STATUS = 9001;
}
