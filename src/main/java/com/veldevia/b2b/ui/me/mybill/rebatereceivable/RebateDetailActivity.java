/*
 * Renders the full breakdown of one rebate: contract nature, fixed rebates with their total,
 * conditional or unconditional percentage rebates, a logistics rebate and the final amount.
 * initListeners takes the rebateId extra and asks RebateDetailPresenter to load it. The presenter
 * answers through showDetail, which adds child rows to the layout's containers and works out the
 * totals as it goes. Nothing is requested when the id is missing or empty, so the layout stays as
 * inflated.
 */
package com.veldevia.b2b.ui.me.mybill.rebatereceivable;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.RebateDetailBean;
import com.veldevia.b2b.databinding.RebateDetailBinding;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.b2b.widgets.FourTextView;
import com.veldevia.b2b.widgets.SixTextView;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.List;

/**
 * 返利详情
 */

public class RebateDetailActivity extends BaseSwipeBackActivity implements RebateDetailContract.View2 {
    private RebateDetailBinding binding;
    private String rebateId = "";

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rebatedetail);
    }

    /**
     * Called by the presenter with the response data, which may be null. The three running totals
     * start at zero on each call and feed the summary rows below.
     */
    @Override
    public void showDetail(RebateDetailBean data) {
        double fixRebatePrice = 0.0;
        double buckleRatePrice = 0.0;
        double deliveryRate = 0.0;
        // A null body hides the whole content block instead of showing empty rows.
        if (data == null) {
            binding.llRoot.setVisibility(View.GONE);
        } else {
            binding.llRoot.setVisibility(View.VISIBLE);
            int nature = data.getNature();
            // Only nature 0 (distribution contract) and nature 1 (consignment contract) set a
            // label. Any other value leaves the row as laid out.
            if (nature == 0) {
                binding.rlNature.setRText("经销合同");
            } else if (nature == 1) {
                binding.rlNature.setRText("代销合同");
            }

            // An empty fixed-rebate list shows the no-rebate row and hides the total row.
            // Otherwise one SixTextView is added for each entry.
            if (data.getFixationRebateList().size() == 0) {
                binding.rlNorebate.setVisibility(View.VISIBLE);
                binding.rlTotalAmount.setVisibility(View.GONE);
            } else {
                binding.rlNorebate.setVisibility(View.GONE);
                for (int i = 0; i < data.getFixationRebateList().size(); i++) {
                    RebateDetailBean.FixationRebateListBean bean = data.getFixationRebateList().get(i);
                    SixTextView textView = new SixTextView(this);
                    textView.setOneText(bean.getRebateName());
                    // Action codes 0 to 3 map to monthly, quarterly, half-yearly and yearly
                    // settlement. Any other code leaves the second text unset.
                    switch (bean.getAction()) {
                        case 0:
                            textView.setTwoText("按月");
                            break;
                        case 1:
                            textView.setTwoText("按季度");
                            break;
                        case 2:
                            textView.setTwoText("按半年");
                            break;
                        case 3:
                            textView.setTwoText("按年");
                            break;
                        default:
                            break;
                    }
                    double amount = bean.getAmount();
                    textView.setThreeText(amount + "元");
                    // Each amount is folded into fixRebatePrice through CalcUtils.add2, and the
                    // result is printed in the total row after the loop.
                    fixRebatePrice = CalcUtils.add2(fixRebatePrice, amount);
                    binding.llRebate.addView(textView);
                }
                binding.rlTotalAmount.setRText(fixRebatePrice + "元");
            }
            binding.rlPaytime.setRText(data.getPayDay() + "日");
            List<RebateDetailBean.BuckleRebateListBean> buckleRebateList = data.getBuckleRebateList();
            List<RebateDetailBean.BuckleRebateListBean> unBuckleRebateList = data.getUnBuckleRebateList();
            // The unconditional list wins when both lists have entries, so conditional rebates
            // appear only when there are no unconditional ones. Unconditional rows carry just a
            // name and a percentage.
            if (unBuckleRebateList != null && unBuckleRebateList.size() > 0) {
                binding.rlBuckle.setRText("无条件返利");
                for (RebateDetailBean.BuckleRebateListBean bean : unBuckleRebateList) {
                    FourTextView textView = new FourTextView(this);
                    textView.setTwoText(bean.getRebateName());
                    textView.setFourText(bean.getFavorablePrice() + "%");
                    // The percentages of all rows are combined into buckleRatePrice, which fills
                    // the percentage row and gives the rate for the rebate amount below.
                    buckleRatePrice = CalcUtils.add2(buckleRatePrice, bean.getFavorablePrice());
                    binding.llRebateConditions.addView(textView);
                }
            } else if (buckleRebateList != null && buckleRebateList.size() > 0) {
                binding.rlBuckle.setRText("有条件返利");
                for (RebateDetailBean.BuckleRebateListBean bean : buckleRebateList) {
                    FourTextView textView = new FourTextView(this);
                    textView.setOneText("结算方式");
                    textView.setFiveText("销售总额满");
                    // Conditional rows show the sales threshold from getSolution, followed by the
                    // settlement period and the percentage.
                    textView.setSixText(bean.getSolution() + "元");
                    switch (bean.getAction()) {
                        case 0:
                            textView.setTwoText("按月");
                            break;
                        case 1:
                            textView.setTwoText("按季度");
                            break;
                        case 2:
                            textView.setTwoText("按半年");
                            break;
                        case 3:
                            textView.setTwoText("按年");
                            break;
                        default:
                            break;
                    }
                    textView.setThreeText("返利百分比");
                    textView.setFourText(bean.getFavorablePrice() + "%");
                    buckleRatePrice = CalcUtils.add2(buckleRatePrice, bean.getFavorablePrice());
                    binding.llRebateConditions.addView(textView);
                }
            } else {
                // With neither list, the condition block and its three summary rows are hidden and
                // the separator line is shown. The rows are still filled below but stay invisible.
                binding.rlBuckle.setRText("无返利");
                binding.llRebateConditions.setVisibility(View.GONE);
                binding.rlRebateSalesAmount.setVisibility(View.GONE);
                binding.rlRebatePercentage.setVisibility(View.GONE);
                binding.rlRebateTotalAmount.setVisibility(View.GONE);
                binding.buckleLine.setVisibility(View.VISIBLE);
            }
            binding.rlRebateSalesAmount.setRText(data.getMonthOfUse() + "元(当月还款)");
            binding.rlRebatePercentage.setRText(buckleRatePrice + "%");
            // The rate is passed as a fraction: a combined percentage of 3.0 becomes 0.03, so a
            // monthOfUse of 2000 gives multiply2(2000, 0.03).
            binding.rlRebateTotalAmount.setRText(CalcUtils.multiply2(data.getMonthOfUse(), ((double) (buckleRatePrice) / 100)) + "");
            List<RebateDetailBean.BuckleRebateListBean> rebateDeliveryRebateList = data.getRebateDeliveryRebateList();
            if (rebateDeliveryRebateList != null && rebateDeliveryRebateList.size() > 0) {
                // Only the first delivery entry is used. Its percentage is shown twice: once as
                // the storage rate, and once as the rate applied to its useTotal.
                RebateDetailBean.BuckleRebateListBean bean = rebateDeliveryRebateList.get(0);
                binding.rlLogisticsPercent.setRText(bean.getRebateName());
                deliveryRate = bean.getFavorablePrice();
                binding.rlLogisticsStorage.setRText(deliveryRate + "%");
                binding.rlLogistSalesAmount.setRText(bean.getUseTotal() + "元(当月还款)");
                binding.rlLogistPercentage.setRText(deliveryRate + "%");
                // The same fraction rule applies here: a delivery rate of 1.5 is passed as 0.015.
                binding.rlLogistTotalAmount.setRText(CalcUtils.multiply2(bean.getUseTotal(), ((double) deliveryRate / 100)) + "");
            } else {
                binding.llLogistics.setVisibility(View.GONE);
            }
            binding.rlRealPrice.setRText(data.getTotal() + "");
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // The id comes from RebateBillDetailActivity under the key rebateId.
        rebateId = getIntent().getStringExtra("rebateId");
        if (!TextUtils.isEmpty(rebateId)) {
            ((RebateDetailContract.Presenter) presenter).loadDetail(rebateId);
        }
    }

    @Override
    public String getTitleText() {
        return "返利详情";
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return createRebatePresenter();
    }

    /**
     * A separate factory, so a subclass can supply another presenter; createPresenter returns
     * whatever this builds.
     */
    protected RebateDetailContract.Presenter createRebatePresenter() {
        return new RebateDetailPresenter();
    }
}
