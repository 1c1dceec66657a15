/*
 * Hosts the account settings menu. Each row either opens another screen, shows a CommonDialog
 * before logging out or clearing caches, or asks a version endpoint whether an update exists. The
 * dialog field holds only the most recently built dialog, which onDestroy cancels. The version
 * check runs through OkGo and parses the body with Gson into Model. On code 0 with data present,
 * it compares the installed version code with the server's number to choose between an update
 * prompt and a toast. No presenter is created, and initData requires App.getInfo to return a
 * login.
 */
package com.veldevia.b2b.ui.me.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.databinding.ActivitySettingBinding;
import com.veldevia.b2b.ui.me.realname.RealNameActivity;
import com.veldevia.b2b.ui.registeredandlogin.LoginActivity;
import com.veldevia.b2b.ui.registeredandlogin.LoginPresenter;
import com.veldevia.b2b.util.CacheUtils;
import com.veldevia.b2b.util.UserInfoStore;
import com.veldevia.base.base.AppManager;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.dialog.CommonDialog;
import com.veldevia.base.update.PromptDialogActivity;
import com.veldevia.base.update.bean.AppInfoModel;
import com.veldevia.base.update.bean.Model;
import com.veldevia.base.utils.VersionUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 设置
 */

public class SettingActivity extends BaseSwipeBackActivity {

    private CommonDialog dialog;
    private ActivitySettingBinding binding;
    private EshopLogin login;


    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
    }

    @Override
    protected void initListeners() {
        // 退出
        binding.tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new dialog and replaces the field, so only the latest one is
                // cancelled in onDestroy.
                dialog = new CommonDialog(activityContext)
                        .setMessage("确认要退出登录吗？")
                        .setCancelText("取消")
                        .setOkText("确定")
                        .setCancelListener(new CommonDialog.DialogButtonListener() {
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setOkListener(new CommonDialog.DialogButtonListener() {
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                                dialog.dismiss();
                                // Stored user info is cleared before any new screen opens.
                                // LoginActivity is started only after the other activities are
                                // finished, so it is not one of them.
                                UserInfoStore.clear();
                                AppManager.getInstance().finishAllActivities();
                                openActivity(LoginActivity.class);
                            }
                        });
                dialog.show();
            }
        });

        // 清除缓存
        binding.llClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new CommonDialog(activityContext)
                        .setMessage("确定清除本地缓存？")
                        .setCancelText("取消")
                        .setOkText("确定")
                        .setCancelListener(new CommonDialog.DialogButtonListener() {
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setOkListener(new CommonDialog.DialogButtonListener() {
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                                dialog.dismiss();
                                // Three locations are cleared in turn: the internal cache, the
                                // external cache and the files directory. The toast appears only
                                // after all three calls return.
                                CacheUtils.clearCache(activityContext);
                                CacheUtils.clearExternalCache(activityContext);
                                CacheUtils.clearFilesDir(activityContext);
                                showToast(getString(R.string.setting_clear_cache));
                                dialog.dismiss();
                            }
                        });
                dialog.show();
            }
        });

        // 实名认证
        binding.llRealname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isReal",true);
                openActivityWithBundle(RealNameActivity.class,bundle);
            }
        });

        // 支付设置
        binding.llPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(PayPswActivity.class);
            }
        });

        // 检查新版本
        binding.llCheckUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkVersion();
            }
        });

        // 店铺子账号
        binding.llNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ShopNumActivity.class);
            }
        });

        // 个人信息
        binding.llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored username equal to the literal "null" means no username login has been
                // set, so a prompt offers to open SetPswActivity. Any other value opens it
                // directly.
                if(!"null".equals(App.getInfo().getUserName())){
                    openActivity(SetPswActivity.class);
                }else{
                    dialog = new CommonDialog(activityContext)
                            .setTitleText("提示")
                            .setMessage("您尚未设置用户名密码登录，设置后可选择用户名登录")
                            .setCancelText("取消")
                            .setOkText("去设置")
                            .setCancelListener(new CommonDialog.DialogButtonListener() {
                                @Override
                                public void onButtonClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setOkListener(new CommonDialog.DialogButtonListener() {
                                @Override
                                public void onButtonClick(CommonDialog dialog) {
                                    openActivity(SetPswActivity.class);
                                    dialog.dismiss();
                                }
                            });
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The label shows the installed version name, while handleVersionInfo compares the numeric
        // version code.
        binding.tvVersion.setText(VersionUtil.getVersionName(SettingActivity.this));
        login = App.getInfo();
        if(login.getPrimaryStatus() == 1){
            binding.llNum.setVisibility(View.GONE);
        }else {
            binding.llNum.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTitleText() {
        return getString(R.string.setting_title);
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected LoginPresenter createPresenter() {
        // Returning null means this screen has no presenter; checkVersion calls OkGo itself.
        return null;
    }

    /**
     * 最新版本检测
     */
    private void checkVersion() {

        // tag(this) ties the request to this activity so it can be cancelled by that tag; the app
        // parameter is sent as 1.
        OkGo.<String>get("https://mapi.store.example/buyer/app/version/check")
                .tag(this)
                .params("app", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The whole body is parsed as Model, and its code field decides whether
                        // the data is used at all.
                        Model model = new Gson().fromJson(response.body(), Model.class);
                        // Only code 0 with non-null data goes on to the comparison; any other
                        // code, or missing data, ends without a toast.
                        if (model.code == 0) {
                            AppInfoModel list = model.getData();
                            if (list != null) {
                                handleVersionInfo(list);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network or HTTP failures show a connection-failed toast and nothing
                        // else.
                        showToast("连接失败");
                    }

                });
    }

    /**
     * 版本检测
     */
    public void handleVersionInfo(AppInfoModel infoModel) {
        if (infoModel.getVersion() != null) {
            // The server version must be an integer string, because Integer.parseInt throws
            // NumberFormatException for text such as "1.2.0". By the case comment, installed code
            // 12 against server "15" is the -1 case that opens the update prompt.
            int res = VersionUtil.compareVersion(VersionUtil.getVersionCode(activityContext), Integer.parseInt(infoModel.getVersion()));
            switch (res) {
                // 本地版本低于服务端版本
                case -1:
                    PromptDialogActivity.start(activityContext, infoModel, true);
                    break;
                // An equal or newer installed version both report that the app is up to date. Any
                // other result from compareVersion does nothing.
                case 0:
                case 1:
                    showToast("已经是最新版本!");
                    break;
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the last dialog here keeps it from outliving the activity's window; earlier
        // dialogs are not tracked.
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
