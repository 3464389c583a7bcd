/*
 * Holds a list of entries, each with seven string fields and a nested list of tag objects that
 * carry a name, a color and a background string. Every value, including sort and the two type
 * fields, is text with no checks, so ordering or branching on them needs parsing or string
 * comparison by the caller. Lists are kept by reference.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the link-list call: the links of a card, each with its tags.
 */
public class Link_listBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String id;
        private String name;
        /**
         * Both URLs are stored as given, with no format check.
         */
        private String icon_url;
        private String jump_url;
        /**
         * Sort is a string, so sorting by it as text puts "10" before "9"; parse it to an int for
         * numeric order.
         */
        private String sort;
        /**
         * friend_type and square_type are independent strings; nothing ties one to the other.
         */
        private String friend_type;
        private String square_type;
        /**
         * Null when absent; each entry owns its own tag list.
         */
        private List<TabBean> tab;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getFriend_type() {
            return friend_type;
        }

        public void setFriend_type(String friend_type) {
            this.friend_type = friend_type;
        }

        public String getSquare_type() {
            return square_type;
        }

        public void setSquare_type(String square_type) {
            this.square_type = square_type;
        }

        public List<TabBean> getTab() {
            return tab;
        }

        public void setTab(List<TabBean> tab) {
            this.tab = tab;
        }

        public static class TabBean {

            private String name;
            /**
             * Colors stay raw strings; nothing here converts or checks them.
             */
            private String color;
            private String background;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }
        }
    }
}
