/*
 * Shows one repayment's detail. initData reads the id, loadDetail fetches the detail, and
 * showDetail fills the labelled rows from the returned bean. Nothing on the screen can be edited
 * or clicked.
 */
package com.veldevia.b2b.ui.me.mysell.repayment;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.RepaymentDetailBean;
import com.veldevia.b2b.databinding.RepaymentSuccessBinding;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

/**
 * 还款详情: one repayment, by the "repaymentId" extra. Read only.
 */
public class RepaymentSuccessActivity extends BaseSwipeBackActivity {

    private RepaymentSuccessBinding binding;

    @Override
    public String getTitleText() {
        return "还款详情";
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repayment_success);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        String repaymentId = getIntent().getStringExtra("repaymentId");
        // Without an id no request is made and the rows stay as the layout defines them.
        if (!TextUtils.isEmpty(repaymentId)) {
            loadDetail(repaymentId);
        }
    }

    private void loadDetail(String repaymentId) {
        OkGo.<Model<RepaymentDetailBean>>get("https://mapi.shop.example/buyer/sell/repayment/detail")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("repaymentId", repaymentId)
                .execute(new DialogCallback<Model<RepaymentDetailBean>>(this) {
                    @Override
                    public void onSuccess(Response<Model<RepaymentDetailBean>> response) {
                        // Null data also leaves the rows unfilled.
                        if (response.body().data != null) {
                            showDetail(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String message) {
                        super.onError(call, code, message);
                        showToast(message);
                    }
                });
    }

    /**
     * The amount still owed is the amount due less this repayment.
     */
    private void showDetail(RepaymentDetailBean detail) {
        // Amounts are joined to the currency sign as returned, without the formatAmount used on
        // the repayment screen.
        binding.tvRepaymentAmount.setText("¥" + detail.getRepaymentAmount());
        binding.rlMerchantName.setRText(detail.getEshopName());
        // The bill's date string is followed by a fixed suffix that labels the row as a bill
        // repayment.
        binding.rlDeclare.setRText(detail.getDateStr() + "账单还款");
        binding.rlSellAmount.setRText("¥" + detail.getResidueAmount());
        binding.rlRepaymentAmount.setRText("¥" + detail.getRepaymentAmount());
        // For example, 849.50 with 200 repaid shows 649.5 still owed.
        binding.rlNotRepaymentAmount.setRText("¥" + CalcUtils.subtract2(detail.getResidueAmount(), detail.getRepaymentAmount()));
        binding.rlCreateTime.setRText(detail.getCreateDate());
    }

    @Override
    protected Presenter createPresenter() {
        // There is no presenter; loadDetail makes the request itself.
        return null;
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }
}
