/*
 * Exposes the ten id-bearing views of the item_often_buy layout, three images and seven text
 * views, as public fields, with no data expressions. The constructor has mapBindings fill eleven
 * slots with the root LinearLayout at 0. It then casts each slot to the field named by
 * sViewsWithIds, tags the root and calls invalidateAll. Afterwards the binding's only state is a
 * dirty flag guarded by its monitor, raised by invalidateAll and cleared by executeBindings.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

/**
 * Binding for the item_often_buy layout.
 */
public class OftenBuyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10 do not follow field order: activity sits at 7 and ivAddshop at 10, and the
        // constructor reads them at those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.iv_sq, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_min_count, 4);
        sViewsWithIds.put(R.id.tv_source, 5);
        sViewsWithIds.put(R.id.tv_resell_status, 6);
        sViewsWithIds.put(R.id.activity, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_unit, 9);
        sViewsWithIds.put(R.id.iv_addshop, 10);
    }
    @NonNull
    public final TextView activity;
    @NonNull
    public final ImageView ivAddshop;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivSq;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvMinCount;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvResellStatus;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final TextView tvUnit;
    /**
     * -1 at first; the constructor's invalidateAll narrows it to 0x1, and executeBindings brings
     * it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public OftenBuyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 11 = root + 10 ids. Slot 10 is the highest index read, so the array must hold at least
        // 11 entries for the ivAddshop cast.
        final Object[] bindings = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
        this.activity = (TextView) bindings[7];
        this.ivAddshop = (ImageView) bindings[10];
        this.ivPic = (ImageView) bindings[1];
        this.ivSq = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag checked in bind(); setRootTag then attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        this.tvGoodsName = (TextView) bindings[3];
        this.tvMinCount = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[8];
        this.tvResellStatus = (TextView) bindings[6];
        this.tvSource = (TextView) bindings[5];
        this.tvUnit = (TextView) bindings[9];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static OftenBuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view lacking the item_often_buy root tag, including a view whose tag is
        // null.
        if (!"layout/item_often_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OftenBuyBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound; only the dirty flags are cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * True until the rebind scheduled by invalidateAll has run executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    /**
     * Rejects every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
