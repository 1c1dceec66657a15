/*
 * Talks to the buyer address endpoints for the address list screen: one call fetches a page of the
 * current buyer's addresses, and the other deletes one address. Each request is tagged with this
 * presenter and runs through a DialogCallback on the host activity. Results go back to the
 * attached view. Errors pass through the base callback before their message is shown.
 */
package com.veldevia.b2b.ui.me.address;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.AddressList;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.Call;

public class AddressPresenter extends BasePresenter<AddressContract.AddressView> implements AddressContract.AddressPresenterContract {


    /**
     * The buyer id comes from App.getInfo(), not from the arguments. cityId is sent as pageNO and
     * districtId as pageSize, so (1, 20, x) asks for the first 20 entries.
     */
    public void loadAddressList(int cityId, int districtId, int update) {
        OkGo.<Model<AddressList>>get("https://api.shop.example/buyer/address/findAll")
                .tag(this)
                .params("buyerInfoId", App.getInfo().getBuyerId())
                .params("pageNO", cityId)
                .params("pageSize", districtId)
                .execute(new DialogCallback<Model<AddressList>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<AddressList>> response) {
                        // The view may have been detached while the request ran, so every callback
                        // checks getView() before using it.
                        if (getView() != null) getView().showAddressList(response.body().data);
                    }

                    @Override
                    public void onError(Call call, int code, String message) {
                        super.onError(call, code, message);
                        if (getView() != null) {
                            getView().showMessage(message);
                        }
                    }
                });
    }

    public void deleteAddress(String id, String addressId, String buyerId) {
        OkGo.<Model<Object>>post("https://api.shop.example/buyer/address/del")
                .tag(this)
                .params("accountId", id)
                .params("addressId", addressId)
                .params("buyerId", buyerId)
                .execute(new DialogCallback<Model<Object>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        if (getView() != null) getView().onDeleteSuccess();
                    }

                    @Override
                    public void onError(Call call, int code, String message) {
                        super.onError(call, code, message);
                        if (getView() != null) getView().showMessage(message);
                    }
                });
    }
}
