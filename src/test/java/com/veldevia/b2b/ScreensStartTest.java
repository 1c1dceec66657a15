/*
 * Starts each activity the manifest declares, for a signed-in shop, with TestShop loaded from the
 * sample answers in stubs/server/data, and checks that each screen puts a layout into its content
 * view. intent() adds the extras that some screens read when they start; other screens get a bare
 * intent. Failures are collected rather than thrown, so one run reports every failing screen, and
 * the shop is settled after each start.
 */
package com.veldevia.b2b;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldevia.b2b.bean.BankListBean;
import com.veldevia.b2b.bean.CommitOrder;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.bean.GoodsDetail;
import com.veldevia.b2b.bean.PayBean;
import com.veldevia.b2b.bean.ResellGoodsData;
import com.veldevia.b2b.ui.checkstand.PayValidateActivity;
import com.veldevia.b2b.ui.confirmorder.ConfirmOrderActivity;
import com.veldevia.b2b.ui.confirmorder.listing.ConfirmListingActivity;
import com.veldevia.b2b.ui.goodsdetail.GoodsDialogActivity;
import com.veldevia.b2b.ui.goodsdetail.viewbigimage.ViewBigImageActivity;
import com.veldevia.b2b.ui.me.resell.edit.EditResellGoodsActivity;
import com.veldevia.b2b.ui.store.StoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every activity the manifest declares starts for a signed-in shop on the start's sample answers,
 * with the extras its callers pass where it reads them at start, and shows its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensStartTest {

    /**
     * Gson leaves the fields missing from json at their defaults, so each bean carries only the
     * values set in it.
     */
    private static <T> T bean(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** The extras a caller passes, for the screens that read them at start. */
    private static Intent intent(Class<?> screen) {
        // Screens not named below get an intent without extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (screen == PayValidateActivity.class) { // CheckStandActivity's bank-card payment
            intent.putExtra("channel", 102)
                    .putExtra("bindCardListBean", bean("{\"phone\":\"13800005678\"}", BankListBean.DataListBean.class))
                    .putExtra("PayBean", bean("{}", PayBean.class))
                    .putExtra("CommitOrder", bean("{\"tradeCode\":\"T1\"}", CommitOrder.class));
        } else if (screen == ConfirmOrderActivity.class) { // the cart's check-out
            // A TypeToken keeps the element type, which a class literal would lose to erasure, so
            // the list holds ConfirmOrder objects.
            ArrayList<ConfirmOrder> goods = new Gson().fromJson("[{\"merchantId\":\"m1\",\"merchantCode\":\"M0001\","
                    + "\"sellProductList\":{\"payType\":1,\"productView\":[]},\"unSellProductList\":{\"payType\":1,\"productView\":[]}}]",
                    new TypeToken<ArrayList<ConfirmOrder>>() { }.getType());
            intent.putExtra("channel", 2).putExtra("goodslist", goods);
        } else if (screen == ConfirmListingActivity.class) { // a confirm-order block's listing row
            intent.putExtra("data", bean("{\"payType\":1,\"productView\":[]}", ConfirmOrder.SellProductListBean.class))
                    .putExtra("MerchantCode", "M0001");
        } else if (screen == GoodsDialogActivity.class) { // the goods detail's add-to-cart
            intent.putExtra("GoodsDetail", bean("{\"productId\":\"p1\",\"units\":\"箱\",\"pieceNumber\":24,\"stock\":100,"
                    + "\"specifications\":\"550ml*24\",\"channelDetails\":{\"price\":\"24.00\",\"count\":2}}",
                    GoodsDetail.class));
        } else if (screen == ViewBigImageActivity.class) { // the goods detail's banner
            // code 0 selects the first and only entry of imageuri.
            intent.putExtra("code", 0).putStringArrayListExtra("imageuri", new ArrayList<>(Arrays.asList("file:///a.png")));
        } else if (screen == EditResellGoodsActivity.class) { // a resell goods row
            intent.putExtra("data", bean("{\"productId\":\"p1\",\"productName\":\"可乐\",\"price\":\"3.50\",\"stock\":40,"
                    + "\"minCount\":2,\"addDate\":\"2024-05-01 10:00:00\"}", ResellGoodsData.DataListBean.class));
        } else if (screen == StoreActivity.class) { // the goods detail's store row
            intent.putExtra("merchantCode", "M0001").putExtra("merchantId", "m1").putExtra("startDeliverAmount", "100");
        }
        return intent;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredScreenStartsAndShowsItsLayout() throws Exception {
        // Reset, load and sign in happen once for the whole loop, before any screen starts.
        TestShop.reset();
        TestShop.load("stubs/server/data");
        Screens.signIn();
        // GET_ACTIVITIES lists the activities declared in the manifest as Robolectric parsed it.
        ActivityInfo[] declared = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> faults = new ArrayList<>();
        for (ActivityInfo info : declared) {
            // A missing class throws the checked ClassNotFoundException out of the test, since
            // only RuntimeException is collected.
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(info.name);
            try {
                Activity started = Screens.start(screen, intent(screen));
                // The image picker stand-in has no layout: it hands on to the system's chooser.
                if (((ViewGroup) started.findViewById(android.R.id.content)).getChildCount() == 0
                        && !info.name.startsWith("com.lzy.imagepicker")) {
                    faults.add(info.name + " shows no layout");
                }
            } catch (RuntimeException e) {
                // Recording the error with the activity name lets the loop go on to the remaining
                // screens.
                faults.add(info.name + ": " + e);
            }
            // Settled after each screen, so nothing from one start carries over to the next.
            TestShop.settle();
        }
        // Pins the declared count, so adding or removing an activity fails here until the number
        // is updated.
        assertEquals(88, declared.length);
        assertTrue(faults.toString(), faults.isEmpty());
    }
}
