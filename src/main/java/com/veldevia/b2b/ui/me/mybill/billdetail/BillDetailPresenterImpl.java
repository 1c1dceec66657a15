/*
 * Loads one bill entry from the endpoint chosen by its type and hands it to the view together with
 * that type. Also maps order-status and pay-type codes to Chinese display text. Only types 2, 7,
 * 71, 41, 42, 121 and 122 produce a request.
 */
package com.veldevia.b2b.ui.me.mybill.billdetail;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.BillDetailBean;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class BillDetailPresenterImpl extends BasePresenter<BillDetailContract.BillDetailView> implements BillDetailContract.BillDetailPresenter {
    @Override
    public String getStatusText(int status) {
        // Unknown codes, including negative values and values above 6, give an empty string.
        String text = "";
        if(status == 0) {
            text = "待审核";
        } else if(status == 1) {
            text = "待买家付款";
        } else if(status == 2) {
            text = "待发货";
        } else if(status == 3) {
            text = "待买家确认收货";
        } else if(status == 4) {
            text = "退款退货中";
        } else if(status == 5) {
            text = "交易成功";
        } else if(status == 6) {
            text = "交易取消";
        }
        return text;
    }

    @Override
    public void loadBillDetail(final int type, String id) {
        String url = "";
        // Paired types share one endpoint and are told apart by the view; any other type returns
        // here without a request, so showBillDetail is never called.
        switch (type) {
            case 2:
                url = "https://mapi.market.example/buyer/account/detail/info/buy";
                break;
            case 7:
            case 71:
                url = "https://mapi.market.example/buyer/account/detail/info/repayment";
                break;
            case 41:
            case 42:
                url = "https://mapi.market.example/buyer/account/detail/info/rebate";
                break;
            case 121:
            case 122:
                url = "https://mapi.market.example/buyer/account/detail/info/resale";
                break;
            default:
                return;
        }
        GetRequest<Model<BillDetailBean>> request = OkGo.<Model<BillDetailBean>>get(url)
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("detailId", id);
        request.execute(new DialogCallback<Model<BillDetailBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<BillDetailBean>> response) {
                // The requested type is passed back with the data because the view dispatches on
                // it; the result is dropped when no view is attached.
                if(getView() != null) {
                    getView().showBillDetail(response.body().data, type);
                }
            }
        });
    }

    @Override
    public String getPayTypeText(int payType) {
        // Codes 1 to 7 map to a payment channel name; any other code gives an empty string.
        String text = "";
        if(payType == 1) {
            text = "农业银行";
        } else if(payType == 2) {
            text = "微信";
        } else if(payType == 3) {
            text = "支付宝";
        } else if(payType == 4) {
            text = "余额支付";
        } else if(payType == 5) {
            text = "银联支付";
        } else if(payType == 6) {
            text = "赊销支付";
        } else if(payType == 7) {
            text = "铺底支付";
        }
        return text;
    }
}
