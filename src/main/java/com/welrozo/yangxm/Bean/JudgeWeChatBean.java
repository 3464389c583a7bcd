/*
 * Holds a result type, a message string and one nested object with a nickname and a head image,
 * each read and set through plain accessors.
 */
package com.welrozo.yangxm.Bean;

/**
 * Response of the WeChat-binding check: the bound account's name and head image.
 */
public class JudgeWeChatBean {

    private String ResultType;
    /**
     * Stored independently of AppendData; either may be set without the other.
     */
    private String Message;
    private AppendDataBean AppendData;

    public String getResultType() {
        return ResultType;
    }

    public void setResultType(String ResultType) {
        this.ResultType = ResultType;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * Spelled nickname here, unlike nick_name in the sibling beans, so its accessors are
         * getNickname and setNickname.
         */
        private String nickname;
        private String headimg;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }
    }
}
