/*
 * Shows the result of an account audit, using an EshopLogin passed in the "statusinfo" extra. When
 * the audit status is 3, it switches the layout to the failure view, shows the reject reason and
 * asks the presenter to load the full audit record by buyer id. The presenter returns that record
 * through showAuditStatus, which only stores it. The button then opens AuditActivity with that
 * record for status 3, or goes back to LoginActivity for any other status. initListeners reads
 * binding, so initViews must run before it.
 */
package com.veldevia.b2b.ui.registeredandlogin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AuditStatusInfo;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.databinding.ActivityAuditstatusBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;

/**
 * 审核状态
 */
public class AuditStatusActivity extends BaseSwipeBackActivity implements AuditStatusContract.View2{

    private ActivityAuditstatusBinding binding;
    /**
     * Stays 0 unless initListeners finds a login in the extras, and 0 sends the button to
     * LoginActivity.
     */
    private int auditStatus;
    private EshopLogin login;
    /**
     * Null until the presenter's request succeeds, and while it is null the status-3 button does
     * nothing.
     */
    private AuditStatusInfo auditStatusInfo;
    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_auditstatus);
    }

    @Override
    public void showAuditStatus(AuditStatusInfo statusInfo) {
        this.auditStatusInfo = statusInfo;
    }

    @Override
    protected void initData() {
       binding.tvBt.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Status 3 is the failed-audit case that initListeners set up. Every other value,
               // including the default 0, returns to login.
               if(auditStatus == 3){
                   if(auditStatusInfo != null){
                       Bundle bundle = new Bundle();
                       bundle.putSerializable("failuredata",auditStatusInfo);
                       // login cannot be null here, because auditStatus only becomes 3 after
                       // initListeners read it from a non-null login.
                       bundle.putString("accountid",login.getAccountId());
                       openActivityWithBundle(AuditActivity.class,bundle);
                       // Closes this screen so that Back from AuditActivity or LoginActivity does
                       // not return to it.
                       finish();
                   }
               }else {
                   openActivity(LoginActivity.class);
                   finish();
               }
           }
       });
    }

    @Override
    protected void initListeners() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // "statusinfo" is the key LoginActivity.onAuditStatusReceived writes. A missing key
            // leaves login null and the layout unchanged.
            login = (EshopLogin) bundle.getSerializable("statusinfo");
        }
        if(login != null){
            auditStatus = login.getAuditStatus();
            // Only the failed case changes the default layout. It then starts the load whose
            // result arrives in showAuditStatus, and the cast relies on newPresenter returning an
            // AuditStatusContract.Presenter.
            if(auditStatus == 3){
                binding.tvBt.setText("修改信息");
                binding.tvPhone.setVisibility(View.VISIBLE);
                binding.tvTip.setText("抱歉,您的资料审核未通过!");
                binding.tvRejectreson.setVisibility(View.GONE);
                binding.tvRejectreson2.setVisibility(View.VISIBLE);
                binding.llBg.setBackgroundResource(R.mipmap.examinefie);
                binding.ivStatus.setImageResource(R.mipmap.fail);
                binding.tvRejectreson2.setText(login.getRejectReson());
                binding.tvState.setText("审核失败");
                ((AuditStatusContract.Presenter) presenter).loadAuditStatus(login.getBuyerId());
            }
        }
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected boolean needTranslucentStatusBar() {
        return true;
    }

    @Override
    protected boolean needStatusBarTint() {
        return false;
    }

    @Override
    protected com.veldevia.base.base.Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter delegates here. The cast in initListeners depends on the type returned here.
     */
    protected AuditStatusContract.Presenter newPresenter() {
        return new AuditStatusPresenter();
    }
}
