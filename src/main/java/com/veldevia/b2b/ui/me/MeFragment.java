/*
 * Account-page fragment that shows the signed-in shop's name and phone, order badges, resale and
 * credit summaries, and a grid of shortcuts. When it lazily loads, and again each time it becomes
 * visible, it reads the cached login info and asks the presenter for fresh summary data. The
 * presenter answers through showMeInfo, which fills the tip texts and badges. Clicks either open
 * other screens, passing a "status" extra of 0 to 3 to the order list, or start the
 * customer-service call flow. That flow requests CALL_PHONE under request code 105, and
 * onRequestPermissionsResult routes the result to the annotated success or never-ask-again
 * handler.
 */
package com.veldevia.b2b.ui.me;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.MeInfo;
import com.veldevia.b2b.databinding.FragmentMeBinding;
import com.veldevia.b2b.ui.me.address.AddressActivity;
import com.veldevia.b2b.ui.me.aftersales.list.AfterSalesActivity;
import com.veldevia.b2b.ui.me.bankcard.BankCardActivity;
import com.veldevia.b2b.ui.me.coupons.CouponsActivity;
import com.veldevia.b2b.ui.me.mybedding.MyBeddingActivity;
import com.veldevia.b2b.ui.me.mybill.MyWalletActivity;
import com.veldevia.b2b.ui.me.mysell.MySellActivity;
import com.veldevia.b2b.ui.me.oftenbuy.OftenBuyActivity;
import com.veldevia.b2b.ui.me.order.OrderActivity;
import com.veldevia.b2b.ui.me.personalinfo.PersonalInfoActivity;
import com.veldevia.b2b.ui.me.resell.resellgoods.ResellGoodsActivity;
import com.veldevia.b2b.ui.me.resell.resellorder.ResellOrderActivity;
import com.veldevia.b2b.ui.me.setting.SettingActivity;
import com.veldevia.b2b.ui.me.supplier.SupplierActivity;
import com.veldevia.base.adapter.AddressListAdapter;
import com.veldevia.base.adapter.ViewHolder;
import com.veldevia.base.base.LazyFragment;
import com.veldevia.base.dialog.CommonDialog;
import com.veldevia.base.permission.PermissionRequest;
import com.veldevia.base.permission.PermissionSettingsDialog;
import com.veldevia.base.permission.annotation.OnNeverAskAgain;
import com.veldevia.base.permission.annotation.OnPermissionGranted;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MeFragment extends LazyFragment implements View.OnClickListener,MeContract.MeView {
    /**
     * Set in createView; every other method reaches views through it, so none of them may run
     * before createView.
     */
    private FragmentMeBinding binding;
    /**
     * Holds only the most recent call dialog, so that onDestroy can close it; it stays null until
     * the phone permission has been granted at least once.
     */
    private CommonDialog dialog;

    /**
     * The grid labels and the grid click dispatch both use these strings, so a title must match
     * its case in onItemClick exactly. icons is read by the same position as titles, so both lists
     * must keep the same length and order.
     */
    private List<String> titles = new ArrayList<>(Arrays.asList("我的供货商", "我的铺底",
            "优惠券", "银行卡", "收货地址", "信息资料", "设置中心", "客服电话"));
    private List<Integer> icons = new ArrayList<>(Arrays.asList(R.mipmap.me_shop,R.mipmap.me_pudi,
            R.mipmap.coupon,R.mipmap.me_card,R.mipmap.me_dizhi,R.mipmap.me_xinxi,R.mipmap.me_set,
            R.mipmap.me_phone));

    /**
     * Maps a count to a badge: 0 hides it, 5 shows "5", and 120 shows "..." because anything above
     * 99 is collapsed.
     */
    private void setBadgeText(TextView textView,int count){
        if(count > 99){
            textView.setText("...");
            textView.setVisibility(View.VISIBLE);
        }else if(count == 0){
            textView.setVisibility(View.GONE);
        }else{
            textView.setText(count + "");
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only starts the system permission prompt; the dial dialog appears later, from
     * onBasicPermissionSuccess, once the result comes back.
     */
    private void callCustomerService(){
        // Request code 105 must match the @OnPermissionGranted and @OnNeverAskAgain handlers
        // and the settings dialog below.
        PermissionRequest.from(this).setRequestCode(105).setPermissions(new String[]{Manifest.permission.CALL_PHONE}).request();
    }

    /**
     * Does nothing when no login info is cached, so the previous name, phone and badges stay on
     * screen. Because both lazyLoad and onVisible call it, the summary request is sent again on
     * every return to this page.
     */
    private void loadData2(){
        EshopLogin loginInfo = App.getInfo();
        if(loginInfo != null){
            binding.tvName.setText(loginInfo.getShopName());
            binding.tvPhone.setText(loginInfo.getPhone());
            ((MeContract.MePresenter) presenter).fetchMeInfo(loginInfo.getBuyerId(),loginInfo.getAccountId());
        }
    }
    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves it to the fragment framework to attach the
        // returned root to the container.
        binding = FragmentMeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // These views share this fragment's onClick(View), which picks the target screen from the
        // view ID.
        binding.llShipped.setOnClickListener(this);
        binding.llPayment.setOnClickListener(this);
        binding.llReceive.setOnClickListener(this);
        binding.tvNoLogin.setOnClickListener(this);
        binding.llAfterSales.setOnClickListener(this);

        binding.ctvOftenBuy.setOnClickListener(this);
        binding.ctvCredit.setOnClickListener(this);
        // "Status" 0 is the all-orders entry; the three order-state rows in onClick pass 1, 2 and
        // 3 instead.
        binding.ctvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("status",0);
                openActivityWithBundle(OrderActivity.class,bundle);
            }
        });
        binding.ctvFundsBill.setOnClickListener(this);

        binding.ctvReleaseGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ResellGoodsActivity.class);
            }
        });
        binding.ctvReleaseOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ResellOrderActivity.class);
            }
        });


        binding.civPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SettingActivity.class);
            }
        });
        // Dispatches by title text rather than by position, so the titles and icons can be
        // reordered together without touching this switch. A title with no matching case does
        // nothing when tapped.
        binding.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle;
                switch (titles.get(position)){
                    case "我的供货商":
                        openActivity(SupplierActivity.class);
                        break;
                    case "我的铺底":
                        openActivity(MyBeddingActivity.class);
                        break;
                    case "优惠券":
                        bundle = new Bundle();
                        // The coupon screen receives isAvailable = 1 as an int extra.
                        bundle.putInt("isAvailable",1);
                        openActivityWithBundle(CouponsActivity.class,bundle);
                        break;
                    case "银行卡":
                        openActivity(BankCardActivity.class);
                        break;
                    case "收货地址":
                        openActivity(AddressActivity.class);
                        break;
                    case "信息资料":
                        openActivity(PersonalInfoActivity.class);
                        break;
                    case "设置中心":
                        openActivity(SettingActivity.class);
                        break;
                    case "客服电话":
                        callCustomerService();
                        break;
                }
            }
        });

    }

    @Override
    public void showMeInfo(MeInfo data) {
        // A null payload is ignored, so every field keeps its last value.
        if(data != null){
            binding.ctvReleaseOrder.setTipText("共"+data.getResaleOrderCount()+"个订单待处理");
            binding.ctvReleaseGoods.setTipText("共"+data.getResalePorductCount()+"种商品");
            // Html.fromHtml renders the amount in colour #FF7600. For example, a sellUseTotal of
            // 12.5 shows as "待还款赊销金额: ¥12.5" with only "¥12.5" coloured.
            binding.ctvCredit.setTipText(Html.fromHtml("待还款赊销金额: <font color='#FF7600'>¥"+data.getSellUseTotal()+"</font>"));
            // Maps the counts to the badges: waitPay to the payment row, paySuccess to the shipped
            // row and waitConfirm to the receive row.
            setBadgeText(binding.tvPaymentNum,data.getWaitPayCount());
            setBadgeText(binding.tvShippedNum,data.getPaySuccessCount());
            setBadgeText(binding.tvReceiveNum,data.getWaitConfrimCount());
        }
    }

    @Override
    public void onVisible() {
        loadData2();
    }

    @Override
    public void onFirstInvisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    protected MeContract.MePresenter createPresenter() {
        return new MePresenterImpl();
    }

    @Override
    public void lazyLoad() {
        // The adapter's mData is the titles list, and the icon is taken from icons at the same
        // position. After the grid is filled, loadData2 runs the first data load.
        binding.gv.setAdapter(new AddressListAdapter<String>(context,R.layout.item_me,titles) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.title, mData.get(position))
                        .setImageResource(R.id.im_pic,icons.get(position));
            }
        });
        loadData2();
    }

    @OnNeverAskAgain(requestCode = 105)
    public void onBasicPermissionFailed(){
        // Runs when CALL_PHONE has been permanently denied. It offers the settings page, and the
        // dialog carries the same request code 105.
        PermissionSettingsDialog permissionsDialog = new PermissionSettingsDialog.Builder(this, "当前App需要申请拨打电话权限,需要打开设置页面么?")
                .setTitle("权限申请")
                .setPositiveText("确认")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setRequestCode(105)
                .build();
        permissionsDialog.show();
    }

    @OnPermissionGranted(requestCode = 105)
    public void onBasicPermissionSuccess() {
        // A new dialog replaces the field on each grant, so only the latest one is closed in
        // onDestroy.
        dialog = new CommonDialog(context)
                .setMessage("4000000000")
                .setCancelText("取消")
                .setOkText("拨打")
                .setCancelListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setOkListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // One Bundle is built per click, including for the cases that never use it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // The three order-state rows open the order list with status 1, 2 or 3. Other
            // registered views with no case here do nothing.
            case R.id.ll_dfk:
                bundle.putInt("status",1);
                openActivityWithBundle(OrderActivity.class,bundle);
                break;
            case R.id.ll_dfh:
                bundle.putInt("status",2);
                openActivityWithBundle(OrderActivity.class,bundle);
                break;
            case R.id.ll_dsh:
                bundle.putInt("status",3);
                openActivityWithBundle(OrderActivity.class,bundle);
                break;
            case R.id.ll_aftersales:
                openActivity(AfterSalesActivity.class);
                break;
            case R.id.ctv_funds_bill:
                openActivity(MyWalletActivity.class);
                break;
            case R.id.ctv_credit:
                openActivity(MySellActivity.class);
                break;
            case R.id.ctv_often_buy:
                openActivity(OftenBuyActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is null until a call dialog has been created, which only happens after the
        // permission has been granted.
        if(dialog != null){
            dialog.dismiss();
            dialog.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands results to PermissionRequest, which routes request code 105 to the annotated
        // methods above.
        PermissionRequest.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
