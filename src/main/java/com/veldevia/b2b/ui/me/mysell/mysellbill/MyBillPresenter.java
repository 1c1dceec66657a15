/*
 * Loads bill data for the monthly bill screen and its tabs with OkGo GET requests. loadBillList
 * picks the endpoint by list type and requests one page, while loadCurrentMonth fetches the month
 * summary. Both send the account and buyer ids from App.getInfo() with the merchant id and month
 * key. They pass the decoded data to the view only while getView() returns one.
 */
package com.veldevia.b2b.ui.me.mysell.mysellbill;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.MyBillBean;
import com.veldevia.b2b.bean.MyBillListBean;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * @desc 我的账单 Presenter
 */
public class MyBillPresenter extends BasePresenter<MyBillContract.View> implements MyBillContract.Presenter {
    @Override
    public void loadBillList(final int type, final String merchantId, String month, int page, int pageSize, final boolean refresh) {
        // The endpoint is chosen by type in tab order: 0 for purchases, 1 for repayments, 2 for
        // returns.
        String url = "";
        // 根据类型选择要加载的数据接口
        if (type == 0) {
            // 消费明细
            url = "https://mapi.shop.example/buyer/sell/buy/list";
        } else if (type == 1) {
            // 还款记录
            url = "https://mapi.shop.example/buyer/sell/repayment/list";
        } else if (type == 2) {
            // 退货记录
            url = "https://mapi.shop.example/buyer/sell/back/list";
        }

        // page and pageSize are sent unchanged; MyBillFragment passes pages counted from 1 with 10
        // items each.
        OkGo.<Model<MyBillListBean>>get(url)
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("merchantId", merchantId)
                .params("month", month)
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new DialogCallback<Model<MyBillListBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<MyBillListBean>> info) {
                        if (MyBillPresenter.this.getView() != null) {
                            // type and refresh are captured from the call and echoed back, so the
                            // fragment knows whether to clear its list before adding.
                            MyBillPresenter.this.getView().showBillList(type, info.body().data, refresh);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int errorNo, String errorMsg) {
                        if (MyBillPresenter.this.getView() != null) {
                            MyBillPresenter.this.getView().showMessage(errorMsg);
                        }
                    }
                });
    }

    @Override
    public void loadCurrentMonth(String merchantId, String month) {
        // Unpaged request for the month summary that MyBillActivity.showBill displays.
        OkGo.<Model<MyBillBean>>get("https://mapi.shop.example/buyer/sell/current/month")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("merchantId", merchantId)
                .params("month", month)
                .execute(new DialogCallback<Model<MyBillBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<MyBillBean>> info) {
                        // Skips delivery when getView() returns null, as in loadBillList.
                        if (MyBillPresenter.this.getView() != null) {
                            MyBillPresenter.this.getView().showBill(info.body().data);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int errorNo, String errorMsg) {
                        if (MyBillPresenter.this.getView() != null) {
                            MyBillPresenter.this.getView().showMessage(errorMsg);
                        }
                    }
                });
    }
}
