/*
 * Gives typed access to four text views of a layout whose root is tagged
 * "layout/item_confirm_order_order_settle_0". bind() checks that tag, and the constructor maps a
 * five-slot array into fields. The binding has no variables or observed fields, so rebinding only
 * clears the dirty flag.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldevia.b2b.R;

public class ItemConfirmOrderOrderSettleBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes =null;

    /**
     * Ids take slots 1 to 4; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.goods_total_price, 1);
        viewsWithIds.put(R.id.tv_goods_total_price, 2);
        viewsWithIds.put(R.id.rebate_couponvalue, 3);
        viewsWithIds.put(R.id.tv_couponvalue, 4);
    }
    // non-zero while bindings are pending
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView goodsTotalPriceText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView rebateCouponValueText;
    @NonNull
    public final android.widget.TextView couponValueText;
    /**
     * Slot 2 (tv_goods_total_price), a separate view from goodsTotalPriceText in slot 1
     * (goods_total_price).
     */
    @NonNull
    public final android.widget.TextView goodsTotalPriceValueText;

    public ItemConfirmOrderOrderSettleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus four ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.goodsTotalPriceText = (android.widget.TextView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag() claims the root for this binding.
        this.rootLayout.setTag(null);
        this.rebateCouponValueText = (android.widget.TextView) bindings[3];
        this.couponValueText = (android.widget.TextView) bindings[4];
        this.goodsTotalPriceValueText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dataDirtyFlags = 0;
        synchronized (this) {
            // The value read is held only in this local; no view changes, and the method's effect
            // is leaving hasPendingBindings() false.
            dataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemConfirmOrderOrderSettleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If the tag is missing or different, a RuntimeException naming that tag is thrown
        // instead.
        if ("layout/item_confirm_order_order_settle_0".equals(view.getTag())) {
            return new ItemConfirmOrderOrderSettleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
