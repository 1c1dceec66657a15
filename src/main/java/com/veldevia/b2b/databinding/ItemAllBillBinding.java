/*
 * Binds five TextViews for a bill list item under a RelativeLayout root, kept in public fields so
 * callers can set their text directly. bind() accepts only a view whose tag names this layout. The
 * constructor then maps six slots with mapBindings(), casts them into the fields, and calls
 * invalidateAll() to set dirtyFlags to 1 and request a rebind. executeBindings() sets the flag
 * back to 0, and with no variables or observed fields it changes no view.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ItemAllBillBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 5 match the casts in the constructor, for example tv_repayment_status →
     * bindings[4] → tvRepaymentStatus.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView sellTotalAmount;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvRepaymentAmount;
    @NonNull
    public final TextView tvRepaymentStatus;
    @NonNull
    public final TextView tvSellTotalAmount;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 is nonzero, so pending bindings are reported right after construction.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_month, 1);
        sViewsWithIds.put(R.id.sell_total_amount, 2);
        sViewsWithIds.put(R.id.tv_sell_total_amount, 3);
        sViewsWithIds.put(R.id.tv_repayment_status, 4);
        sViewsWithIds.put(R.id.tv_repayment_amount, 5);
    }

    public ItemAllBillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root plus five ids.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared after mapping, so calling bind() again on this view
        // throws.
        this.rootLayout.setTag(null);
        this.sellTotalAmount = (TextView) bindings[2];
        this.tvMonth = (TextView) bindings[1];
        this.tvRepaymentAmount = (TextView) bindings[5];
        this.tvRepaymentStatus = (TextView) bindings[4];
        this.tvSellTotalAmount = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemAllBillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, falls through to the RuntimeException, whose message
        // carries the tag.
        if ("layout/item_all_bill_0".equals(view.getTag())) {
            return new ItemAllBillBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reset under the same lock that invalidateAll() and hasPendingBindings() use.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Writes 1 inside the lock, then calls requestRebind() after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means pending: -1 at construction, 1 after invalidateAll(), and 0 once
        // executeBindings() has run.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero fields registered in the super call, there is nothing to observe.
        return false;
    }
}
