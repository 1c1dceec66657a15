/*
 * Fetches one contract's details by id with OkGo and hands the parsed data to the attached view,
 * or passes the error text on failure.
 */
package com.veldevia.b2b.ui.me.supplier;

import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.SupplierDetailData;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

public class SupplierDetailPresenter extends BasePresenter<SupplierDetailContract.DetailView> implements SupplierDetailContract.DetailPresenter {
    @Override
    public void loadDetail(String id) {
        // The request is tagged with this presenter, so OkGo can match it by that tag.
        OkGo.<Model<SupplierDetailData>>get("https://mapi.shop.example/buyer/contract/details")
                .tag(this)
                .params("contractId",id)
                .execute(new DialogCallback<Model<SupplierDetailData>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<SupplierDetailData>> response) {
                        // The view is checked in each callback because it may have been detached
                        // while the request was in flight. A null data field is passed through and
                        // shown as the empty note.
                        if(getView()!=null){
                            getView().showDetail(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Call call, int errCode, String msg) {
                        super.onError(call, errCode, msg);
                        if(getView() != null){
                            getView().showMessage(msg);
                        }
                    }
                });
    }
}
