/*
 * Binds a layout that has no includes and no variables. The constructor maps the root and 19 views
 * found by id into fields, once. Several field names differ from the ids behind them, so the
 * VIEWS_WITH_IDS table is the reliable link between a field and its view. Rebinding only changes
 * mDirtyFlags: invalidateAll sets it and schedules a pass, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.FlowLayouts;

public class GoodsDetailAddShopcarBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts, so there are no child bindings to
     * forward to.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Id view fills slot 1, which the viewOutside field reads as a plain View.
        VIEWS_WITH_IDS.put(R.id.view, 1);
        // Id iv_img fills slot 2, which the ivGoods field reads.
        VIEWS_WITH_IDS.put(R.id.iv_img, 2);
        VIEWS_WITH_IDS.put(R.id.ll_goods_price, 3);
        VIEWS_WITH_IDS.put(R.id.tv_price, 4);
        VIEWS_WITH_IDS.put(R.id.tv_goods_price, 5);
        VIEWS_WITH_IDS.put(R.id.tv_unit, 6);
        VIEWS_WITH_IDS.put(R.id.iv_close, 7);
        VIEWS_WITH_IDS.put(R.id.tv_stock, 8);
        // tv_min_count (slot 9) backs tvMinOrder, and tv_piece (slot 10) backs tvStepHint.
        VIEWS_WITH_IDS.put(R.id.tv_min_count, 9);
        VIEWS_WITH_IDS.put(R.id.tv_piece, 10);
        VIEWS_WITH_IDS.put(R.id.fl_series, 11);
        // tv_goods_series (slot 12) backs the tvSpecification field.
        VIEWS_WITH_IDS.put(R.id.tv_goods_series, 12);
        VIEWS_WITH_IDS.put(R.id.tv_numtip, 13);
        VIEWS_WITH_IDS.put(R.id.tv_less, 14);
        VIEWS_WITH_IDS.put(R.id.et_count, 15);
        VIEWS_WITH_IDS.put(R.id.tv_plus, 16);
        VIEWS_WITH_IDS.put(R.id.tv_total_piece, 17);
        VIEWS_WITH_IDS.put(R.id.tv_total_price, 18);
        VIEWS_WITH_IDS.put(R.id.tv_add_shopcar, 19);
    }

    @NonNull
    public final EditText etCount;
    /**
     * A FlowLayouts container, cast from slot 11 (id fl_series).
     */
    @NonNull
    public final FlowLayouts flSeries;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivGoods;
    @NonNull
    public final LinearLayout llGoodsPrice;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvAddShopcar;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvSpecification;
    @NonNull
    public final TextView tvLess;
    @NonNull
    public final TextView tvMinOrder;
    @NonNull
    public final TextView tvNumTip;
    @NonNull
    public final TextView tvStepHint;
    @NonNull
    public final TextView tvPlus;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStock;
    @NonNull
    public final TextView tvTotalPiece;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final View viewOutside;
    /**
     * -1 sets every bit, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public GoodsDetailAddShopcarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twenty slots: the root at 0 plus the 19 ids at 1 to 19. Every cast below must match the
        // view type at its slot, or construction throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS);
        this.etCount = (EditText) bindings[15];
        this.flSeries = (FlowLayouts) bindings[11];
        this.ivClose = (ImageView) bindings[7];
        this.ivGoods = (ImageView) bindings[2];
        this.llGoodsPrice = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag, which bind has already checked.
        this.rootLayout.setTag(null);
        this.tvAddShopcar = (TextView) bindings[19];
        this.tvGoodsPrice = (TextView) bindings[5];
        this.tvSpecification = (TextView) bindings[12];
        this.tvLess = (TextView) bindings[14];
        this.tvMinOrder = (TextView) bindings[9];
        this.tvNumTip = (TextView) bindings[13];
        this.tvStepHint = (TextView) bindings[10];
        this.tvPlus = (TextView) bindings[16];
        this.tvPrice = (TextView) bindings[4];
        this.tvStock = (TextView) bindings[8];
        this.tvTotalPiece = (TextView) bindings[17];
        this.tvTotalPrice = (TextView) bindings[18];
        this.tvUnit = (TextView) bindings[6];
        this.viewOutside = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no children, the own mask alone decides; it is read under the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero mask means dirty; 1 is the only value this class sets.
            mDirtyFlags = 1;
        }
        // Schedules a pass; nothing needs invalidating before it because there are no child
        // bindings.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the mask under the lock, so a concurrent invalidateAll is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static GoodsDetailAddShopcarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only "layout/activity_goods_detail_add_shopcar_0"; a null or different tag
        // throws RuntimeException with the tag in its message.
        if (!"layout/activity_goods_detail_add_shopcar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsDetailAddShopcarBinding(bindingComponent, view);
    }

}
