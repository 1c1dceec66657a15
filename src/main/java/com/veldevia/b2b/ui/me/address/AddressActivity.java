/*
 * Screen listing the buyer's shipping addresses; it doubles as an address picker when launched
 * with "channel" 1. binding is created in initViews and used by initListeners and initData, so
 * initViews must run first. initData requests the list, and the presenter answers through
 * showAddressList, which replaces the contents or shows an empty view. Adding and editing go
 * through EditAddressActivity for a result, and result code 7 triggers a reload. Deleting asks for
 * confirmation, calls the presenter, and reloads in onDeleteSuccess.
 */
package com.veldevia.b2b.ui.me.address;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AddressList;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.databinding.AddressActivityBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseSwipeBackActivity implements AddressContract.AddressView{

    private AddressActivityBinding binding;

    /**
     * Neither value changes in this class, so every load asks for page 1 with 3 items, matching
     * the three-address cap enforced by the add button.
     */
    private int pageNo = 1;
    private int pageSize = 3;
    private List<AddressList.ContentBean> addressList = new ArrayList<>();
    private AddressAdapter adapter2;
    private EshopLogin loginInfo;
    //选择地址的渠道代码
    private int channel;
    /**
     * Keeps the latest delete dialog so onDestroy can close it.
     */
    private CommonDialog dialog;

    @Override
    public String getTitleText() {
        return "选择收货地址";
    }

    @Override
    protected View getLoadingTarget() {
        // The loading and empty states are drawn over the address list.
        return binding.rvRight;
    }

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_address);
    }

    @Override
    protected void initListeners() {
        Intent intent = getIntent();
        if (intent != null) {
            // channel has to be read before the adapter is built, because the adapter takes it
            // once in its constructor.
            channel = intent.getIntExtra("channel", -1);
        }
        adapter2 = new AddressAdapter(activityContext, addressList, channel);
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //最多可以添加3个收货地址
                if (addressList.size() < 3) {
                    openActivityForResult(EditAddressActivity.class, 0);
                }else{
                    showMessage("最多只能添加三条地址信息");
                }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((AddressPresenter) presenter).loadAddressList(pageNo, pageSize,0);
            }
        });
        adapter2.setOnDeleteListener(new AddressAdapter.DeleteListener() {
            @Override
            public void onDelete(final String addressId) {
                dialog = new CommonDialog(activityContext)
                        .setTitleText("温馨提示")
                        .setMessage("是否删除该地址?")
                        .setCancelText("取消")
                        .setOkText("确定")
                        .setCancelListener(new CommonDialog.DialogButtonListener() {
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setOkListener(new CommonDialog.DialogButtonListener() {
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                                // loginInfo is set in initData. If it is null the delete request
                                // is skipped, but the dialog still closes.
                                if(loginInfo != null){
                                    ((AddressPresenter) presenter).deleteAddress(loginInfo.getAccountId(),addressId,loginInfo.getBuyerId());
                                }
                                dialog.dismiss();
                            }
                        });
                dialog.show();
            }
        });
    }

    @Override
    protected void initData() {
        loginInfo = App.getInfo();
        ((AddressPresenter) presenter).loadAddressList(pageNo,pageSize,0);
        binding.rvRight.setLayoutManager(new LinearLayoutManager(activityContext));
        binding.rvRight.setAdapter(adapter2);
    }

    @Override
    public void showAddressList(AddressList data) {
        // Clearing first makes every reload replace the list rather than append to it.
        // data.getContent() must not be null.
        addressList.clear();
        if (data.getContent().size() > 0) {
            binding.tvAdd.setVisibility(View.VISIBLE);
            hideLoading();
            addressList.addAll(data.getContent());
            adapter2.notifyDataSetChanged();
        } else {
            // The add button is hidden on the empty view, because that layout supplies its own add
            // entry through tv_edit.
            binding.tvAdd.setVisibility(View.GONE);
            View view = View.inflate(this, R.layout.orderempty, null);
            view.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openActivityForResult(EditAddressActivity.class, 0);
                }
            });
            showEmpty(view);
        }
        // Runs on both branches so the pull-to-refresh spinner always stops after a load.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onDeleteSuccess() {
        showMessage("删除成功");
        ((AddressPresenter) presenter).loadAddressList(pageNo,pageSize,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, not the request code. EditAddressActivity sets 7 after any
        // save, and other result codes cause no reload.
        switch (resultCode) {
            case 7:
                ((AddressPresenter) presenter).loadAddressList(pageNo,pageSize,0);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is null until a delete has been requested.
        if(dialog != null){
            dialog.dismiss();
            dialog.cancel();
        }
    }
}
