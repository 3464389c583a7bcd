/*
 * Only nests types: the outer class and AppendDataBean have no fields. TwoListBean pairs a name
 * String with a selected flag that defaults to false and is changed in place by setSelected.
 */
package com.welrozo.yangxm.Bean;

public class HangyeBean {

    public static class AppendDataBean {

        public static class TwoListBean {

            private String name;
            private boolean selected;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
