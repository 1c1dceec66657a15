/*
 * Shows the shopping cart as an expandable list of suppliers, each holding promotion groups of
 * products, and sends every user action to a ShopCarPresenter, which answers through the
 * ShopCarView2 callbacks below. Loading runs from lazyLoad, onVisible, onRefresh or leaving edit
 * mode into loadShopCart, whose list result arrives in showShopCarList. showEditMode refreshes the
 * select-all icon and asks for totals, and showCheckout stores the settle rules that the settle
 * button reads later. The list handed to the adapter is cleared and refilled in place, never
 * reassigned. Edit mode swaps the settle bar for a delete button and turns off pull-to-refresh.
 */
package com.veldevia.b2b.ui.shopcar;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldevia.b2b.App;
import com.veldevia.b2b.MainActivity;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.bean.ShopCarList;
import com.veldevia.b2b.databinding.FragmentShopcarBinding;
import com.veldevia.b2b.ui.confirmorder.ConfirmOrderActivity;
import com.veldevia.b2b.ui.me.realname.RealNameActivity;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.b2b.widgets.GoodsPopup;
import com.veldevia.base.base.LazyFragment;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.dialog.CommonDialog;
import com.veldevia.base.utils.LogUtils;
import com.veldevia.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCarFragment extends LazyFragment implements  SwipeRefreshLayout.OnRefreshListener, View
        .OnClickListener, ShopCarContract.ShopCarView2 {

    private FragmentShopcarBinding binding;
    private ShopCarAdapter adapter;
    /**
     * The adapter got this instance when it was created, so showShopCarList refills it with clear
     * and addAll instead of assigning a new list.
     */
    private List<ShopCarList> shopCarList = new ArrayList<>();
    /**
     * Read from the arguments in lazyLoad; it stays 0 when no arguments were given.
     */
    private int type; //为 1 时显示返回按钮

    @Override
    protected Presenter createPresenter() {
        // Every later cast to ShopCarPresenter depends on createShopCarPresenter returning that
        // type or a subclass of it.
        return createShopCarPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentShopcarBinding.inflate(inflater, container, false);
        binding.srlGoodsList.setOnRefreshListener(this);
        // The no-cart layout takes the list's place whenever the adapter reports no groups.
        binding.elvGoodsList.setEmptyView(binding.llNoShop);
        adapter = new ShopCarAdapter(context, shopCarList);
        binding.elvGoodsList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        binding.tvEdit.setOnClickListener(this);
        binding.ivCheck.setOnClickListener(this);
        binding.btDelete.setOnClickListener(this);
        binding.btSettleAccount.setOnClickListener(this);
        binding.tvGoshoping.setOnClickListener(this);
        binding.ivBaseBack.setOnClickListener(this);

        adapter.setOnShopCarListener(new ShopCarAdapter.ShopCarActionListener() {
            @Override
            public void changeCount(int groupIndex, int childIndex, int count, ShopCarList.PromotionInfoListBean.ProductListBeanX item) {
                ((ShopCarPresenter) presenter).addToCart(item, count);
            }

            @Override
            public void toggleProduct(int groupIndex, int childIndex, ShopCarList.PromotionInfoListBean.ProductListBeanX item, String promotionId) {
                // In edit mode the choice is made only on the local bean and the check state is
                // then synced, so picks for deletion never reach the server. Otherwise the bean is
                // left alone here and setSelected is sent "0" if the item is selected now and "1"
                // if not; showProductChanged flips the bean when it is called.
                if (adapter.isEditMode()) {
                    item.setSelected(!item.isSelected());
                    ((ShopCarPresenter) presenter).syncCheckState(shopCarList);
                } else {
                    ((ShopCarPresenter) presenter).setSelected(promotionId, "", item.isSelected() ? "0" : "1", groupIndex, item, null);
                }
            }

            // A merchant toggle passes an empty promotion id and the supplier bean, which is the
            // mirror of the product case above.
            @Override
            public void toggleMerchant(int groupIndex, int childIndex, boolean isChecked, String merchant, ShopCarList item) {
                ((ShopCarPresenter) presenter).setSelected("", merchant, isChecked ? "0" : "1", groupIndex, null, item);
            }

            @Override
            public void deleteProduct(String ids) {
                ((ShopCarPresenter) presenter).deleteCartIds(ids);
            }
        });
    }

    /**
     * 加载数据
     */
    @Override
    public void lazyLoad() {
        // The arguments are read again on every lazy load, so the back button's visibility follows
        // the current type.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }
        if (type == 1) {
            binding.ivBaseBack.setVisibility(View.VISIBLE);
        } else {
            binding.ivBaseBack.setVisibility(View.GONE);
        }
        ((ShopCarPresenter) presenter).loadShopCart(true, false);
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {
        ((ShopCarPresenter) presenter).loadShopCart(true, false);
    }

    @Override
    public void onFirstInvisible() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_base_back:
                ((ShopCarActivity) context).finish();
                break;
            case R.id.tv_edit: //编辑按钮
                setEditMode(!adapter.isEditMode());
                // Leaving edit mode reloads from the presenter, which replaces the local-only
                // selection made while editing.
                if (!adapter.isEditMode()) {
                    ((ShopCarPresenter) presenter).loadShopCart(true, false);
                }
                break;
            case R.id.iv_check: //全选按钮
                LogUtils.logDebug("isCheck:" + adapter.isSelectAll());
                ((ShopCarPresenter) presenter).setCheckState(!adapter.isSelectAll(), shopCarList, adapter.isEditMode());
                break;
            case R.id.tv_goshoping: //去血拼
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                openActivityWithBundle(MainActivity.class, bundle);
                break;
            case R.id.bt_settle_account: //结算按钮
                // canSettle and selectedGroup come from the last showCheckout. Until it is called
                // they default to true and 0.
                if (canSettle) {
                    ((ShopCarPresenter) presenter).checkVerifiedPhone(App.getInfo().getBuyerId());
                } else {
                    showToast("有商品未满足供货商起送要求");
                    // Moves the list to the group the presenter reported as blocking settlement.
                    binding.elvGoodsList.setSelectedGroup(selectedGroup);
                }
                break;
            case R.id.bt_delete: //删除
                // The first pass only checks whether any product at any depth is selected, so that
                // the dialog is not opened when nothing is chosen.
                boolean hasOneSelected = false;
                for (ShopCarList supplier : shopCarList) {
                    List<ShopCarList.PromotionInfoListBean> promotionInfoList = supplier.getPromotionInfoList();
                    for (ShopCarList.PromotionInfoListBean promotionInfoListBean : promotionInfoList) {
                        List<ShopCarList.PromotionInfoListBean.ProductListBeanX> productList = promotionInfoListBean.getProductList();
                        for (ShopCarList.PromotionInfoListBean.ProductListBeanX product : productList) {
                            if (product.isSelected()) {
                                hasOneSelected = true;
                            }
                        }
                    }
                }
                if (hasOneSelected) {
                    new CommonDialog(getActivity())
                            .setMessage("是否删除所有勾选商品")
                            .setCancelText("取消")
                            .setOkText("确认")
                            .setCancelListener(new CommonDialog.DialogButtonListener() {
                                @Override
                                public void onButtonClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setOkListener(new CommonDialog.DialogButtonListener() {
                                @Override
                                public void onButtonClick(CommonDialog dialog) {
                                    StringBuffer stringBuffer = new StringBuffer();
                                    for (ShopCarList supplier : shopCarList) {
                                        List<ShopCarList.PromotionInfoListBean> promotionInfoList = supplier.getPromotionInfoList();
                                        for (ShopCarList.PromotionInfoListBean promotionInfoListBean : promotionInfoList) {
                                            List<ShopCarList.PromotionInfoListBean.ProductListBeanX> productList = promotionInfoListBean.getProductList();
                                            for (ShopCarList.PromotionInfoListBean.ProductListBeanX product : productList) {
                                                if (product.isSelected()) {
                                                    stringBuffer.append(product.getId() + ",");
                                                }
                                            }
                                        }
                                    }
                                    ((ShopCarPresenter) presenter).deleteCartItems(adapter.isSelectAll(), shopCarList);
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    ToastUtils.showToast("请先选择您要删除的商品", getActivity());
                }

                break;
            default:
                break;
        }
    }

    /**
     * Protected so that a subclass can supply another presenter, which createPresenter then
     * returns.
     */
    protected ShopCarPresenter createShopCarPresenter() {
        return new ShopCarPresenter();
    }

    @Override
    public void onRefresh() {
        ((ShopCarPresenter) presenter).loadShopCart(false, false);
    }

    @Override
    public void showCheckout(int cnt1, int cnt2, double total_price, boolean canSettle, int selectedGroup, double reductionPrice) {

        // The shown total is computed by CalcUtils.subtract2 from total_price and reductionPrice,
        // not taken from total_price alone.
        binding.tvTotalPrice.setText("¥" + CalcUtils.subtract2(total_price, reductionPrice));
        // The label is hidden only when the reduction is exactly zero. A reduction of 5.0 is shown
        // as "店铺减¥ 5.0" by plain string concatenation.
        if (reductionPrice == 0) {
            binding.tvReductionPrice.setVisibility(View.GONE);
        } else {
            binding.tvReductionPrice.setVisibility(View.VISIBLE);
            binding.tvReductionPrice.setText("店铺减¥ " + reductionPrice);
        }
        this.canSettle = canSettle;
        this.selectedGroup = selectedGroup;
    }

    /**
     * Declared here but written only by showCheckout. The default true allows settlement before
     * the first checkout result arrives.
     */
    private boolean canSettle = true;
    private int selectedGroup = 0;


    @Override
    public void showProductChanged(int productCount, ShopCarList.PromotionInfoListBean.ProductListBeanX entity) {
        // Flips the bean only after the presenter has reported the change, then syncs the check
        // state of the whole list.
        entity.setSelected(!entity.isSelected());
        ((ShopCarPresenter) presenter).syncCheckState(shopCarList);
    }

    /**
     * 设置编辑状态
     *
     * @param edit 正在编辑
     */
    private void setEditMode(boolean edit) {
        // Entering edit mode clears every selection and disables refresh, so a reload cannot
        // replace the list while items are being picked. It also hides the settle bar in favour of
        // the delete button.
        if (edit) {
            adapter.setSelectAll(false);
            ((ShopCarPresenter) presenter).setCheckState(false, shopCarList,  edit);

            binding.tvEdit.setText(R.string.shopcar_complete);
            adapter.setEditMode(true);
            binding.srlGoodsList.setEnabled(false);
            binding.rlSettleAccount.setVisibility(View.GONE);
            binding.btDelete.setVisibility(View.VISIBLE);
        } else {
            binding.tvEdit.setText(R.string.shopcar_edit);
            adapter.setEditMode(false);
            binding.srlGoodsList.setEnabled(true);
            binding.rlSettleAccount.setVisibility(View.VISIBLE);
            binding.btDelete.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏编辑按钮
     */
    private void hideEditButton() {
        binding.tvEdit.setVisibility(View.GONE);
    }

    @Override
    public void setEmptyClickListener(View.OnClickListener onClickListener) {
        super.setEmptyClickListener(onClickListener);
	    // Re-enables the settle button that onLoadComplete disabled and stops the refresh spinner.
	    binding.btSettleAccount.setEnabled(true);
	    binding.srlGoodsList.setRefreshing(false);
    }

    @Override
    public void showShopCar(ShopCarList supplier) {
        List<ShopCarList.PromotionInfoListBean> promotionInfoList = supplier.getPromotionInfoList();
        // The supplier flag is toggled first. Each product with status 1 and stock above 0 then
        // copies the new flag, and every other product keeps its state.
        supplier.setCheck(!supplier.isCheck());
        for (ShopCarList.PromotionInfoListBean promotion : promotionInfoList) {
            List<ShopCarList.PromotionInfoListBean.ProductListBeanX> products = promotion.getProductList();
            for (ShopCarList.PromotionInfoListBean.ProductListBeanX product : products) {
                //状态为 1 且有库存
                if (product.getStatus() == 1 && product.getProductStock() > 0) {
                    product.setSelected(supplier.isCheck());
                }
            }
        }
        ((ShopCarPresenter) presenter).syncCheckState(shopCarList);
    }



    @Override
    public void onLoadComplete() {
        // The settle button stays disabled while checkout runs. showMessage, showMessage2,
        // showConfirmOrder and setEmptyClickListener enable it again.
        binding.btSettleAccount.setEnabled(false);
        ((ShopCarPresenter) presenter).checkout(shopCarList);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
	    binding.btSettleAccount.setEnabled(true);
	    binding.srlGoodsList.setRefreshing(false);
    }

    @Override
    public void hideEmptyView() {
        Bundle bundle = new Bundle();
        // Opens RealNameActivity with status 0.
        bundle.putInt("status", 0);
        openActivityWithBundle(RealNameActivity.class, bundle);
    }

    @Override
    public void showMessage2(String message) {
        new CommonDialog(getActivity())
                .setMessage(message)
                .setCancelText("返回")
                .show();
	    binding.btSettleAccount.setEnabled(true);
    }

    @Override
    public void showConfirmOrder(ArrayList<ConfirmOrder> goodsList, int voucherId) {
        // Voucher id 20009 shows a GoodsPopup over the root view and does not open the confirm
        // page.
        if (voucherId == 20009) {
            new GoodsPopup().show(getActivity(), binding.getRoot(), goodsList, false);
        } else {
            Bundle bundle = new Bundle();
            // The confirm page receives channel 2 and the goods list as a Serializable.
            bundle.putInt("channel", 2);
            bundle.putSerializable("goodslist", goodsList);
            openActivityWithBundle(ConfirmOrderActivity.class, bundle);
        }
	    binding.btSettleAccount.setEnabled(true);
    }

    @Override
    public void showEmptyView() {
        adapter.notifyDataSetChanged();
        ((ShopCarPresenter) presenter).syncCheckState(shopCarList);
    }

    @Override
    public void showShopCarList(List<ShopCarList> shopCarLists, boolean isEdit) {
        // A list with content keeps the requested edit mode and shows the edit button. An empty
        // list hides the button and forces edit mode off.
        if (shopCarLists.size() > 0) {
            setEditMode(isEdit);
            binding.tvEdit.setVisibility(View.VISIBLE);
        } else {
            hideEditButton();
            setEditMode(false);
        }
        // Set again with the combined condition so that an empty list can never leave the adapter
        // in edit mode, whatever isEdit says.
        adapter.setEditMode(isEdit && shopCarLists.size() > 0);
        // In edit mode the incoming list has its checks cleared before it is copied into
        // shopCarList.
        if (adapter.isEditMode()) {
            ((ShopCarPresenter) presenter).setCheckState(false, shopCarLists, isEdit);
        }
        shopCarList.clear();
        shopCarList.addAll(shopCarLists);
        ((ShopCarPresenter) presenter).syncCheckState(shopCarList);
        binding.srlGoodsList.setRefreshing(false);
        adapter.notifyDataSetChanged();
        // Every group is expanded after the adapter is notified, so every product row is visible
        // without tapping.
        for (int i = 0; i < shopCarList.size(); i++) {
            binding.elvGoodsList.expandGroup(i);
        }
    }

    @Override
    public void showEditMode(boolean isAllCheck) {
        if (isAllCheck) {
            // The icon follows the flag, the adapter is updated and redrawn, and the totals are
            // then recalculated from the current list.
            binding.ivCheck.setImageResource(R.mipmap.carcheck);
        } else {
            binding.ivCheck.setImageResource(R.mipmap.shop_unselected);
        }
        adapter.setSelectAll(isAllCheck);
        LogUtils.logDebug("shopCarAdapter.isAllSel():" + adapter.isSelectAll());
        adapter.notifyDataSetChanged();
        ((ShopCarPresenter) presenter).calculateTotal(shopCarList);
    }


}
