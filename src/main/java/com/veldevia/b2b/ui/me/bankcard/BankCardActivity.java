/*
 * Lists the buyer's bank cards through BankListPresenter, reloading on every resume and on
 * pull-to-refresh. Adding a card first asks the presenter for the real name. showRealName then
 * opens AddCardActivity, while onRealNameRequired offers to open RealNameActivity. Deleting asks
 * for confirmation, calls unbindBank with the card id and its list position, and onUnbindSuccess
 * removes that position locally. Failures come through showMessage, which also stops the refresh
 * spinner.
 */
package com.veldevia.b2b.ui.me.bankcard;

import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.BankListBean;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.RealNameInfo;
import com.veldevia.b2b.databinding.ActivityBankcarBinding;
import com.veldevia.b2b.ui.me.realname.RealNameActivity;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 银行卡管理页面
 */
public class BankCardActivity extends BaseSwipeBackActivity implements BankListContract.View2 {
    private ActivityBankcarBinding binding;
    private BankListAdapter adapter;
    /**
     * Shared with the adapter; showBankList refills it in place and onUnbindSuccess removes
     * entries by position.
     */
    private List<BankListBean.DataListBean> cardList = new ArrayList<>();
    private EshopLogin login;
    /**
     * Holds whichever dialog was created last, either a delete confirmation or the verification
     * prompt, so onUnbindSuccess and onDestroy act on that one.
     */
    private CommonDialog dialog;


    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bankcar);
    }

    @Override
    protected void initData() {
        // Adding starts with a real-name lookup instead of opening the form directly; the answer
        // decides where the user goes.
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BankListContract.Presenter) presenter).loadRealName(login.getBuyerId());
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SupportBankActivity.class);
            }
        });
        // Pull-to-refresh repeats the resume load except that the last flag is false.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((BankListContract.Presenter) presenter).loadBankList(login.getBuyerId(), "1", "100", false);
            }
        });
        // The adapter must already exist here; initListeners is what creates it.
        adapter.setListener(new BankListAdapter.OnDeleteListener() {
            @Override
            public void onDelete(final String id, final int pos) {
                dialog = new CommonDialog(BankCardActivity.this).setTitleText("提示")
                        .setMessage("是否删除该银行卡").setCancelText("取消").setOkText("确定")
                        .setCancelListener(new CommonDialog.DialogButtonListener() {
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setOkListener(new CommonDialog.DialogButtonListener() {
                            // Confirming does not close the dialog; it stays open until
                            // onUnbindSuccess dismisses it.
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                                ((BankListContract.Presenter) presenter).unbindBank(login.getBuyerId(), id, pos);

                            }
                        });
                dialog.show();
            }
        });
    }

    @Override
    protected void initListeners() {
        login = App.getInfo();
        adapter = new BankListAdapter(BankCardActivity.this, cardList);
        binding.rvRight.setLayoutManager(new LinearLayoutManager(activityContext));
        binding.rvRight.setAdapter(adapter);

    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected BankListContract.Presenter newPresenter() {
        return new BankListPresenter();
    }

    @Override
    public void showBankList(BankListBean data) {
        binding.srl.setRefreshing(false);
        // Null data or a null list keeps the current cards, but the spinner stops in every case.
        if (data != null && data.getDataList() != null) {
            cardList.clear();
            cardList.addAll(data.getDataList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRealName(RealNameInfo data) {
        // Opens the add-card screen whatever the data holds, including null.
        openActivity(AddCardActivity.class);
    }

    @Override
    public void showMessage(String msg) {
        // Also stops the refresh spinner, so a failed load does not leave it running.
        super.showMessage(msg);
        binding.srl.setRefreshing(false);
    }


    @Override
    public void onRealNameRequired() {
        //未认证
        dialog = new CommonDialog(this).setTitleText("温馨提示")
                .setMessage("为了您的资金安全，请先完成实名认证，通过实名认证后才能使用此该功能。")
                .setCancelText("取消").setOkText("去认证")
                .setCancelListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setOkListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        openActivity(RealNameActivity.class);
                    }
                });
        dialog.show();
    }


    @Override
    public void onUnbindSuccess(int pos) {
        showToast("删除成功");
        // Removes the entry at the position sent with the unbind request, then redraws and closes
        // the confirmation dialog.
        cardList.remove(pos);
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads each time the screen comes back, for example after AddCardActivity finishes, so
        // a newly added card appears; skipped while no login is held.
        if (login != null) {
            ((BankListContract.Presenter) presenter).loadBankList(login.getBuyerId(), "1", "100", true);
        }
    }
}
