/*
 * Declares the cart screen's MVP contract. ShopCarPresenter is typed to ShopCarView2 through
 * Presenter's generic parameter, so a presenter built on it reports back to that view type. The
 * presenter side takes cart data as lists of ShopCarList, single ProductListBeanX items, merchant
 * ids and cart id strings. The view side receives the cart list, single-product updates, checkout
 * totals, confirm-order data, edit-mode changes, and empty-state and load-complete signals.
 */
package com.veldevia.b2b.ui.shopcar;

import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.bean.ShopCarList;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

public class ShopCarContract {
interface ShopCarPresenter extends Presenter<ShopCarView2>{

	List<ShopCarList> syncCheckState(List<ShopCarList> data);

	void refreshCartItem(ShopCarList.PromotionInfoListBean.ProductListBeanX productItemModel);

	void addToCart(ShopCarList.PromotionInfoListBean.ProductListBeanX productItemModel, int goodCount);

	void checkVerifiedPhone(String buyerId);

	void setSelected(String cartIds, String merchantId, String selected, int position,
			ShopCarList.PromotionInfoListBean.ProductListBeanX productItemModel, ShopCarList shopItemModel);

	void deleteCartItems(boolean isClear, List<ShopCarList> result);

	void setCheckState(boolean isCheck, List<ShopCarList> listData, boolean isEditeMd);

	void loadShopCart(boolean isRefresh, boolean isLoadMore);

	void deleteCartIds(String cartIds);

	void checkout(List<ShopCarList> listData);

	void updateSelectedOnServer(boolean isCheck, List<ShopCarList> listData);

	void goToOrderConfirm(String goSettleCartIds);

	void calculateTotal(List<ShopCarList> data);
}
interface ShopCarView2 extends MvpView{

	void showShopCar(ShopCarList car);

	void showProductChanged(int position,
			ShopCarList.PromotionInfoListBean.ProductListBeanX bean);

	void showMessage2(String msg);

	void showCheckout(int check, int size, double allPrice, boolean checkAll,
			int deletePosition,double startDeliverAmount);

	void showConfirmOrder(ArrayList<ConfirmOrder> confirmOrdersList, int allQuantity);

	void showShopCarList(List<ShopCarList> shopCarList, boolean refreshData);

	void showEditMode(boolean editMode);

	void showEmptyView();

	void hideEmptyView();

	void onLoadComplete();

}
}
