/*
 * Collects the details of a bank account and saves them through an AddressContract presenter. The
 * bank name is picked in BankNameActivity, which returns it as a result. The account location is
 * picked in a two-step province-then-city dialog driven by showAddressList. The account-type radio
 * group sets cardType. The submit button reads the fields, has the presenter validate them and, if
 * valid, saves them together with the login's account id, accountType and the card id from the
 * intent. onSaveSuccess closes the screen.
 */
package com.veldevia.b2b.ui.me.bankcard;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AddressInfo;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.databinding.ActivityAddbankcardBinding;
import com.veldevia.b2b.widgets.DialogView;
import com.veldevia.base.adapter.AddressListAdapter;
import com.veldevia.base.adapter.ViewHolder;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 添加银行卡
 */
public class AddBankCardActivity extends BaseSwipeBackActivity implements AddressContract.View2 {
    private ActivityAddbankcardBinding binding;
    private AddressListAdapter<AddressInfo> addressAdapter;
    /**
     * Backing list shared with addressAdapter; showAddressList replaces its contents in place so
     * the adapter shows each newly loaded level.
     */
    private List<AddressInfo> addressList = new ArrayList<>();
    private EshopLogin login;
    /**
     * 0 while the personal radio button is checked and 1 for any other choice; sent as cardType on
     * save.
     */
    private int cardType = 0;
    private int accountType = 0;
    /**
     * Filled by taps in the area dialog, province first and then city; an empty provinceName means
     * the next tap is taken as a province.
     */
    private String cityName, provinceName, cityId, provinceId;//选中的城市和省份
    private DialogView areaDialog;
    private String bankCardId = "";//银行卡id

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addbankcard);
    }

    @Override
    protected void initData() {
        //选择银行名称
        binding.ctvBankname.setllClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityForResult(BankNameActivity.class, 0);
            }
        });

        //获取城市列表
        binding.ctvAddress.setllClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all four values restarts the two-step pick, so the first tap in the new
                // dialog is taken as a province again.
                cityName = "";
                cityId = "";
                provinceName="";
                provinceId="";
                binding.ctvAddress.setText("选择开户所在地");
                ((AddressContract.Presenter) presenter).loadAddressList("0");
                areaDialog = new DialogView(AddBankCardActivity.this);
                areaDialog.showDialog(AddBankCardActivity.this);
            }
        });

        //开户类型
        binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup contactsGroup, @IdRes int checkedId) {
                if (checkedId == R.id.rb_personal) {
                    cardType = 0;
                } else {
                    cardType = 1;
                }
            }
        });


        //提交
        binding.tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String accountName = binding.cetName.getEtText();//开户名
                String branchName = binding.cetBranch.getEtText();//支行名称
                String bankCardNum = binding.cetCardnum.getEtText();//银行卡号
                String bankName = binding.ctvBankname.getText();//银行名称
                String address = binding.ctvAddress.getText();//银行所在地
                // Nothing is validated or saved without a login, because the account id sent with
                // the save comes from it.
                if (login != null) {
                    if (((AddressContract.Presenter) presenter).validateBankInfo(accountName, branchName, bankCardNum, bankName, address)) {
                        ((AddressContract.Presenter) presenter).saveBankInfo(cityName, cityId,
                                provinceName, provinceId,
                                login.getAccountId(),
                                accountName, branchName, bankName, bankCardNum, cardType, accountType, bankCardId);
                    }
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        // When the "id" extra is absent, getStringExtra returns null and replaces the empty
        // default, so null is what saveBankInfo then receives.
        accountType = getIntent().getIntExtra("type", 0);
        bankCardId = getIntent().getStringExtra("id");
        login = App.getInfo();
        binding.rgType.check(R.id.rb_personal);
        addressAdapter = new AddressListAdapter<AddressInfo>(AddBankCardActivity.this, R.layout.item_addresslist, addressList) {
            @Override
            protected void convert(ViewHolder holder, final AddressInfo addressInfo, int pos) {
                holder.setText(R.id.id_item_list_title, addressInfo.getValue());
                final String id = addressInfo.getId();
                final String value = addressInfo.getValue();
                holder.setOnClickListener(R.id.id_item_list_title, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first tap with no province stores the province, and the next stores
                        // the city. A tap after both are set changes neither. Every tap loads the
                        // children of the tapped item.
                        boolean provinceFlag = TextUtils.isEmpty(provinceName);
                        boolean cityFlag = TextUtils.isEmpty(cityName);
                        if (provinceFlag) {
                            provinceName = value;
                            provinceId = id;
                        } else if (!provinceFlag && cityFlag) {
                            cityName = value;
                            cityId = id;
                        }
                        ((AddressContract.Presenter) presenter).loadAddressList(id);
                    }
                });
            }
        };
    }

    @Override
    public String getTitleText() {
        return getString(R.string.addbankcard_title);
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected AddressContract.Presenter newPresenter() {
        return new AddressPresenter();
    }

    @Override
    public void showAddressList(List<AddressInfo> addressInfos) {
        // A non-empty cityName means the city was just picked. For example, a province tap and
        // then a city tap send the city's load here, which closes the dialog and shows the
        // province name followed directly by the city name. The list is still refilled and
        // reattached afterwards.
        if (!TextUtils.isEmpty(cityName)) {//表示选择了一次城市
            if (areaDialog != null) {
                areaDialog.dismissDialog();
                binding.ctvAddress.setText(provinceName + cityName);
            }
        }
        addressList.clear();
        addressList.addAll(addressInfos);
        areaDialog.setsetAdapter(addressAdapter);
    }


    @Override
    public void onSaveSuccess() {
        showToast("添加银行卡成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // BankNameActivity returns result code 1 with the chosen name under "name"; a back press
        // returns RESULT_CANCELED and leaves the field unchanged.
        if (resultCode == 1&&data!=null) {
            String name = data.getStringExtra("name");
            binding.ctvBankname.setText(name);
        }
    }

 @Override
    protected void onDestroy() {
        super.onDestroy();
        if(areaDialog!=null){
           areaDialog.dismissDialog();
        }

    }
}
