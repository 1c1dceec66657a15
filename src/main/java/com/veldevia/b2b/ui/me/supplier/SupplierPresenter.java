/*
 * Loads one page of a buyer's suppliers with OkGo and passes the result, together with the
 * caller's refresh flag, to the list view. Errors go to the view's empty state or its message
 * display.
 */
package com.veldevia.b2b.ui.me.supplier;

import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.SupplierData;
import com.veldevia.b2b.net.BaseCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

public class SupplierPresenter extends BasePresenter<SupplierContract.ListView2> implements SupplierContract.ListPresenter {

    @Override
    public void requestSuppliers(String buyerId, int type, final int page, int pageSize, final boolean refresh) {

        // Type 0 uses the purchased-suppliers endpoint, and any other type uses the
        // contract-suppliers endpoint. The page number is sent as pageNo.
        OkGo.<Model<SupplierData>>get(type==0?"https://mapi.shop.example/buyer/merchant/bought":"https://mapi.shop.example/buyer/merchant/contract")
                .tag(this)
                .params("pageNo", page)
                .params("buyerId", buyerId)
                .params("pageSize",pageSize)
                .execute(new BaseCallback<Model<SupplierData>>() {
                    @Override
                    public void onSuccess(Response<Model<SupplierData>> response) {
                        // refresh is echoed back so the view knows whether to clear its list
                        // before adding the items.
                        if (getView() != null) {
                            getView().showSuppliers(response.body().data, refresh);
                        }

                    }

                    @Override
                    public void onError(Call call, int errCode, String msg) {
                        super.onError(call, errCode, msg);
                        if (getView() != null) {
                            // Error code 10005 is shown as the no-supplier empty state rather than
                            // as an error message.
                            if(errCode == 10005){
                                getView().showEmptyState(0,"亲,你还没有供货商哦~");
                            }else{
                                getView().showMessage(msg);

                            }

                        }
                    }
                });


    }
}
