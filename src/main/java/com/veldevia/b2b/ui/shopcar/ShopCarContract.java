package com.veldevia.b2b.ui.shopcar;

import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.bean.ShopCarList;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the presenter and view interfaces of the shop car screen's MVP pair.
 */
public class ShopCarContract {
interface ShopCarPresenter extends Presenter{

}
/**
 * ShopCarPresenter adds nothing to Presenter. This view interface carries every callback the
 * screen receives.
 */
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
