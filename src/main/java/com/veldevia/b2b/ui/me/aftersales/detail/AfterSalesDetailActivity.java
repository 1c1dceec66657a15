/*
 * Shows one return request in detail and lets the buyer call the supplier or cancel the request.
 * initData reads the logged-in account and the backId extra, then asks the presenter to load the
 * record. The presenter calls back into showDetail, which fills the header fields, adds one row
 * per returned product, and builds either a "submitted" panel or a progress strip from the running
 * list. The right-hand title action is offered only for status 1 or 2; confirming it calls
 * cancelApply, and onCancelSuccess closes the screen. merchantPhone is shared between showDetail
 * and the phone button, so the button does nothing until a detail with a phone number has arrived.
 */
package com.veldevia.b2b.ui.me.aftersales.detail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AfterSalesRecordDetailData;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.databinding.ActivityAfterdetailBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.dialog.CommonDialog;
import com.veldevia.base.image.ImageLoad;

public class AfterSalesDetailActivity extends BaseSwipeBackActivity implements AfterSalesDetailContract.View2{

    /**
     * Set from the intent's status extra as a side effect of getRightText, not in initData.
     */
    private int status;
    private String backId;
    private EshopLogin login;
    private CommonDialog dialog;
    /**
     * Starts empty and is filled by showDetail; the phone button checks it, so taps before the
     * detail loads are ignored.
     */
    private String merchantPhone = "";
    private ActivityAfterdetailBinding binding;
    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_afterdetail);
    }

    @Override
    protected void initListeners() {
        binding.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!TextUtils.isEmpty(merchantPhone)){
                    dialog = new CommonDialog(activityContext).setTitleText("温馨提示").setMessage("是否要拨该供货商电话").setCancelText("取消").setOkText("拨打")
                            .setCancelListener(new CommonDialog.DialogButtonListener() {
                                @Override
                                public void onButtonClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).setOkListener(new CommonDialog.DialogButtonListener() {
                                @Override
                                public void onButtonClick(CommonDialog dialog) {
                                    // ACTION_DIAL opens the dialer with the number already entered
                                    // but does not place the call, so the user still confirms the
                                    // call in the dialer.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + merchantPhone));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            });
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected Presenter createPresenter() {
        // Delegates to the protected newPresenter, so a subclass can override that method to
        // return a different presenter.
        return newPresenter();
    }

    protected AfterSalesDetailContract.Presenter newPresenter(){
        return new AfterSalesDetailPresenter();
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "退货详情";
    }
    @Override
    public String getRightText() {
        // The status extra defaults to 3 when absent, which gives no right action. Only 1 and 2
        // show the cancel text: status 2 shows it, while status 4 returns an empty string.
        status = getIntent().getIntExtra("status",3);
        return status == 1 || status == 2 ? "取消申请" : "";
    }

    @Override
    protected void initData() {
        login = App.getInfo();
        backId = getIntent().getStringExtra("backId");
        // Loading is skipped when no user is logged in or no backId was passed, and the screen
        // then stays unfilled.
        if(login != null && !TextUtils.isEmpty(backId)){
            ((AfterSalesDetailContract.Presenter) presenter).loadDetail(login.getAccountId(),login.getBuyerId(), backId);
        }
    }

    @Override
    public void showDetail(AfterSalesRecordDetailData detailData) {
        // A null detail leaves the screen untouched.
        if(detailData != null){
            // The header name and picture come from the first entry of snapList.
            binding.tvGoodsname.setText(detailData.getSnapList().get(0).getProductName());
            ImageLoad.loadImage(this, binding.ivGoodspic, detailData.getSnapList().get(0).getPicture());
            merchantPhone = detailData.getMerchantPhone();
            // Html.fromHtml renders the merchant code inside the font tag in the highlight color,
            // followed by the plain suffix text.
            binding.tvNo.setText(Html.fromHtml("<font color='#FF7600'>"+ detailData.getMerchantCode() + "</font>为您提供"));
            binding.tvAmount.setText("¥" + detailData.getBackAmount());
            // The remark is set only when it is non-empty; otherwise the layout's own text stays.
            if(!TextUtils.isEmpty(detailData.getBackRemark()))
                binding.tvBackRemark.setText(detailData.getBackRemark());
            binding.tvSupplierName.setText(detailData.getMerchantCode());
            binding.tvSupplierPhone.setText(detailData.getMerchantPhone());
            binding.tvAfterNo.setText(detailData.getCode());
            binding.tvApplyTime.setText(detailData.getCreateDate());
            binding.tvLinePeople.setText(detailData.getLinkName());
            binding.tvLinePhone.setText(detailData.getLinkTel());
            binding.tvAddress.setText(detailData.getAddress());
            // Each snapshot entry inflates one item_aftergoodslist row, fills it with that entry's
            // order code, prices, count and amount, and appends it to llAddlist.
            for(int i = 0; i < detailData.getSnapList().size(); i++){
                View view = View.inflate(this, R.layout.item_aftergoodslist,null);
                TextView tv_no = view.findViewById(R.id.tv_no);
                TextView tv_1 = view.findViewById(R.id.tv_1);
                TextView tv_2 = view.findViewById(R.id.tv_2);
                TextView tv_3 = view.findViewById(R.id.tv_3);
                TextView tv_4 = view.findViewById(R.id.tv_4);
                AfterSalesRecordDetailData.SnapListBean bean = detailData.getSnapList().get(i);
                tv_no.setText(bean.getOrderCode());
                tv_1.setText("¥" + bean.getPrice());
                tv_2.setText("¥" + bean.getPayPrice());
                tv_3.setText(bean.getBackCount());
                tv_4.setText("¥" + bean.getBackAmount());
                binding.llAddlist.addView(view);
            }
            // A running list with exactly one entry means the request has only been submitted, so
            // the submitted panel shows and the progress strip is hidden. Otherwise the type of
            // the last entry chooses the status message.
            if(detailData.getRunningList().size() == 1){
                binding.llConmit.setVisibility(View.VISIBLE);
                binding.llPro.setVisibility(View.GONE);
                binding.tvStatustip.setText("您的退货申请已提交成功,请耐心等候供货商处理");

            }else{
                // Types 2 to 5 give the confirmed, rejected, cancelled and completed messages. Any
                // other type leaves the status text as it was.
                switch (detailData.getRunningList().get(detailData.getRunningList().size() - 1).getType()){
                    case 2:
                        binding.tvStatustip.setText("您的退货申请供货商已确认,等待供货商取回退货商品");
                        break;
                    case 3:
                        binding.tvStatustip.setText("您的退货申请已被供货商拒绝");
                        break;
                    case 4:
                        binding.tvStatustip.setText("您的退货申请已取消");
                        break;
                    case 5:
                        binding.tvStatustip.setText("您的退货申请已完成");
                        break;
                }
                binding.llConmit.setVisibility(View.GONE);
                binding.llPro.setVisibility(View.VISIBLE);
                // Builds the progress strip with one item per running entry. The first item hides
                // its left connector so the strip has no line before its start.
                for(int i = 0; i < detailData.getRunningList().size(); i++){
                    View view = View.inflate(this, R.layout.item_pro,null);
                    TextView tv = view.findViewById(R.id.tv);
                    View viewl = view.findViewById(R.id.viewl);
                    View viewr = view.findViewById(R.id.viewr);
                    tv.setText(detailData.getRunningList().get(i).getName());
                    if(i == 0){
                        viewl.setVisibility(View.INVISIBLE);
                    }else{
                        viewl.setVisibility(View.VISIBLE);
                    }
                    // While the last step is not type 5, the last item is highlighted and loses
                    // its right connector, and earlier items are muted. For example, with types
                    // [1, 3], item 0 is muted with a right connector and item 1 is highlighted
                    // without one. For type 5, every item stays muted with a right connector,
                    // because the appended final step below closes the strip.
                    if(detailData.getRunningList().get(detailData.getRunningList().size() - 1).getType() != 5){
                        if(detailData.getRunningList().size() - 1 == i){
                            viewr.setVisibility(View.INVISIBLE);
                            tv.setTextColor(Color.parseColor("#FF7600"));
                        }else{
                            viewr.setVisibility(View.VISIBLE);
                            tv.setTextColor(Color.parseColor("#999999"));
                        }
                    }else{
                        viewr.setVisibility(View.VISIBLE);
                        tv.setTextColor(Color.parseColor("#999999"));
                    }
                    binding.llPro.addView(view);
                }
                // a completed return (type 5) gets an extra highlighted final step
                if(detailData.getRunningList().get(detailData.getRunningList().size() - 1).getType() == 5){
                    View view = View.inflate(this, R.layout.item_pro,null);
                    TextView tv = view.findViewById(R.id.tv);
                    View viewr = view.findViewById(R.id.viewr);
                    tv.setText("完成");
                    viewr.setVisibility(View.INVISIBLE);
                    tv.setTextColor(Color.parseColor("#FF7600"));
                    binding.llPro.addView(view);
                }
            }

        }
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Only the OK button calls cancelApply, and only when a login and backId exist. The dialog
        // is dismissed in either case.
        new CommonDialog(this).setShowTitle(false).setMessage("是否取消售后").setCancelText("取消").setOkText("确认").setCancelListener(new CommonDialog.DialogButtonListener() {
            @Override
            public void onButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }).setOkListener(new CommonDialog.DialogButtonListener() {
            @Override
            public void onButtonClick(CommonDialog dialog) {
                if(login != null && !TextUtils.isEmpty(backId)){
                    ((AfterSalesDetailContract.Presenter) presenter).cancelApply(login.getAccountId(), login.getBuyerId(), backId);
                }
                dialog.dismiss();
            }
        }
        ).show();
    }

    @Override
    public void onCancelSuccess() {
        // Called by the presenter after the cancel request succeeds; finish returns the user to
        // the previous screen.
        showToast("取消成功");
        finish();
    }
}
