// Plain stand-in for the Tencent open SDK (QQ connect, a sign-in and share service that is not rebuilt):
// the outcome of a QQ request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
