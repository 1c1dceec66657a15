/*
 * Displays the buyer's profile. initListeners takes the logged-in account from App.getInfo() and
 * requests the profile through PersonalInfoPresenter. showPersonalInfo then copies the returned
 * fields into the bound layout.
 */
package com.veldevia.b2b.ui.me.personalinfo;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.PersonalInfo;
import com.veldevia.b2b.databinding.ActivityPersonalinfoBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

public class PersonalInfoActivity extends BaseSwipeBackActivity implements PersonalInfoContract.View {
    private ActivityPersonalinfoBinding binding;
    /**
     * Kept from initListeners because the phone shown comes from this login record, not from the
     * profile response.
     */
    private EshopLogin account;

    @Override
    public String getTitleText() {
        return getString(R.string.personalinfo_title);
    }

    @Override
    protected void initViews() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_personalinfo);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Assigned before the request is sent, so it is in place when showPersonalInfo runs.
        account=App.getInfo();
        ((PersonalInfoPresenter) presenter).loadPersonalInfo(account.getBuyerId(),account.getAccountId());
    }

    @Override
    public void showPersonalInfo(PersonalInfo info) {
        // A null profile leaves every field unset, including the phone.
        if (info!=null){
            binding.tvLinkMan.setText(info.getLinkMan());
            binding.tvName.setText(info.getName());
            binding.tvChannel.setText(info.getChannelInfo());
            binding.tvPhone.setText(account.getPhone());
            binding.tvArea.setText(info.getAreaInfo());
            binding.tvAddress.setText(info.getAddress());
        }

    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected PersonalInfoPresenter newPresenter() {
        return new PersonalInfoPresenter();
    }
}
