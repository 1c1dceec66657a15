/*
 * Shows the confirmation page after an after-sales request is submitted and offers two exits: the
 * after-sales list or the main page. Each exit, like the title bar's left button, finishes this
 * page.
 */
package com.veldevia.b2b.ui.me.aftersales.apply;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.veldevia.b2b.MainActivity;
import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ActivityApplysuccessBinding;
import com.veldevia.b2b.ui.me.aftersales.list.AfterSalesActivity;
import com.veldevia.base.base.BaseActivity;
import com.veldevia.base.base.BasePresenter;

/**
 * 申请成功页面
 **/

public class ApplySuccessActivity extends BaseActivity {

    private ActivityApplysuccessBinding binding;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_applysuccess);
    }

    @Override
    protected void initListeners() {
        binding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入售后列表页面
                Bundle bundle = new Bundle();
                // Opens the after-sales list with a status value of 1 in the bundle, then finishes
                // so this page is not returned to.
                bundle.putInt("status", 1);
                openActivityWithBundle(AfterSalesActivity.class, bundle);
                finish();
            }
        });

        binding.tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回首页
                openActivity(MainActivity.class);
                finish();
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public String getTitleText() {
        return "申请成功";
    }

    @Override
    protected BasePresenter detachView() {
        // No presenter is created for this page, which makes no requests.
        return null;
    }
}
