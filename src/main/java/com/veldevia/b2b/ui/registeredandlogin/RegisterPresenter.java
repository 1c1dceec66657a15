/*
 * Backs the shop audit form. It compresses and uploads an image, loads address entries for a
 * parent code, submits the audit fields, and validates required fields with toasts. Network
 * results go to RegisterContract.View2 only while a view is attached, and errors go to
 * showMessage.
 */
package com.veldevia.b2b.ui.registeredandlogin;

import android.text.TextUtils;

import com.veldevia.b2b.bean.AddressInfo;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.UploadImage;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.veldevia.base.image.ImageCallback;
import com.veldevia.base.image.ImageCompressor;
import com.veldevia.base.loading.LoadingDialog;
import com.veldevia.base.utils.ContextUtils;
import com.veldevia.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class RegisterPresenter extends BasePresenter<RegisterContract.View2> implements RegisterContract.Presenter {
    /**
     * Replaced on each uploadImage call. It is shown in onComplete and dismissed in onSuccess or
     * onFailure.
     */
    private LoadingDialog loadingDialog;

    public void uploadImage(File file) {
        loadingDialog = new LoadingDialog(getActivity());

        // Compression runs first, and the upload starts only inside onSuccess with the compressed
        // file.
        ImageCompressor.getInstance().compress(file).listener(new ImageCallback() {
            public void onComplete() {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }

            public void onSuccess(File file) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                // Posts the compressed file as the "image" form parameter.
                PostRequest<Model<UploadImage>> request=  OkGo.<Model<UploadImage>>post("https://api.shop.example/api/image/upload")
                        .params("image", file);
                // Inside this anonymous ImageCallback, "this" is the callback object, so the
                // request is tagged with it and not with the presenter.
                request.tag(this).execute(new DialogCallback<Model<UploadImage>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<UploadImage>> responseInfo) {
                        if (getView() != null){
                            getView().onImageUploaded(responseInfo.body());
                        }
                    }

                });
            }

            public void onFailure(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (getView() != null) {
                    // Reports a failed compression. This path never sends an upload request.
                    getView().showMessage("上传图片失败失败");
                }
            }
        }).start();
    }

    public void loadAddresses(String code) {
        // Sends the code as "pcode" and passes the returned list to onAddressesLoaded.
        GetRequest<Model<List<AddressInfo>>> modelGetRequest = OkGo.get("https://api.shop.example/address/info");
        modelGetRequest.tag(this)
                .params("pcode", code).execute(new DialogCallback<Model<List<AddressInfo>>>(getActivity()) {
            public void onSuccess(Response<Model<List<AddressInfo>>> responseInfo) {
                if (getView() != null) {
                    getView().onAddressesLoaded(responseInfo.body().data);
                }
            }

            @Override
            public void onError(Call e, int responseCode, String err) {
                super.onError(e, responseCode, err);
                if (getView() != null) {
                    getView().showMessage(err);
                }
            }
        });
    }

    /**
     * Posts accountId and the contact, shop, license and region fields as form parameters, and
     * calls onSubmitSuccess when the request succeeds.
     */
    public void submitAudit(String accountId, String vcode, String linkName, String address, String shopName, String tripleLicense,
                            String cityName, String cityCode, String proviceName, String proviceCode, String areaName, String areaCode) {
        PostRequest<Model<Object>> request = OkGo.<Model<Object>>post("https://api.shop.example/buyer/aduit")
                .params("accountId",accountId)
                .params("linkName", linkName)
                .params("address", address)
                .params("shopName", shopName)
                .params("tripleLicense", tripleLicense)
                .params("proviceCode", proviceCode)
                .params("proviceName", proviceName)
                .params("cityCode", cityCode)
                .params("cityName", cityName)
                .params("areaName", areaName)
                .params("areaCode", areaCode);
        request.tag(this).execute(new DialogCallback<Model<Object>>(getActivity()) {
            public void onSuccess(Response<Model<Object>> responseInfo) {
                if (getView() != null) {
                    getView().onSubmitSuccess();
                }
            }

            public void onError(Call call, int code, String msg) {
                super.onError(call, code, msg);
                if (getView() != null) {
                    getView().showMessage(msg);
                }
            }
        });
    }

    /**
     * Checks fields in this order: contact, shop name, region code, then detailed address. The
     * first empty one shows its toast and returns false. For example, with the region code and the
     * address both empty, only "请选择所在地区" is shown.
     */
    public boolean validateForm(final String linkMan, final String shopImage, final String address, final String shopname, final String addressCode) {
        if (TextUtils.isEmpty(linkMan)) {
            ToastUtils.showToast("请输入联系人", ContextUtils.getContext());
            return false;
        } else if (TextUtils.isEmpty(shopname)) {
            ToastUtils.showToast("请输入店铺名称", ContextUtils.getContext());
            return false;
        } else if (TextUtils.isEmpty(addressCode)) {
            ToastUtils.showToast("请选择所在地区", ContextUtils.getContext());
            return false;
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast("请输入详细地址", ContextUtils.getContext());
            return false;
        }
        return true;
    }
}
