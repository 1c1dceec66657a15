/*
 * Hosts HomeFragment, SortFragment, ShopCarFragment and MeFragment in a ViewPager linked to a
 * bottom navigation view. initListeners starts an app update check and a check request for the
 * current buyer. If that response has a nonzero getIsPlague and a zero getPeopleCount, a
 * NumberDialog asks for a number, submitNumbers posts it, and the dialog is dismissed on success.
 * Selecting a page recolours the status bar, onNewIntent switches tab from a "type" extra, and two
 * back presses within two seconds end the process.
 */
package com.veldevia.b2b;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.veldevia.b2b.bean.CheckUpLoadBean;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.databinding.ActivityMainBinding;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.b2b.ui.home.HomeFragment;
import com.veldevia.b2b.ui.me.MeFragment;
import com.veldevia.b2b.ui.shopcar.ShopCarFragment;
import com.veldevia.b2b.ui.sort.SortFragment;
import com.veldevia.b2b.widgets.NumberDialog;
import com.veldevia.base.base.BaseActivity;
import com.veldevia.base.base.BasePresenter;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.update.UpdateListener;
import com.veldevia.base.update.UpdateManager;
import com.veldevia.base.update.bean.AppInfoModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class MainActivity extends BaseActivity {
	private ActivityMainBinding binding;
	/**
	 * Time of the last back press that showed the exit prompt. Starting at 0 means the first press
	 * always prompts, because the difference exceeds 2000.
	 */
	private long lastBackPressTime = 0;
	/**
	 * Kept in a field so the focus, enter and success callbacks can reach the open dialog. It
	 * stays null until a check response asks for input.
	 */
	private NumberDialog checkDialog;

	private void setHeaderColor(int position){
		// Index 3 is MeFragment, the fourth fragment added in setupViewPager, and it alone gets
		// the meblue colour.
		if(position==3){
			setStatusBarColor(getResources().getColor(R.color.meblue));
		}else{
			setStatusBarColor(getResources().getColor(R.color.header_color));
		}
	}

	private void setupViewPager(ViewPager viewPager) {
		MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
		adapter.addFragment(new HomeFragment());
		adapter.addFragment(new SortFragment());
		ShopCarFragment shopCarFragment = new ShopCarFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type",0);
		shopCarFragment.setArguments(bundle);
		adapter.addFragment(shopCarFragment);
		adapter.addFragment(new MeFragment());
		// The order of addFragment calls fixes tab indices 0 to 3, which setHeaderColor and the
		// "type" extra in onNewIntent rely on.
		viewPager.setAdapter(adapter);

	}

	private void checkAppUpdate() {
		// The shared UpdateManager gets the check URL and the app=1 parameter before checkUpdate
		// runs. onDestroy calls UpdateManager.reset to pair with this getInstance(this).
		final UpdateManager instance = UpdateManager.getInstance(this);
		instance.setCheckUrl("https://api.shop.example/buyer/app/version/check");
		HashMap<String ,String> map=new HashMap<>();
		map.put("app","1");
		instance.setParams(map);
		instance.setListener(new UpdateListener() {
			@Override
			public void onStart() {

			}

			@Override
			public void onResponse(AppInfoModel appInfoModel) {

			}


			@Override
			public void onVersionCompared(AppInfoModel appInfoModel, int status) {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onFinish() {

			}
		});
		instance.checkUpdate();
	}

	@Override
	protected void initViews() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
		// With four pages, a limit of 4 keeps every fragment alive while switching tabs.
		binding.viewPager.setOffscreenPageLimit(4);
		setupViewPager(binding.viewPager);
		binding.bottomNavView.enableAnimation(false);
		binding.bottomNavView.enableShiftingMode(false);
		binding.bottomNavView.enableItemShiftingMode(false);
		binding.bottomNavView.setTextSize(12.0F);
		binding.bottomNavView.setIconSize(24.0F, 24.0F);
		binding.bottomNavView.setupWithViewPager(binding.viewPager);
	}

	public void checkPlague(String buyId) {
		OkGo.<Model<CheckUpLoadBean>>get("https://api.shop.example/plague/enterprise/check/upload")
				.tag(this)
				.params("buyerId", buyId)
				.execute(new DialogCallback<Model<CheckUpLoadBean>>(this) {
					@Override
					public void onSuccess(Response<Model<CheckUpLoadBean>> response) {
						// The dialog opens only when getIsPlague is nonzero and getPeopleCount is
						// 0. Every other combination returns without showing anything.
						if (response.body().data.getIsPlague() == 0) {
							return;
						}
						if (response.body().data.getPeopleCount() == 0) {

							checkDialog = new NumberDialog(MainActivity.this);
							checkDialog.show();
							checkDialog.getNumberInput().setOnFocusChangeListener(new View.OnFocusChangeListener() {
								@Override
								public void onFocusChange(View view, boolean hasfocus) {
									// Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window work
									// with the input method. The keyboard is then requested 100 ms
									// later from the activity's decor view.
									checkDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
									getWindow().getDecorView().postDelayed(new Runnable() {
										@Override
										public void run() {
											InputMethodManager imm = (InputMethodManager) getSystemService(
													Context.INPUT_METHOD_SERVICE);
											if (imm != null) {
												checkDialog.getNumberInput().requestFocus();
												imm.showSoftInput(checkDialog.getNumberInput(), 0);
											}
										}
									}, 100);
								}
							});
							checkDialog.setEnterListener(new NumberDialog.EnterListener() {
								@Override
								public void onEnter(NumberDialog d) {
									String number = checkDialog.getNumber();
									// Only an empty value and exactly "0" are rejected. Anything
									// else, such as "00" or "12", is submitted as typed.
									if (TextUtils.isEmpty(number) || "0".equals(number)) {
										showToast("请输入正确的企业人数，输入数字需大于0");
										return;
									}
									// The dialog stays open until submitNumbers succeeds and
									// dismisses it.
									submitNumbers(number);
								}
							});
						}
					}

					@Override
					public void onError(okhttp3.Call call, int code, String msg) {
						super.onError(call, code, msg);
						// The error message from the callback is shown after the base
						// DialogCallback handling.
						showMessage(msg);
					}
				});
	}

	@Override
	protected void initData() {
		// The page listener is used only to keep the status bar colour in step with the selected
		// page.
		binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {

				setHeaderColor(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	public void submitNumbers(String nuber) {
		OkGo.<Model<Object>>post("https://api.shop.example/plague/enterprise/info/persistence")
				.tag(this)
				.params("buyerId", App.getInfo().getBuyerId())
				.params("numbers", nuber)
				.execute(new DialogCallback<Model<Object>>(this) {
					@Override
					public void onSuccess(Response<Model<Object>> response) {
						showToast("提交成功");
						checkDialog.dismiss();
					}

					@Override
					public void onError(okhttp3.Call call, int code, String msg) {
						super.onError(call, code, msg);
						showMessage(msg);
					}
				});
	}

	@Override
	protected void initListeners() {
		checkAppUpdate();
		// App.getInfo is dereferenced directly, so the cached login filled by App.resetUsetInfo
		// must be non-null when this screen starts.
		checkPlague(App.getInfo().getBuyerId());
	}

	protected BasePresenter createPresenter() {
		return null;
	}

	@Override
	protected Presenter detachView() {
		return createPresenter();
	}

	/**
	 * Not calling super also skips saving the FragmentManager's fragments, so a recreated activity
	 * builds new ones in setupViewPager instead of restoring old instances.
	 */
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		//不保存页面状态
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		UpdateManager.reset();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// For example, presses at 10000 and 11500 ms differ by 1500 ≤ 2000 and exit. Presses
			// at 10000 and 13000 differ by 3000, so the prompt shows again and the window
			// restarts.
			if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
				showToast("再按一次退出程序");
				lastBackPressTime = System.currentTimeMillis();
			} else {
				this.finish();
				System.exit(0);

				if (checkDialog != null) {
					checkDialog = null;
				}
			}
			// The back key is consumed in both branches, so the default back handling never runs
			// for it.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The extra gives the tab index. Without it, the pager returns to tab 0.
		if(intent.hasExtra("type")){
			binding.viewPager.setCurrentItem(intent.getIntExtra("type",0));
		}else{
			binding.viewPager.setCurrentItem(0);
		}
	}
}
