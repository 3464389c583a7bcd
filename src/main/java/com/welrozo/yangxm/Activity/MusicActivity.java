/*
 * Ringtone settings screen. It shows the ringtone name and the auto-music switch state taken from
 * the launching intent, then asks the server for music categories and builds one MyFragment tab
 * per category in the ViewPager. Saving posts the switch state and the music id held in
 * NetworkUtils.music_idid, then closes the screen. One static MediaPlayer is shared with the
 * static play method, so previews can be started by URL, and both onPause and onDestroy stop and
 * release it.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.TabFragmentAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.MusicBean;
import com.welrozo.yangxm.Fragment.MyFragment;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 铃声设置
 */
public class MusicActivity extends FragmentActivity {

	@BindView(R.id.ib_finish)
	RelativeLayout ibFinish;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_manage)
	TextView tvManage;
	@BindView(R.id.tablayout)
	TabLayout tablayout;
	@BindView(R.id.viewPager)
	ViewPager viewPager;
	@BindView(R.id.tv_shaixuan)
	TextView tvShaixuan;
	@BindView(R.id.iv_manage)
	ImageView ivManage;
	@BindView(R.id.tv_fenxiang)
	TextView tvFenxiang;
	@BindView(R.id.st_switch)
	Switch stSwitch;
	@BindView(R.id.tv_linsheng)
	TextView tvLinsheng;
	@BindView(R.id.tv_send_item)
	TextView tvSendItem;
	public static int selectIndex = -1;
	public static int selectPos = -1;
	
	public static String isopen;
	/**
	 * Static so that play can reach it. A null value means no live player, because every release
	 * sets it back to null and play creates a new one on demand.
	 */
	private static MediaPlayer player;
	private String auto_music;
	private String music_name;
	private String appendData;
	private String stitch;
	/**
	 * list1 holds category ids and list holds the matching titles, index for index, so entry j of
	 * each describes tab j.
	 */
	List<String> list1 = new ArrayList<String>();
	List<String> list = new ArrayList<String>();
	/**
	 * Public static copy of the tv_linsheng label, set in onCreate. onDestroy clears it only while
	 * it still points at this instance's own label.
	 */
	public static TextView tv_linsheng;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_music);
		ButterKnife.bind(this);
		Intent intent = getIntent();
		// If there are no extras, auto_music and music_name stay null and the switch below ends up
		// unchecked.
		if (intent != null) {
			auto_music = intent.getStringExtra("auto_music");
			music_name = intent.getStringExtra("music_name");
		}
		tv_linsheng = (TextView)findViewById(R.id.tv_linsheng);
		tv_linsheng.setText(music_name);
		tvManage.setVisibility(View.GONE);
		tvTitle.setText("铃声设置");
		tvManage.setTextColor(Color.parseColor("#32CEA0"));
		music_type();
		// Only the exact string "1" checks the switch. A null, "0" or any other value leaves it
		// unchecked.
		if (auto_music!=null){
			if (auto_music.equals("1")){
				stSwitch.setChecked(true);
			}else{
				stSwitch.setChecked(false);
			}
		}else{
			stSwitch.setChecked(false);
		}
		
		// The listener is registered after the initial setChecked, so setting up the starting
		// state does not fire it.
		stSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				if (isChecked){
					stitch = "1";
				}else{
					stitch = "0";
				}
			}
		});
	}
	
	/**
	 * 音乐类型
	 */
	private void music_type(){
		String unionid = BaseApplication.splogin.getString("unionid","");
		Map<String, String> params = new HashMap<>();
		params.put("unionid",unionid);
		// onError is empty, so after a failed request the pager never gets an adapter and no tabs
		// appear.
		OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MUSIC_TYPE, new OkHttpClientManager.ResultCallback<MusicBean>() {
			@Override
			public void onError(Request request, Exception e) {
				
			}

			@Override
			public void onResponse(MusicBean response) {
				// Example: categories with ids "3" and "7", titled A and B, produce list = [A, B]
				// and list1 = ["3", "7"].
				for (int i = 0; i < response.getAppendData().size(); i++) {
					list.add(response.getAppendData().get(i).getTitle());
					list1.add(response.getAppendData().get(i).getId());
				}
				List<Fragment> mFragmentList = new ArrayList<Fragment>();
				// Each fragment receives its category id under "text" and its tab index under
				// "pos". For j = 1 in the example, that is "7" and 1.
				for (int j = 0; j < list1.size(); j++) {
					Fragment fragment = new MyFragment();
					Bundle bundle = new Bundle();
					bundle.putString("text",list1.get(j));
					bundle.putInt("pos", j);
					fragment.setArguments(bundle); 
					mFragmentList.add(fragment);
				}

				viewPager.setAdapter(new TabFragmentAdapter(mFragmentList,list,getSupportFragmentManager(),getApplicationContext()));
				TabLayout mTablayout = (TabLayout) findViewById(R.id.tablayout);
				// Tabs are linked only after the adapter is set, so the TabLayout fills its tabs
				// from that adapter.
				mTablayout.setupWithViewPager(viewPager);
				mTablayout.setTabTextColors(getResources().getColor(R.color.dark_white), getResources().getColor(R.color.greenyellow));
				//用来播放音乐
				player = new MediaPlayer();
			}

		},params);
	}
	/**
	 * 修改专辑
	 */
	private void edit_album_content(){
		String unionid = BaseApplication.splogin.getString("unionid","");
		Map<String, String> params = new HashMap<>();
		params.put("unionid",unionid);
		// The switch's current state is sent as "1" when checked and "0" otherwise.
		params.put("auto_music",stSwitch.isChecked() ? "1" : "0");
		// The chosen music id is read from the static NetworkUtils.music_idid rather than from
		// this activity's fields.
		params.put("music_id",NetworkUtils.music_idid);
		OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.EDIT_MY_CARD, new OkHttpClientManager.ResultCallback<ModifyBean>() {
			@Override
			public void onError(Request request, Exception e) {
				Toast.makeText(MusicActivity.this, "保存失败", Toast.LENGTH_SHORT).show();

			}

			@Override
			public void onResponse(ModifyBean response) {
				// The screen closes only on a response. On error a toast appears and the user
				// stays on the screen.
				finish();
			}

		},params);
	}
	/**
	 * reset clears any previous source so the same player can take a new URL. prepareAsync returns
	 * at once, and playback starts in the prepared callback.
	 */
	public static void play(String url) {
		if (player == null) {
			player = new MediaPlayer();
		}
		try {
			player.reset();
			player.setDataSource(url);
			player.prepareAsync();
			player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				public void onPrepared(MediaPlayer player) {
					player.start();
				}
			});
		} catch (IOException e) {
			// If setDataSource throws, the exception is only printed and nothing plays.
			e.printStackTrace();
		}
	}
	@Override
	public void onDestroy() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
		if (tv_linsheng == tvLinsheng) {
			tv_linsheng = null;
		}
		super.onDestroy();
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Releasing here stops any preview when the screen leaves the foreground. The next play
		// call creates a fresh player.
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}
	@OnClick({R.id.ib_finish, R.id.tv_manage, R.id.tv_shaixuan, R.id.tv_send_item})
	public void onViewClicked(View view) {
		// ib_finish and tv_manage both close the screen. tv_shaixuan is bound to this method but
		// falls through to default.
		switch (view.getId()) {
			case R.id.ib_finish:
			case R.id.tv_manage:
				finish();
				break;
			case R.id.tv_send_item://保存
				edit_album_content();
				break;
			default:
				break;
		}
	}
	
}
