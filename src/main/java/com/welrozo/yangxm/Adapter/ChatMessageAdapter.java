/*
 * Binds a list of ChatMessage objects into a RecyclerView chat screen. Each row gets one of five
 * layouts, chosen from the message's content_type string, and either its incoming (to_) or its
 * outgoing (my_) half is filled, depending on isMeSend. A full bind sets text, avatars, voice
 * lengths, image and video covers and click handlers. A partial bind, triggered through
 * updateItemProgress with a payload, only refreshes the resend button and the upload indicator.
 * Voice rows share the pos field and the mAnimationDrawables list so that one clip plays at a time
 * and the other speaker animations are reset.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.welrozo.yangxm.Bean.ChatMessage;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.ShowMNImageBrowser;
import com.welrozo.yangxm.Utils.Utils;
import com.welrozo.yangxm.Vfmanager.MediaManager;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.welrozo.yangxm.engine.GlideImageEngine;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context Mycontext;
    /**
     * View type codes returned by getItemViewType; each one matches the content_type string of the
     * same digit, so "0" maps to TEXT and "4" maps to REDPACKETS.
     */
    private final int TEXT = 0;
    private final int VOICE = 1;
    private final int PICTURE = 2;
    private final int VIDEOMSG = 3;
    private final int REDPACKETS = 4;
    private LayoutInflater inflater;
    List<ChatMessage> mChatMessageList;
    /**
     * Every speaker AnimationDrawable that has been tapped so far, collected by resetAnim so that
     * a new tap can stop and rewind all of them before the tapped one starts.
     */
    List<AnimationDrawable> mAnimationDrawables;
    /**
     * Adapter position of the voice row whose clip was started last, shared by all voice rows; -1
     * means no clip is marked as current, which is set at start and again when playback completes.
     */
    int pos = -1;

    /**
     * Settings passed unchanged to ShowMNImageBrowser.show each time an image in a picture row is
     * tapped.
     */
    public ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    public ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    public ImageBrowserConfig.ScreenOrientationType screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;
    private ImageEngine imageEngine = new GlideImageEngine();
    /**
     * Enter and exit animation resources for the image browser, passed along with the config
     * fields above.
     */
    private int openAnim = R.anim.mn_browser_enter_anim;
    private int exitAnim = R.anim.mn_browser_exit_anim;
    /**
     * Shared URL list handed to the image browser; picture click handlers clear it and put in only
     * the tapped image, so the browser opens on a single image at index 0.
     */
    List<String> datas = new ArrayList<>();

    /**
     * Receiver for clicks forwarded by onClick; it stays null until setOnInnerItemOnClickListener
     * is called.
     */
    private InnerItemOnclickListener mListener;

    /**
     * Keeps a reference to the caller's list rather than a copy, so changes the caller makes to it
     * show up after the caller's next notify call.
     */
    public ChatMessageAdapter(Context context, List<ChatMessage> list) {
        Mycontext=context;
        mChatMessageList=list;
        mAnimationDrawables = new ArrayList<>();
    }

    /**
     * Rebuilds datas with the content of every message whose content_type is "2", in list order;
     * it clears datas first, so repeated calls do not pile up duplicates.
     */
    private void AddImg(List<ChatMessage> list){
        datas.clear();
        for(int i=0;i<list.size();i++){
            ChatMessage mChatMessage=list.get(i);
            if("2".equals(mChatMessage.getContent_type())){
                datas.add(mChatMessage.getContent());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates the layout for each type code; a red-packet row uses item_chat_receive_text.
        // Since getItemViewType only yields 0 to 4, one of these branches matches for any view
        // type this adapter produces.
        if(viewType==TEXT){//文本信息
            View view = LayoutInflater.from(Mycontext).inflate(R.layout.item_chat_text,parent,false);
            return new TextHolder(view);
        }else if (viewType==VOICE){//语音信息
            View view = LayoutInflater.from(Mycontext).inflate(R.layout.item_chat_voice,parent,false);
            return new VoiceHolder(view);
        }else if (viewType==PICTURE) {//发送的图片
            View view = LayoutInflater.from(Mycontext).inflate(R.layout.item_chat_img, parent, false);
            return new PictureHolder(view);
        }else if(viewType==VIDEOMSG){//发送的视频
            View view = LayoutInflater.from(Mycontext).inflate(R.layout.item_chat_video,parent,false);
            return new VideoMsgHolder(view);
        }else if(viewType==REDPACKETS){//红包消息
            View view = LayoutInflater.from(Mycontext).inflate(R.layout.item_chat_receive_text,parent,false);
            return new RedPacketsHolder(view);
        }

        return null;
    }

    /**
     * Partial bind. A non-empty payload comes from updateItemProgress, and in that case only the
     * status views are touched, so image and video covers are not reloaded on every progress tick;
     * an empty payload list falls through to the full bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {//进度条
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ChatMessage mChatMessage = mChatMessageList.get(position);
            int progress=mChatMessage.getUpload();
            // When isSend() is true, the resend button is shown on every row type below.
            boolean isFailed=mChatMessage.isSend();

            if(holder instanceof TextHolder){//文本信息
                TextHolder viewHolder=(TextHolder)holder;
                if(isFailed){
                    viewHolder.jmui_fail_resend_ib.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.jmui_fail_resend_ib.setVisibility(View.GONE);
                }
            }else if (holder instanceof VoiceHolder){//语音信息
                VoiceHolder viewHolder=(VoiceHolder)holder;
                if(isFailed){
                    viewHolder.jmui_fail_resend_ib.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.jmui_fail_resend_ib.setVisibility(View.GONE);
                }

                // The upload indicator is visible only for progress from 1 to 99; for example, 45
                // shows the indicator and, on picture rows, the text "45%", while 0 and 100 hide
                // it.
                if(progress>=1&&progress<100){
                    viewHolder.jmui_sending_iv.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.jmui_sending_iv.setVisibility(View.GONE);
                }
            } else if (holder instanceof PictureHolder) {//发送的图片
                 PictureHolder viewHolder=(PictureHolder)holder;
                if(isFailed){
                    viewHolder.jmui_fail_resend_ib.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.jmui_fail_resend_ib.setVisibility(View.GONE);
                }
                if(progress>=1&&progress<100){
                    viewHolder.jmui_sending_iv.setVisibility(View.VISIBLE);
                    viewHolder.progress_tv.setText(progress+"%");
                }else {
                    viewHolder.jmui_sending_iv.setVisibility(View.GONE);
                }
            }else if(holder instanceof VideoMsgHolder){//发送的视频
                VideoMsgHolder viewHolder=(VideoMsgHolder)holder;
                if(isFailed){
                    viewHolder.jmui_fail_resend_ib.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.jmui_fail_resend_ib.setVisibility(View.GONE);
                }
                // For video rows the play button is hidden while uploading and shown again once
                // progress leaves the 1 to 99 range.
                if(progress>=1&&progress<100){
                    viewHolder.jmui_sending_iv.setVisibility(View.VISIBLE);
                    viewHolder.play_img.setVisibility(View.GONE);
                    viewHolder.progress_tv.setText(progress+"%");
                }else {
                    viewHolder.jmui_sending_iv.setVisibility(View.GONE);
                    viewHolder.play_img.setVisibility(View.VISIBLE);
                }

            }else if (holder instanceof RedPacketsHolder) {//红包消息
                RedPacketsHolder viewHolder=(RedPacketsHolder)holder;
            }
        }
    }

    /**
     * Full bind. Because holders are recycled, each branch sets the visibility of both the
     * incoming and the outgoing view groups; otherwise a row could keep the half shown by whatever
     * message it held before.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatMessage mChatMessage = mChatMessageList.get(position);
        String sendTime = mChatMessage.getTime();
        //获取发送模式，判断是自己发送的还是别人发送的
        boolean MeSend = mChatMessage.isMeSend();
        //是否已读
        mChatMessage.getIsRead();

        if(holder instanceof TextHolder){//文本信息
            TextHolder viewHolder=(TextHolder)holder;
            viewHolder.tv_sendtime.setText(sendTime);//数据有时发送时间变化
            String content = mChatMessage.getContent();
            if (!MeSend) {//如果不是自己发送的，也就是后台返回的消息
                viewHolder.to_im_view.setVisibility(View.VISIBLE);
                viewHolder.my_im_view.setVisibility(View.GONE);
                viewHolder.tv_content.setVisibility(View.VISIBLE);
                // Utils.handler builds the spannable text shown in the bubble from the raw content
                // string.
                SpannableStringBuilder builder =Utils.handler(viewHolder.tv_content,content,Mycontext);
                viewHolder.tv_content.setText(builder);
                setHead(Mycontext,mChatMessage.getHeadimg(),viewHolder.jmui_avatar_iv);
            }else{
                viewHolder.to_im_view.setVisibility(View.GONE);
                viewHolder.my_im_view.setVisibility(View.VISIBLE);
                viewHolder.my_tv_content.setVisibility(View.VISIBLE);
                SpannableStringBuilder builder =Utils.handler(viewHolder.tv_content,content,Mycontext);
                viewHolder.my_tv_content.setText(builder);
                setHead(Mycontext,mChatMessage.getHeadimg(),viewHolder.my_jmui_avatar_iv);
            }
        }else if (holder instanceof VoiceHolder){//语音信息
            VoiceHolder viewHolder=(VoiceHolder)holder;
            viewHolder.tv_sendtime.setText(sendTime);//数据有时发送时间变化
            final String content = mChatMessage.getContent();
            // getDuration prepares a MediaPlayer on the clip and returns its length in
            // milliseconds, or 0 if preparing throws IOException; for example, 3500 ms gives
            // remainingSeconds 3.
            long duration = getDuration(content);
            final int remainingSeconds = (int) (duration / 1000);
            if (!MeSend) {//如果不是自己发送的，也就是后台返回的消息
                viewHolder.to_im_view.setVisibility(View.VISIBLE);
                viewHolder.my_im_view.setVisibility(View.GONE);

                setHead(Mycontext,mChatMessage.getHeadimg(),viewHolder.jmui_avatar_iv);
                // The bubble width comes from Utils.getVoiceLineWight for the whole-second length,
                // so longer clips are drawn with the width that helper returns for their duration.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.iea_iv_voiceLine.getLayoutParams();
                int voiceLineMinWight = Utils.getVoiceLineWight(Mycontext, remainingSeconds);
                layoutParams.width = voiceLineMinWight;
                viewHolder.iea_iv_voiceLine.setLayoutParams(layoutParams);
                // Whole seconds of 0 are shown as "1''", so a clip of 800 ms reads "1''" and one
                // of 3500 ms reads "3''".
                String time = remainingSeconds > 0 ? remainingSeconds + "''" : "1''";
                viewHolder.iea_tv_voicetime1.setText(time);
                final LinearLayout ieaLlSinger = viewHolder.iea_ll_singer;
                /**
                 * 已读功能
                 */
                viewHolder.iea_iv_voiceLine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mChatMessage.setPlayed(true);
                        // A full refresh rebinds every row, which hides this row's red unread dot
                        // now that isPlayed is true.
                        notifyDataSetChanged();
                        // The speaker layout's background must be an AnimationDrawable, or this
                        // cast throws ClassCastException.
                        final AnimationDrawable animationDrawable = (AnimationDrawable) ieaLlSinger.getBackground();
                        // resetAnim stops every known speaker animation and rewinds it to frame 0
                        // before this one starts, so only one row animates at a time.
                        resetAnim(animationDrawable);
                        animationDrawable.start();
                        // Trace: the first tap on row 5 finds pos -1, so it skips this block, sets
                        // pos to 5 and plays. A second tap while isPlaying is true enters here,
                        // releases the player, stops the animation and returns.
                        if (pos == position) {//每次点击同一个语音的时候就是走的这里
                            if (mChatMessage.isPlaying()) {
                                mChatMessage.setPlaying(false);
                                MediaManager.release();
                                animationDrawable.stop();
                                animationDrawable.selectDrawable(0);
                                return;
                            } else {
                                mChatMessage.setPlaying(true);
                            }
                        }
                        pos = position;
                        mChatMessage.setPlaying(true);
                        // The previous player is released before playSound, so starting a clip on
                        // another row cuts off the one that was playing.
                        MediaManager.release();
                        MediaManager.playSound(content, Mycontext, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                animationDrawable.selectDrawable(0);
                                animationDrawable.stop();
                                // Clearing pos after completion makes the next tap on this row
                                // take the start path instead of the stop path.
                                pos = -1;
                            }
                        });
                    }
                });

                // The red dot marks incoming voice messages that have not been played yet; only
                // this incoming branch has it.
                if (!mChatMessage.isPlayed()) {
                    viewHolder.iea_iv_red.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iea_iv_red.setVisibility(View.GONE);
                }

            }else{
                viewHolder.to_im_view.setVisibility(View.GONE);
                viewHolder.my_im_view.setVisibility(View.VISIBLE);
                setHead(Mycontext,mChatMessage.getHeadimg(),viewHolder.my_jmui_avatar_iv);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.my_iea_iv_voiceLine.getLayoutParams();
                int voiceLineMinWight = Utils.getVoiceLineWight(Mycontext, remainingSeconds);
                layoutParams.width = voiceLineMinWight;
                viewHolder.my_iea_iv_voiceLine.setLayoutParams(layoutParams);
                String time = remainingSeconds > 0 ? remainingSeconds + "''" : "1''";
                viewHolder.my_iea_tv_voicetime1.setText(time);
                final LinearLayout MyieaLlSinger = viewHolder.my_iea_ll_singer;
                /**
                 * 已读功能2
                 */

                viewHolder.my_iea_iv_voiceLine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mChatMessage.setPlayed(true);
                        notifyDataSetChanged();
                        final AnimationDrawable animationDrawable = (AnimationDrawable) MyieaLlSinger.getBackground();
                        resetAnim(animationDrawable);
                        animationDrawable.start();
                        if (pos == position) {//每次点击同一个语音的时候就是走的这里
                            if (mChatMessage.isPlaying()) {
                                mChatMessage.setPlaying(false);
                                MediaManager.release();
                                animationDrawable.stop();
                                animationDrawable.selectDrawable(0);
                                return;
                            } else {
                                mChatMessage.setPlaying(true);
                            }
                        }
                        pos = position;
                        mChatMessage.setPlaying(true);
                        MediaManager.release();
                        MediaManager.playSound(content, Mycontext, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                animationDrawable.selectDrawable(0);
                                animationDrawable.stop();
                                pos = -1;
                            }
                        });
                    }
                });
            }
        } else if (holder instanceof PictureHolder) {//发送的图片
            final PictureHolder viewHolder=(PictureHolder)holder;
            // Only progress 0 or 100 hides the upload indicator here. Any other value leaves it as
            // the last partial bind set it.
            int progress=mChatMessage.getUpload();
            if(progress==0||progress==100){
                viewHolder.jmui_sending_iv.setVisibility(View.GONE);
            }

            viewHolder.tv_sendtime.setText(sendTime);//数据有时发送时间变化
            final String content = mChatMessage.getContent();
            if (!MeSend) {//如果不是自己发送的，也就是后台返回的消息
                viewHolder.to_im_view.setVisibility(View.VISIBLE);
                viewHolder.my_im_view.setVisibility(View.GONE);
                setHead(Mycontext,mChatMessage.getHeadimg(),viewHolder.jmui_avatar_iv);
                // The image is loaded twice: first as a Bitmap, only to compare width and height,
                // and then again into the ImageView that matches its orientation.
                Glide.with(Mycontext)
                        .load(content)
                        .asBitmap()//强制Glide返回一个Bitmap对象,先获取到图片的宽高
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> arg1) {
                                // Width greater than height selects the horizontal view, so
                                // 1080x720 is shown as horizontal. A square 500x500 image falls to
                                // the vertical view.
                                if(bitmap.getWidth()>bitmap.getHeight()){
                                    viewHolder.to_horizontal_img.setVisibility(View.VISIBLE);
                                    viewHolder.to_vertical_img.setVisibility(View.GONE);
                                    Glide.with(Mycontext).load(content).into(viewHolder.to_horizontal_img);

                                }else {
                                    viewHolder.to_horizontal_img.setVisibility(View.GONE);
                                    viewHolder.to_vertical_img.setVisibility(View.VISIBLE);
                                    Glide.with(Mycontext).load(content).into(viewHolder.to_vertical_img);
                                }
                            }
                        });

                // A tap replaces the shared datas list with just this image and opens the browser
                // at index 0 from the tapped view.
                viewHolder.to_horizontal_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position=0;
                        datas.clear();
                        datas.add(content);
                        boolean isMD=false;
                        ShowMNImageBrowser.show(Mycontext,position, datas, viewHolder.to_horizontal_img,isMD, false, false, true,openAnim, exitAnim, transformType, indicatorType, screenOrientationType, imageEngine);
                    }
                });

                viewHolder.to_vertical_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position=0;
                        datas.clear();
                        datas.add(content);
                        boolean isMD=false;
                        ShowMNImageBrowser.show(Mycontext,position, datas, viewHolder.to_vertical_img,isMD, false, false, true,openAnim, exitAnim, transformType, indicatorType, screenOrientationType, imageEngine);
                    }
                });
            }else{
                viewHolder.to_im_view.setVisibility(View.GONE);
                viewHolder.my_im_view.setVisibility(View.VISIBLE);

                setHead(Mycontext,mChatMessage.getHeadimg(),viewHolder.my_jmui_avatar_iv);
                Glide.with(Mycontext)
                        .load(content)
                        .asBitmap()//强制Glide返回一个Bitmap对象,先获取到图片的宽高
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> arg1) {
                                if(bitmap.getWidth()>bitmap.getHeight()){
                                    viewHolder.my_horizontal_img.setVisibility(View.VISIBLE);
                                    viewHolder.my_vertical_img.setVisibility(View.GONE);
                                    Glide.with(Mycontext).load(content).into(viewHolder.my_horizontal_img);

                                }else {
                                    viewHolder.my_horizontal_img.setVisibility(View.GONE);
                                    viewHolder.my_vertical_img.setVisibility(View.VISIBLE);
                                    Glide.with(Mycontext).load(content).into(viewHolder.my_vertical_img);

                                }
                            }
                        });

                viewHolder.my_horizontal_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position=0;
                        datas.clear();
                        datas.add(content);
                        boolean isMD=false;
                        ShowMNImageBrowser.show(Mycontext,position, datas, viewHolder.my_horizontal_img,isMD, false, false, true,openAnim, exitAnim, transformType, indicatorType, screenOrientationType, imageEngine);
                    }
                });

                viewHolder.my_vertical_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position=0;
                        datas.clear();
                        datas.add(content);
                        boolean isMD=false;
                        ShowMNImageBrowser.show(Mycontext,position, datas, viewHolder.my_vertical_img,isMD, false, false, true,openAnim, exitAnim, transformType, indicatorType, screenOrientationType, imageEngine);
                    }
                });
            }

        }else if(holder instanceof VideoMsgHolder){//发送的视频
            final VideoMsgHolder viewHolder=(VideoMsgHolder)holder;
            viewHolder.tv_sendtime.setText(sendTime);//数据有时发送时间变化
            final String content = mChatMessage.getContent();

            // Same upload-indicator rule as picture rows; values from 1 to 99 keep whatever the
            // partial bind last set.
            int progress=mChatMessage.getUpload();
            if(progress==0||progress==100){
                viewHolder.jmui_sending_iv.setVisibility(View.GONE);
            }

            // The cover is requested by adding a processing query to the video URL, and the
            // response is decoded as a Bitmap. This assumes content is a URL without a query
            // string of its own.
            final String url =content + "?x-oss-process=video/snapshot,t_8000,f_jpg,m_fast";
            if(!MeSend){
                viewHolder.to_im_view.setVisibility(View.VISIBLE);
                viewHolder.my_im_view.setVisibility(View.GONE);
                setHead(Mycontext,mChatMessage.getHeadimg(),viewHolder.jmui_avatar_iv);

                // As with pictures, the cover bitmap is fetched once to read its size and then
                // loaded again into the horizontal or vertical view.
                Glide.with(Mycontext)
                        .load(url)
                        .asBitmap()//强制Glide返回一个Bitmap对象,先获取到图片的宽高
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> arg1) {
                                if(bitmap.getWidth()>bitmap.getHeight()){
                                    viewHolder.to_horizontal_img.setVisibility(View.VISIBLE);
                                    viewHolder.to_vertical_img.setVisibility(View.GONE);
                                    Glide.with(Mycontext).load(url).into(viewHolder.to_horizontal_img);

                                }else {
                                    viewHolder.to_horizontal_img.setVisibility(View.GONE);
                                    viewHolder.to_vertical_img.setVisibility(View.VISIBLE);
                                    Glide.with(Mycontext).load(url).into(viewHolder.to_vertical_img);

                                }
                            }
                        });

                // Opens the video in the library's full-screen player using the original content
                // URL and an empty title.
                viewHolder.to_video_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JCVideoPlayerStandard.startFullscreen(Mycontext, JCVideoPlayerStandard.class, content, "");
                    }
                });
            }else{
                viewHolder.to_im_view.setVisibility(View.GONE);
                viewHolder.my_im_view.setVisibility(View.VISIBLE);
                setHead(Mycontext,mChatMessage.getHeadimg(),viewHolder.my_jmui_avatar_iv);

                // An outgoing video whose path contains "http" is treated as remote and gets the
                // URL cover. Any other path is treated as a local file, which may still be
                // uploading.
                if(content.contains("http")){

                    Glide.with(Mycontext)
                            .load(url)
                            .asBitmap()//强制Glide返回一个Bitmap对象,先获取到图片的宽高
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> arg1) {
                                    if(bitmap.getWidth()>bitmap.getHeight()){
                                        viewHolder.my_horizontal_img.setVisibility(View.VISIBLE);
                                        viewHolder.my_vertical_img.setVisibility(View.GONE);
                                        Glide.with(Mycontext).load(url).into(viewHolder.my_horizontal_img);

                                    }else {
                                        viewHolder.my_horizontal_img.setVisibility(View.GONE);
                                        viewHolder.my_vertical_img.setVisibility(View.VISIBLE);
                                        Glide.with(Mycontext).load(url).into(viewHolder.my_vertical_img);
                                    }
                                }
                            });
                }else{
                    // 本地视频：取一帧作为封面
                    MediaMetadataRetriever mmr=new MediaMetadataRetriever();
                    // The cover frame is read synchronously while the row binds. An exception
                    // thrown by release is printed and ignored, so binding continues with the
                    // frame already read.
                    mmr.setDataSource(content);
                    Bitmap bmp=mmr.getFrameAtTime();
                    try {
                        mmr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // If no frame could be read, neither cover view is changed, so a recycled
                    // holder may keep the visibility it had before.
                    if(bmp!=null){
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The frame is encoded as PNG bytes so Glide can load it from memory. PNG is
                    // lossless, so the quality value of 100 has no effect on the output.
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    if(bmp.getWidth()>bmp.getHeight()){
                        viewHolder.my_horizontal_img.setVisibility(View.VISIBLE);
                        viewHolder.my_vertical_img.setVisibility(View.GONE);
                        Glide.with(Mycontext).load(bytes).into(viewHolder.my_horizontal_img);
                    }else {
                        viewHolder.my_horizontal_img.setVisibility(View.GONE);
                        viewHolder.my_vertical_img.setVisibility(View.VISIBLE);
                        Glide.with(Mycontext).load(bytes).into(viewHolder.my_vertical_img);
                    }
                    }
                }
                // The player receives the original content path, which is either the remote URL or
                // the local file path.
                viewHolder.my_video_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JCVideoPlayerStandard.startFullscreen(Mycontext, JCVideoPlayerStandard.class, content, "");
                    }
                });
            }

        }else if (holder instanceof RedPacketsHolder) {//红包消息
            RedPacketsHolder viewHolder=(RedPacketsHolder)holder;
        }
    }

    /**
     * Loads an avatar URL into the given view, cropped to fill it and then shaped into a circle by
     * GlideCircleTransform. It fades in, and the source data is cached on disk so later binds can
     * reuse it.
     */
    private void setHead(Context mContext,String url, ImageView jmui_avatar_iv){
        Glide.with(mContext) //加载策略
                .load(url)
                .centerCrop()
                .bitmapTransform(new GlideCircleTransform(Mycontext))//圆形图片
                .crossFade()//渐变过渡
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)//缓存设置
                .into(jmui_avatar_iv);
    }

    /**
     * Maps content_type "0" to "4" onto the type codes. Any other value, including null, falls
     * back to the default of RecyclerView.Adapter, which is 0, so such a message is shown as a
     * TEXT row.
     */
    @Override
    public int getItemViewType(int position) {
        ChatMessage mChatMessage = mChatMessageList.get(position);
        String item=mChatMessage.getContent_type();
        if("0".equals(item))return TEXT;
        if("1".equals(item))return VOICE;
        if("2".equals(item))return PICTURE;
        if("3".equals(item))return VIDEOMSG;
        if("4".equals(item))return REDPACKETS;
        return super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {
        return mChatMessageList.size();
    }

    /**
     * The item id is simply the position, so ids change whenever messages are inserted above an
     * item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Takes an adapter position, not a message id. The non-null payload sends the rebind to the
     * partial onBindViewHolder, which refreshes only the resend and upload views.
     */
    public void updateItemProgress(int id){
        notifyItemChanged(id,"updateItem");
    }

    /**
     * Prepares the clip synchronously to read its length in milliseconds. Only IOException is
     * caught and turned into 0; the player is released in every case, including on failure.
     */
    private long getDuration(String url) {
        long duration = 0;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mediaPlayer.release();
        }
        return duration;
    }

    /**
     * Adds the drawable once (the contains check prevents duplicates), then rewinds every
     * collected animation to frame 0 and stops it. The caller restarts the one it wants
     * afterwards.
     */
    private void resetAnim(AnimationDrawable animation) {
        if (!mAnimationDrawables.contains(animation)) {
            mAnimationDrawables.add(animation);
        }
        for (AnimationDrawable an : mAnimationDrawables) {
            an.selectDrawable(0);//显示默认状态的那帧动画，停止后调用
            an.stop();
        }
    }

    /**
     * 实现此接口把焦点传递出来
     */
    public interface InnerItemOnclickListener{
        /**
         * Receives the view that was clicked inside a row, forwarded by the adapter's onClick.
         */
        void itemClick(View v);
    }

    /**
     * Must be called before any view wired to this adapter's onClick is tapped, because onClick
     * calls mListener without a null check.
     */
    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener){
        this.mListener=listener;
    }

    /**
     * Forwards the click unchanged to the registered listener. With no listener set, mListener is
     * null and this throws NullPointerException.
     */
    @Override
    public void onClick(View v) {
        mListener.itemClick(v);
    }
}
