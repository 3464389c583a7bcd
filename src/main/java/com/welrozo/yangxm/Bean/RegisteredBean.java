/*
 * Holds a result made of a ResultType string, a Message string and one nested AppendDataBean
 * record, each with a getter and setter that store and return the value unchanged. AppendDataBean
 * is a flat, mutable record of many String fields and a smaller set of Object fields. Nothing
 * validates, converts or links its fields, so each one stays null until its setter runs and then
 * keeps whatever was last set. Numeric-looking values such as counts, money and coordinates are
 * kept as text, and callers must parse them. No method depends on another, so calls may come in
 * any order.
 */
package com.welrozo.yangxm.Bean;

/**
 * The three top-level fields are independent, and nothing creates the nested record by default, so
 * a caller must null-check getAppendData() before reading any of its fields.
 */
public class RegisteredBean {

    /**
     * ResultType is free text, so any check against it is a string comparison written by the
     * caller, and it may be null until set.
     */
    private String ResultType;
    /**
     * No trimming or defaulting happens, so an empty Message and a null Message stay distinct
     * values.
     */
    private String Message;
    /**
     * Only one nested record is held here, unlike the list in ReleasedBean; the setter replaces
     * the reference, so this object no longer points at the earlier record.
     */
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

    /**
     * Returns the held instance itself rather than a copy, so setters called on the returned
     * record change what later calls to this getter see.
     */
    public AppendDataBean getAppendData() {
        return AppendData;
    }

    /**
     * Accepts null, after which getAppendData returns null and field reads through it throw
     * NullPointerException.
     */
    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    /**
     * Because the class is static, it can be created without a RegisteredBean. It has only the
     * implicit no-argument constructor, so all of its fields start null.
     */
    public static class AppendDataBean {

        /**
         * The id is a String, so two ids must be compared with equals rather than ==, since equal
         * text may sit in distinct String objects.
         */
        private String id;
        /**
         * member_id is stored apart from id, and setting one never changes the other.
         */
        private String member_id;
        private String headimg;
        private String nick_name;
        /**
         * Fields typed Object, such as position, accept any value. Readers must check the runtime
         * type with instanceof before casting, or the cast throws ClassCastException.
         */
        private Object position;
        private Object company;
        private Object industry_tag;
        /**
         * mobile is a String while telephone below is an Object, so the same code cannot handle
         * both values without a cast or conversion.
         */
        private String mobile;
        private Object telephone;
        private Object wxnum;
        /**
         * qq is a String, while wxnum, email, site and address are Objects, so only qq can be used
         * as text without a check.
         */
        private String qq;
        private Object email;
        private Object site;
        private Object address;
        /**
         * music_id, vip_group_id and vip_id are kept as text, so leading zeros survive: "007"
         * stays "007", where Integer.parseInt would give 7.
         */
        private String music_id;
        private String vip_group_id;
        private String vip_id;
        /**
         * Arithmetic on the text goes wrong: "12" + 1 yields "121". Parse it first, so
         * Integer.parseInt("12") + 1 gives 13. Parsing a null or non-numeric value throws
         * NumberFormatException.
         */
        private String visit_count;
        /**
         * The three share_my_ fields are Objects, so this class fixes neither their shape nor
         * their type.
         */
        private Object share_my_introduct;
        private Object share_my_advantage;
        private Object share_my_resource;
        private Object wx_ewm_url;
        /**
         * The three article_ fields are independent Strings, and no relation among their values is
         * enforced.
         */
        private String article_advert;
        private String article_reward;
        private String article_cards;
        private String rec_user_id;
        /**
         * The is_ fields are Strings, not booleans. A constant-first test such as
         * EXPECTED.equals(getIs_phone()) stays false when the field is unset, whereas
         * getIs_phone().equals(EXPECTED) throws NullPointerException.
         */
        private String is_copy_cards;
        private String is_nickname;
        private String is_phone;
        private String is_tel;
        private String is_email;
        private String is_qq;
        private String is_wechat;
        /**
         * status is independent of the is_ fields, and changing it updates nothing else.
         */
        private String status;
        /**
         * The value is plain text, so ordering two values by string comparison puts "9" after
         * "10". Convert it to a number or date before comparing.
         */
        private String vip_orver_time;
        /**
         * The colour fields are Objects, so any colour use needs a type check and conversion
         * first; nothing here checks the format.
         */
        private Object text_color;
        private Object background_color;
        private Object title_color;
        private Object link_color;
        private Object background_img;
        private Object background_url;
        /**
         * add_time is stored exactly as set, and its format is never checked.
         */
        private String add_time;
        /**
         * The six give_vip counters are separate Strings with no total field. A total needs each
         * one parsed, e.g. "2", "0" and "1" parse and add up to 3, while concatenating them gives
         * "201".
         */
        private String give_vip1_count;
        private String give_vip2_count;
        private String give_vip3_count;
        private String give_vip4_count;
        private String give_vip5_count;
        private String give_vip6_count;
        /**
         * Money values are text: "1.50" + "2" concatenates to "1.502". new
         * BigDecimal("1.50").add(new BigDecimal("2")) gives 3.50 and keeps the decimal digits
         * exact, which double arithmetic does not promise.
         */
        private String already_money;
        private String frozen_money;
        /**
         * bind_user_id, rec_user_id and member_id are three separate fields, and none is derived
         * from another.
         */
        private String bind_user_id;
        private String is_search;
        /**
         * city_id, district_id and province_id are set one by one. Nothing checks that the
         * district belongs to the city or the province stored beside it.
         */
        private String city_id;
        private String district_id;
        private String province_id;
        /**
         * Like the other money fields, ad_money and money must be parsed before any sum or
         * comparison. A numeric comparison of "10" and "9" differs from a string comparison.
         */
        private String ad_money;
        private String money;
        /**
         * openid is a String while spopenid further down is an Object, so they need different
         * handling even though both sit in the same record.
         */
        private String openid;
        /**
         * wx_info is an Object, so its type is known only by inspecting the value at run time.
         */
        private Object wx_info;
        private String style;
        /**
         * The opacity is text: Float.parseFloat("0.5") yields 0.5f. No range is checked here, so
         * out-of-range values pass through unchanged.
         */
        private String bg_opacity;
        private String sq_type_id;
        private String is_map;
        /**
         * sq_keyword is an Object while sq_type_id, sq_is_search and sq_is_share are Strings.
         */
        private Object sq_keyword;
        private String sq_is_search;
        private String sq_is_share;
        private String is_quit;
        private Object spopenid;
        /**
         * The uuid is not checked to be in UUID form. UUID.fromString would throw
         * IllegalArgumentException on malformed text.
         */
        private String uuid;
        private String leader_id;
        /**
         * shareimg, qrcodeimg, thumbhead and wx_header are Objects, while headimg above is a
         * String, so the image-like values differ in type.
         */
        private Object shareimg;
        private Object qrcodeimg;
        private Object thumbhead;
        private Object wx_header;
        /**
         * There are five send_vip counters and six give_vip counters, so code looping over both
         * series must stop send_vip at 5.
         */
        private String send_vip1_count;
        private String send_vip2_count;
        private String send_vip3_count;
        private String send_vip4_count;
        private String send_vip5_count;
        /**
         * user_no is kept as text, so leading zeros or non-digit characters survive unchanged.
         */
        private String user_no;
        private String auto_music;
        private String places_id;
        /**
         * inte, sex and age_id are stored as given, and no value set or range is enforced.
         */
        private String inte;
        private String sex;
        private String age_id;
        private String is_send;
        /**
         * completion is text, and any numeric use needs parsing first, with the usual exception on
         * null or non-numeric input.
         */
        private String completion;
        private String show_list;
        private String plate_order;
        /**
         * Coordinates are text: Double.parseDouble("121.47") gives 121.47. A null value throws
         * NullPointerException and non-numeric text throws NumberFormatException. Longitude and
         * latitude are separate fields, so keep their order when building a pair.
         */
        private String longitude;
        private String latitude;
        /**
         * remark is the last field, with no length limit or trimming.
         */
        private String remark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * This accessor pair for background_img sits apart from the other colour and background
         * accessors, which has no effect on behaviour.
         */
        public Object getBackground_img() {
            return background_img;
        }

        public void setBackground_img(Object background_img) {
            this.background_img = background_img;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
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

        public Object getPosition() {
            return position;
        }

        public void setPosition(Object position) {
            this.position = position;
        }

        public Object getCompany() {
            return company;
        }

        public void setCompany(Object company) {
            this.company = company;
        }

        public Object getIndustry_tag() {
            return industry_tag;
        }

        public void setIndustry_tag(Object industry_tag) {
            this.industry_tag = industry_tag;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Object getTelephone() {
            return telephone;
        }

        public void setTelephone(Object telephone) {
            this.telephone = telephone;
        }

        public Object getWxnum() {
            return wxnum;
        }

        public void setWxnum(Object wxnum) {
            this.wxnum = wxnum;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getSite() {
            return site;
        }

        public void setSite(Object site) {
            this.site = site;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public String getMusic_id() {
            return music_id;
        }

        public void setMusic_id(String music_id) {
            this.music_id = music_id;
        }

        public String getVip_group_id() {
            return vip_group_id;
        }

        public void setVip_group_id(String vip_group_id) {
            this.vip_group_id = vip_group_id;
        }

        public String getVip_id() {
            return vip_id;
        }

        public void setVip_id(String vip_id) {
            this.vip_id = vip_id;
        }

        /**
         * Returns the raw text, so the parsing described at the field falls to every caller.
         */
        public String getVisit_count() {
            return visit_count;
        }

        public void setVisit_count(String visit_count) {
            this.visit_count = visit_count;
        }

        public Object getShare_my_introduct() {
            return share_my_introduct;
        }

        public void setShare_my_introduct(Object share_my_introduct) {
            this.share_my_introduct = share_my_introduct;
        }

        public Object getShare_my_advantage() {
            return share_my_advantage;
        }

        public void setShare_my_advantage(Object share_my_advantage) {
            this.share_my_advantage = share_my_advantage;
        }

        public Object getShare_my_resource() {
            return share_my_resource;
        }

        public void setShare_my_resource(Object share_my_resource) {
            this.share_my_resource = share_my_resource;
        }

        public Object getWx_ewm_url() {
            return wx_ewm_url;
        }

        public void setWx_ewm_url(Object wx_ewm_url) {
            this.wx_ewm_url = wx_ewm_url;
        }

        public String getArticle_advert() {
            return article_advert;
        }

        public void setArticle_advert(String article_advert) {
            this.article_advert = article_advert;
        }

        public String getArticle_reward() {
            return article_reward;
        }

        public void setArticle_reward(String article_reward) {
            this.article_reward = article_reward;
        }

        public String getArticle_cards() {
            return article_cards;
        }

        public void setArticle_cards(String article_cards) {
            this.article_cards = article_cards;
        }

        public String getRec_user_id() {
            return rec_user_id;
        }

        public void setRec_user_id(String rec_user_id) {
            this.rec_user_id = rec_user_id;
        }

        public String getIs_copy_cards() {
            return is_copy_cards;
        }

        public void setIs_copy_cards(String is_copy_cards) {
            this.is_copy_cards = is_copy_cards;
        }

        public String getIs_nickname() {
            return is_nickname;
        }

        public void setIs_nickname(String is_nickname) {
            this.is_nickname = is_nickname;
        }

        public String getIs_phone() {
            return is_phone;
        }

        public void setIs_phone(String is_phone) {
            this.is_phone = is_phone;
        }

        public String getIs_tel() {
            return is_tel;
        }

        public void setIs_tel(String is_tel) {
            this.is_tel = is_tel;
        }

        public String getIs_email() {
            return is_email;
        }

        public void setIs_email(String is_email) {
            this.is_email = is_email;
        }

        public String getIs_qq() {
            return is_qq;
        }

        public void setIs_qq(String is_qq) {
            this.is_qq = is_qq;
        }

        public String getIs_wechat() {
            return is_wechat;
        }

        public void setIs_wechat(String is_wechat) {
            this.is_wechat = is_wechat;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getVip_orver_time() {
            return vip_orver_time;
        }

        public void setVip_orver_time(String vip_orver_time) {
            this.vip_orver_time = vip_orver_time;
        }

        public Object getText_color() {
            return text_color;
        }

        public void setText_color(Object text_color) {
            this.text_color = text_color;
        }

        public Object getBackground_color() {
            return background_color;
        }

        public void setBackground_color(Object background_color) {
            this.background_color = background_color;
        }

        public Object getTitle_color() {
            return title_color;
        }

        public void setTitle_color(Object title_color) {
            this.title_color = title_color;
        }

        public Object getLink_color() {
            return link_color;
        }

        public void setLink_color(Object link_color) {
            this.link_color = link_color;
        }

        public Object getBackground_url() {
            return background_url;
        }

        public void setBackground_url(Object background_url) {
            this.background_url = background_url;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getGive_vip1_count() {
            return give_vip1_count;
        }

        public void setGive_vip1_count(String give_vip1_count) {
            this.give_vip1_count = give_vip1_count;
        }

        public String getGive_vip2_count() {
            return give_vip2_count;
        }

        public void setGive_vip2_count(String give_vip2_count) {
            this.give_vip2_count = give_vip2_count;
        }

        public String getGive_vip3_count() {
            return give_vip3_count;
        }

        public void setGive_vip3_count(String give_vip3_count) {
            this.give_vip3_count = give_vip3_count;
        }

        public String getGive_vip4_count() {
            return give_vip4_count;
        }

        public void setGive_vip4_count(String give_vip4_count) {
            this.give_vip4_count = give_vip4_count;
        }

        public String getGive_vip5_count() {
            return give_vip5_count;
        }

        public void setGive_vip5_count(String give_vip5_count) {
            this.give_vip5_count = give_vip5_count;
        }

        public String getGive_vip6_count() {
            return give_vip6_count;
        }

        public void setGive_vip6_count(String give_vip6_count) {
            this.give_vip6_count = give_vip6_count;
        }

        /**
         * Returns the stored text unchanged, with no numeric formatting or rounding applied.
         */
        public String getAlready_money() {
            return already_money;
        }

        public void setAlready_money(String already_money) {
            this.already_money = already_money;
        }

        public String getFrozen_money() {
            return frozen_money;
        }

        public void setFrozen_money(String frozen_money) {
            this.frozen_money = frozen_money;
        }

        public String getBind_user_id() {
            return bind_user_id;
        }

        public void setBind_user_id(String bind_user_id) {
            this.bind_user_id = bind_user_id;
        }

        public String getIs_search() {
            return is_search;
        }

        public void setIs_search(String is_search) {
            this.is_search = is_search;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getAd_money() {
            return ad_money;
        }

        public void setAd_money(String ad_money) {
            this.ad_money = ad_money;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public Object getWx_info() {
            return wx_info;
        }

        public void setWx_info(Object wx_info) {
            this.wx_info = wx_info;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getBg_opacity() {
            return bg_opacity;
        }

        public void setBg_opacity(String bg_opacity) {
            this.bg_opacity = bg_opacity;
        }

        public String getSq_type_id() {
            return sq_type_id;
        }

        public void setSq_type_id(String sq_type_id) {
            this.sq_type_id = sq_type_id;
        }

        public String getIs_map() {
            return is_map;
        }

        public void setIs_map(String is_map) {
            this.is_map = is_map;
        }

        public Object getSq_keyword() {
            return sq_keyword;
        }

        public void setSq_keyword(Object sq_keyword) {
            this.sq_keyword = sq_keyword;
        }

        public String getSq_is_search() {
            return sq_is_search;
        }

        public void setSq_is_search(String sq_is_search) {
            this.sq_is_search = sq_is_search;
        }

        public String getSq_is_share() {
            return sq_is_share;
        }

        public void setSq_is_share(String sq_is_share) {
            this.sq_is_share = sq_is_share;
        }

        public String getIs_quit() {
            return is_quit;
        }

        public void setIs_quit(String is_quit) {
            this.is_quit = is_quit;
        }

        public Object getSpopenid() {
            return spopenid;
        }

        public void setSpopenid(Object spopenid) {
            this.spopenid = spopenid;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getLeader_id() {
            return leader_id;
        }

        public void setLeader_id(String leader_id) {
            this.leader_id = leader_id;
        }

        public Object getShareimg() {
            return shareimg;
        }

        public void setShareimg(Object shareimg) {
            this.shareimg = shareimg;
        }

        public Object getQrcodeimg() {
            return qrcodeimg;
        }

        public void setQrcodeimg(Object qrcodeimg) {
            this.qrcodeimg = qrcodeimg;
        }

        public Object getThumbhead() {
            return thumbhead;
        }

        public void setThumbhead(Object thumbhead) {
            this.thumbhead = thumbhead;
        }

        public Object getWx_header() {
            return wx_header;
        }

        public void setWx_header(Object wx_header) {
            this.wx_header = wx_header;
        }

        public String getSend_vip1_count() {
            return send_vip1_count;
        }

        public void setSend_vip1_count(String send_vip1_count) {
            this.send_vip1_count = send_vip1_count;
        }

        public String getSend_vip2_count() {
            return send_vip2_count;
        }

        public void setSend_vip2_count(String send_vip2_count) {
            this.send_vip2_count = send_vip2_count;
        }

        public String getSend_vip3_count() {
            return send_vip3_count;
        }

        public void setSend_vip3_count(String send_vip3_count) {
            this.send_vip3_count = send_vip3_count;
        }

        public String getSend_vip4_count() {
            return send_vip4_count;
        }

        public void setSend_vip4_count(String send_vip4_count) {
            this.send_vip4_count = send_vip4_count;
        }

        public String getSend_vip5_count() {
            return send_vip5_count;
        }

        public void setSend_vip5_count(String send_vip5_count) {
            this.send_vip5_count = send_vip5_count;
        }

        public String getUser_no() {
            return user_no;
        }

        public void setUser_no(String user_no) {
            this.user_no = user_no;
        }

        public String getAuto_music() {
            return auto_music;
        }

        public void setAuto_music(String auto_music) {
            this.auto_music = auto_music;
        }

        public String getPlaces_id() {
            return places_id;
        }

        public void setPlaces_id(String places_id) {
            this.places_id = places_id;
        }

        public String getInte() {
            return inte;
        }

        public void setInte(String inte) {
            this.inte = inte;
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

        public String getIs_send() {
            return is_send;
        }

        public void setIs_send(String is_send) {
            this.is_send = is_send;
        }

        public String getCompletion() {
            return completion;
        }

        public void setCompletion(String completion) {
            this.completion = completion;
        }

        public String getShow_list() {
            return show_list;
        }

        public void setShow_list(String show_list) {
            this.show_list = show_list;
        }

        public String getPlate_order() {
            return plate_order;
        }

        public void setPlate_order(String plate_order) {
            this.plate_order = plate_order;
        }

        /**
         * Returns the coordinate as stored, which may be null if it was never set.
         */
        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Accepts null or empty text alike and stores it without change.
         */
        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
