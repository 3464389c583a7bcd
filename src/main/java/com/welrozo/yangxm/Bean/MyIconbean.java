package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * One row of the icon list: a group name and its icons.
 */
public class MyIconbean {

    private String icon_name;
    private List<Iconbean2> list;

    public String getIcon_name() {
        return icon_name;
    }

    public void setIcon_name(String icon_name) {
        this.icon_name = icon_name;
    }

    public List<Iconbean2> getList() {
        return list;
    }

    public void setList(List<Iconbean2> list) {
        this.list = list;
    }
}
