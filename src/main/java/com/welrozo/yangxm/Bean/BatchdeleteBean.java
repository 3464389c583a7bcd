package com.welrozo.yangxm.Bean;

/**
 * One row of the batch delete and move lists: a title, an image address, an id and whether the
 * row may be removed.
 */
public class BatchdeleteBean {

    private String title;
    private String img;
    private String id;
    private boolean canRemove;

    public BatchdeleteBean(String title, String img, String id, boolean canRemove) {
        this.title = title;
        this.img = img;
        this.id = id;
        this.canRemove = canRemove;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getimg() {
        return img;
    }

    public void setimg(String img) {
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCanRemove() {
        return canRemove;
    }

    public void setCanRemove(boolean canRemove) {
        this.canRemove = canRemove;
    }
}
