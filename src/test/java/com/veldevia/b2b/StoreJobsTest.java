package com.veldevia.b2b;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.veldevia.b2b.ui.confirmorder.ConfirmOrderActivity;
import com.veldevia.b2b.ui.me.realname.RealNameActivity;
import com.veldevia.b2b.ui.store.StoreActivity;
import com.veldevia.b2b.ui.store.StoreSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.veldevia.b2b.CatalogueJobsTest.OK;
import static com.veldevia.b2b.CatalogueJobsTest.count;
import static com.veldevia.b2b.CatalogueJobsTest.dialog;
import static com.veldevia.b2b.CatalogueJobsTest.find;
import static com.veldevia.b2b.CatalogueJobsTest.params;
import static com.veldevia.b2b.CatalogueJobsTest.row;
import static com.veldevia.b2b.CatalogueJobsTest.sent;
import static com.veldevia.b2b.CatalogueJobsTest.text;
import static com.veldevia.b2b.CatalogueJobsTest.toast;
import static com.veldevia.b2b.CatalogueJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Store jobs J21 (a supplier's store with its mini-cart) and J22 (search inside one store). */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    @Before
    public void server() {
        TestShop.reset();
        TestShop.load("stubs/server/data");
        Screens.signIn();
    }

    @After
    public void settle() {
        TestShop.settle();
    }

    /** The store as the goods detail's rlStore opens it. */
    static StoreActivity openStore() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)
                .putExtra("merchantCode", "M0001").putExtra("merchantId", "m1").putExtra("startDeliverAmount", "100");
        StoreActivity store = Screens.start(StoreActivity.class, intent);
        assertEquals("buyerId=1001 merchantId=m1", params(sent("/operatingCategoryList"), "buyerId", "merchantId"));
        assertEquals("merchantId=m1", params(sent("/buyer/shoppingCart/list"), "merchantId"));
        RecyclerView cart = find(store, R.id.car_recyclerview);
        until(() -> cart.getAdapter().getItemCount() == 1);
        return store;
    }

    @Test
    public void J21_browsesAStoreChangesItsMiniCartAndChecksOut() {
        TestShop.answer("/buyer/shoppingCart/add", OK);
        StoreActivity store = openStore();
        assertEquals("categoryId=c1 merchantId=m1 condition=1 pageSize=20",
                params(sent("/buyer/product/list"), "categoryId", "merchantId", "condition", "pageSize"));
        RecyclerView categories = find(store, R.id.left_list);
        RecyclerView goods = find(store, R.id.goods_list);
        until(() -> goods.getAdapter().getItemCount() == 1 && categories.getAdapter().getItemCount() == 2);
        assertEquals("M0001 满100.0配送", text(store.findViewById(R.id.tv_merchantcode), 0) + " " + text(store.findViewById(R.id.tv_upsend), 0));
        assertEquals("1", text(store.findViewById(R.id.car_badge), 0));

        row(categories, 1).findViewById(R.id.id_item_list_title).performClick();
        assertEquals("categoryId=c2", params(sent("/buyer/product/list", 1), "categoryId"));
        until(() -> goods.getAdapter().getItemCount() == 1);

        // "+" on a goods row adds one, then the mini-cart reloads
        int carts = count("/buyer/shoppingCart/list");
        row(goods, 0).findViewById(R.id.iv_addshop).performClick();
        assertEquals("productId=p1 count=1", params(sent("/buyer/shoppingCart/add"), "productId", "count"));
        sent("/buyer/shoppingCart/list", carts);

        // "-" in the mini-cart sends the change, -1
        RecyclerView cart = find(store, R.id.car_recyclerview);
        row(cart, 0).findViewById(R.id.bt_sub).performClick();
        assertEquals("productId=p1 count=-1", params(sent("/buyer/shoppingCart/add", 1), "productId", "count"));

        row(cart, 0).findViewById(R.id.iv_delete).performClick();
        assertEquals("是否删除该商品？", text(dialog().getWindow().getDecorView(), R.id.content_text));
        // Model<Objects>: a delete answers no data
        TestShop.answer("/buyer/shoppingCart/del/batch", "{\"success\":true,\"code\":0,\"data\":null}");
        dialog().findViewById(R.id.ok).performClick();
        assertEquals("cartIds=cart1", params(sent("/buyer/shoppingCart/del/batch"), "cartIds"));
        toast("删除成功");

        TestShop.answer("/app/verified/phone/check", OK);
        TestShop.answer("/order/togo/cart", "{\"success\":true,\"code\":0,\"data\":[]}");
        store.findViewById(R.id.car_limit).performClick();
        assertEquals("bizUserId=1001", params(sent("/app/verified/phone/check"), "bizUserId"));
        assertEquals("cartIds=cart1,", params(sent("/order/togo/cart"), "cartIds"));
        until(() -> store.findViewById(R.id.car_limit).isEnabled());
        Intent next = Screens.nextIntent();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("channel", 0));
    }

    /** Checkout of an empty cart, of a buyer whose phone is not verified, and after the delivery price changed. */
    @Test
    public void storeCheckoutStopsOnAnEmptyCartAnUnverifiedPhoneOrAChangedDeliveryPrice() {
        StoreActivity store = openStore();
        TestShop.answer("/app/verified/phone/check", "{\"success\":false,\"code\":80002,\"message\":\"未实名\"}");
        store.findViewById(R.id.car_limit).performClick();
        sent("/app/verified/phone/check");
        until(() -> shadowOf(store).peekNextStartedActivity() != null);
        Intent realName = Screens.nextIntent();
        assertEquals(RealNameActivity.class.getName() + " 0", realName.getComponent().getClassName() + " " + realName.getIntExtra("status", -1));
        assertEquals(0, count("/order/togo/cart"));

        TestShop.answer("/app/verified/phone/check", OK);
        TestShop.answer("/order/togo/cart", "{\"success\":false,\"code\":20017,\"message\":\"x\"}");
        TestShop.answer("/buyer/shoppingCart/list", "{\"success\":true,\"code\":0,\"data\":[]}");
        int carts = count("/buyer/shoppingCart/list");
        store.findViewById(R.id.car_limit).performClick();
        sent("/order/togo/cart");
        toast("当前商家配送价已修改");
        sent("/buyer/shoppingCart/list", carts);
        RecyclerView cart = find(store, R.id.car_recyclerview);
        until(() -> cart.getAdapter().getItemCount() == 0);

        store.findViewById(R.id.car_limit).performClick();
        toast("您尚未选购商品");
        assertEquals(1, count("/order/togo/cart"));
    }

    @Test
    public void J22_searchesInsideOneStoreAndAddsToTheCart() {
        StoreActivity store = openStore();
        sent("/buyer/product/list");
        store.findViewById(R.id.ll_search).performClick();
        Activity search = Screens.next();
        assertEquals(StoreSearchActivity.class, search.getClass());
        assertEquals("merchantId=m1 productName= pageSize=20", params(sent("/buyer/product/list", 1), "merchantId", "productName", "pageSize"));

        Screens.type(find(search, R.id.searchEditText), "矿泉水");
        find(search, R.id.searchTextView).performClick();
        assertEquals("merchantId=m1 productName=矿泉水 condition=1",
                params(sent("/buyer/product/list", 2), "merchantId", "productName", "condition"));
        find(search, R.id.ll_price).performClick();
        assertEquals("productName=矿泉水 condition=4", params(sent("/buyer/product/list", 3), "productName", "condition"));
        RecyclerView list = find(search, R.id.rv);
        until(() -> list.getAdapter().getItemCount() == 1);

        TestShop.answer("/buyer/shoppingCart/add", OK);
        row(list, 0).findViewById(R.id.iv_addshop).performClick();
        assertEquals("productId=p1 count=1", params(sent("/buyer/shoppingCart/add"), "productId", "count"));
        toast("加入购物车成功");
    }
}
