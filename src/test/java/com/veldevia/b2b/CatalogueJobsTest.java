/*
 * Drives the catalogue screens under Robolectric against the stubbed server in TestShop, with a
 * buyer signed in, and checks the request parameters each screen sends and the toasts, dialogs and
 * started intents that follow. The helpers near the top read the recorded request log: count
 * tallies the calls to a path, and sent waits for the next one. until polls while advancing the
 * screens' clock, and row lays out a RecyclerView so its holders exist. picture and scan build a
 * code image and feed it through the album pick. Every test starts from a freshly loaded server,
 * and openGoods sets a system property that the @After method clears.
 */
package com.veldevia.b2b;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.veldevia.b2b.ui.confirmorder.ConfirmOrderActivity;
import com.veldevia.b2b.bean.BrandListBean;
import com.veldevia.b2b.ui.brand.BrandListActivity;
import com.veldevia.b2b.ui.goodsdetail.GoodsDetailActivity;
import com.veldevia.b2b.ui.goodsdetail.GoodsDialogActivity;
import com.veldevia.b2b.ui.goodsdetail.viewbigimage.ViewBigImageActivity;
import com.veldevia.b2b.ui.search.BrandSearchActivity;
import com.veldevia.b2b.ui.shopcar.ShopCarActivity;
import com.veldevia.b2b.ui.store.StoreActivity;
import com.veldevia.b2b.ui.me.aftersales.search.AfterSalesSearchActivity;
import com.veldevia.b2b.ui.qrcode.QRCodeActivity;
import com.veldevia.b2b.ui.home.HomeFragment;
import com.veldevia.b2b.ui.search.SearchActivity;
import com.veldevia.b2b.ui.sort.SortFragment;
import com.veldevia.b2b.util.SearchHistory;
import com.veldevia.base.dialog.CommonDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Catalogue jobs J12..J20: home, categories, search and its history, QR scan, brands, goods detail. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobsTest {

    /**
     * A minimal success body with empty data, for calls where the test only needs the server to
     * accept.
     */
    static final String OK = "{\"success\":true,\"code\":0,\"data\":{}}";

    @Before
    public void server() {
        // Resetting before loading drops answers a previous test registered with answer, so each
        // test sees only the stock data plus its own overrides.
        TestShop.reset();
        TestShop.load("stubs/server/data");
        // Signing in comes before any screen starts; the buyerId=1001 and area values asserted
        // later come from this account.
        Screens.signIn();
    }

    @After
    public void spinners() {
        // The property is process-wide, so leaving it set would change how Gallery and spinner
        // selection behave in later tests.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        TestShop.settle();
    }

    static int count(String path) {
        // Each logged request is a tab-separated line whose field at index 1 is the path; an exact
        // match keeps "/buyer/brand/list" apart from "/buyer/brand/list/all".
        return (int) TestShop.requests().stream().filter(line -> line.split("\t")[1].equals(path)).count();
    }

    /** Waits for the app's request number seen + 1 for path and returns it. */
    static TestShop.Request sent(String path, int seen) {
        // Waiting on the count rather than on lastRequest lets a test wait for the n-th call to a
        // path. sent(path, 2) returns only once a third call exists, so the assertions never read
        // an older request with the same path.
        TestShop.idleUntil(() -> count(path) > seen, 10000);
        return TestShop.lastRequest(path);
    }

    static TestShop.Request sent(String path) {
        return sent(path, 0);
    }

    /** The values of keys in a request, "k=v" joined by spaces. */
    static String params(TestShop.Request request, String... keys) {
        StringBuilder out = new StringBuilder();
        for (String key : keys) {
            // A separator goes only between pairs. A key missing from the request prints as
            // "key=null", because StringBuilder appends a null value as "null". J14 relies on this
            // for productName=null, while an empty value prints as "key=".
            out.append(out.length() == 0 ? "" : " ").append(key).append('=').append(request.params.get(key));
        }
        return out.toString();
    }

    /** Waits, letting the screens' clock run on, until condition holds. */
    static void until(java.util.function.BooleanSupplier condition) {
        TestShop.idleUntil(() -> {
            // Each poll first runs the clock on by 20, so delayed posts such as toasts or deferred
            // loads can happen before the condition is checked again.
            Screens.waitFor(20);
            return condition.getAsBoolean();
        }, 10000);
    }

    /** Waits for the toast text to show. */
    static void toast(String text) {
        // Only the latest toast is compared, so waiting twice in a row for the same text passes at
        // once the second time.
        until(() -> text.equals(Screens.lastToast()));
    }

    /** The row at position of a list, laid out as the screen shows it. */
    static View row(RecyclerView list, int position) {
        // Scrolling first makes the adapter bind the holder for a far position. Without the
        // explicit measure and layout at a fixed 1080x1920, findViewHolderForAdapterPosition
        // returns null, and so does the line below.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A view of a screen (the raw-typed base screens' findViewById gives View). */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(android.app.Activity activity, int id) {
        // The cast is unchecked, so a wrong id or view type fails with ClassCastException where
        // the caller assigns the result.
        return (T) activity.findViewById(id);
    }

    /** The text of the TextView id under root (id 0: root itself). */
    static String text(View root, int id) {
        // Passing 0 lets callers read a TextView they already hold, as in
        // text(detail.findViewById(...), 0).
        return ((TextView) (id == 0 ? root : root.findViewById(id))).getText().toString();
    }

    /** The last CommonDialog shown (the loading dialogs are skipped). */
    static CommonDialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scanning from the newest dialog means the most recent CommonDialog wins. A loading
        // dialog of another class never matches, and the loop returns null when none was shown,
        // which the scanner tests poll for.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof CommonDialog) {
                return (CommonDialog) shown.get(i);
            }
        }
        return null;
    }

    static <T extends Fragment> T tab(MainActivity main, Class<T> cls) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        // Failing with the class name gives a clearer message than a NullPointerException on
        // getView().
        throw new AssertionError(cls + " not shown");
    }

    /** Tab i of a DropDownMenu and the panel it opens (tabs sit at even children, dividers between). */
    static View openDropDown(View ddm, int i) {
        ((ViewGroup) ((ViewGroup) ddm).getChildAt(0)).getChildAt(2 * i).performClick();
        // Child 0 holds the tab strip, with dividers between the tabs, so tab i is child 2i (tab 3
        // is child 6). Child 2 wraps the panels, and its own child 2 holds one panel per tab in
        // tab order. The click has to come first, so that the tab's panel is open before it is
        // returned.
        return ((ViewGroup) ((ViewGroup) ((ViewGroup) ddm).getChildAt(2)).getChildAt(2)).getChildAt(i);
    }

    /** Picks item position in a drop-down panel's grid and confirms it. */
    static void pick(View panel, int position) {
        AdapterView<?> grid = panel.findViewById(R.id.gv);
        // The position is passed as the id too. The grid only marks a choice, and the request
        // follows the click on tv_enter.
        grid.performItemClick(null, position, position);
        panel.findViewById(R.id.tv_enter).performClick();
    }

    @Test
    public void J12_addsARecommendedItemToTheCart() {
        // The answer is registered before the screen starts, so every cart add in this test
        // succeeds until it is overridden.
        TestShop.answer("/buyer/shoppingCart/add", OK);
        MainActivity main = Screens.start(MainActivity.class);
        RecyclerView list = tab(main, HomeFragment.class).getView().findViewById(R.id.listView);
        // The home tab sends these three requests on start. Waiting for them keeps their answers
        // from arriving while rows are being asserted.
        sent("/buyer/banner/list");
        assertEquals("size=10", params(sent("/buyer/product/recommend"), "size"));
        sent("/buyer/info");
        // banner, store info, five menu cells, title, one recommended item, footer
        until(() -> list.getAdapter().getItemCount() == 10);
        // Row 1 is the store info cell.
        assertEquals("上海市 黄浦区", text(row(list, 1), R.id.tv_estore_address));
        // By the layout above, the rows are banner 0, store info 1, menu cells 2–6, title 7, the
        // recommended item 8 and the footer 9, which gives the count of 10.
        View item = row(list, 8);
        assertEquals("矿泉水 550ml", text(item, R.id.tv_goods_name));

        item.findViewById(R.id.iv_addshop).performClick();
        // buyerId is filled from the signed-in account, not from the item.
        assertEquals("productId=p1 count=1 buyerId=1001", params(sent("/buyer/shoppingCart/add"), "productId", "count", "buyerId"));
        toast("加入购物车成功");

        // On a failed add, the screen toasts the server's message text rather than a fixed string.
        TestShop.answer("/buyer/shoppingCart/add", "{\"success\":false,\"code\":30001,\"message\":\"库存不足\"}");
        item.findViewById(R.id.iv_addshop).performClick();
        toast("库存不足");

        item.performClick();
        assertEquals("p1", Screens.nextIntent().getStringExtra("goods_id"));
        // Row 3 is the second menu cell, which opens the brand list.
        row(list, 3).performClick(); // 找品牌
        assertEquals(BrandListActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
    }

    @Test
    public void J13_filtersCategoryGoodsAndAddsOneToTheCart() {
        TestShop.answer("/buyer/shoppingCart/add", OK);
        MainActivity main = Screens.start(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        View sort = tab(main, SortFragment.class).getView();
        until(() -> sort.findViewById(R.id.lv_category) != null);
        ListView categories = sort.findViewById(R.id.lv_category);
        until(() -> categories.getAdapter().getCount() == 2);
        // The first load uses the first category, c1, with page size 10 and condition 1, and sends
        // source empty until an origin is picked.
        assertEquals("categoryId=c1 pageNo=1 pageSize=10 condition=1 source=",
                params(sent("/buyer/product/list"), "categoryId", "pageNo", "pageSize", "condition", "source"));
        RecyclerView goods = sort.findViewById(R.id.rv_right);
        until(() -> goods.getAdapter().getItemCount() == 1);
        assertEquals("矿泉水 550ml", text(row(goods, 0), R.id.tv_goodsname));

        // 产地: 进口
        View ddm = sort.findViewById(R.id.ddm);
        // Tab 3's panel, position 0, sets source=1 and keeps categoryId. It is the second call to
        // the path, so sent waits past one.
        pick(openDropDown(ddm, 3), 0);
        assertEquals("categoryId=c1 source=1", params(sent("/buyer/product/list", 1), "categoryId", "source"));
        // 综合 tab: 价格低到高
        ListView rank = (ListView) openDropDown(ddm, 0);
        rank.performItemClick(null, 3, 3);
        assertEquals("condition=4 source=1", params(sent("/buyer/product/list", 2), "condition", "source"));

        until(() -> goods.getAdapter().getItemCount() == 1);
        row(goods, 0).findViewById(R.id.iv_addshop).performClick();
        assertEquals("productId=p1 count=1", params(sent("/buyer/shoppingCart/add"), "productId", "count"));
        toast("加入购物车成功");
    }

    @Test
    public void J14_searchesByKeywordWithFiltersAndAddsToTheCart() {
        TestShop.answer("/buyer/shoppingCart/add", OK);
        SearchActivity search = Screens.start(SearchActivity.class);
        find(search, R.id.searchTextView).performClick();
        // An empty keyword only toasts; the null lastRequest proves no search was sent.
        toast("请输入搜索商品名称或者条形码");
        assertNull(TestShop.lastRequest("/buyer/product/list"));

        Screens.type(find(search, R.id.searchEditText), "矿泉水");
        find(search, R.id.searchTextView).performClick();
        // A keyword search asks for 20 a page, while the category tab asks for 10.
        assertEquals("productName=矿泉水 pageNo=1 pageSize=20 condition=1 brandId= source= price=",
                params(sent("/buyer/product/list"), "productName", "pageNo", "pageSize", "condition", "brandId", "source", "price"));
        RecyclerView list = find(search, R.id.rv);
        until(() -> list.getAdapter().getItemCount() == 1);

        // The price header alone switches the sort to condition=4.
        find(search, R.id.ll_price).performClick();
        assertEquals("condition=4", params(sent("/buyer/product/list", 1), "condition"));
        // 品牌 drop-down: the brand the first page listed
        pick(openDropDown(find(search, R.id.ddm), 0), 0);
        assertEquals("productName=矿泉水 brandId=b1 condition=4",
                params(sent("/buyer/product/list", 2), "productName", "brandId", "condition"));
        // 分类 drop-down: a category replaces the keyword
        pick(openDropDown(find(search, R.id.ddm), 2), 0);
        TestShop.Request byCategory = sent("/buyer/product/list", 3);
        // Choosing a category drops the keyword entirely, so productName is absent and prints as
        // null.
        assertEquals("categoryId=c1 productName=null", params(byCategory, "categoryId", "productName"));

        // the drawer (筛选), opened on the chosen category: a price range and 进口, confirmed
        find(search, R.id.ll_screen).performClick();
        RecyclerView filters = find(search, R.id.recyclerView);
        // Laying out the drawer's last row creates the price fields and the import option, so that
        // findViewById can reach them.
        row(filters, filters.getAdapter().getItemCount() - 1);
        Screens.type(filters.findViewById(R.id.et_start_peice), "30");
        Screens.type(filters.findViewById(R.id.et_end_peice), "10");
        filters.findViewById(R.id.tv_jk).performClick();
        find(search, R.id.tv_confirm).performClick();
        // 30 was typed as the start and 10 as the end, yet the request sends price=10-30, so the
        // range goes out low to high whatever the order of entry.
        assertEquals("productName=null categoryId=c1 price=10-30 source=1",
                params(sent("/buyer/product/list", 4), "productName", "categoryId", "price", "source"));

        until(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.iv_addshop).performClick();
        assertEquals("productId=p1 count=1", params(sent("/buyer/shoppingCart/add"), "productId", "count"));
        toast("加入购物车成功");

        // Empty lists make the next search come back with nothing.
        TestShop.answer("/buyer/product/list", "{\"success\":true,\"code\":0,\"data\":{\"dataList\":[],\"brandList\":[],\"categoryList\":[]}}");
        Screens.type(find(search, R.id.searchEditText), "不存在");
        ((EditText) find(search, R.id.searchEditText)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("productName=不存在", params(sent("/buyer/product/list", 5), "productName"));
        until(() -> shown(search, "没有搜索到商品") != null);
    }

    @Test
    public void J15_keepsSearchHistoryAndSearchesAgainFromIt() {
        SearchActivity search = Screens.start(SearchActivity.class);
        EditText field = find(search, R.id.searchEditText);
        // "可乐" is searched twice. The history becomes 可乐; then 可乐, 矿泉水; then 矿泉水, 可乐, because the
        // repeat moves to the end.
        for (String keyword : new String[]{"可乐", "矿泉水", "可乐"}) {
            Screens.type(field, keyword);
            find(search, R.id.searchTextView).performClick();
        }
        assertArrayEquals(new String[]{"矿泉水", "可乐"}, SearchHistory.getAll());
        // Waits for the third search, so no answer is still pending when the history panel is
        // checked.
        sent("/buyer/product/list", 2);

        // Losing and regaining focus brings the history panel back, with one chip per stored entry
        // in stored order, so the oldest comes first.
        field.clearFocus();
        field.requestFocus();
        ViewGroup chips = find(search, R.id.fl);
        assertEquals(2, chips.getChildCount());
        TextView first = chips.getChildAt(0).findViewById(R.id.tv_content);
        assertEquals("矿泉水", first.getText().toString());
        first.performClick();
        assertEquals("productName=矿泉水", params(sent("/buyer/product/list", 3), "productName"));

        field.clearFocus();
        field.requestFocus();
        find(search, R.id.iv_delete).performClick();
        // Clearing history first asks for confirmation in a CommonDialog; nothing is removed until
        // its ok button is clicked.
        dialog().findViewById(R.id.ok).performClick();
        assertNull(SearchHistory.getAll());
        assertEquals(0, chips.getChildCount());
        assertEquals(View.VISIBLE, find(search, R.id.ll_no_history).getVisibility());
    }

    /** SearchHistory's rules: newest last, a repeat moves to the end, only whole entries match. */
    @Test
    public void searchHistoryMovesRepeatsToTheEndAndMatchesWholeEntriesOnly() {
        assertNull(SearchHistory.getAll());
        // Traced: ab → [ab]; a → [ab, a]; b → [ab, a, b]; ab again → [a, b, ab]; b again → [a, ab,
        // b]. "a" never removes "ab", so only whole entries count as repeats.
        for (String keyword : Arrays.asList("ab", "a", "b", "ab", "b")) {
            SearchHistory.add(keyword);
        }
        assertArrayEquals(new String[]{"a", "ab", "b"}, SearchHistory.getAll());
        SearchHistory.clear();
        assertNull(SearchHistory.getAll());
    }

    /** A PNG of text as a code of format (null: a blank picture), as a file the album hands back. */
    static Uri picture(String text, BarcodeFormat format) throws Exception {
        // QR codes are drawn square, at 300 by 300; linear codes are drawn 300 by 120.
        int width = 300, height = format == BarcodeFormat.QR_CODE ? 300 : 120;
        // A null text gives an all-clear matrix, that is, a plain white picture with no code in
        // it; the encoder is never called, so format may then be null too.
        BitMatrix matrix = text == null ? new BitMatrix(width, height)
                : new MultiFormatWriter().encode(text, format, width, height);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Pixels go in row-major order, with set bits black and the rest white.
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        // The file goes in the app's cache directory, and its file URI stands in for what the
        // album hands back.
        File file = File.createTempFile("code", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Opens the scanner as its caller does (status extra when given), allows the camera and picks picture from the album. */
    static QRCodeActivity scan(Uri picture, Integer status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class);
        // Without the extra, the scanner sees no status at all, as when it is opened without one.
        if (status != null) {
            intent.putExtra("status", status);
        }
        QRCodeActivity scanner = Screens.start(QRCodeActivity.class, intent);
        Screens.allowPermissions(scanner);
        find(scanner, R.id.iv_open_album).performClick();
        // The album button must start an ACTION_PICK for a result; receiveResult then delivers the
        // picture's URI as if the user had picked it.
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        return scanner;
    }

    @Test
    public void J16_scansABarcodeFromTheAlbumAndSearchesForIt() throws Exception {
        QRCodeActivity scanner = scan(picture("6901234567892", BarcodeFormat.EAN_13), null);
        Intent next = Screens.nextIntent();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        // result_type 1 travels with the decoded digits in result_string.
        assertEquals(1, next.getIntExtra("result_type", 0));
        assertEquals("6901234567892", next.getStringExtra("result_string"));
        assertEquals(true, scanner.isFinishing());
        Screens.start(SearchActivity.class, next);
        // A search screen started with that intent searches the digits as the product name, with
        // page size 20.
        assertEquals("productName=6901234567892 pageSize=20", params(sent("/buyer/product/list"), "productName", "pageSize"));

        scanner = scan(picture(null, null), null);
        // A picture with no code only toasts, and the scanner stays open for another try.
        toast("未发现条形码,请重试!");
        assertEquals(false, scanner.isFinishing());
    }

    /** Order codes ask the server which kind of order it is; an unknown order shows a dialog. */
    @Test
    public void qrCodeOfAnOrderOpensItsDetailByTheKindTheServerTells() throws Exception {
        Uri order = picture("{\"type\":0,\"orderId\":\"o7\"}", BarcodeFormat.QR_CODE);
        String[] kinds = {"0", "1"};
        String[] screens = {"ui.me.order.detail.OrderDetailActivity", "ui.me.resell.resellorder.ResellOrderDetailActivity"};
        for (int i = 0; i < 2; i++) {
            // The same order code is scanned twice. The server's type, 0 and then 1, alone decides
            // which detail screen opens, and sent(path, i) waits for the (i+1)-th call.
            TestShop.answer("/buyer/order/qrcode/detail", "{\"success\":true,\"code\":0,\"data\":{\"type\":" + kinds[i] + "}}");
            QRCodeActivity scanner = scan(order, null);
            assertEquals("orderId=o7", params(sent("/buyer/order/qrcode/detail", i), "orderId"));
            until(scanner::isFinishing);
            Intent next = Screens.nextIntent();
            assertEquals("com.veldevia.b2b." + screens[i], next.getComponent().getClassName());
            assertEquals("o7", next.getStringExtra("orderId"));
        }
        TestShop.answer("/buyer/order/qrcode/detail", "{\"success\":false,\"code\":1,\"message\":\"no\"}");
        QRCodeActivity scanner = scan(order, null);
        // A failed lookup shows a CommonDialog, and its ok button closes the scanner.
        until(() -> dialog() != null && dialog().isShowing());
        assertEquals("抱歉,查无此订单号~!", text(dialog().getWindow().getDecorView(), R.id.content_text));
        dialog().findViewById(R.id.ok).performClick();
        assertEquals(true, scanner.isFinishing());
    }

    /** Cart codes of this buyer go to order confirmation; another buyer's, a changed price, bad JSON and after-sales text are told apart. */
    @Test
    public void qrCodeOfACartOrTextIsRoutedByItsContent() throws Exception {
        TestShop.answer("/order/togo/cart", "{\"success\":true,\"code\":0,\"data\":[]}");
        // This code's buyerId matches the signed-in account, so the cart is sent and confirmation
        // opens with channel 2.
        QRCodeActivity scanner = scan(picture("{\"type\":1,\"cartIds\":\"c1,c2\",\"salemanOrderId\":\"s9\",\"buyerId\":\"1001\"}", BarcodeFormat.QR_CODE), null);
        assertEquals("cartIds=c1,c2 salemanOrderId=s9", params(sent("/order/togo/cart"), "cartIds", "salemanOrderId"));
        until(scanner::isFinishing);
        Intent next = Screens.nextIntent();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("channel=2 salemanorderid=s9", "channel=" + next.getIntExtra("channel", 0) + " salemanorderid=" + next.getStringExtra("salemanorderid"));

        // Error code 20017 is shown as a fixed dialog message instead of the server's text.
        TestShop.answer("/order/togo/cart", "{\"success\":false,\"code\":20017,\"message\":\"x\"}");
        scan(picture("{\"type\":1,\"cartIds\":\"c1\",\"salemanOrderId\":\"s9\",\"buyerId\":\"1001\"}", BarcodeFormat.QR_CODE), null);
        until(() -> dialog() != null && "商家配送价修改".equals(text(dialog().getWindow().getDecorView(), R.id.content_text)));

        // A different buyerId is refused before any request, so count stays at the two calls
        // above.
        scan(picture("{\"type\":1,\"cartIds\":\"c1\",\"salemanOrderId\":\"s9\",\"buyerId\":\"999\"}", BarcodeFormat.QR_CODE), null);
        assertEquals("抱歉，二维码信息与您店铺信息不符", text(dialog().getWindow().getDecorView(), R.id.content_text));
        assertEquals(2, count("/order/togo/cart"));

        // Text that starts like JSON but does not parse toasts and closes the scanner.
        scanner = scan(picture("{type:1", BarcodeFormat.QR_CODE), null);
        toast("二维码有错误");
        assertEquals(true, scanner.isFinishing());

        // Plain text, scanned with status 2, opens the after-sales search with the text as keyWord
        // and the status passed on.
        scan(picture("AS-1001", BarcodeFormat.CODE_128), 2);
        next = Screens.nextIntent();
        assertEquals(AfterSalesSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AS-1001 2", next.getStringExtra("keyWord") + " " + next.getIntExtra("status", 0));
    }

    @Test
    public void J17_findsGoodsByBrandFromTheLetterListAndTheBrandSearch() {
        // The brand answer is grouped by first letter, two groups of one brand each.
        TestShop.answer("/buyer/brand/list/all", "{\"success\":true,\"code\":0,\"data\":[{\"letterStr\":\"K\",\"brandList\":"
                + "[{\"id\":\"b1\",\"value\":\"康师傅\"}]},{\"letterStr\":\"Y\",\"brandList\":[{\"id\":\"b2\",\"value\":\"怡宝\"}]}]}");
        BrandListActivity brands = Screens.start(BrandListActivity.class);
        assertEquals("brandName=", params(sent("/buyer/brand/list/all"), "brandName"));
        until(() -> shown(brands, "怡宝") != null);
        assertEquals(2, ((ExpandableListView) find(brands, R.id.elv_brand_list)).getExpandableListAdapter().getGroupCount());
        // Tapping a brand opens its goods list, filtered by brandId, with no keyword.
        shown(brands, "怡宝").performClick();
        BrandSearchActivity goods = (BrandSearchActivity) Screens.next();
        assertEquals("brandId=b2 productName= pageSize=20 condition=1",
                params(sent("/buyer/product/list"), "brandId", "productName", "pageSize", "condition"));
        RecyclerView list = find(goods, R.id.rv);
        until(() -> list.getAdapter().getItemCount() == 1);
        // The sales header switches the sort to condition=2 and keeps the brand.
        find(goods, R.id.tv_sales).performClick();
        assertEquals("brandId=b2 condition=2", params(sent("/buyer/product/list", 1), "brandId", "condition"));

        // The brand list is still running, so its search box opens the brand search screen.
        find(brands, R.id.ll_search).performClick();
        Activity search = Screens.next();
        find(search, R.id.searchTextView).performClick();
        toast("请输入搜索商品名称或者条形码");
        TestShop.answer("/buyer/brand/list", "{\"success\":true,\"code\":0,\"data\":{\"dataList\":[{\"id\":\"b2\",\"value\":\"怡宝\"}]}}");
        Screens.type(find(search, R.id.searchEditText), "怡");
        find(search, R.id.searchTextView).performClick();
        assertEquals("brandName=怡", params(sent("/buyer/brand/list"), "brandName"));
        RecyclerView found = find(search, R.id.rv);
        until(() -> found.getAdapter().getItemCount() == 1);
        row(found, 0).performClick();
        // Tapping a found brand sends the BrandBean back in the next intent, under BrandBeanKey.
        BrandListBean.BrandBean brand = (BrandListBean.BrandBean) Screens.nextIntent().getSerializableExtra("BrandBeanKey");
        assertEquals("b2 怡宝", brand.getId() + " " + brand.getValue());
    }

    /** The goods detail answer: two pictures, identity 0 (shop goods) or 1 (resell), stock 100, 2 pieces an order unit. */
    static String goodsDetail(int identity) {
        // The detail shows channelDetails.price, and shelfLife "m" with shelfLifeDate 12 shows as
        // 12月, as J18 checks.
        return "{\"success\":true,\"code\":0,\"data\":{\"id\":\"p1\",\"productName\":\"矿泉水 550ml\",\"status\":1,"
                + "\"identity\":" + identity + ",\"merchantId\":\"m1\",\"merchantCode\":\"M0001\",\"merchantName\":\"示例供应商\","
                + "\"startDeliverAmount\":\"100\",\"units\":\"箱\",\"pieceNumber\":24,\"stock\":100,\"specifications\":\"550ml*24\","
                + "\"shelfLife\":\"m\",\"shelfLifeDate\":12,\"details\":\"<p>说明</p>\",\"channelDetails\":{\"price\":\"24.00\",\"count\":2},"
                + "\"pictureDetails\":[{\"url\":\"https://api.shop.example/img/a.png\"},{\"url\":\"https://api.shop.example/img/b.png\"}]}}";
    }

    static GoodsDetailActivity openGoods(int identity, String promotion) {
        // The detail's banner (a Gallery) is told its selection on layout, as on a device, not at once.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Answers are set before the screen starts, because it fetches the goods, the cart count
        // and the promotion while starting.
        TestShop.answer("/buyer/product/byId", goodsDetail(identity));
        TestShop.answer("/buyer/shoppingCart/count", "{\"success\":true,\"code\":0,\"data\":\"3\"}");
        TestShop.answer("/buyer/promotion/show/product", "{\"success\":true,\"code\":0,\"data\":" + promotion + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goods_id", "p1");
        GoodsDetailActivity detail = Screens.start(GoodsDetailActivity.class, intent);
        assertEquals("productId=p1", params(sent("/buyer/product/byId"), "productId"));
        sent("/buyer/promotion/show/product");
        // Waits until both the goods name and the cart badge of 3 are shown, so the detail and
        // count answers have both been applied.
        until(() -> !text(detail.findViewById(R.id.tv_goods_name), 0).isEmpty() && "3".equals(text(detail.findViewById(R.id.tv_shopcar_num), 0)));
        return detail;
    }

    @Test
    public void J18_showsGoodsDetailWithItsPromotionAndStore() {
        GoodsDetailActivity detail = openGoods(0, "{\"promotionType\":3,\"rule\":\"100:20\",\"isBuy\":0,"
                + "\"promotionId\":\"pr1\",\"endDate\":\"2026-12-31\"}");
        // area and channel come from the signed-in account; goodsId and merchantId come from the
        // detail answer.
        assertEquals("area=11,1101,110101 channel=1 goodsId=p1 merchantId=m1",
                params(TestShop.lastRequest("/buyer/promotion/show/product"), "area", "channel", "goodsId", "merchantId"));
        assertEquals("矿泉水 550ml", text(detail.findViewById(R.id.tv_goods_name), 0));
        assertEquals("24.00", text(detail.findViewById(R.id.tv_goods_price), 0));
        assertEquals("12月", text(detail.findViewById(R.id.tv_shelf), 0));
        // promotionType 3 with rule "100:20" reads as spend 100, take off 20.
        until(() -> "满100元减20元".equals(text(detail.findViewById(R.id.tv_goods_promotion_tips), 0)));

        detail.findViewById(R.id.rl_goods_promotion).performClick();
        Activity promotion = Screens.next();
        assertEquals("promotionId=pr1", params(sent("/buyer/product/list"), "promotionId"));
        // The promotion's goods screen prints the same amounts as decimals, 100.0 and 20.0.
        assertEquals("以下商品满100.0元减20.0元 去购物车", text(find(promotion, R.id.tv_tip), 0) + " " + text(find(promotion, R.id.tv_gocar), 0));
        find(promotion, R.id.tv_gocar).performClick();
        assertEquals(ShopCarActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());

        detail.findViewById(R.id.rl_store).performClick();
        Intent store = Screens.nextIntent();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("m1 M0001 100", store.getStringExtra("merchantId") + " " + store.getStringExtra("merchantCode") + " "
                + store.getStringExtra("startDeliverAmount"));

        // Starting the detail without a goods_id extra only toasts an error.
        Screens.start(GoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class));
        toast("商品异常!");
    }

    /** The dialog the detail page opens for tv_add_shopcar, started with the intent the page built. */
    static GoodsDialogActivity openDialog(GoodsDetailActivity detail) {
        detail.findViewById(R.id.tv_add_shopcar).performClick();
        return (GoodsDialogActivity) Screens.next();
    }

    @Test
    public void J19_picksAQuantityWithinTheLimitAndAddsItToTheCart() {
        // promotionType 5 with bounds "2,4" limits the quantity to between 2 and 4, at the
        // promotion price of 20.0.
        GoodsDetailActivity detail = openGoods(0, "{\"promotionType\":5,\"bounds\":\"2,4\",\"isBuy\":0,\"price\":20.0}");
        until(() -> "限购".equals(text(detail.findViewById(R.id.tv_goods_promotion_icon), 0)));
        GoodsDialogActivity dialog = openDialog(detail);
        EditText count = dialog.findViewById(R.id.et_count);
        // Total = count × 2 pieces per unit × 20.0, so 2 gives 80.00 and 3 gives 120.00.
        assertEquals("2 ¥80.00", count.getText() + " " + text(dialog.findViewById(R.id.tv_total_price), 0));
        dialog.findViewById(R.id.tv_less).performClick();
        toast("最小限购数量为2");
        dialog.findViewById(R.id.tv_plus).performClick();
        assertEquals("3 ¥120.00", count.getText() + " " + text(dialog.findViewById(R.id.tv_total_price), 0));
        // Typing above the maximum is pulled back to 4, with a toast.
        Screens.type(count, "9");
        toast("最大限购数量为4");
        assertEquals("4", count.getText().toString());
        // An empty count is only refused when the button is pressed.
        Screens.type(count, "");
        dialog.findViewById(R.id.tv_add_shopcar).performClick();
        toast("请输入数量");
        Screens.type(count, "3");

        TestShop.answer("/buyer/shoppingCart/add", OK);
        dialog.findViewById(R.id.tv_add_shopcar).performClick();
        assertEquals("productId=p1 count=3", params(sent("/buyer/shoppingCart/add"), "productId", "count"));
        until(dialog::isFinishing);
        assertEquals("加入购物车成功", Screens.lastToast());
        // A successful add closes the dialog with result code 101.
        assertEquals(101, shadowOf(dialog).getResultCode());
    }

    @Test
    public void J19_aLimitWithoutMinimumStartsAtOne() {
        GoodsDetailActivity detail = openGoods(0, "{\"promotionType\":5,\"bounds\":\"0,4\",\"isBuy\":0,\"price\":0.2}");
        until(() -> "限购".equals(text(detail.findViewById(R.id.tv_goods_promotion_icon), 0)));
        GoodsDialogActivity dialog = openDialog(detail);
        // A lower bound of 0 starts the count at 1, so the total is 1 × 2 × 0.2 = 0.40.
        assertEquals("1 ¥0.40", dialog.<EditText>findViewById(R.id.et_count).getText() + " " + text(dialog.findViewById(R.id.tv_total_price), 0));
    }

    @Test
    public void J19_buysAResellItemNow() {
        // Identity 1 marks a resell item, and the promotion answer is null. The button then reads
        // as a buy request, and the dialog buys directly instead of adding to the cart.
        GoodsDetailActivity detail = openGoods(1, "null");
        assertEquals("我想买", text(detail.findViewById(R.id.tv_add_shopcar), 0));
        GoodsDialogActivity dialog = openDialog(detail);
        assertEquals("立即购买", text(dialog.findViewById(R.id.tv_add_shopcar), 0));
        Screens.type(dialog.findViewById(R.id.et_count), "0");
        dialog.findViewById(R.id.tv_add_shopcar).performClick();
        // 0 is refused before any request is sent.
        toast("输入数量要大于0");
        Screens.type(dialog.findViewById(R.id.et_count), "2");
        TestShop.answer("/order/togo/product", "{\"success\":true,\"code\":0,\"data\":[]}");
        dialog.findViewById(R.id.tv_add_shopcar).performClick();
        assertEquals("productId=p1 count=2", params(sent("/order/togo/product"), "productId", "count"));
        until(() -> shadowOf(dialog).peekNextStartedActivity() != null);
        Intent next = Screens.nextIntent();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        // Buying now opens confirmation with channel 1, where a cart code opens it with channel 2.
        assertEquals(1, next.getIntExtra("channel", 0));
    }

    @Test
    public void J20_showsTheGoodsPicturesFullScreenAndClosesOnATap() {
        GoodsDetailActivity detail = openGoods(0, "null");
        Gallery banner = find(detail, R.id.banner);
        // Clicking the selected picture of the banner opens the full-screen viewer at that
        // picture.
        banner.performItemClick(banner.getSelectedView(), banner.getSelectedItemPosition(), 0);
        ViewBigImageActivity big = (ViewBigImageActivity) Screens.next();
        // The caption is the 1-based page over the picture count, and it follows the pager.
        assertEquals("1 / 2", text(big.findViewById(R.id.very_image_viewpager_text), 0));
        ViewPager pager = big.findViewById(R.id.very_image_viewpager);
        pager.setCurrentItem(1);
        assertEquals("2 / 2", text(big.findViewById(R.id.very_image_viewpager_text), 0));
        // A single tap on the zoomable picture closes the viewer.
        tap(pager.getChildAt(0).findViewById(R.id.zoom_image_view));
        assertEquals(true, big.isFinishing());
    }

    /** A finger's tap at the middle of view, then the double-tap wait that makes it a single tap. */
    static void tap(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // Both events share the down time now, and the lift comes 50 later, so the gesture counts
        // as a tap rather than a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Running the clock on past the double-tap wait makes the detector report a single tap.
        Screens.waitFor(500);
    }

    /** The shown TextView whose text is text, or null. */
    static View shown(Activity activity, String text) {
        for (View view : allViews(activity.getWindow().getDecorView())) {
            // isShown excludes views under hidden parents, and contentEquals also matches styled
            // text; the first match in tree order is returned.
            if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        return null;
    }

    static List<View> allViews(View root) {
        // Lists the root first and then each subtree in child order, the order that shown searches
        // in.
        List<View> out = new java.util.ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(allViews(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
