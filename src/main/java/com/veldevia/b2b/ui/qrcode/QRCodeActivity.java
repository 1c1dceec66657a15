/*
 * Scans a QR code or barcode, either from the live camera or from a gallery image, and sends the
 * decoded text on to another screen. initViews hosts a CaptureFragment wired to scanCallback and
 * asks for camera permission, and onActivityResult passes a picked image into the same callback.
 * Text containing "{" is read as JSON, and its "type" picks either an order lookup (0) or a cart
 * checkout (1); both are network requests tagged with this activity. Any other text becomes a
 * search keyword, and sourceStatus from the launching intent chooses after-sales search or general
 * search. onDestroy cancels the tagged requests and dismisses the last dialog.
 */
package com.veldevia.b2b.ui.qrcode;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.CheckTypeBean;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.databinding.ActivityQrcodeBinding;
import com.veldevia.b2b.net.BaseCallback;
import com.veldevia.b2b.ui.confirmorder.ConfirmOrderActivity;
import com.veldevia.b2b.ui.me.aftersales.search.AfterSalesSearchActivity;
import com.veldevia.b2b.ui.me.order.detail.OrderDetailActivity;
import com.veldevia.b2b.ui.me.resell.resellorder.ResellOrderDetailActivity;
import com.veldevia.b2b.ui.search.SearchActivity;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.dialog.CommonDialog;
import com.veldevia.base.permission.PermissionRequest;
import com.veldevia.base.permission.annotation.OnNeverAskAgain;
import com.veldevia.base.permission.annotation.OnPermissionGranted;
import com.veldevia.base.utils.LogUtils;
import com.veldevia.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Scanner screen; it handles its own clicks for back, torch and album.
 */
public class QRCodeActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    private ActivityQrcodeBinding binding;
    private CaptureFragment captureFragment;
    /**
     * Static, and reset to off whenever this screen is created, since a new camera starts with the
     * light off. onClick reads it to decide which way to toggle.
     */
    public static boolean isTorchOn = false;
    private CommonDialog dialog;
    /**
     * Read from the "status" extra with default 1. Only the value 2 changes routing, sending plain
     * scanned text to after-sales search instead of general search.
     */
    private int sourceStatus;
    /**
     * True while an order or cart request started from a scan is waiting for its answer.
     */
    private boolean requestPending;

    @Override
    protected void initViews() {
        isTorchOn = false;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qrcode);
        //初始化Fragment
        captureFragment = new CaptureFragment();
        // Gives the fragment R.layout.my_camera as its camera layout. This and the callback must
        // be set before the transaction commits, so the first decode already reaches scanCallback.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(scanCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        // Below KitKat the extra view in the layout is hidden. The null check covers layouts that
        // lack that view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            if (binding.view != null) {
                binding.view.setVisibility(View.GONE);
            }
        }
        // Asked after the fragment is added; if the user refuses with never-ask-again,
        // onBasicPermissionFailed closes the screen.
        requestCameraPermission();

    }

    @Override
    protected void initData() {
        binding.ivBack.setOnClickListener(this);
        binding.ivOpenLight.setOnClickListener(this);
        binding.ivOpenAlbum.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        // Read here rather than in initViews, but before any scan result can arrive.
        sourceStatus = getIntent().getIntExtra("status", 1);
    }

    @Override
    protected boolean needTranslucentStatusBar() {
        return true;
    }

    @Override
    protected boolean needStatusBarTint() {
        return false;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 112 matches the album pick started in onClick; data is null when the user backs out of
        // the picker.
        if (requestCode == 112 && data != null) {
            Uri uri = data.getData();
            try {
                // Resolves the picked URI to a file path and decodes it through scanCallback, so
                // gallery images are routed exactly like camera scans. A path that cannot be
                // resolved only logs the exception, and the screen stays open.
                CodeUtils.analyzeBitmap(com.uuzuche.lib_zxing.ImageUtil.getImageAbsolutePath(this, uri), scanCallback);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Request code 101 ties this to requestCameraPermission; without the camera the screen cannot
     * work, so it finishes.
     */
    @OnNeverAskAgain(requestCode = 101)
    public void onBasicPermissionFailed() {
        ToastUtils.showToast(getString(R.string.permission_camera), this);
        finish();
    }

    /**
     * Nothing to do because the capture fragment is already in place.
     */
    @OnPermissionGranted(requestCode = 101)
    public void onBasicPermissionSuccess() {

    }

    private void requestCameraPermission() {
        PermissionRequest.from(this).setRequestCode(101).setPermissions(new String[]{android.Manifest.permission.CAMERA}).request();
    }

    /**
     * Shared by the camera fragment and the gallery decode in onActivityResult.
     */
    CodeUtils.AnalyzeCallback scanCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // Scheduled before any routing, so it runs 2000 ms later whether or not the result is
            // handled or the screen is finishing, but it does not restart while a request is pending.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!requestPending) {
                        captureFragment.restartScan();
                    }
                }
            }, 2000);

            // Only text containing "{" is treated as JSON; for example, a product barcode like
            // "6901234567890" skips to the search branch below.
            if (result.contains("{")) {

                // Catches malformed JSON, missing keys (get returns null, so getAs* throws) and
                // non-numeric types; each ends with a toast and finish. The network callbacks run
                // later, outside this try.
                try {
                    LogUtils.logDebug(result + "........................");

                    JsonParser parser = new JsonParser();
                    final JsonObject object = parser.parse(result).getAsJsonObject();
                    // A type other than 0 or 1 does nothing; requestPending stays false, so the
                    // delayed runnable restarts scanning.
                    final int type = object.get("type").getAsInt();
                    if (type == 0) {
                        final String orderId = object.get("orderId").getAsString();
                        // Set before the request so the 2000 ms restart does not reopen the camera
                        // while the lookup is running.
                        requestPending = true;
                        OkGo.<Model<CheckTypeBean>>get("https://mapi.shop.example/buyer/order/qrcode/detail").tag(QRCodeActivity.this)
                                .params("accountId", App.getInfo().getAccountId())
                                .params("buyerId", App.getInfo().getBuyerId())
                                .params("orderId", orderId)
                                .execute(new BaseCallback<Model<CheckTypeBean>>() {

                                             @Override
                                             public void onSuccess(Response<Model<CheckTypeBean>> response) {
                                                 Bundle bundle = new Bundle();
                                                 bundle.putString("orderId", orderId);
                                                 // The server's type decides the screen: 0 opens the
                                                 // normal order detail, anything else the resell
                                                 // order detail, both given the scanned orderId.
                                                 if ((response.body().data.getType()) == 0) {
                                                     openActivityWithBundle(OrderDetailActivity.class, bundle);
                                                 } else {
                                                     openActivityWithBundle(ResellOrderDetailActivity.class, bundle);
                                                 }
                                                 finish();
                                             }

                                             @Override
                                             public void onError(Call call, int errorcode, String message) {

                                                 // Code 1 means no such order: a dialog closes the
                                                 // screen on OK. Other errors toast and finish.
                                                 // requestPending is not cleared on either path, so
                                                 // scanning never restarts.
                                                 if (errorcode == 1) {
                                                     dialog = new CommonDialog(activityContext)
                                                             .setTitleText("提示").setMessage("抱歉,查无此订单号~!").
                                                             setOkText("确认").setOkListener(new CommonDialog.DialogButtonListener() {
                                                         @Override
                                                         public void onButtonClick(CommonDialog dialog) {
                                                             dialog.dismiss();
                                                             finish();

                                                         }
                                                     });
                                                     dialog.show();
                                                 } else {
                                                     ToastUtils.showToast(message, QRCodeActivity.this);
                                                     finish();
                                                 }
                                             }
                                         }
                                );
                    } else if (type == 1) {
                        final String cartIds = object.get("cartIds").getAsString();
                        final String salemanOrderId = object.get("salemanOrderId").getAsString();
                        final String buyerId = object.get("buyerId").getAsString();
                        // The code must belong to the logged-in buyer. On a mismatch a dialog is
                        // shown and requestPending stays false, so the delayed restart still runs
                        // behind it until OK closes the screen.
                        if (App.getInfo().getBuyerId().equals(buyerId)) {
                            requestPending = true;
                            OkGo.<Model<ArrayList<ConfirmOrder>>>post("https://mapi.shop.example/order/togo/cart").tag(QRCodeActivity.this)
                                    .params("accountId", App.getInfo().getAccountId())
                                    .params("buyerId", App.getInfo().getBuyerId())
                                    .params("salemanOrderId", salemanOrderId)
                                    .params("cartIds", cartIds)
                                    .execute(new BaseCallback<Model<ArrayList<ConfirmOrder>>>() {
                                        @Override
                                        public void onSuccess(Response<Model<ArrayList<ConfirmOrder>>> response) {
                                            Bundle bundle = new Bundle();
                                            // Channel 2 and the salesman order id go with the
                                            // returned goods list to the confirm-order screen.
                                            bundle.putInt("channel", 2);
                                            bundle.putString("salemanorderid", salemanOrderId);
                                            bundle.putSerializable("goodslist", response.body().data);
                                            openActivityWithBundle(ConfirmOrderActivity.class, bundle);
                                            finish();

                                        }

                                        @Override
                                        public void onError(Call call, int errorcode, String message) {
                                            // Code 20017 shows a dialog that ends the screen. Any
                                            // other error shows the message, clears the flag and
                                            // restarts at once so the user can scan again.
                                            if (errorcode == 20017) {
                                                dialog = new CommonDialog(activityContext)
                                                        .setTitleText("提示").setMessage("商家配送价修改").
                                                        setOkText("确认").setOkListener(new CommonDialog.DialogButtonListener() {
                                                    @Override
                                                    public void onButtonClick(CommonDialog dialog) {
                                                        dialog.dismiss();
                                                        finish();

                                                    }
                                                });
                                                dialog.show();

                                            } else {
                                                showMessage(message);
                                                requestPending = false;
                                                captureFragment.restartScan();
                                            }
                                        }
                                    });
                        } else {
                            dialog = new CommonDialog(activityContext)
                                    .setTitleText("提示").setMessage("抱歉，二维码信息与您店铺信息不符").
                                    setOkText("确认").setOkListener(new CommonDialog.DialogButtonListener() {
                                @Override
                                public void onButtonClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                            dialog.show();
                        }

                    }
                } catch (Exception e) {
                    // Reached only for parsing or field errors inside the try, not for later
                    // network failures.
                    ToastUtils.showToast("二维码有错误", QRCodeActivity.this);
                    finish();
                }

            } else {
                // With sourceStatus 2 the text is used as an after-sales search keyword; otherwise
                // it goes to general search as result_type 1.
                if (sourceStatus == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("keyWord", result);
                    bundle.putInt("status", 2);  //发起售后的类型
                    openActivityWithBundle(AfterSalesSearchActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("result_type", 1);
                    bundle.putString("result_string", result);
                    openActivityWithBundle(SearchActivity.class, bundle);
                }

                // Both plain-text branches end the scanner after opening the next screen.
                finish();
            }

        }

        @Override
        public void onAnalyzeFailed() {
            // Failed decodes, from camera or gallery, always restart after 2000 ms, with no
            // requestPending check.
            showToast("未发现条形码,请重试!");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    captureFragment.restartScan();
                }
            }, 2000);
        }
    };


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_open_light:
                //切换闪光灯
                if (!isTorchOn) {
                    CodeUtils.isLightEnable(true);
                    isTorchOn = true;
                    setRightText("关闭");
                } else {
                    CodeUtils.isLightEnable(false);
                    isTorchOn = false;
                    setRightText("打开");
                }

                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_open_album:
                //打开相册
                intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 112);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity in scanCallback, so no callback opens a
        // screen or dialog after destruction.
        OkGo.getInstance().cancelTag(this);
        // Only the most recent dialog is held, so only that one is dismissed here.
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionRequest, which invokes the annotated method for code 101.
        PermissionRequest.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }
}
