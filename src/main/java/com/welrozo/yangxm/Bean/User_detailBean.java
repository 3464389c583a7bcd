package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Pairs a String ResultType with a single AppendDataBean that holds thirty-two String fields, one
 * int field and a list of SqTypeIdBean entries, each entry holding only a name. Every member has a
 * plain getter and setter that store and return references without checks or conversion. Reaching
 * a nested value takes a chain such as getAppendData().getSq_type_id().get(0).getName(), and each
 * link of that chain is null until its setter has run. The int field is the only one with a
 * non-null default.
 */
public class User_detailBean {

    /**
     * Plain String with no allowed values defined in this class; compare it with equals and expect
     * null when unset.
     */
    private String ResultType;
    /**
     * A single object rather than a list, unlike the list-shaped AppendData in several other beans
     * of this package; null until setAppendData runs.
     */
    private AppendDataBean AppendData;

    public String getResultType() {
        return ResultType;
    }

    public void setResultType(String ResultType) {
        this.ResultType = ResultType;
    }

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    /**
     * Static nested class, so it can be built and filled without an outer User_detailBean.
     */
    public static class AppendDataBean {

        private String id;
        private String unionid;
        private String uuid;
        private String headimg;
        private String nick_name;
        /**
         * Phone and mobile are separate fields; the class keeps them independent and never copies
         * one into the other.
         */
        private String phone;
        private String mobile;
        private String email;
        private String sex;
        /**
         * Stored as text; no lookup or range check happens here.
         */
        private String age_id;
        private String company;
        private String position;
        private String industry_tag;
        private String address;
        private String share_my_introduct;
        private String wx_ewm_url;
        /**
         * These four is_ fields are Strings rather than booleans, so any true/false reading
         * depends on comparing text, and null must be handled; this class defines no accepted
         * values.
         */
        private String is_phone;
        private String is_wechat;
        private String is_map;
        private String is_copy_cards;
        /**
         * Also a String rather than a boolean, with no accepted values defined here.
         */
        private String sq_is_search;
        private String sq_keyword;
        private String style;
        private String mode;
        private String music_name;
        private String music_url;
        private String auto_music;
        /**
         * Held as a String and must be parsed before arithmetic; Integer.parseInt("120") gives
         * 120, while null throws NumberFormatException.
         */
        private String inte;
        /**
         * Kept as text; nothing here bounds it to a range or converts it to a number.
         */
        private String completion;
        private String friend_img;
        private String vip_group_id;
        private String vip_group_name;
        /**
         * The only primitive field in the record, so an instance where it was never set reads 0,
         * not null, and a caller cannot tell an unset value from an actual 0.
         */
        private int orver_day;
        /**
         * Null until setSq_type_id runs; the setter keeps the caller's list reference, so later
         * edits to that list are seen here.
         */
        private List<SqTypeIdBean> sq_type_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge_id() {
            return age_id;
        }

        public void setAge_id(String age_id) {
            this.age_id = age_id;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getIndustry_tag() {
            return industry_tag;
        }

        public void setIndustry_tag(String industry_tag) {
            this.industry_tag = industry_tag;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getShare_my_introduct() {
            return share_my_introduct;
        }

        public void setShare_my_introduct(String share_my_introduct) {
            this.share_my_introduct = share_my_introduct;
        }

        public String getWx_ewm_url() {
            return wx_ewm_url;
        }

        public void setWx_ewm_url(String wx_ewm_url) {
            this.wx_ewm_url = wx_ewm_url;
        }

        public String getIs_phone() {
            return is_phone;
        }

        public void setIs_phone(String is_phone) {
            this.is_phone = is_phone;
        }

        public String getIs_wechat() {
            return is_wechat;
        }

        public void setIs_wechat(String is_wechat) {
            this.is_wechat = is_wechat;
        }

        public String getIs_map() {
            return is_map;
        }

        public void setIs_map(String is_map) {
            this.is_map = is_map;
        }

        public String getIs_copy_cards() {
            return is_copy_cards;
        }

        public void setIs_copy_cards(String is_copy_cards) {
            this.is_copy_cards = is_copy_cards;
        }

        public String getSq_is_search() {
            return sq_is_search;
        }

        public void setSq_is_search(String sq_is_search) {
            this.sq_is_search = sq_is_search;
        }

        public String getSq_keyword() {
            return sq_keyword;
        }

        public void setSq_keyword(String sq_keyword) {
            this.sq_keyword = sq_keyword;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getMusic_name() {
            return music_name;
        }

        public void setMusic_name(String music_name) {
            this.music_name = music_name;
        }

        public String getMusic_url() {
            return music_url;
        }

        public void setMusic_url(String music_url) {
            this.music_url = music_url;
        }

        public String getAuto_music() {
            return auto_music;
        }

        public void setAuto_music(String auto_music) {
            this.auto_music = auto_music;
        }

        public String getInte() {
            return inte;
        }

        public void setInte(String inte) {
            this.inte = inte;
        }

        public String getCompletion() {
            return completion;
        }

        public void setCompletion(String completion) {
            this.completion = completion;
        }

        public String getFriend_img() {
            return friend_img;
        }

        public void setFriend_img(String friend_img) {
            this.friend_img = friend_img;
        }

        public String getVip_group_id() {
            return vip_group_id;
        }

        public void setVip_group_id(String vip_group_id) {
            this.vip_group_id = vip_group_id;
        }

        public String getVip_group_name() {
            return vip_group_name;
        }

        public void setVip_group_name(String vip_group_name) {
            this.vip_group_name = vip_group_name;
        }

        /**
         * Returns the int directly, so no null check is needed, unlike every String getter in this
         * class.
         */
        public int getOrver_day() {
            return orver_day;
        }

        public void setOrver_day(int orver_day) {
            this.orver_day = orver_day;
        }

        public List<SqTypeIdBean> getSq_type_id() {
            return sq_type_id;
        }

        /**
         * Stores the reference as given; passing null clears it, and after an empty list is set, a
         * get(0) call on the result throws IndexOutOfBoundsException.
         */
        public void setSq_type_id(List<SqTypeIdBean> sq_type_id) {
            this.sq_type_id = sq_type_id;
        }

        /**
         * Each entry carries only a name string, with no id or ordering, and duplicate names are
         * neither prevented nor filtered.
         */
        public static class SqTypeIdBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
