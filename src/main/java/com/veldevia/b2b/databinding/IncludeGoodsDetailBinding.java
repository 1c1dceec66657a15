/*
 * Exposes 37 views of a goods detail layout as public final fields, among them a BannerGallery, a
 * WebView and many TextViews, all under an ObservableScrollView root. bind() checks the root's
 * tag. The constructor then asks mapBindings() for 38 slots, the root at index 0 and one slot for
 * each id registered in the static block, and casts each slot to its field's type. After
 * setRootTag() ties the binding to the root, invalidateAll() sets dirtyFlags to 1 and requests a
 * rebind. executeBindings() sets the flag back to 0 without touching any view, since no variables
 * or observed fields exist.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.BannerGallery;
import com.veldevia.b2b.widgets.ObservableScrollView;

public class IncludeGoodsDetailBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * An id-to-slot table read by mapBindings(). The entries run from 1 to 37 without gaps, and
     * each number is the index the constructor casts for that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BannerGallery banner;
    @NonNull
    public final TextView brand;
    @NonNull
    public final TextView goodsParam;
    @NonNull
    public final TextView goodsPromotion;
    @NonNull
    public final TextView goodsSeries;
    @NonNull
    public final ImageView ivMj;
    @NonNull
    public final View line4;
    @NonNull
    public final LinearLayout llDelivery;
    @NonNull
    public final RelativeLayout llGoodsSeries;
    @NonNull
    public final LinearLayout positionLayout;
    @NonNull
    public final TextView produtionAddress;
    @NonNull
    public final TextView qrcode;
    @NonNull
    public final RelativeLayout rlGoodsPromotion;
    @NonNull
    public final TextView rmb;
    @NonNull
    public final ObservableScrollView scrollRoot;
    @NonNull
    public final TextView shelf;
    @NonNull
    public final TextView shopname;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvDelivery;
    @NonNull
    public final TextView tvGoodsDesc;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvGoodsPromotionIcon;
    @NonNull
    public final TextView tvGoodsPromotionTips;
    @NonNull
    public final TextView tvGoodsSeries;
    @NonNull
    public final TextView tvGoodsSourcePrice;
    @NonNull
    public final TextView tvMinCount;
    @NonNull
    public final TextView tvPastDate;
    @NonNull
    public final TextView tvPiece;
    @NonNull
    public final TextView tvProdutionAddress;
    @NonNull
    public final TextView tvQrcode;
    @NonNull
    public final TextView tvShelf;
    @NonNull
    public final TextView tvShopname;
    @NonNull
    public final TextView tvStock;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final WebView wvGoodsDetail;
    @NonNull
    public final ImageView yx;
    /**
     * -1 is nonzero, so hasPendingBindings() is true from construction on. invalidateAll() in the
     * constructor then replaces it with 1.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow these numbers, not the field order. Inserting an id in the middle means
        // renumbering every later entry and its cast in the constructor.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.positionLayout, 2);
        sViewsWithIds.put(R.id.tv_goods_price, 3);
        sViewsWithIds.put(R.id.rmb, 4);
        sViewsWithIds.put(R.id.tv_unit, 5);
        sViewsWithIds.put(R.id.tv_goods_source_price, 6);
        sViewsWithIds.put(R.id.tv_tag, 7);
        sViewsWithIds.put(R.id.tv_goods_name, 8);
        sViewsWithIds.put(R.id.tv_goods_desc, 9);
        sViewsWithIds.put(R.id.tv_min_count, 10);
        sViewsWithIds.put(R.id.tv_piece, 11);
        sViewsWithIds.put(R.id.tv_past_date, 12);
        sViewsWithIds.put(R.id.rl_goods_promotion, 13);
        sViewsWithIds.put(R.id.goods_promotion, 14);
        sViewsWithIds.put(R.id.tv_goods_promotion_icon, 15);
        sViewsWithIds.put(R.id.tv_goods_promotion_tips, 16);
        sViewsWithIds.put(R.id.iv_mj, 17);
        sViewsWithIds.put(R.id.ll_goods_series, 18);
        sViewsWithIds.put(R.id.goods_series, 19);
        sViewsWithIds.put(R.id.tv_goods_series, 20);
        sViewsWithIds.put(R.id.yx, 21);
        sViewsWithIds.put(R.id.tv_stock, 22);
        sViewsWithIds.put(R.id.ll_delivery, 23);
        sViewsWithIds.put(R.id.tv_delivery, 24);
        sViewsWithIds.put(R.id.line4, 25);
        sViewsWithIds.put(R.id.goods_param, 26);
        sViewsWithIds.put(R.id.shopname, 27);
        sViewsWithIds.put(R.id.tv_shopname, 28);
        sViewsWithIds.put(R.id.brand, 29);
        sViewsWithIds.put(R.id.tv_brand, 30);
        sViewsWithIds.put(R.id.shelf, 31);
        sViewsWithIds.put(R.id.tv_shelf, 32);
        sViewsWithIds.put(R.id.qrcode, 33);
        sViewsWithIds.put(R.id.tv_qrcode, 34);
        sViewsWithIds.put(R.id.prodution_address, 35);
        sViewsWithIds.put(R.id.tv_prodution_address, 36);
        sViewsWithIds.put(R.id.wv_goods_detail, 37);
    }

    public IncludeGoodsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 38 is the 37 registered ids plus slot 0 for the root.
        Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        // Each cast trusts the layout. A view of a different type at that id makes construction
        // fail with ClassCastException.
        this.banner = (BannerGallery) bindings[1];
        this.brand = (TextView) bindings[29];
        this.goodsParam = (TextView) bindings[26];
        this.goodsPromotion = (TextView) bindings[14];
        this.goodsSeries = (TextView) bindings[19];
        this.ivMj = (ImageView) bindings[17];
        // Typed as a plain View, so any view class with id line4 passes the cast.
        this.line4 = (View) bindings[25];
        this.llDelivery = (LinearLayout) bindings[23];
        this.llGoodsSeries = (RelativeLayout) bindings[18];
        this.positionLayout = (LinearLayout) bindings[2];
        this.produtionAddress = (TextView) bindings[35];
        this.qrcode = (TextView) bindings[33];
        this.rlGoodsPromotion = (RelativeLayout) bindings[13];
        this.rmb = (TextView) bindings[4];
        this.scrollRoot = (ObservableScrollView) bindings[0];
        // The root's layout tag is cleared once mapped, so a second bind() on this view throws.
        this.scrollRoot.setTag(null);
        this.shelf = (TextView) bindings[31];
        this.shopname = (TextView) bindings[27];
        this.tvBrand = (TextView) bindings[30];
        this.tvDelivery = (TextView) bindings[24];
        this.tvGoodsDesc = (TextView) bindings[9];
        this.tvGoodsName = (TextView) bindings[8];
        this.tvGoodsPrice = (TextView) bindings[3];
        this.tvGoodsPromotionIcon = (TextView) bindings[15];
        this.tvGoodsPromotionTips = (TextView) bindings[16];
        this.tvGoodsSeries = (TextView) bindings[20];
        this.tvGoodsSourcePrice = (TextView) bindings[6];
        this.tvMinCount = (TextView) bindings[10];
        this.tvPastDate = (TextView) bindings[12];
        this.tvPiece = (TextView) bindings[11];
        this.tvProdutionAddress = (TextView) bindings[36];
        this.tvQrcode = (TextView) bindings[34];
        this.tvShelf = (TextView) bindings[32];
        this.tvShopname = (TextView) bindings[28];
        this.tvStock = (TextView) bindings[22];
        this.tvTag = (TextView) bindings[7];
        this.tvUnit = (TextView) bindings[5];
        this.wvGoodsDetail = (WebView) bindings[37];
        this.yx = (ImageView) bindings[21];
        // Ties this binding to the root view before invalidateAll() requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static IncludeGoodsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check guards the 37 casts in the constructor. A view whose tag is null or
        // belongs to another layout gets "view tag isn't correct on view:" followed by that tag.
        if ("layout/include_goods_detail_0".equals(view.getTag())) {
            return new IncludeGoodsDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending flag. This layout has no binding expressions, so nothing
        // else is applied, and each view keeps whatever callers set on it.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value used. It is set before requestRebind() runs, so hasPendingBindings() already reports
            // pending work at that point.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers in executeBindings() and invalidateAll(). Without it, Java does not
        // guarantee that a read of a long sees a whole write.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so each call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered in the super call, so no field change is ever
        // handled.
        return false;
    }
}
