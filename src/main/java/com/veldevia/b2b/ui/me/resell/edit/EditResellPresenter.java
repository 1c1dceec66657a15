/*
 * Loads one product's details with a GET keyed by buyer id and product id. It hands the model's
 * data to the view's showGoodsDetail, and on error passes the message to showMessage.
 */
package com.veldevia.b2b.ui.me.resell.edit;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.GoodsDetail;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;

public class EditResellPresenter extends BasePresenter<EditResellContract.EditResellView> implements EditResellContract.ResellPresenter {



    public void loadGoodsDetail(String productId){
        OkGo.<Model<GoodsDetail>>get("https://api.market.example/buyer/product/byId")
                .tag(this)
                .params("buyerId", App.getInfo().getBuyerId())
                .params("productId", productId)
                .execute(new DialogCallback<Model<GoodsDetail>>(EditResellPresenter.this.getActivity()) {

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<Model<GoodsDetail>> response) {
                        // When getView returns null the response is dropped; null data is ignored
                        // by showGoodsDetail.
                        if(getView()!=null){
                            Model<GoodsDetail> responseDataZ = response.body();
                            getView().showGoodsDetail(responseDataZ.data);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, int code, final String msg) {
                        // The superclass handles the error first, then the view shows the message.
                        super.onError(call, code, msg);
                        if(getView()!=null){
                            getView().showMessage(msg);
                        }
                    }
                });
    }
}
