/*
 * Holds a product-list response: a result type, a message and the AppendData list of product
 * entries. It has only getters and setters, with no validation, so every field stays null until it
 * is set. The capitalised field names are kept as they stand.
 */
package com.welrozo.yangxm.Adapter;

import java.util.List;

/**
 * 获取所有产品列表接口
 */

public class ProductlistBean {


    private String ResultType;
    private String Message;
    private List<AppendDataBean> AppendData;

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

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    /**
     * One product entry; id, title, describe, cover_img and unionid are all plain strings, and the
     * id is kept as a string, not a number.
     */
    public static class AppendDataBean {



        private String cover_img;//图片
        private String id; //产品id
        private String title;// 产品名称
        private String describe;// 产品描述

        private String unionid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}
