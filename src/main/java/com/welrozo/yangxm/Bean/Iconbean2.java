/*
 * Plain holder of five strings, each with a getter that returns what its setter last stored, with
 * no checks done.
 */
package com.welrozo.yangxm.Bean;

/**
 * One icon of an icon group.
 */
public class Iconbean2 {

    /**
     * Underscored names carry through to the accessors, as in getIcon_name.
     */
    private String icon_name;
    private String title;
    private String icon;
    private String link;
    /**
     * Held as text rather than a boolean, so callers that treat it as a flag must compare strings.
     */
    private String display;

    public String getIcon_name() {
        return icon_name;
    }

    public void setIcon_name(String icon_name) {
        this.icon_name = icon_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }
}
