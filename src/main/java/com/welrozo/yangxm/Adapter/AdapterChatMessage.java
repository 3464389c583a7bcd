/*
 * Feeds a ListView with chat messages, drawing every row from one layout that holds both an
 * incoming block and an own-message block and showing only the one that matches isMeSend. getView
 * formats the millisecond timestamp through formatTime, turns emoticon tokens into image spans
 * through handler, and loads a round avatar with Glide. handler tries an animated GIF asset for
 * each token and falls back to a static PNG asset when the GIF cannot be opened. The message list
 * is held by reference, so items the caller adds appear once the list is refreshed.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Bean.ChatMessage;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.welrozo.yangxm.gif.AnimatedGifDrawable;
import com.welrozo.yangxm.gif.AnimatedImageSpan;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdapterChatMessage extends BaseAdapter {
    /**
     * Backing list shared with the caller; count, item and row lookups all read it directly, so it
     * must not be null.
     */
    List<ChatMessage> mChatMessageList;
    Context context;
    LayoutInflater inflater;

    // 自定义构造器

    public AdapterChatMessage(Context context, List<ChatMessage> list) {
        mChatMessageList = list;
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Caches the child views of one row; it holds views for both sides because every row is
     * inflated from the same layout.
     */
    class ViewHolder {
        private TextView tv_display_name;
        private TextView tv_isRead;
        private TextView tv_content;
        private TextView tv_sendtime;
        private ImageView jmui_avatar_iv;
        private TextView my_tv_content;
        private ImageView my_jmui_avatar_iv;
        private RelativeLayout to_im_view;
        private LinearLayout my_im_view;


    }


    /**
     * 该方法的作用就是当创建多种布局时告诉adapter当前item位置应创建哪种布局视图
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Type 0 is a message from someone else and type 1 one sent by this user; both inflate the
        // same layout, so a recycled row of either type can show any message.
        if (!mChatMessageList.get(position).isMeSend()) {
            return 0;
        }
        return 1;
    }

    /**
     * 这个方法的作用是告诉adapter 不同的布局一共有多少个布局
     *
     * @return
     */
    @Override
    public int getViewTypeCount() {
        // Matches the two values getItemViewType returns, giving the list a separate recycle pool
        // for each.
        return 2;
    }


    @Override
    public int getCount() {
        return mChatMessageList.size();
    }

    @Override
    public Object getItem(int position) {
        return mChatMessageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mholder = null;

        ChatMessage entity = mChatMessageList.get(position);
        String content = entity.getContent();
        String sendtime = formatTime(entity.getTime());

        boolean isMeSend = entity.isMeSend();
        entity.getIsRead();


        if (convertView == null) {

            mholder = new ViewHolder();// 实例化ViewHolder

            convertView = inflater.inflate(R.layout.item_chat_receive_text, parent, false);

            mholder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            mholder.tv_sendtime = (TextView) convertView.findViewById(R.id.tv_sendtime);
            mholder.tv_display_name = (TextView) convertView.findViewById(R.id.tv_display_name);
            mholder.jmui_avatar_iv = (ImageView) convertView.findViewById(R.id.jmui_avatar_iv);
            mholder.my_tv_content = (TextView) convertView.findViewById(R.id.my_tv_content);
            mholder.my_jmui_avatar_iv = (ImageView) convertView.findViewById(R.id.my_jmui_avatar_iv);
            mholder.to_im_view = (RelativeLayout) convertView.findViewById(R.id.to_im_view);
            mholder.my_im_view = (LinearLayout) convertView.findViewById(R.id.my_im_view);
            // Storing the holder as the tag lets a recycled row skip the findViewById lookups in
            // the else branch.
            convertView.setTag(mholder);

        } else {
            mholder = (ViewHolder) convertView.getTag();
        }

        if (!isMeSend) {
            // Visibility is set on every bind because a recycled row may have shown the other side
            // last time.
            mholder.to_im_view.setVisibility(View.VISIBLE);
            mholder.my_im_view.setVisibility(View.GONE);
            mholder.tv_content.setVisibility(View.VISIBLE);


            // handler gets the same TextView that shows the text, so GIF frame updates redraw that
            // view.
            SpannableStringBuilder spannableString = handler(mholder.tv_content, content);
            mholder.tv_content.setText(spannableString);
            Glide.with(context).load(entity.getHeadimg()).centerCrop()
                    .bitmapTransform(new GlideCircleTransform(context))
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mholder.jmui_avatar_iv);


        } else {

            mholder.to_im_view.setVisibility(View.GONE);
            mholder.my_im_view.setVisibility(View.VISIBLE);
            mholder.tv_content.setVisibility(View.VISIBLE);


            SpannableStringBuilder spannableString = handler(mholder.my_tv_content, content);
            mholder.my_tv_content.setText(spannableString);
            Glide.with(context).load(entity.getHeadimg()).centerCrop()
                    .bitmapTransform(new GlideCircleTransform(context))
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mholder.my_jmui_avatar_iv);


        }
        // The send time view is shared by both sides, so it is set after either branch.
        mholder.tv_sendtime.setText(sendtime);
        return convertView;
    }

    /**
     * 解析表情
     */
    private SpannableStringBuilder getFace(String name) {
        // Builds the text "#[name]#" and spans all of it with a bitmap decoded from the asset at
        // path name; for "a.png" the text is "#[a.png]#" with one ImageSpan from 0 to 9. If the
        // asset cannot be opened, the error is printed and the text comes back without a span.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        try {

            String tempText = "#[" + name + "]#";
            sb.append(tempText);
            sb.setSpan(new ImageSpan(context, BitmapFactory.decodeStream(context.getAssets().open(name))),
                    sb.length() - tempText.length(), sb.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb;
    }


    /**
     * 匹配字符串
     *
     * @param tv_chat_xml_msg_item_message
     * @param source
     */
    private SpannableStringBuilder handler(final TextView tv_chat_xml_msg_item_message, String source) {
        SpannableStringBuilder sb = new SpannableStringBuilder(source);
        // Matches tokens like "#[face/png/f_static_012.png]#": a 20-character prefix, three digits
        // and a 6-character suffix.
        Pattern pattern = Pattern.compile("(\\#\\[face/png/f_static_)\\d{3}(.png\\]\\#)");
        Matcher matcher = pattern.matcher(source);

        while (matcher.find()) {
            String righPart = matcher.group();

            try {
                // Dropping 20 characters in front and 6 at the end leaves the three digits, so
                // "012" gives the asset path "face/gif/f012.gif".
                String gifCode = righPart.substring(20,
                        righPart.length() - 6);
                String gifAnimation = "face/gif/f" + gifCode
                        + ".gif";
                InputStream is = context.getAssets().open(
                        gifAnimation);
                AnimatedImageSpan imageSpan = new AnimatedImageSpan(
                        new AnimatedGifDrawable(is,
                                new AnimatedGifDrawable.UpdateListener() {
                                    @Override
                                    public void update() {
                                        tv_chat_xml_msg_item_message
                                                .postInvalidate();
                                    }
                                }));
                // The span covers the whole token, so the image is drawn in place of the raw token
                // text.
                sb.setSpan(imageSpan, matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                is.close();
            } catch (Exception e) {
                // If the GIF cannot be loaded, stripping the two-character "#[" and "]#" wrappers
                // leaves the PNG asset path, e.g. "face/png/f_static_012.png", which is decoded
                // into a static ImageSpan over the same range.
                String leftPart = righPart.substring(2, righPart.length()
                        - 2);
                try {
                    InputStream pngIs = context.getAssets().open(leftPart);
                    try {
                        sb.setSpan(new ImageSpan(context,
                                BitmapFactory.decodeStream(pngIs)), matcher.start(), matcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } finally {
                        // finally closes the PNG stream even if decoding throws; an IOException
                        // from opening it is only printed and the token stays plain text.
                        pngIs.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }


        }
        return sb;
    }

    private String formatTime(String time) {
        // time must be a decimal string of epoch milliseconds; null or non-numeric input makes
        // parseLong throw NumberFormatException, which is not caught here.
        long l = Long.parseLong(time);
        // A new formatter per call; output uses the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(l);
        String dateFormat = format.format(date);
        return dateFormat;
    }

}
