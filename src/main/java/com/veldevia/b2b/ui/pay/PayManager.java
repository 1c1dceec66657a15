/*
 * Starts payments for a trade and reports the outcomes through a PayCallback. For the "wechat"
 * method it posts the trade code and buyer id with OkGo. When the reply has data and the channel
 * is 10, it copies the returned signed parameters into WechatPayParams and runs them through
 * PayExecutor. The "swechat" method opens a mini program page instead. Successful payments are
 * reported through commitPayResult with pay type 2 and failures through onFailed. setCallback must
 * be called before pay for any result to reach the caller, and the context must be an Activity
 * because every path casts it.
 */
package com.veldevia.b2b.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.TongLianPayBean;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.b2b.ui.me.order.OrderActivity;
import com.veldevia.b2b.util.DateUtils;
import com.veldevia.base.dialog.CommonDialog;
import com.veldevia.base.utils.ToastUtils;
import com.veldevia.paylibrary.PayExecutor;
import com.veldevia.paylibrary.callback.PayResultListener;
import com.veldevia.paylibrary.wechat.WechatLauncher;
import com.veldevia.paylibrary.wechat.WechatPayParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.nio.charset.Charset;

import okhttp3.Call;
import okhttp3.Credentials;

public class PayManager {
    private Context context;
    /**
     * Receiver of payment outcomes; every listener checks it for null, so results are dropped when
     * none is set.
     */
    private PayCallback callback;

    /**
     * Three hours in milliseconds, 3 * 60 * 60 * 1000 = 10,800,000, added to the current time to
     * form the expiry timestamp.
     */
    private long timeoutMillis = 3 * 60 * 60 * 1000;
    private String extraInfo = "";
    private String businessType = "purchase";

    public PayManager(Context context) {
        this.context = context;
    }

    /**
     * 微信支付
     *
     * @param response
     * @param tradeCode
     */
    private void wechatPay(final Model<TongLianPayBean> response, final String tradeCode) {
        WechatPayParams payParams = new WechatPayParams();
        // Reads the nested weixinstr object six times, so it and getWeChatAPPInfo must be non-null
        // in the reply.
        TongLianPayBean.WeChatAPPInfoBean weChatAPPInfoBean = response.data.getWeChatAPPInfo();
        payParams.setAppId(weChatAPPInfoBean.getWeixinstr().getAppid());
        payParams.setPartnerId(weChatAPPInfoBean.getWeixinstr().getPartnerid());
        payParams.setPrepayId(weChatAPPInfoBean.getWeixinstr().getPrepayid());
        payParams.setNonceStr(weChatAPPInfoBean.getWeixinstr().getNoncestr());
        payParams.setTimestamp(weChatAPPInfoBean.getWeixinstr().getTimestamp());
        payParams.setSign(weChatAPPInfoBean.getWeixinstr().getSign());

        PayExecutor.execute((Activity) context, WechatLauncher.getInstance((Activity) context, ""), payParams, new PayResultListener() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    // The reply's order number becomes the request id of the committed result.
                    callback.commitPayResult(tradeCode, response.data.getOrderNo(), 2);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onFailed(errorCode, errorMsg);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * 小程序支付
     *
     * @param tradeCode
     * @param buyerId
     */
    private void miniProgramPay(final String tradeCode, String buyerId) {
        WechatLauncher launcher = WechatLauncher.getInstance((Activity) context, "");
        // The page path carries buyerId and tradeCode as query parameters; for example, buyer B1
        // and trade T9 give pages/index/index?buyerId=B1&tradeCode=T9.
        launcher.launchMiniProgram((Activity) context, new PayResultListener() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    // This path has no server reply to take an order number from, so an empty
                    // request id is committed.
                    callback.commitPayResult(tradeCode, "", 2);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onFailed(errorCode, errorMsg);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }, "pages/index/index?buyerId=" + buyerId + "&tradeCode=" + tradeCode, "", "");
    }

    public void initPay(int payChannel, String tradeCode, String payAmount) {
        Credentials.basic("888888","888888",Charset.forName("UTF-8"));
    }

    /**
     * 支付
     */
    public void pay(final int channel, final String payMethod, String payAmount, final String tradeCode, String buyerId) {
        if ("wechat".equals(payMethod)) {
            String orderTimestamp = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            String expireTimestamp = DateUtils.formatTime(System.currentTimeMillis() + timeoutMillis, "yyyy-MM-dd HH:mm:ss");
            // Tagged with this manager so OkGo can cancel the request by that tag.
            PostRequest<Model<TongLianPayBean>> request = OkGo.<Model<TongLianPayBean>>post("https://mapi.shop.example/app/order/tonglian/pay/wechat").tag(this)
                    .params("tradeCode", tradeCode)
                    .params("buyerId", buyerId)
                    .params("appType", "2");
            request.execute(new DialogCallback<Model<TongLianPayBean>>((Activity) context) {

                private CommonDialog dialog;

                @Override
                public void onSuccess(com.lzy.okgo.model.Response<Model<TongLianPayBean>> info) {
                    Model<TongLianPayBean> response = info.body();
                    // A reply without data cannot be paid, so only a toast is shown.
                    if (response.data == null) {
                        ToastUtils.showToast("", context);
                        return;
                    }
                    // Only channel 10 launches the payment SDK; other channels with data do
                    // nothing further.
                    if (channel == 10) {  //微信
                        wechatPay(response, tradeCode);
                    }
                }

                @Override
                public void onError(Call call, int code, String msg) {
                    // For code 20018 the server message appears in a dialog whose OK button opens
                    // the order list with status 0 and status array {0, 1, 2} and finishes the
                    // hosting activity. Any other error code is only toasted.
                    if (code == 20018) { //已经支付
                        dialog = new CommonDialog(context);
                        dialog.setMessage(msg)
                                .setOkText("")
                                .setOkListener(new CommonDialog.DialogButtonListener() {
                                    @Override
                                    public void onButtonClick(CommonDialog clickedDialog) {
                                        Intent intent = new Intent(context, OrderActivity.class);
                                        intent.putExtra("status", 0);
                                        intent.putExtra("statusarray", new int[]{0, 1, 2});
                                        context.startActivity(intent);
                                        ((Activity) context).finish();
                                        dialog = null;
                                    }
                                }).show();
                    } else {
                        ToastUtils.showToast(msg, context);
                    }
                }
            });
        } else if ("swechat".equals(payMethod)) {
            miniProgramPay(tradeCode, buyerId);  //小程序支付
        }
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * Implemented by the caller to receive outcomes; from both SDK paths, commitPayResult carries
     * the trade code, a request id and pay type 2.
     */
    public interface PayCallback {
        void onSuccess();

        void onFailed(int errorCode, String errorMsg);

        void commitPayResult(String tradeCode, String requestId, int payType);
    }
}
