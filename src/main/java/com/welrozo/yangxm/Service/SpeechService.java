/*
 * Runs as a sticky background service that waits for a wake word, then runs speech recognition and
 * turns the recognized phrase into a tab index for MainActivity. onStartCommand sets up the wakeup
 * event manager, an overlay dialog, a local broadcast receiver and the recognizer, whose status
 * messages reach handleMsg through a main-thread Handler. A successful wakeup event in onEvent
 * calls start(), and handleMsg then switches the dialog between its ready, recognizing and failure
 * panels. A matched command, "0" to "4", is either broadcast to MainActivity when it is in front
 * or passed in the Intent that launches it. Other components can start or stop wake-word listening
 * by broadcasting a "type" of "WakeUpstart" or "WakeUpstop".
 */
package com.welrozo.yangxm.Service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.google.gson.Gson;
import com.welrozo.yangxm.Dialog.SpeechDialog;
import com.welrozo.yangxm.MainActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.Utils;
import com.welrozo.yangxm.recog.AutoCheck;
import com.welrozo.yangxm.recog.IStatus;
import com.welrozo.yangxm.recog.MyLogger;
import com.welrozo.yangxm.recog.MyRecognizer;
import com.welrozo.yangxm.recog.Params.CommonRecogParams;
import com.welrozo.yangxm.recog.Params.OfflineRecogParams;
import com.welrozo.yangxm.recog.listener.MessageStatusRecogListener;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IStatus supplies the STATUS_* codes compared in handleMsg, and EventListener is how wakeup
 * events arrive in onEvent.
 */
public class SpeechService extends Service implements IStatus, EventListener {
    private static final String TAG = "SpeechService";
    /**
     * When true, infoVoice loads the offline engine and AutoCheck is asked to check the offline
     * setup as well.
     */
    private boolean enableOffline = true;
    private MyRecognizer myRecognizer;//语音识别
    private EventManager wakeup;//唤醒事件管理
    private CommonRecogParams apiParams;//语音识别参数
    private SpeechDialog speechDialog;
    /**
     * Created in infoVoice; it carries both recognizer and logger messages into handleMsg and also
     * runs the delayed wakeup restart.
     */
    private Handler handler;
    private TextView recognition_fail;
    /**
     * These views are looked up only when the ready message arrives, so the other handleMsg
     * branches that touch them assume that message was handled first.
     */
    private RelativeLayout recognition, recognition_open;
    private ImageView destruction_img,//语音界面关闭按钮
            jiazai_img,
            yuyin_img;
    private IntentFilter intentFilter;
    private InstructionsRegister voiceRegister;//语音指令接收
    LocalBroadcastManager localBroadcastManager;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        //唤醒
        if (wakeup == null) {
            // Created once per service instance, so repeated start commands reuse the same manager
            // and do not register this listener twice.
            wakeup = EventManagerFactory.create(this, "wp");
            wakeup.registerListener(this);
        }

        //语音识别界面
        speechDialog = new SpeechDialog(getApplicationContext(), R.style.Dialog);
        speechDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Overlay windows need TYPE_APPLICATION_OVERLAY on API 26 and later; earlier versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            speechDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            speechDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }

        //语音指令广播监听
        infoRegister();
        //唤醒
        WakeUpstart();
        //语音
        infoVoice();
        // START_STICKY lets the system recreate the service after it is killed and call
        // onStartCommand again, possibly with a null Intent, which this method never reads.
        return Service.START_STICKY;
    }


    private void infoRegister() {
        // Dropping the previous receiver keeps a repeated start command from leaving two receivers
        // that would each start wakeup on one broadcast.
        if (voiceRegister != null) {
            localBroadcastManager.unregisterReceiver(voiceRegister);
        }
        voiceRegister = new InstructionsRegister();
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.welrozo.yangxm.InstructionsRegister");

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(voiceRegister,intentFilter);
    }

    private void infoVoice() {
        apiParams = new OfflineRecogParams();
        // Created on the thread running onStartCommand, the main thread, so handleMsg can change
        // dialog views directly.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleMsg(msg);
            }

        };
        // Logger output also goes through this handler, which is one reason handleMsg matches on
        // message text as well as on what.
        MyLogger.setHandler(handler);

        MessageStatusRecogListener recogListener = new MessageStatusRecogListener(handler);
        if(myRecognizer==null){
            myRecognizer = new MyRecognizer(this, recogListener);
        }
        if(enableOffline) {
            Map<String, Object> params = OfflineRecogParams.fetchOfflineParams();
            myRecognizer.loadOfflineEngine(params);
        }
    }

    /**
     * 按当前保存的参数开始识别
     */
    private void start() {
        // Parameters are re-read from preferences on every wake-up, so a changed setting applies
        // from the next recognition.
        Map<String, Object> params = fetchParams();

        Log.i(TAG, "设置的start输入参数：" + params);
        myRecognizer.start(params);
    }


    /**
     * 停止识别
     */
    private void stop() {
        myRecognizer.stop();
    }

    /**
     * 取消识别
     */
    private void cancel() {
        myRecognizer.cancel();
    }

    @Override
    public void onDestroy() {
        // Mirrors the setup in reverse: unregister the receiver, release the recognizer, then stop
        // wakeup and close the dialog.
        if (voiceRegister != null) {
            localBroadcastManager.unregisterReceiver(voiceRegister);
        }

        if (myRecognizer != null) {
            myRecognizer.release();
        }

        if (wakeup != null) {
            wakeup.send("wp.stop", "{}", null, 0, 0);
            wakeup.unregisterListener(this);
        }

        if (speechDialog != null) {
            speechDialog.dismiss();
        }

        Log.i(TAG, "onDestory");
        super.onDestroy();
    }

    /**
     * 从默认SharedPreferences读取识别参数
     */
    private Map<String, Object> fetchParams() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // apiParams is assigned in infoVoice, so this must not run before the first start command.
        return apiParams.fetch(sp);
    }

    private void handleMsg(Message msg) {
        Gson gson = new Gson();
        // Every message must carry a non-null obj; its text form is what the branches below
        // search.
        final String msg_data = msg.obj.toString();
        Log.i(TAG, "what:   " + msg.what);
        Log.i(TAG, "msg:   " + msg_data);
        // Text checks come before the status-code checks, so a message containing the ready or
        // error text takes that branch whatever its what value.
        if (msg_data.contains("引擎就绪，可以开始说话")) {
            speechDialog.show();
            destruction_img = speechDialog.getWindow().findViewById(R.id.destruction_img);
            recognition_open = speechDialog.getWindow().findViewById(R.id.recognition_open);
            recognition = speechDialog.getWindow().findViewById(R.id.recognition);
            recognition_fail = speechDialog.getWindow().findViewById(R.id.recognition_fail);
            jiazai_img = speechDialog.getWindow().findViewById(R.id.jiazai_img);
            yuyin_img = speechDialog.getWindow().findViewById(R.id.yuyin_img);
            ((AnimationDrawable) yuyin_img.getBackground()).start();
            destruction_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                    if (speechDialog != null) {
                        speechDialog.dismiss();
                    }
                }
            });
            // Each branch leaves exactly one of the three panels visible; here the panel shown
            // while waiting for speech.
            recognition_open.setVisibility(View.VISIBLE);
            recognition.setVisibility(View.GONE);
            recognition_fail.setVisibility(View.GONE);
        } else if (msg_data.contains("识别错误")) {
            if (speechDialog != null) {
                speechDialog.dismiss();
            }
        }else if (msg.what == STATUS_SPEAKING){
            // Speech has begun, so the loading image spins and the recognizing panel replaces the
            // waiting panel.
            Animation am = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dialog_progress_anim);
            jiazai_img.startAnimation(am);
            recognition_open.setVisibility(View.GONE);
            recognition.setVisibility(View.VISIBLE);
            recognition_fail.setVisibility(View.GONE);
        }else if (msg.what == STATUS_NONE) {
            //不处理
        } else if (msg.what == STATUS_FINISHED) {
            //最终识别结果
            if (msg_data.contains("原始json：")) {
                // The final-result text is a label followed by JSON; cutting at the first "{"
                // leaves only the JSON object.
                String json = msg_data.substring(msg_data.indexOf("{"));
                Log.i(TAG, "json:   " + json);
                recognition_open.setVisibility(View.VISIBLE);
                recognition.setVisibility(View.GONE);
                recognition_fail.setVisibility(View.GONE);
                String final_List = null;
                try {
                    JSONObject json_obj = new JSONObject(json);
                    // The value is taken as text, so the contains checks below match a keyword
                    // anywhere in it.
                    String msg1 = json_obj.getString("results_recognition");
                    // Negations are tested first and return without changing panels or closing the
                    // dialog; for example "不打开广场" contains both "不打" and "打开" and is dropped here.
                    if (msg1.contains("不去") || msg1.contains("不看") || msg1.contains("不逛") || msg1.contains("不打") || msg1.contains("不制作")) {
                        return;
                    } else if (msg1.contains("查看") || msg1.contains("跳转") || msg1.contains("打开") || msg1.contains("浏览")) {
                        // Within the action verbs the first matching target wins; for example
                        // "打开发现" has no "广场" or commerce word and so yields "2".
                        if (msg1.contains("广场")) {
                            final_List = "0";
                        } else if (msg1.contains("商圈") || msg1.contains("双圈") || msg1.contains("乡村")) {
                            final_List = "1";
                        } else if (msg1.contains("发现")) {
                            final_List = "2";
                        } else if (msg1.contains("V网")) {
                            final_List = "3";
                        } else if (msg1.contains("我的")) {
                            final_List = "4";
                        } else {
                            // An action verb with no known target shows the failure panel and
                            // leaves the dialog open.
                            recognition_open.setVisibility(View.GONE);
                            recognition.setVisibility(View.GONE);
                            recognition_fail.setVisibility(View.VISIBLE);
                        }
                    } else {
                        recognition_open.setVisibility(View.GONE);
                        recognition.setVisibility(View.GONE);
                        recognition_fail.setVisibility(View.VISIBLE);
                    }


                    if (final_List != null) {
                        // With MainActivity in front, the index goes out as a local broadcast and
                        // wakeup is restarted after 1000 ms.
                        if (Utils.isForeground(SpeechService.this, MainActivity.class.getName())) {
                            Intent intent = new Intent("com.welrozo.yangxm.voice");
                            intent.putExtra("type", final_List);
                            localBroadcastManager.sendBroadcast(intent);

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    WakeUpstart();
                                }
                            }, 1000);

                        } else {
                            // Otherwise MainActivity is launched with the index as "speech_type";
                            // FLAG_ACTIVITY_NEW_TASK is needed because a service has no task to
                            // start into.
                            Intent intent = new Intent(SpeechService.this, MainActivity.class);
                            intent.putExtra("speech_type", final_List);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        // Reached only when a target matched, so failed or negated phrases keep
                        // the dialog as left above.
                        speechDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 打开语音识别唤醒
     */
    private void WakeUpstart() {

        //开启唤醒
        final Map<String, Object> params = new TreeMap<String, Object>();
        // Volume callbacks are turned off, and kws-file points at the wake-word model packaged in
        // assets.
        params.put("accept-audio-volume", false);
        params.put("kws-file", "assets:///WakeUp.bin");

        // AutoCheck reports asynchronously through this handler and its result is only logged;
        // wakeup is started below without waiting for it.
        AutoCheck autoCheck = new AutoCheck(getApplicationContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // AutoCheck passes itself as msg.obj; the message is read while holding its lock.
                if (msg.what == AutoCheck.WHAT_CHECK_DONE) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        String result = autoCheck.obtainErrorMessage();
                        Log.i(TAG, "错误: " + result);
                    }
                }
            }
        }, enableOffline);
        autoCheck.checkAsr(params);
        // JSONObject(Map) serializes the TreeMap, giving the key-sorted JSON string that
        // "wp.start" takes.
        final JSONObject json = new JSONObject(params);
        String paramsJson = json.toString();
        wakeup.send("wp.start", paramsJson, null, 0, 0);
    }

    /**
     * 停止语音识别唤醒
     */
    private void WakeUpstop() {
        //停止唤醒
        wakeup.send("wp.stop", null, null, 0, 0);
    }


    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        // 唤醒成功后开始识别
        if ("wp.data".equals(name)) {
            try {
                JSONObject json = new JSONObject(params);
                int errorCode = json.getInt("errorCode");
                if (errorCode == 0) {
                    start();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String logTxt = "name: " + name;

        // Non-empty params are logged in preference to the data length.
        if (params != null && !params.isEmpty()) {
            logTxt += " ;params :" + params;
        } else if (data != null) {
            logTxt += " ;data length=" + data.length;
        }

        Log.i(TAG, "logTxtmsg:   " + logTxt);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means binding to this service is refused, so it is only used through
        // startService and broadcasts.
        return null;
    }

    /**
     * 语音指令集合接收
     */
    public class InstructionsRegister extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //从Intent当中根据key取得value
            String type = intent.getStringExtra("type");
            // Comparing on the constant side handles a missing "type" extra, and any other value
            // is ignored.
            if ("WakeUpstart".equals(type)) {
                WakeUpstart();
            } else if ("WakeUpstop".equals(type)) {
                WakeUpstop();
            }
        }
    }

    public class SpeechServiceBinder extends Binder {
        /**
         * Gives the caller the enclosing service instance.
         */
        public SpeechService getService() {
            return SpeechService.this;
        }
    }
}
