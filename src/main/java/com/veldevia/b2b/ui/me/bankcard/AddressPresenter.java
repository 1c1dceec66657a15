/*
 * Drives the bank account address form by fetching the cities of a province code, checking the
 * form fields in a fixed order, and posting the account details to the save endpoint. Results
 * reach the view only through showAddressList, onSaveSuccess or showMessage. Every callback first
 * checks that a view is still attached, because a reply can arrive after the view is gone.
 * Requests are tagged with the presenter, so OkGo can cancel them together by that tag.
 */
package com.veldevia.b2b.ui.me.bankcard;

import android.text.TextUtils;

import com.veldevia.b2b.bean.AddressInfo;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.veldevia.base.utils.ContextUtils;
import com.veldevia.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import okhttp3.Call;

public class AddressPresenter extends BasePresenter<AddressContract.View2> implements AddressContract.Presenter {
    @Override
    public void loadAddressList(String pcode) {
        GetRequest getRequest  = OkGo.get("https://mapi.shop.example/address/info").tag(this);
        // pcode is sent unchanged, and the response's data list is passed straight to the view, so
        // the view handles an empty or null list.
        getRequest.params("pcode",pcode).execute(new DialogCallback<Model<List<AddressInfo>>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<List<AddressInfo>>> responseInfo) {
                if (getView() != null) getView().showAddressList(responseInfo.body().data);
            }

            @Override
            public void onError(Call call, int code, String message) {
                super.onError(call, code, message);
                if (getView() != null) getView().showMessage(message);
            }
        });
    }

    @Override
    public void saveBankInfo(String cityName, String cityCode, String proviceName, String proviceCode, String accountId, String bankAccount, String bankBranch, String bankName, String bengNo,int toPublic, int type, String bankId) {
        PostRequest postRequest =OkGo.post("https://mapi.shop.example/buyer/bank/info/save").tag(this);
            // The request carries the id field with bankId only when type is 1; any other type
            // sends the account fields without it.
            if(type == 1){
                postRequest.params("id",bankId);
            }

        // bengNo goes out under the key bankNumber and toPublic as an int; every other key matches
        // its argument's name.
        postRequest.params("cityName",cityName)
                    .params("cityCode",cityCode)
                    .params("proviceName",proviceName)
                    .params("proviceCode",proviceCode)
                    .params("accountId",accountId)
                    .params("bankAccount",bankAccount)
                    .params("bankBranch",bankBranch)
                    .params("bankName",bankName)
                    .params("bankNumber",bengNo)
                    .params("toPublic",toPublic)
                    .execute(new DialogCallback<Model<Object>>(getActivity()) {
                        @Override
                        public void onSuccess(Response<Model<Object>> responseInfo) {
                            if (getView() != null) getView().onSaveSuccess();
                        }

                        @Override
                        public void onError(Call call, int code, String message) {
                            super.onError(call, code, message);
                            if (getView() != null) getView().showMessage(message);
                        }
                    });

    }
    @Override
    public boolean validateBankInfo(String accountName, String bankName, String cardNo, String selectBank, String titleStr) {
        // Checks run in this order: location, bank, account name, branch, card number. Only the
        // first failure shows a toast. titleStr and selectBank hold their placeholder labels until
        // a choice is made, so equality with those labels means nothing was picked. For example, a
        // titleStr of 选择开户所在地 fails at once, whatever the other fields hold.
        if ("选择开户所在地".equals(titleStr)) {
            ToastUtils.showToast("请选择开户所在地", ContextUtils.getContext());
        } else if ("选择银行".equals(selectBank)) {
            ToastUtils.showToast("请选择选择银行", ContextUtils.getContext());
        } else if (TextUtils.isEmpty(accountName)) {
            ToastUtils.showToast("请填写开户人姓名", ContextUtils.getContext());
        } else if (TextUtils.isEmpty(bankName)) {
            ToastUtils.showToast("请填写开户支行", ContextUtils.getContext());
        } else if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.showToast("请填写银行卡号", ContextUtils.getContext());
        } else {
            return true;
        }
        return false;
    }
}
