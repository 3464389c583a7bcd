/*
 * Lists the products of one category. onCreate takes the category id and unionid from the
 * arguments, and onCreateView inflates the list layout once and calls product_list. The async
 * reply fills productlist, installs a VproductAdapter, and sets a click listener that opens
 * VProductitemActivity for the tapped product. mView caches the view, so returning to the page
 * shows the loaded list without a new request.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welrozo.yangxm.Activity.VProductitemActivity;
import com.welrozo.yangxm.Adapter.VproductAdapter;
import com.welrozo.yangxm.Bean.ProductBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部产品里的一页：一个产品类别下的产品列表
 */
public class VproductFragment extends Fragment {

    /**
     * Read from the "text" (category id) and "unionid" arguments that VproductActivity sets.
     */
    private String mText;
    private String unionid;
    View mView;
    private ListView list_view;

    /**
     * Cleared and refilled on every successful response; each element is the same response object.
     */
    List<ProductBean> productlist = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mText = getArguments().getString("text");
            unionid = getArguments().getString("unionid");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 只在第一次创建时加载，之后复用同一个视图
        if (mView == null) {
            mView = inflater.inflate(R.layout.activity_vvideo1, null);
            list_view = (ListView) mView.findViewById(R.id.list_view);
            product_list();
        }
        return mView;
    }

    //产品列表
    public void product_list() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        // The category id goes out as new_type here, while the link page sends it as type_id.
        params.put("new_type", mText);
        params.put("start", "0");
        // One request for up to 999 products from index 0; later items are never fetched by this
        // code.
        params.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_LIST, new OkHttpClientManager.ResultCallback<ProductBean>() {
            // Errors are ignored, so the list stays as it was.
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(ProductBean response) {
                productlist.clear();
                // If appendData is null or empty, productlist stays empty and neither an adapter
                // nor a click listener is set.
                if (response.getAppendData() != null && response.getAppendData().size() != 0) {
                    // VproductAdapter reads row i from entry i of the bean at i.
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        productlist.add(response);
                    }
                    VproductAdapter adapter = new VproductAdapter(productlist, getActivity());
                    list_view.setAdapter(adapter);
                    // 点击打开产品详情，带上产品id
                    list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getActivity(), VProductitemActivity.class);
                            // Each element of productlist is the same response, so this reads
                            // appendData entry position. For example, tapping row 2 sends the id
                            // of entry 2 as "idid".
                            intent.putExtra("idid", productlist.get(position).getAppendData().get(position).getId());
                            // unionid is passed on unchanged under the key "unionid".
                            intent.putExtra("unionid", unionid);
                            startActivity(intent);
                        }
                    });
                }
            }
        }, params);
    }
}
