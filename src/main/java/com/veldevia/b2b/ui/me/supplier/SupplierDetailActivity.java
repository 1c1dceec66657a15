/*
 * Shows one supplier contract. initListeners fills the header rows from intent extras and asks
 * SupplierDetailPresenter for the contract by id. The presenter answers through showDetail, which
 * turns numeric codes into labels, adds one row view per rebate entry and derives the contract end
 * date.
 */
package com.veldevia.b2b.ui.me.supplier;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.SupplierDetailData;
import com.veldevia.b2b.databinding.SupplierDetailBinding;
import com.veldevia.b2b.widgets.FourTextView;
import com.veldevia.b2b.widgets.SixTextView;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

public class SupplierDetailActivity extends BaseSwipeBackActivity implements SupplierDetailContract.DetailView {
    private SupplierDetailBinding binding;


    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplierdetail);

    }

    @Override
    public void showDetail(SupplierDetailData data) {
        // A null result means there is nothing to show, so the note view replaces the whole
        // content area.
        if (data == null) {
            binding.noteItem.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.noteItem.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            // Buckle 0 and 1 give the two rebate kinds; any other value is shown as no rebate.
            if (data.getBuckle() == 0) {
                binding.buckleItem.setRText("无条件返利");
            } else if (data.getBuckle() == 1) {
                binding.buckleItem.setRText("有条件返利");
            } else {
                binding.buckleItem.setRText("无返利");
            }

        /*根据data.getBuckle()的值填充返利条件：0为无条件返利，1为有条件返利*/
            for (int i = 0; i < data.getBuckleRebateList().size(); i++) {
                // One FourTextView is appended to rebateConditionsLayout per buckle rebate entry,
                // and nothing here removes rows added by an earlier call. For buckle values other
                // than 0 and 1, only the percentage texts are set.
                FourTextView fourTextView = new FourTextView(this);
                String f2 = data.getBuckleRebateList().get(i).getName();
            /*根据data.getBuckleRebateList().size()的个数决定几个fourTextView的填充*/
                if (data.getBuckle() == 0) {
                    fourTextView.setOneText("返利名称");
                    fourTextView.setTwoText(f2);

                } else if (data.getBuckle() == 1) {
                    fourTextView.setOneText("结算方式");
                    fourTextView.setFiveText("销售总额满");
                    fourTextView.setSixText(data.getBuckleRebateList().get(i).getSellAmount() + "元");
                    // Clearing 0 to 3 map to monthly, quarterly, half-yearly and yearly; any other
                    // value leaves the second text unset. The fixation rows below use the same
                    // mapping.
                    switch (data.getBuckleRebateList().get(i).getClearing()) {
                        case 0:
                            fourTextView.setTwoText("按月");
                            break;
                        case 1:
                            fourTextView.setTwoText("按季度");
                            break;
                        case 2:
                            fourTextView.setTwoText("按半年");
                            break;
                        case 3:
                            fourTextView.setTwoText("按年");
                            break;
                    }
                }
                fourTextView.setThreeText("返利百分比");
                fourTextView.setFourText(data.getBuckleRebateList().get(i).getPercent() + "%");
                binding.rebateConditionsLayout.addView(fourTextView);
            }


        /*默认加入这一条*/
            binding.payTimeItem.setRText(data.getPayDay() + "日");

        /*根据data.getLogisticsStorage()的数值设定物流结算方式*/
            if (data.getLogisticsStorage() == 1) {
                // Storage mode 1 settles per order and mode 2 on monthly sales, and both show the
                // percentage; any other value shows "无" in both rows.
                binding.logisticsPercentItem.setRText("按每次订单结算");
                binding.logisticsStorageItem.setRText(data.getLogisticsPercent() + "%");

            } else if (data.getLogisticsStorage() == 2) {
                binding.logisticsPercentItem.setRText("按每月总销量结算");
                binding.logisticsStorageItem.setRText(data.getLogisticsPercent() + "%");

            } else {
                binding.logisticsPercentItem.setRText("无");
                binding.logisticsStorageItem.setRText("无");

            }

        /*根据data.getNature()区分经销合同和代销合同*/
            if (data.getNature() == 0) {
                // Nature 0 is a distribution contract, which hides the model row and never allows
                // returns. Any other nature is a consignment contract, whose model and service
                // fields are read.
                binding.natureItem.setRText("经销合同");
                binding.modelLayout.setVisibility(View.GONE);
                binding.refundItem.setRText("不支持退货");
                binding.refundTimeItem.setRText("无");
            } else {
                binding.natureItem.setRText("代销合同");
                // Model 0 and 1 label the amount differently; other values hide the model row.
                if (data.getModel() == 0) {
                    binding.modelItem.setLText("赊销金额");
                    binding.modelItem.setRText(data.getModelPrice() + "元");
                } else if (data.getModel() == 1) {
                    binding.modelItem.setLText("铺底金额");
                    binding.modelItem.setRText(data.getModelPrice() + "元");
                } else {
                    binding.modelLayout.setVisibility(View.GONE);
                }
            /*通过判断data的数值来决定是否支持退货*/
                if (data.getService() == 0) {
                    binding.refundItem.setRText("不支持退货");
                    binding.refundTimeItem.setRText("无");
                } else {
                    binding.refundItem.setRText("支持退货");
                    // Refund 0 shows a return window in days; any other value means returns with
                    // no time limit.
                    if (data.getRefund() == 0) {
                        binding.refundTimeItem.setRText(data.getRefundDay() + "天");
                    } else {
                        binding.refundTimeItem.setRText("永久退货");
                    }
                }
            }
            // Takes the first 10 characters as a yyyy-MM-dd date, so the string must be at least
            // that long and its year must parse as an int, or this throws. The end date adds
            // contractValid whole years to the year only and keeps month and day: a 2-year
            // contract starting in year N on MM-dd ends in year N+2 on the same MM-dd.
            String j = data.getContractDate().substring(0,10);
            binding.contractDateItem.setRText(j);
            String[] startTime = j.split("-");
            int year = Integer.parseInt(startTime[0]);
            year = year + data.getContractValid();
            String endTime = year + "-" + startTime[1] + "-" + startTime[2];
            binding.endTimeItem.setRText(endTime);

            // An empty fixation list shows noRebateItem. Otherwise each entry becomes a
            // SixTextView showing its name, clearing period and amount.
            if (data.getFixationRebateList().size() == 0) {
                binding.noRebateItem.setVisibility(View.VISIBLE);
            } else {
                binding.noRebateItem.setVisibility(View.GONE);
                for (int i = 0; i < data.getFixationRebateList().size(); i++) {
                    SupplierDetailData.FixationRebateListBean bean = data.getFixationRebateList().get(i);
                    SixTextView sixTextView = new SixTextView(this);
                    sixTextView.setOneText(bean.getName());
                    switch (bean.getClearing()) {
                        case 0:
                            sixTextView.setTwoText("按月");
                            break;
                        case 1:
                            sixTextView.setTwoText("按季度");
                            break;
                        case 2:
                            sixTextView.setTwoText("按半年");
                            break;
                        case 3:
                            sixTextView.setTwoText("按年");
                            break;
                    }
                    sixTextView.setThreeText(bean.getRebatePrice() + "元");
                    binding.rebateLayout.addView(sixTextView);
                }
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        String contractId = getIntent().getStringExtra("contractId");
        String merchantName = getIntent().getStringExtra("merchantName");
        String name = getIntent().getStringExtra("name");
        String phone = getIntent().getStringExtra("phone");
        // Without a contract id, the header rows stay unset and no request is made. The cast
        // depends on createPresenter returning a DetailPresenter.
        if(!TextUtils.isEmpty(contractId)) {
            binding.merchantNameItem.setRText(merchantName);
            binding.nameItem.setRText(name);
            binding.phoneItem.setRText(phone);
            ((SupplierDetailContract.DetailPresenter) presenter).loadDetail(contractId);

        }
    }

    @Override
    public String getTitleText() {
        return "供货商详情";
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return createDetailPresenter();
    }

    /**
     * A separate protected factory, so a subclass can supply a different DetailPresenter.
     */
    protected SupplierDetailContract.DetailPresenter createDetailPresenter() {
        return new SupplierDetailPresenter();
    }
}
