/*
 * Fetches the unsettled total and pages of unsettled orders with OkGo GET requests, and hands each
 * successful body to the attached view. Both requests identify the caller by the account and buyer
 * ids from App.getInfo(). Both are tagged with this presenter, which OkGo can use to cancel them
 * together. The view is looked up again when each response arrives, so a view detached in the
 * meantime receives nothing.
 */
package com.veldevia.b2b.ui.me.mybill.unsettle;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.UnsettleOrderData;
import com.veldevia.b2b.bean.UnsettleTotalInfo;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class UnsettlePresenter extends BasePresenter<UnsettleContract.View2> implements UnsettleContract.Presenter{

    @Override
    public void loadTotal() {
        // The total becomes text by concatenation with an empty string before it reaches
        // showTotal.
        OkGo.<Model<UnsettleTotalInfo>>get("https://api.shop.example/buyer/account/info")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .execute(new DialogCallback<Model<UnsettleTotalInfo>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<UnsettleTotalInfo>> info) {
                        if (getView() != null) {
                            getView().showTotal(info.body().data.getUnSettlementTotal() + "");
                        }
                    }
                });
    }

    @Override
    public void loadPage(int page, int pageSize, final boolean reset) {
        // This endpoint names its paging parameters pageNo and pageSize, and the activity counts
        // pages from 1.
        OkGo.<Model<UnsettleOrderData>>get("https://api.shop.example/buyer/account/unsettlement/list")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("pageNo", page)
                .params("pageSize", pageSize)
                .execute(new DialogCallback<Model<UnsettleOrderData>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<Model<UnsettleOrderData>> info) {
                        if (getView() != null) {
                            getView().showOrders(info.body().data, reset);
                        }
                    }

                    // The loading dialog is only shown for a fresh load
                    @Override
                    public void showLoadingDialog(boolean isShow) {
                        super.showLoadingDialog(reset);
                    }
                });
    }
}
