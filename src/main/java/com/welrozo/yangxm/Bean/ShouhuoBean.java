/*
 * Holds a list of AppendDataBean records, each with nine String fields behind plain accessors.
 * Seven of the nine fields have both a getter and a setter, while province_id and city_id have
 * only getters. All values are kept as String with no validation, and each is null until assigned.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class ShouhuoBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String id;
        private String collect_people;
        /**
         * Stored as free text; no length or format check is made.
         */
        private String telephone;
        private String province_name;
        private String city_name;
        /**
         * No setter is declared for this field or for city_id, so no method in this class assigns
         * either one, and a freshly built instance returns null from both getters.
         */
        private String province_id;
        private String city_id;
        private String detailed_address;
        /**
         * Kept as a String rather than a boolean, so callers must compare its text and handle
         * null; this class defines no accepted values.
         */
        private String is_enabled;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCollect_people() {
            return collect_people;
        }

        public void setCollect_people(String collect_people) {
            this.collect_people = collect_people;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }

        public String getIs_enabled() {
            return is_enabled;
        }

        public void setIs_enabled(String is_enabled) {
            this.is_enabled = is_enabled;
        }
    }
}
