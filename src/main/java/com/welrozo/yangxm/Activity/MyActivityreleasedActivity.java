/*
 * Lists the activities the logged-in user has published and lets the user open or delete one.
 * share_list fetches the list on every onResume, switching between a loading overlay, the list and
 * an empty-state label. Tapping a row opens WebhuodongxiangqingActivity for that entry. The
 * adapter's Callback.click records the chosen id and shows a confirm dialog, and on confirm
 * del_sign posts the deletion and reloads the list when it succeeds. The static instance field
 * exposes the live activity.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.MyReleasedAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.ReleasedBean;
import com.welrozo.yangxm.Dialog.DeleteDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的活动
 */
public class MyActivityreleasedActivity extends Activity implements AdapterView.OnItemClickListener, MyReleasedAdapter.Callback {

	@BindView(R.id.ib_finish)
	RelativeLayout ibFinish;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_manage)
	TextView tvManage;
	@BindView(R.id.iv_manage)
	ImageView ivManage;
	@BindView(R.id.tv_fenxiang)
	TextView tvFenxiang;
	@BindView(R.id.listview)
	ListView listview;
	@BindView(R.id.tv_advertising)
	TextView tvAdvertising;
	@BindView(R.id.tv_myhome)
	TextView tvMyhome;
	@BindView(R.id.iv_shouyi)
	TextView ivShouyi;
	@BindView(R.id.loadView)
	LoadingView loadView;
	@BindView(R.id.rl_loading)
	RelativeLayout rlLoading;
	/**
	 * Set in onCreate and cleared in onDestroy. It holds the most recently created instance.
	 */
	public static MyActivityreleasedActivity instance = null;
	/**
	 * Sign id picked in click, read by del_sign once the user confirms.
	 */
	private String id;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myreleased);
		ButterKnife.bind(this);
		tvTitle.setText("我的活动");
		instance = this;
	}
	/**
	 * 活动列表
	 */
	private List<ReleasedBean> contentList = new ArrayList<>();
	/**
	 * Shows the loading overlay first. An error or any non-null response hides it again.
	 */
	private void share_list(){
		rlLoading.setVisibility(View.VISIBLE);
		String unionid = BaseApplication.splogin.getString("unionid","");
		Map<String, String> params = new HashMap<>();
		params.put("unionid",unionid);
		params.put("is_my","1");
		OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SIGN_UP_LIST, new OkHttpClientManager.ResultCallback<ReleasedBean>() {
			private String mobile;

			@Override
			public void onError(Request request, Exception e) {
				// On error the overlay is replaced by the ivShouyi label, the same view used for
				// an empty list.
				rlLoading.setVisibility(View.GONE);
				ivShouyi.setVisibility(View.VISIBLE);
			}

			@Override
			public void onResponse(ReleasedBean response) {
				if (response == null) {
					return;
				}
				if (response.getAppendData().size() != 0 ){
					rlLoading.setVisibility(View.GONE);
					ivShouyi.setVisibility(View.GONE);
					contentList.clear();
					// contentList receives the whole response once per entry, so row i reads
					// contentList.get(i).getAppendData().get(i). Example: with 3 entries, the
					// response is stored 3 times and row 2 uses entry 2.
					for (int i = 0; i < response.getAppendData().size(); i++) {
						contentList.add(response);
					}
					// The adapter receives this activity as its Callback, which is how its delete
					// control reaches click.
					MyReleasedAdapter myAdapter = new   MyReleasedAdapter(MyActivityreleasedActivity.this, contentList,MyActivityreleasedActivity.this);
					listview.setAdapter(myAdapter);
					listview.setOnItemClickListener(MyActivityreleasedActivity.this);
				}else{
					contentList.clear();
					// Clearing the adapter removes rows left over from an earlier load when the
					// server now returns none.
					listview.setAdapter(null);
					rlLoading.setVisibility(View.GONE);
					ivShouyi.setVisibility(View.VISIBLE);
				}
			}
		},params);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// Example: tapping row 1 sends entry 1's id as "idid" and its title as "name", together
		// with the stored unionid.
		Intent intent = new Intent(getApplicationContext(), WebhuodongxiangqingActivity.class);
		intent.putExtra("unionid",BaseApplication.splogin.getString("unionid",""));
		intent.putExtra("idid",contentList.get(position).getAppendData().get(position).getId());
		intent.putExtra("name",contentList.get(position).getAppendData().get(position).getTitle());
		intent.putExtra("fuzhilianjie","fuzhilianjie");
		startActivity(intent);
	}
	@OnClick({R.id.ib_finish, R.id.tv_advertising, R.id.tv_myhome})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ib_finish:
				finish();
				break;
			case R.id.tv_advertising:
				Intent intent = new Intent(getApplicationContext(),AdvertisingActivity.class);
				intent.putExtra("headimg",NetworkUtils.headimg);
				intent.putExtra("nick_name",NetworkUtils.nick_name);
				startActivity(intent);
				break;
			case R.id.tv_myhome:
				startActivity(new Intent(getApplicationContext(),MygongxiangActivity.class));
				break;
			default:
				break;
		}
	}
	@Override
	public void click(View v) {
		// The tapped control's tag holds its row position, which is used for both indexes as in
		// onItemClick. The id is saved before the dialog opens so del_sign can read it later.
		id = contentList.get((Integer) v.getTag()).getAppendData().get((Integer) v.getTag()).getId();
		final DeleteDialog delDialog = new DeleteDialog(this, R.style.Dialog);
		// The window feature must be requested before show, because features cannot be requested
		// once the dialog's content is added.
		delDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		delDialog.show();
		// The dialog's views are looked up only after show, once its layout has been created.
		TextView tv_ok = (TextView) delDialog.getWindow().findViewById(R.id.tv_ok);
		TextView tv_cancel = (TextView) delDialog.getWindow().findViewById(R.id.tv_cancel);
		TextView tv_address_book = (TextView) delDialog.getWindow().findViewById(R.id.tv_address_book);
		
		tv_ok.setText("删除");
		tv_address_book.setText("确定删除吗?");
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				delDialog.dismiss();
			}
		});
		// The delete request is sent and the dialog closes at once, without waiting for the reply.
		tv_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//删除活动
				del_sign();
				delDialog.dismiss();
			}
		});
	}
	/**
	 * 删除活动
	 */
	private void del_sign(){
		String unionid = BaseApplication.splogin.getString("unionid","");
		Map<String, String> params = new HashMap<>();
		params.put("unionid",unionid);
		params.put("sign_id",id);
		OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DEL_SIGN, new OkHttpClientManager.ResultCallback<ModifyBean>() {
			private String mobile;

			@Override
			public void onError(Request request, Exception e) {
			}
			@Override
			public void onResponse(ModifyBean response) {
				if (response == null) {
					return;
				}
				// The list reloads only when resultType is "0". Any other result, or an error,
				// leaves the shown list as it is.
				if (response.getResultType().equals("0")){
					share_list();
				}
			}
		},params);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Loading in onResume instead of onCreate refreshes the list every time the screen comes
		// back, for example after returning from the detail screen.
		share_list();
	}
	@Override
	protected void onDestroy() {
		// instance is cleared only while it still points here, so a newer instance's value
		// survives this one's destruction.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}
}
