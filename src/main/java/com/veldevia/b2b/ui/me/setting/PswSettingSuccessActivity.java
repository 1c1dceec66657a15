/*
 * Shows a static confirmation that a password was set, with no presenter and no data; the
 * right-hand title action labelled 完成 closes the screen through onRightClick.
 */
package com.veldevia.b2b.ui.me.setting;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

/**
 * 密码设置成功
 */

public class PswSettingSuccessActivity extends BaseSwipeBackActivity{

    @Override
    protected void initViews() {
        DataBindingUtil.setContentView(this, R.layout.activity_psw_setting_success);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public String getTitleText() {
        return "设置完成";
    }

    @Override
    public String getRightText() {
        return "完成";
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    /**
     * No presenter is created, and nothing in this screen calls one.
     */
    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    public void onRightClick(View v) {
        finish();
    }

}
