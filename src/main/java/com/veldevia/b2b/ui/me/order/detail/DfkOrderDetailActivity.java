/*
 * Shows the detail of an unpaid order and lets the buyer close it or go to payment. Setup reads
 * the order code and status from the intent, labels or hides the bottom buttons, builds a
 * VirtualLayoutManager list driven by a DelegateAdapter, and asks OrderDetailPresenter to load the
 * unpaid order. showUnpaidOrder then fills three section adapters and stores the comma-joined
 * order ids that both buttons send on. A successful close arrives through setCanceled, which
 * returns to OrderActivity. onDestroy stops the top section's timer and closes open dialogs.
 */
package com.veldevia.b2b.ui.me.order.detail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.OrderDetail;
import com.veldevia.b2b.bean.UnpaysuccessOrderBean;
import com.veldevia.b2b.databinding.DzfDetailBinding;
import com.veldevia.b2b.ui.checkstand.CheckStandActivity;
import com.veldevia.b2b.ui.me.order.OrderActivity;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.dialog.CommonDialog;

import java.util.LinkedList;

/**
 * Description:待付款订单详情
 */
public class DfkOrderDetailActivity extends BaseSwipeBackActivity implements OrderDetailContract.View2 {
    private DzfDetailBinding binding;
    private DelegateAdapter adapter;
    private LinkedList<DelegateAdapter.Adapter> delegates;
    private OrderDetailAdapters.TopAdapter topAdapter;
    private OrderDetailAdapters.ContentAdapter contentAdapter;
    private OrderDetailAdapters.BottomAdapter bottomAdapter;
    /**
     * Value of the "code" intent extra, used as the key when loading the unpaid order.
     */
    private String orderCode;
    /**
     * 1 means the order awaits payment and the button bar is shown; any other value hides the bar.
     */
    private int status;
    private EshopLogin loginInfo;
    private CommonDialog confirmDialog;
    /**
     * Comma-joined ids of every order in the unpaid bundle; it stays null until showUnpaidOrder
     * runs, and both buttons refuse to act while it is empty.
     */
    private String orderIds;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dzfdetail);
    }

    @Override
    public void showOrderDetail(OrderDetail orderDetail) {

    }

    @Override
    public void showUnpaidOrder(UnpaysuccessOrderBean unpaidOrder) {
        if (unpaidOrder != null) {
            // A cash payment of 0 hides the pay button.
            if (unpaidOrder.getCashPay()==0){
                binding.tvBt2.setVisibility(View.GONE);
            }
            binding.tvRealPayment.setText("¥" + unpaidOrder.getTotal());
            StringBuilder sb = new StringBuilder();
            // Example: orders A1 and B2 give "A1,B2," with a trailing comma; this whole string is
            // sent as the order id for closing and for checkout.
            for (int i = 0; i < unpaidOrder.getOrderList().size(); i++) {
                sb.append(unpaidOrder.getOrderList().get(i).getOrderId() + ",");
            }
            orderIds = sb.toString();
            delegates.clear();   // 防止数据显示重复
            // The numbers 1, 2 and 3 given to the section adapters are the same keys whose
            // recycled-view limits are set in initListeners.
            topAdapter = new OrderDetailAdapters.TopAdapter(this, 1, unpaidOrder, status);
            contentAdapter = new OrderDetailAdapters.ContentAdapter(this, unpaidOrder, 2);
            bottomAdapter = new OrderDetailAdapters.BottomAdapter(this, 3, unpaidOrder);
            delegates.add(topAdapter);
            delegates.add(contentAdapter);
            delegates.add(bottomAdapter);
            adapter.setAdapters(delegates);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onConfirmSuccess() {

    }

    @Override
    public void onReorderSuccess() {

    }

    @Override
    public void onOrderNotFound() {

    }

    @Override
    public void setCanceled(boolean canClose) {

        showToast("取消成功");
        // After a successful close, opens OrderActivity with status 1 and status array {0, 1},
        // then finishes this screen.
        Intent intent = new Intent(this, OrderActivity.class);
        intent.putExtra("status", 1);
        intent.putExtra("statusarray", new int[]{0, 1});
        startActivity(intent);
        finish();
    }

    @Override
    protected void initData() {
        binding.tvBt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close prompt is offered only once the order ids have loaded; it is kept in
                // confirmDialog so onDestroy can dismiss it.
                if (!TextUtils.isEmpty(orderIds)) {
                    confirmDialog = new CommonDialog(activityContext)
                            .setMessage("确定要关闭此订单吗?")
                            .setCancelText("取消")
                            .setOkText("确认")
                            .setCancelListener(new CommonDialog.DialogButtonListener() {
                                @Override
                                public void onButtonClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setOkListener(new CommonDialog.DialogButtonListener() {
                                @Override
                                public void onButtonClick(CommonDialog dialog) {
                                    ((OrderDetailPresenter) presenter).cancelOrder(loginInfo.getAccountId(), loginInfo.getBuyerId(), orderIds);
                                    dialog.dismiss();
                                }
                            });
                    confirmDialog.show();

                }
            }
        });
        binding.tvBt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Payment needs topAdapter to exist, its countdown not yet up, and the ids loaded;
                // if any check fails, the timeout toast is shown instead. The checkstand gets
                // channel 102, where the list uses 103.
                if (status == 1) {    // 去支付
                    if (topAdapter != null && !topAdapter.isTimeUp() && !TextUtils.isEmpty(orderIds)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("channel", 102);
                        bundle.putString("orderId", orderIds);
                        openActivityWithBundle(CheckStandActivity.class, bundle);
                    } else {
                        showToast("支付超时,请重新下单");
                    }
                } else {    // 再次购买
                    showToast("再次购买");
                }
            }
        });

    }

    @Override
    protected void initListeners() {
        loginInfo = App.getInfo();
        // status defaults to 1 when the extra is absent, so such an intent is treated as awaiting
        // payment.
        if (getIntent() != null) {
            orderCode = getIntent().getStringExtra("code");
            status = getIntent().getIntExtra("status", 1);
        }
        if (status == 1) {
            binding.tvBt1.setText("关闭交易");
            binding.tvBt2.setText("去付款");
        } else {
            binding.llBt.setVisibility(View.GONE);
        }
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Pool limits per view-type key: keys 1 and 3 keep one spare view each, and key 2 keeps
        // seven.
        viewPool.setMaxRecycledViews(1, 1);
        viewPool.setMaxRecycledViews(2, 7);
        viewPool.setMaxRecycledViews(3, 1);
        adapter = new DelegateAdapter(layoutManager, true);
        binding.recyclerView.setAdapter(adapter);
        // delegates must exist before the load is sent, because showUnpaidOrder clears and refills
        // it.
        delegates = new LinkedList<>();
        // Without a code nothing is requested, and the list stays empty.
        if (!TextUtils.isEmpty(orderCode)) {
            ((OrderDetailPresenter) presenter).loadUnpaidOrder(App.getInfo().getAccountId(), App.getInfo().getBuyerId(), orderCode);
        }

    }

    @Override
    public String getTitleText() {
        return "订单详情";
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected OrderDetailPresenter newPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected void onDestroy() {
        // Stops the top section's countdown and closes this screen's dialog and the bottom
        // section's dialog when the activity is destroyed.
        super.onDestroy();
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog.cancel();
        }
        if (topAdapter != null) {
            topAdapter.cancelTimer();
        }
        if (bottomAdapter != null) {
            bottomAdapter.dismissDialog();
        }
    }
}
