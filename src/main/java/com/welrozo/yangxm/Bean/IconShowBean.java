package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the icon-show call: the icon groups, each a list of icons.
 */
public class IconShowBean {

    private List<List<Iconbean2>> AppendData;

    public List<List<Iconbean2>> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<List<Iconbean2>> AppendData) {
        this.AppendData = AppendData;
    }
}
