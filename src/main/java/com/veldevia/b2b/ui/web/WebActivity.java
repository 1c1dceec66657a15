/*
 * Hosts a WebView that opens the "url" intent extra and shows the "title" extra as the screen
 * title. The WebViewClient loads each followed link into the same view itself and stores it in
 * currentUrl. onKeyDown checks currentUrl before letting back walk the page history. ChromeClient
 * drives the loading bar from page progress. initListeners uses webView, so the base class must
 * call initViews before it.
 */
package com.veldevia.b2b.ui.web;

import android.annotation.TargetApi;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.WebBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

public class WebActivity extends BaseSwipeBackActivity {

	private WebBinding binding;
	private boolean swipeBackEnable;
	private String tradeCode;

	@Override
	protected Presenter createPresenter() {
		return newPresenter();
	}

	/**
	 * Subclasses can override this factory to supply another presenter; createPresenter returns
	 * whatever it gives.
	 */
	protected WebContract.Presenter newPresenter() {
		return new WebPresenterImpl();
	}
	private void finishWithResult(String currentUrl) {
		Intent intent = new Intent();
		finish();
	}
	@Override
	protected View getLoadingTarget() {
		return null;
	}
	WebView webView;
	private WebSettings webSettings;

	@Override
	protected void initViews() {
		binding= DataBindingUtil.setContentView(this,R.layout.activity_web);
		webView=binding.webView;
		webSettings=webView.getSettings();
		webSettings.setSaveFormData(false);//设置webview是否保存表单数据
		webSettings.setJavaScriptEnabled(true);//设置webview是否支持javascript
		webSettings.setSupportZoom(false);//设置是否支持缩放
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置webview的缓存策略，采用默认策略
		webSettings.setDefaultTextEncodingName("utf-8");//设置默认的编码格式

		// Both overloads load the link into this same view and return true, so navigation never
		// leaves the WebView; each also records currentUrl for the back key.
		webView.setWebViewClient(new WebViewClient(){

			@TargetApi(Build.VERSION_CODES.LOLLIPOP)
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				Uri uri=request.getUrl();
				currentUrl = uri.toString();
				view.loadUrl(currentUrl);
				return true;
			}

			@SuppressWarnings("deprecation")
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				currentUrl = url;
				view.loadUrl(url);
				return true;
			}
		});
		webView.setWebChromeClient(new ChromeClient());
	}

	@Override
	protected void initData() {
	}
	private String title;
	@Override
	protected void initListeners() {
		if(getIntent()!=null){
			webView.loadUrl(getIntent().getStringExtra("url"));
			title = getIntent().getStringExtra("title");
			setTitleText(title);
			swipeBackEnable = getIntent().getBooleanExtra("SwipeBackEnable", true);
			tradeCode = getIntent().getStringExtra("tradeCode");
			// The swipe-back flag, true when the extra is absent, is applied 500 ms later on the
			// UI thread through the decor view.
			getWindow().getDecorView().postDelayed(new Runnable() {
				@Override
				public void run() {
					setSwipeBackEnabled(swipeBackEnable);
				}
			}, 500);
		}

	}

	// 恢复执行JavaScript
	@Override
	protected void onResume() {
		super.onResume();
		webSettings.setJavaScriptEnabled(true);
	}

	// 不可见时停止执行JavaScript
	@Override
	protected void onStop() {
		super.onStop();
		webSettings.setJavaScriptEnabled(false);
	}

	private String currentUrl;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean res;
		// Back walks the page history once a link has been followed here. While currentUrl is
		// empty, the key goes to the activity instead.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			if (TextUtils.isEmpty(currentUrl)) {
				res = super.onKeyDown(keyCode, event);
			} else {
				webView.goBack();
				res = true;
			}
		} else
			res = super.onKeyDown(keyCode, event);
		return res;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The WebView is destroyed after the base teardown, so webView must not be used once
		// onDestroy has run.
		webView.destroy();
	}

	@Override
	public void onLeftClick(View v) {
		finishWithResult(currentUrl);
		super.onLeftClick(v);
	}

	public class ChromeClient extends WebChromeClient {
		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			// Alerts are confirmed at once with no dialog shown; returning true tells the WebView
			// the alert was handled.
			result.confirm();
			return true;
		}
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// The bar is made visible on every progress update and hidden only when progress
			// reaches 100.
			binding.loadingProgress.setVisibility(View.VISIBLE);
			if (newProgress == 100) {
				binding.loadingProgress.setVisibility(View.GONE);
			}
		}
	}
}
