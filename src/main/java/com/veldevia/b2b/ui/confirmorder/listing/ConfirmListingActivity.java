/*
 * Shows one merchant's product list handed over from the confirm-order goods row. initViews
 * inflates the data-bound layout, and initListeners relies on that binding to show the merchant
 * code and attach a ConfirmListingAdapter over the passed products.
 */
package com.veldevia.b2b.ui.confirmorder.listing;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.databinding.ActivityConfirmlistingBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

public class ConfirmListingActivity extends BaseSwipeBackActivity implements ConfirmListingView {

    private ActivityConfirmlistingBinding binding;
    private ConfirmListingAdapter adapter;
    private String merchantCode;

    @Override
    protected void initViews() {
        binding = (ActivityConfirmlistingBinding) DataBindingUtil.setContentView(this, R.layout.activity_confirmlisting);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Both extras are put by ConfirmOrderGoodsDelegate; without the data extra mylist is null
        // and building the adapter throws.
        ConfirmOrder.SellProductListBean mylist = (ConfirmOrder.SellProductListBean) getIntent().getSerializableExtra("data");
        merchantCode=getIntent().getStringExtra("MerchantCode");
        binding.orderNoText.setText("商家:" + merchantCode + "");
        binding.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConfirmListingAdapter(activityContext, mylist.getProductView());
        binding.goodsRecyclerView.setAdapter(adapter);
    }


    @Override
    public String getTitleText() {
        return "商品清单";
    }

    protected ConfirmListingPresenter createPresenter5() {
        return new ConfirmListingPresenter();
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    /**
     * Returns a ConfirmListingPresenter, which declares no methods of its own.
     */
    @Override
    protected Presenter createPresenter() {
        return createPresenter5();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
