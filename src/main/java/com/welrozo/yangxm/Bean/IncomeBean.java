/*
 * Wraps one nested object of eleven string fields under AppendData, each read and written through
 * a getter and setter pair with no checks. Every figure, counts included, is a string, so sums or
 * comparisons need parsing first and must allow for null or non-numeric values. Nothing is
 * computed here.
 */
package com.welrozo.yangxm.Bean;

/**
 * Response of the earnings-detail call: balance and commission figures, held as text.
 */
public class IncomeBean {

    /**
     * Null until set, so callers check it before reading any figure.
     */
    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * A string, so a value such as "12.50" needs Double.parseDouble or BigDecimal before use;
         * parsing null throws.
         */
        private String balance;
        private String money;
        private String recommend;
        private String article;
        private String share;
        /**
         * The three give_vip fields sit side by side with no shared type; each has its own
         * accessor pair.
         */
        private String give_vip3;
        private String give_vip4;
        private String give_vip5;
        /**
         * Counts are strings too; Integer.parseInt("3") gives 3, while a non-numeric string makes
         * it throw NumberFormatException.
         */
        private String give_vip1_count;
        private String cangive_vip1_count;
        private String vip1_count;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getArticle() {
            return article;
        }

        public void setArticle(String article) {
            this.article = article;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public String getGive_vip3() {
            return give_vip3;
        }

        public void setGive_vip3(String give_vip3) {
            this.give_vip3 = give_vip3;
        }

        public String getGive_vip4() {
            return give_vip4;
        }

        public void setGive_vip4(String give_vip4) {
            this.give_vip4 = give_vip4;
        }

        public String getGive_vip5() {
            return give_vip5;
        }

        public void setGive_vip5(String give_vip5) {
            this.give_vip5 = give_vip5;
        }

        public String getGive_vip1_count() {
            return give_vip1_count;
        }

        public void setGive_vip1_count(String give_vip1_count) {
            this.give_vip1_count = give_vip1_count;
        }

        public String getCangive_vip1_count() {
            return cangive_vip1_count;
        }

        public void setCangive_vip1_count(String cangive_vip1_count) {
            this.cangive_vip1_count = cangive_vip1_count;
        }

        public String getVip1_count() {
            return vip1_count;
        }

        public void setVip1_count(String vip1_count) {
            this.vip1_count = vip1_count;
        }
    }
}
