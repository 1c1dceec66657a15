/*
 * Backs the saved bank card list: it loads the buyer's real-name record, fetches the card list and
 * unbinds a card by id. Each request answers through its own view callback after checking that the
 * view is still attached. Errors otherwise appear as a message. The unbind position and the
 * refresh flag are captured so the callbacks can use them when the reply arrives.
 */
package com.veldevia.b2b.ui.me.bankcard;

import com.veldevia.b2b.bean.BankListBean;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.RealNameInfo;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.base.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;

public class BankListPresenter extends BasePresenter<BankListContract.View2> implements BankListContract.Presenter {
    @Override
    public void loadRealName(String bizguid){
        GetRequest getRequest = OkGo.get("https://mapi.shop.example/app/verified/show").tag(this);
        getRequest.params("buyerId",bizguid).execute(new DialogCallback<Model<RealNameInfo>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<RealNameInfo>> responseInfo) {
                if (getView() != null) getView().showRealName(responseInfo.body().data);
            }

            @Override
            public void onError(Call call, int code, String message) {
                super.onError(call, code, message);
                // Error code 1 marks a missing real-name verification and goes to
                // onRealNameRequired; any other code only shows the message.
                if(code == 1){
                    if (getView() != null) getView().onRealNameRequired();
                }else{
                    if (getView() != null) getView().showMessage(message);
                }

            }
        });
    }

    /**
     * 解绑银行卡
     */
    @Override
    public void unbindBank(String userId,String cardId,final int position){
        PostRequest postRequest = OkGo.post("https://mapi.shop.example/app/bank/info/unbind").tag(this);
        // userId is sent as bizUserId. On success the view gets back the same position it passed
        // in, so it can find the row to remove.
        postRequest.params("bizUserId",userId).params("cardId",cardId).execute(new DialogCallback<Model<Object>>(getActivity()) {
            @Override
            public void onSuccess(Response<Model<Object>> responseInfo) {
                if (getView() != null) getView().onUnbindSuccess(position);
            }

            @Override
            public void onError(Call call, int code, String msg) {
                super.onError(call, code, msg);
                if (getView() != null) getView().showMessage(msg);
            }
        });
    }
        /**
         * 加载银行卡的数据！
         */
    @Override
    public void loadBankList(String userId,String bankNo,String pageSize,final boolean refresh){


       GetRequest getRequest =  OkGo.get("https://mapi.shop.example/app/bank/info/list").tag(this);
        // bankType is always sent as 0, and pageSize is sent as the caller's string unchanged.
        getRequest.params("buyerId",userId)
                .params("bankNo",bankNo)
                .params("pageSize",pageSize)
                .params("bankType","0")
                .execute(new DialogCallback<Model<BankListBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Model<BankListBean>> responseInfo) {
                        if (getView() != null) getView().showBankList(responseInfo.body().data);
                    }

                    @Override
                    public void onError(Call call, int code, String msg) {
                        super.onError(call, code, msg);
                        if (getView() != null) getView().showMessage(msg);
                    }

                    @Override
                    public void showLoadingDialog(boolean show) {
                        super.showLoadingDialog(refresh);
                    }
                });
    }


}
