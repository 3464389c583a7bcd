/*
 * Holds one chat entry: text content with its type string, a time string, an avatar string and a
 * read flag, plus an int and four booleans for sending and playback state. All fields can be
 * changed through setters with no checks, so the flags change independently and nothing keeps them
 * consistent with one another.
 */
package com.welrozo.yangxm.Bean;

public class ChatMessage {

    private String content;
    private String content_type;
    private String time;
    private String headimg;
    /**
     * isRead is a String, not a boolean, so code testing it must compare text.
     */
    private String isRead;
    /**
     * An int that defaults to 0 on a new instance; its meaning is decided by the code that sets
     * it.
     */
    private int upload;
    /**
     * Booleans default to false on construction, so a new message is not marked meSend, send,
     * played or playing until a setter says so.
     */
    private boolean meSend;
    private boolean send;
    /**
     * played and playing are independent, so both can be true at once; nothing here resets one
     * when the other changes.
     */
    private boolean played;
    private boolean playing;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public int getUpload() {
        return upload;
    }

    public void setUpload(int upload) {
        this.upload = upload;
    }

    public boolean isMeSend() {
        return meSend;
    }

    public void setMeSend(boolean meSend) {
        this.meSend = meSend;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
