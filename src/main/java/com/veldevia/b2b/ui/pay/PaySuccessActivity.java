/*
 * Confirms a finished payment by showing the paid total and offering two exits, to the order list
 * or to home, each of which closes this screen.
 */
package com.veldevia.b2b.ui.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.veldevia.b2b.MainActivity;
import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ActivityPaysuccessBinding;
import com.veldevia.b2b.ui.me.order.OrderActivity;
import com.veldevia.base.base.BaseActivity;
import com.veldevia.base.base.BasePresenter;
import com.veldevia.base.base.Presenter;

/**
 * 支付成功
 */

public class PaySuccessActivity extends BaseActivity {

    private ActivityPaysuccessBinding binding;
    private double payTotalAmount;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paysuccess);
    }

    @Override
    protected void initData() {
        binding.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Opens the order list with status 2 and status array {0, 1, 2}.
                bundle.putInt("status", 2);
                bundle.putIntArray("statusarray", new int[]{0, 1, 2});
                openActivityWithBundle(OrderActivity.class, bundle);
                finish();
            }
        });
        binding.tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes home with no extras.
                openActivity(MainActivity.class);
                finish();
            }
        });
    }

    @Override
    protected void initListeners() {
        Intent intent = getIntent();
        if (intent != null) {
            payTotalAmount = intent.getDoubleExtra("payTotalAmount", 0);
            // A missing extra defaults to 0, so that case and any non-positive total leave the
            // price text empty; otherwise the string form of the double is shown.
            if (payTotalAmount <= 0) {
                binding.tvPayPrice.setText("");
            } else {
                binding.tvPayPrice.setText("" + payTotalAmount);
            }
        }
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    protected Presenter detachView() {
        // createPresenterImpl returns null, so this screen runs without a presenter.
        return createPresenterImpl();
    }

    protected BasePresenter createPresenterImpl() {
        return null;
    }

    @Override
    public void onLeftClick(View v) {
        // The toolbar back button only closes this screen.
        finish();
    }

}
