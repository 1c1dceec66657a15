/*
 * Shows a web page whose URL comes from the "url" extra, in a WebView with JavaScript enabled. The
 * title comes from the "name" extra or a default, and Back walks the page history before leaving.
 */
package com.veldevia.b2b.ui.me.bankcard;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.veldevia.b2b.R;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

/**
 * 描述: 通联云商通协议
 */
public class AgreementWebActivity extends BaseSwipeBackActivity {
    WebView webView;
    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
       setContentView(R.layout.activity_agreementweb);
        webView= (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public String getTitleText() {
        String title = getIntent().getStringExtra("name");
        // The default title is used only when the "name" extra is absent; an empty string is
        // returned as given.
        return title == null && TextUtils.isEmpty(title) ? "通联云商通协议" : title;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 覆写返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back steps through the page history first and leaves the screen only when there is
            // none left.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
