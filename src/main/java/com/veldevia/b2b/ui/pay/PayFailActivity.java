/*
 * Shows a payment failure screen whose texts depend on the calling code, and closes when retry is
 * pressed.
 */
package com.veldevia.b2b.ui.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.RepaymentFailBinding;
import com.veldevia.base.base.BaseActivity;
import com.veldevia.base.base.Presenter;

/**
 * 支付失败
 */

public class PayFailActivity extends BaseActivity {
    private RepaymentFailBinding binding;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repayment_fail);
    }

    @Override
    protected void initData() {
        // Retry only finishes this screen, returning to whatever activity started it.
        binding.tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initListeners() {
        Intent intent = getIntent();
        // Reads the extra under the key comeFormCode as spelled. A missing extra gives 0, which
        // falls to the last branch along with any code other than 10012 and 10013.
        int comeFromCode = intent.getIntExtra("comeFormCode", 0);

        if (comeFromCode == 10012) {
            binding.tvFail.setText("");
            binding.tvRetry.setText("");
        } else if (comeFromCode == 10013) {
            binding.tvFail.setText("");
            binding.tvRetry.setText("");
        } else {
            binding.tvFail.setText("");
            binding.tvRetry.setText("");
        }
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    protected Presenter detachView() {
        // This screen uses no presenter, so none is returned.
        return null;
    }
}
