/*
 * Drives a two-step after-sales return form. initData reads the logged-in user and the product
 * code from the intent and requests product info. showApplyData then stores the maximum returnable
 * count and the comma-joined snapshot ids. The first button validates the entered count and
 * requests a settlement preview, which replaces the form with a per-snapshot breakdown and a
 * second button that submits. snapIds and maxBackCount carry state between the steps, and a
 * successful submit opens the success page.
 */
package com.veldevia.b2b.ui.me.aftersales.apply;

import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.ApplyAfterSalesData;
import com.veldevia.b2b.bean.ApplyAfterSalesSettlementData;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.databinding.ActivityApplyafterBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.image.ImageLoad;

/**
 * 申请售后服务
 **/

public class ApplyAfterSalesActivity extends BaseSwipeBackActivity implements ApplyAfterSalesContract.ApplyAfterSalesView {

    private ActivityApplyafterBinding binding;

    private EshopLogin login;
    private String applyCode;
    /**
     * Stays 0 until product info arrives, so any positive count entered before then is rejected as
     * above the maximum.
     */
    private int maxBackCount = 0;
    /**
     * Comma-separated snapshot ids, built from the product info and rebuilt from the settlement
     * preview. Both presenter requests are sent only when it is non-empty.
     */
    private String snapIds = "";

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_applyafter);
    }

    @Override
    protected void initListeners() {
        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first button is usable only while the count field holds non-blank text.
                // Whether that text is a valid number is checked on click.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.tvCommit.setEnabled(false);
                } else {
                    binding.tvCommit.setEnabled(true);
                }
            }
        });

        binding.etBecause.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is refreshed only up to 500 characters; 120 characters shows
                // 120/500. Past 500 it keeps its last value.
                if (s.length() <= 500)
                    binding.tvEtmax.setText(s.length() + "/500");
            }
        });

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String applyNum = binding.etNum.getText().toString().trim();
                int applyCount;
                try {
                    // Non-numeric input, including a number too large for an int, lands in the
                    // catch and shows a toast without sending anything.
                    applyCount = Integer.parseInt(applyNum);
                } catch (NumberFormatException e) {
                    showToast("请输入正确的数量");
                    return;
                }
                if (applyCount == 0) {
                    showToast("输入数量不能为0");
                } else {
                    // With maxBackCount 5, entering 6 is refused here, while 5 goes on to the
                    // settlement query.
                    if (applyCount > maxBackCount) {
                        showToast("不能超过最大可退货量");
                    } else {
                        // The query is skipped silently when there is no login or when product
                        // info has not yet filled snapIds.
                        if (login != null && !TextUtils.isEmpty(snapIds))
                            ((ApplyAfterSalesContract.ApplyAfterSalesPresenterContract) presenter).querySettlementInfo(login.getBuyerId(), login.getAccountId(), applyNum, snapIds);
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                    }


                }
            }
        });

        binding.tvCommit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //申请售后
                String numValue = binding.tvNum.getText().toString().trim().replace("退货数量:", "");
                String applyReason = binding.etBecause.getText().toString().trim();
                // Sends the snapshot ids that showSettlementData rebuilt from the preview,
                // together with the trimmed reason.
                if (login != null && !TextUtils.isEmpty(snapIds))
                    ((ApplyAfterSalesContract.ApplyAfterSalesPresenterContract) presenter).submitAfterSales(login.getBuyerId(), login.getAccountId(), numValue, snapIds, applyReason);
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
            }
        });


    }

    @Override
    protected void initData() {
        login = App.getInfo();
        applyCode = getIntent().getStringExtra("code");
        if (login != null && !TextUtils.isEmpty(applyCode))
            ((ApplyAfterSalesContract.ApplyAfterSalesPresenterContract) presenter).queryProductInfo(login.getBuyerId(), login.getAccountId(), applyCode);

    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "申请售后服务";
    }

    @Override
    protected ApplyAfterSalesContract.ApplyAfterSalesPresenterContract createPresenter() {
        return new ApplyAfterSalesPresenter();
    }

    @Override
    public void showApplyData(ApplyAfterSalesData applyData) {
        maxBackCount = applyData.getMaxBackCount();
        // The maximum is wrapped in an HTML font tag so that only the number is drawn in the
        // highlight color.
        binding.tvMaxnum.setText(Html.fromHtml("(根据您的赊销/铺底金额最大可退货数量为<font color='#FF7600'>" + maxBackCount + "</font>)"));
        binding.tvGoodsname.setText(applyData.getProductName());
        ImageLoad.loadImage(ApplyAfterSalesActivity.this, binding.ivGoodspic, applyData.getPicture());
        // Joins the snapshot ids with commas and no trailing comma, so ids 11, 12 and 13 give
        // 11,12,13.
        for (int i = 0; i < applyData.getSnapList().size(); i++) {
            if (i == applyData.getSnapList().size() - 1)
                snapIds = snapIds + applyData.getSnapList().get(i).getSnapId();
            else
                snapIds = snapIds + applyData.getSnapList().get(i).getSnapId() + ",";

        }
    }

    @Override
    public void showSettlementData(ApplyAfterSalesSettlementData settlementData) {
        // A null preview leaves the first step on screen unchanged.
        if (settlementData != null) {
            binding.tvCommit.setVisibility(View.GONE);
            binding.llRoot1.setVisibility(View.GONE);
            binding.llRoot2.setVisibility(View.VISIBLE);
            binding.tvNum.setText("退货数量:" + settlementData.getBackCount());
            binding.tvBackAmount.setText("退款金额:" +settlementData.getBackAmount()+ "元");
            for (int i = 0; i < settlementData.getSnapList().size(); i++) {
                // Inflates one row per snapshot and appends it to llAddlist, showing its merchant
                // code, prices, returned count and refund amount.
                View view = View.inflate(this, R.layout.item_aftergoodslist, null);
                TextView tv_no, tv_1, tv_2, tv_3, tv_4;
                tv_no = view.findViewById(R.id.tv_no);
                tv_1 = view.findViewById(R.id.tv_1);
                tv_2 = view.findViewById(R.id.tv_2);
                tv_3 = view.findViewById(R.id.tv_3);
                tv_4 = view.findViewById(R.id.tv_4);
                tv_no.setText(settlementData.getSnapList().get(i).getMerchantCode());
                tv_1.setText("¥" + settlementData.getSnapList().get(i).getPrice());
                tv_2.setText("¥" + settlementData.getSnapList().get(i).getPayPrice());
                tv_3.setText(settlementData.getSnapList().get(i).getBackCount());
                tv_4.setText("¥" + settlementData.getSnapList().get(i).getBackAmount());
                binding.llAddlist.addView(view);
            }
            // Reset before rebuilding so that the submit uses exactly the preview's snapshot ids
            // rather than those from product info.
            snapIds = "";
            for (int i = 0; i < settlementData.getSnapList().size(); i++) {
                if (i == settlementData.getSnapList().size() - 1)
                    snapIds = snapIds + settlementData.getSnapList().get(i).getSnapId();
                else
                    snapIds = snapIds + settlementData.getSnapList().get(i).getSnapId() + ",";

            }
        }

    }

    @Override
    public void onSubmitSuccess() {
        // Finishing removes the form from the back stack, so going back from the success page does
        // not return to it.
        openActivity(ApplySuccessActivity.class);
        finish();
    }
}
