/*
 * Backs the add/edit address screen. validateAddress checks the form locally and shows a toast for
 * the first problem it finds. saveAddress posts the address to either the update or the save
 * endpoint, and loadPersonalInfo fetches the buyer profile. Network results reach the view only
 * while it is attached, through showSaveResult, showPersonalInfo or showMessage.
 */
package com.veldevia.b2b.ui.me.address;

import android.text.TextUtils;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AddressList;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.PersonalInfo;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.veldevia.base.utils.ContextUtils;
import com.veldevia.base.utils.StringUtils;
import com.veldevia.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;

public class EditAddressPresenter extends BasePresenter<EditAddressContract.EditAddressView> implements EditAddressContract.EditAddressPresenterContract {

    public void saveAddress(AddressList.ContentBean contentBean, boolean isEdit) {
        // Only the endpoint and the id differ between add and edit, so the request is built per
        // branch and the shared fields are appended afterwards.
        PostRequest request;
        if (isEdit) {
            //传入ID表示更新，不传入为添加
            request = OkGo.post("https://api.shop.example/buyer/address/update")
                    .tag(this)
                    .params("id", contentBean.getId());
        } else {
            request = OkGo.post("https://api.shop.example/buyer/address/save")
                    .tag(this);
        }
        request.params("address", contentBean.getAddress())
                .params("buyerInfoId", contentBean.getBuyerInfoId())
                .params("city", contentBean.getCity())
                .params("cityName", contentBean.getCityName())
                .params("district", contentBean.getDistrict())
                .params("districtName", contentBean.getDistrictName())
                .params("province", contentBean.getProvince())
                .params("provinceName", contentBean.getProvinceName())
                .params("isDefault", contentBean.getIsDefault())
                .params("mobile", contentBean.getMobile())
                .params("name", contentBean.getName())
                .execute(new DialogCallback<Model<Object>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        // Passing isEdit back lets the view tell an update from a newly added
                        // address.
                        if (getView() != null) getView().showSaveResult(isEdit);
                    }

                    @Override
                    public void onError(Call call, int code, String message) {
                        super.onError(call, code, message);
                        if (getView() != null) getView().showMessage(message);
                    }
                });
    }

    /**
     * Fetches the buyer profile with the two ids as query parameters and hands the body's data to
     * showPersonalInfo. On error the base callback runs first, then the message is shown.
     */
    public void loadPersonalInfo(String buyerId, String accountId) {
        OkGo.<Model<PersonalInfo>>get("https://api.shop.example/buyer/info")
                .tag(this)
                .params("buyerId", accountId)
                .params("accountId", buyerId)
                .execute(new DialogCallback<Model<PersonalInfo>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<PersonalInfo>> response) {
                        if (getView() != null) {
                            getView().showPersonalInfo(response.body().data);
                        }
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

    /**
     * Checks run in order: phone empty, consignee empty, addrID empty, then phone format. They
     * stop at the first failure, so the user sees at most one toast; an empty phone and an empty
     * consignee show only the phone message. Only the format check can return true, and every
     * failure falls through to false.
     */
    public boolean validateAddress(String addrID, String consignee, String phNumber, String province, String city, String district, String provinceName, String cityName, String districtName) {
        if (TextUtils.isEmpty(phNumber)) {
            ToastUtils.showToast(ContextUtils.getStringRes(R.string.login_phone_empt), ContextUtils.getContext());
        } else if (TextUtils.isEmpty(consignee)) {
            ToastUtils.showToast(ContextUtils.getStringRes(R.string.regist_name), ContextUtils.getContext());
        } else if (TextUtils.isEmpty(addrID)) {
            ToastUtils.showToast(ContextUtils.getStringRes(R.string.regist_address), ContextUtils.getContext());
        } else if (StringUtils.isMobileNumber(phNumber)) {
            return true;
        } else {
            ToastUtils.showToast(ContextUtils.getStringRes(R.string.login_phone_null), ContextUtils.getContext());
        }
        return false;
    }
}
