// Stand-in for the MaterialRefreshLayout library (com.cjj), which no registry here serves: what
// the layout calls when the user pulls the list down (refresh) or up at its end (load more).
package com.cjj;

public abstract class MaterialRefreshListener {

    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
