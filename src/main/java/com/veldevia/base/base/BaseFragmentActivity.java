/*
 * Provides the base for the app's activities, and onCreate runs a fixed sequence of setup steps.
 * It first plays the entry animation picked by getTransitionMode. Then it calls super.onCreate,
 * locks portrait, hands intent extras to handleExtras, optionally registers with EventBus and
 * tints or clears the status bar. After that it registers with AppManager and measures the screen.
 * Last, it calls initViews, binds the shared toolbar, builds a LoadingHelper from getLoadingTarget
 * and calls initListeners and initData. Subclasses steer all of this through abstract hooks.
 * onDestroy undoes the AppManager and EventBus registration, finish plays the same animation pair,
 * and the shared toast is cancelled on stop and on destroy.
 */
package com.veldevia.base.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.DrawableRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldevia.base.AppResource;
import com.veldevia.base.event.Result;
import com.veldevia.base.loading.LoadingHelper;
import com.veldevia.base.statusbar.StatusBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragmentActivity extends AppCompatActivity {

	/**
	 * Each value picks one in/out animation pair, applied both when the activity opens and when it
	 * finishes.
	 */
	public enum TransitionMode {
		LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE
	}

	// 获取屏幕大小
	protected int screenWidth = 0;
	/**
	 * Screen size fields stay 0 until onCreate fills them from DisplayMetrics; the sizes are in
	 * pixels, and density is the display scale factor.
	 */
	protected int screenHeight = 0;
	protected float density = 0;

	// 程序的Context对象
	protected Context activityContext = null;
	// 保存最顶层的Activity名
	protected static String className = null;

	/**
	 * This is the bundle given to onCreate, and it is null on a first launch.
	 */
	protected Bundle savedInstanceState;

    /**
     * This stays null when the layout set in initViews has no toolbar view.
     */
    protected Toolbar toolbar;

	/**
	 * 弹出系统的提示语
	 *
	 * @param msg
	 *            ：提示语的内容
	 */
	protected void showToast(String msg) {
		// Null or empty text shows nothing. Otherwise the cached toast is created on first use or
		// has its text replaced.
		if (msg != null && !TextUtils.isEmpty(msg)) {
			if (toast == null){
				toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
			} else {
				toast.setText(msg);
			}
			toast.show();
		}
	}

	protected void dismissLoading() {
		if (loadingHelper == null) {
			throw new IllegalArgumentException("You must return a right target view for loading");
		}
		loadingHelper.hide();
	}
	/**
	 * This is the only overload that passes an icon, text and listener together to showEmpty.
	 */
	protected void toggleLoading(boolean loading, @DrawableRes int icon, String msg, View.OnClickListener listener) {
		if (loadingHelper == null) {
			throw new IllegalArgumentException("You must return a right target view for loading");
		}
		if (loading) {
			// Like every other overload, this one throws IllegalArgumentException when
			// getLoadingTarget returned null in onCreate.
			loadingHelper.showEmpty(icon, msg, listener);
		} else {
			loadingHelper.hide();
		}
	}
	protected void toggleLoading(boolean loading, View.OnClickListener listener) {
		if (loadingHelper == null) {
			throw new IllegalArgumentException("You must return a right target view for loading");
		}
		if (loading) {
			loadingHelper.showEmpty(listener);
		} else {
			loadingHelper.hide();
		}
	}

	protected void toggleLoading(boolean loading, View empty) {
		if (loadingHelper == null) {
			throw new IllegalArgumentException("You must return a right target view for loading");
		}
		if (loading) {
			loadingHelper.showEmpty(empty);
		} else {
			loadingHelper.hide();
		}
	}
	protected void toggleLoading(boolean loading, String msg) {
		if (loadingHelper == null) {
			throw new IllegalArgumentException("You must return a right target view for loading");
		}
		if (loading) {
			loadingHelper.showLoading(msg);
		} else {
			loadingHelper.hide();
		}
	}
	protected void toggleLoading(boolean loading, String msg, View.OnClickListener listener) {
		if (loadingHelper == null) {
			throw new IllegalArgumentException("You must return a right target view for loading");
		}
		if (loading) {
			loadingHelper.showMessage(msg, listener);
		} else {
			loadingHelper.hide();
		}
	}

	/**
	 * onStop and onDestroy cancel this toast and set it to null, so the next showToast builds a
	 * new one.
	 */
	private Toast toast = null;
	/*
	 * 跳转到某个activity
	 */
	protected void openActivity(Class<?> pClass) {
		Intent intent = new Intent(this, pClass);
		startActivity(intent);
	}

	/*
	 * 跳转到某个activity，并关闭该activity
	 */
	protected void openActivityAndFinish(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(this, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
		// finish() also plays this activity's transition animation when hasTransition is true.
		finish();
	}

	protected void openActivityForResult(Class<?> pClass, int requestCode) {
		Intent intent = new Intent(this, pClass);
		// The request code comes back in onActivityResult so that the caller can tell which launch
		// returned.
		startActivityForResult(intent, requestCode);
	}

	/**
	 * 带有返回代码以及参数
	 */
	protected void openActivityForResultWithBundle(Class<?> cls,
			int requestCode, Bundle bundle) {
		Intent intent = new Intent(this, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivityForResult(intent, requestCode);
	}

	/**
	 * 跳转到某个activity，带有参数
	 */
	public void openActivityWithBundle(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(this, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

        // When hasTransition returns true, getTransitionMode must not return null, because a
        // switch on a null enum throws NullPointerException.
        if (hasTransition()){
            switch (getTransitionMode()){
                case LEFT:
                    this.overridePendingTransition(
                            AppResource.AnimResources.left_in,
                            AppResource.AnimResources.left_out);
                    break;
                case RIGHT:
                    this.overridePendingTransition(
                            AppResource.AnimResources.right_in,
                            AppResource.AnimResources.right_out);
                    break;
                case TOP:
                    this.overridePendingTransition(
                            AppResource.AnimResources.top_in,
                            AppResource.AnimResources.top_out);
                    break;
                case BOTTOM:
                    this.overridePendingTransition(
                            AppResource.AnimResources.bottom_in,
                            AppResource.AnimResources.bottom_out);
                    break;

                case SCALE:
                    this.overridePendingTransition(
                            AppResource.AnimResources.scale_in,
                            AppResource.AnimResources.scale_out);
                    break;

                case FADE:
                    this.overridePendingTransition(
                            AppResource.AnimResources.fade_in,
                            AppResource.AnimResources.fade_out);
                    break;

                default:
                    break;
            }
        }

        super.onCreate(savedInstanceState);

        // The bundle is kept for subclasses, because the hooks below get no parameter that carries
        // it.
        this.savedInstanceState = savedInstanceState;
		//不随着横竖屏切换变化
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Extras are handled before initViews and initData, so values read from the intent are
        // already set when views and data are built.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            handleExtras(extras);
        }
		// Registration needs needEventBus to return the same value in onDestroy, where it is used
		// to unregister.
		if (needEventBus()) {
			EventBus.getDefault().register(this);
		}
		//沉浸式
		//创建状态栏工具对象
		if (needStatusBarTint()) {
			// One StatusBar helper is shared by both branches. When both hooks return true, the
			// tint color is set first and then replaced by the translucent setting.
			if (statusBarHelper == null) {
				statusBarHelper = new StatusBar(this);
			}
			setStatusBarColor(getResources().getColor(AppResource.ColorResources.header_color));
		}

		if (needTranslucentStatusBar()){
			if (statusBarHelper == null) {
				statusBarHelper = new StatusBar(this);
			}
			applyTranslucentStatusBar();
		}


		// className is static, so it names the most recently created activity, not necessarily the
		// visible one.
		activityContext = BaseFragmentActivity.this;
		className = this.getClass().getSimpleName();
		// 将Activity加入AppManager当中
		AppManager.getInstance().addActivity(this);

		// 获取屏幕大小
		DisplayMetrics dm = new DisplayMetrics();
		// This measures the default display in pixels. For example, a 1080x1920 screen at density
		// 3.0 gives screenWidth 1080 and screenHeight 1920.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;

		// The toolbar lookup and the loading target come after initViews, so the layout must be
		// set by then. Loading calls made inside initViews throw.
		initViews();

		// 获取默认标题栏
        toolbar = (Toolbar) findViewById(AppResource.IdResources.toolbar);
        if (toolbar != null) {
            // When the toolbar exists, the title, back, right and divider views are used without
            // null checks, so a layout with a toolbar must also contain all four.
            titleView = (TextView) findViewById(AppResource.IdResources.tv_base_title);
            titleView.setText(getTitleText());

            backButton = (ImageView) findViewById(AppResource.IdResources.iv_base_back);
            backButton.setVisibility(isBackButtonVisible() ? View.VISIBLE : View.GONE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLeftClick(v);
                }
            });

            rightView = (TextView) findViewById(AppResource.IdResources.tv_base_right);
            // The right-hand text view is hidden whenever getRightText returns null or an empty
            // string.
            rightView.setVisibility(TextUtils.isEmpty(getRightText()) ? View.GONE : View.VISIBLE);
            rightView.setText(getRightText());
            rightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightClick(v);
                }
            });

            divider = findViewById(AppResource.IdResources.div_line);
            divider.setVisibility(isDividerVisible() ? View.VISIBLE : View.GONE);

            setSupportActionBar(toolbar);
            // The action bar's own title is turned off because titleView shows the title instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
		// getLoadingTarget is called twice and should return the same view both times.
		if (getLoadingTarget() != null) {
			loadingHelper = new LoadingHelper(getLoadingTarget());
		}

		// Listeners and data are set up last, so both can use the toolbar, the presenter and the
		// loading helper.
		initListeners();
        initData();
	}

	protected abstract View getLoadingTarget();
	protected abstract boolean needTranslucentStatusBar();
	protected abstract boolean needStatusBarTint();

    public boolean isDividerVisible() {
        return true;
    }
	/**
	 * This is read both when registering in onCreate and when unregistering in onDestroy.
	 */
	protected abstract boolean needEventBus();
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(Result res) {
		if (res != null) {
			// Only non-null events reach handleEvent, and EventBus delivers them on the main
			// thread.
			handleEvent(res);
		}
	}

	protected abstract void handleEvent(Result res);

	protected abstract void handleExtras(Bundle extras);

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// 将Activity移除
		AppManager.getInstance().removeActivity(this);
		if (needEventBus()) {
			EventBus.getDefault().unregister(this);
		}
		if (toast != null) {
			// The toast is cancelled so that it does not stay on screen after the activity is
			// gone.
			toast.cancel();
			toast = null;
		}
	}

	/**
	 * This stays null unless getLoadingTarget returned a view during onCreate.
	 */
	private LoadingHelper loadingHelper = null;

	@Override
	protected void onStop() {
		super.onStop();
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
	}

	/**
	 * 结束整个应用
	 */
	public void exitApp() {
		// 通过AppManager关闭所有的Activity
		AppManager.getInstance().finishAllActivities();
		// 结束进程
		Process.killProcess(Process.myPid());
	}

	@Override
	public void setRequestedOrientation(int requestedOrientation) {
		// When the platform refuses the orientation request with IllegalStateException, the error
		// is printed and onCreate continues.
		try {
			super.setRequestedOrientation(requestedOrientation);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}


    protected abstract boolean hasTransition();
	protected abstract TransitionMode getTransitionMode();


	@Override
	public void finish() {
		super.finish();
		// The animation is set after super.finish so that it replaces the default close animation,
		// using the same pair as on opening.
		if (hasTransition()) {
			switch (getTransitionMode()) {
			case LEFT:
				this.overridePendingTransition(
						AppResource.AnimResources.left_in,
						AppResource.AnimResources.left_out);
				break;
			case RIGHT:
				this.overridePendingTransition(
						AppResource.AnimResources.right_in,
						AppResource.AnimResources.right_out);
				break;
			case TOP:
				this.overridePendingTransition(
						AppResource.AnimResources.top_in,
						AppResource.AnimResources.top_out);
				break;
			case BOTTOM:
				this.overridePendingTransition(
						AppResource.AnimResources.bottom_in,
						AppResource.AnimResources.bottom_out);
				break;

			case SCALE:
				this.overridePendingTransition(
						AppResource.AnimResources.scale_in,
						AppResource.AnimResources.scale_out);
				break;
			case FADE:
				this.overridePendingTransition(
						AppResource.AnimResources.fade_in,
						AppResource.AnimResources.fade_out);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * 设置状态栏颜色
	 * @param color
	 */
	protected void setStatusBarColor(int color) {
		// This does nothing unless needStatusBarTint or needTranslucentStatusBar created the
		// helper in onCreate.
		if (statusBarHelper != null) {
			statusBarHelper.setColor(color);
		}
	}

	/**
	 * 初始化各个监听器
	 */
	protected abstract void initListeners();

	/**
	 * 初始化各个变量
	 */
	protected abstract void initViews();

	/**
	 * 初始化数据
	 */
	protected abstract void initData();

	public String getTitleText() {
        return "";
    }

	public void setTitleText(String title) {
        // Without a toolbar, the title is never bound and this call is ignored.
        if (this.titleView != null) {
            titleView.setText(title);
        }
    }

    public String getRightText() {
        return "";
    }

    public void setRightText(String rightText) {
        if (this.rightView != null) {
            rightView.setText(rightText);
        }
    }

    public void setRightVisible(boolean isVisiable) {
        // Unlike the setters above, this does not check rightView, so it needs a layout that has a
        // toolbar.
        if (isVisiable) {
            rightView.setVisibility(View.VISIBLE);
        } else {
            rightView.setVisibility(View.GONE);
        }
    }

    public boolean isBackButtonVisible() {
        return true;
    }

    public void onLeftClick(View v) {
        // The default back button closes the activity, which plays the finish transition.
        finish();
    }

    public void onRightClick(View v) {
    }

	private StatusBar statusBarHelper;
	private View divider;
	private ImageView backButton;
	private TextView titleView;
	private TextView rightView;

	protected void applyTranslucentStatusBar() {
        // This has effect only when the helper exists.
        if (statusBarHelper != null) {
            statusBarHelper.setTransparent();
        }
    }
}
