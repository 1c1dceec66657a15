// Plain stand-in for the WeChat pay module (a billing service that is not rebuilt): the outcome of
// a payment.
package com.veldevia.paylibrary.callback;

public interface PayResultListener {
    void onSuccess();

    void onFailed(int errorCode, String errorMsg);

    void onCancel();
}
