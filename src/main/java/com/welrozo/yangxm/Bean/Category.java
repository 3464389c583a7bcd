package com.welrozo.yangxm.Bean;

/**
 * Pairs one CategoryBean list entry with a checked flag, so a selection state can sit beside data
 * that has none of its own.
 */
public class Category {

    private CategoryBean.AppendDataBean.ListBean categoryBean;
    /**
     * Starts false, the default for a boolean field.
     */
    private boolean checked;

    public CategoryBean.AppendDataBean.ListBean getCategoryBean() {
        return categoryBean;
    }

    public void setCategoryBean(CategoryBean.AppendDataBean.ListBean categoryBean) {
        this.categoryBean = categoryBean;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
