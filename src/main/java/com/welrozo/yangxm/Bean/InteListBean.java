/*
 * Holds a result type string and one nested object with a text total plus two lists of task
 * entries. Gson's SerializedName maps the JSON key "new" onto the field newX, since new is a
 * reserved word in Java and cannot name a field. The two entry types share id, status, title and
 * describe, and only the daily type adds an int time. Fields are plain and unchecked.
 */
package com.welrozo.yangxm.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the points-task call: the points total and the daily and new-user tasks.
 */
public class InteListBean {

    private String ResultType;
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

    public static class AppendDataBean {

        /**
         * Kept as a string, while the entry ids and statuses below are ints.
         */
        private String inte;
        private List<DayBean> day;
        /**
         * Without this annotation Gson would look for a key named newX and leave the list null.
         */
        @SerializedName("new")
        private List<NewBean> newX;

        public String getInte() {
            return inte;
        }

        public void setInte(String inte) {
            this.inte = inte;
        }

        public List<DayBean> getDay() {
            return day;
        }

        public void setDay(List<DayBean> day) {
            this.day = day;
        }

        public List<NewBean> getNewX() {
            return newX;
        }

        public void setNewX(List<NewBean> newX) {
            this.newX = newX;
        }

        public static class DayBean {

            /**
             * Primitive ints default to 0, so a missing key reads as 0, not null, and cannot be
             * told apart from a sent 0.
             */
            private int id;
            private int status;
            private String title;
            private String describe;
            /**
             * Present only on DayBean; NewBean has no matching field.
             */
            private int time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }
        }

        /**
         * Separate from DayBean despite the shared fields, so a method taking one type cannot take
         * the other.
         */
        public static class NewBean {

            private int id;
            private int status;
            private String title;
            private String describe;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }
        }
    }
}
