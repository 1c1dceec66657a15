/*
 * Caches the repayment label, date, amount and arrow views of item_sell_bill_list, plus the
 * LinearLayout root, using one mapBindings pass into a 5-slot array. bind refuses any view that
 * lacks this layout's marker tag. No variables exist, so the binding's only state is the dirty
 * flag that invalidateAll sets and executeBindings clears.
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

public class ItemSellBillListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 4 and slot 0 is the root. R.id.arr goes to slot 3 and is read back
     * as arrow.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView arrow;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView sellRepayment;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView repaymentAmount;
    /**
     * Holds -1 from construction, so work reads as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.sell_repayment, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.arr, 3);
        sViewsWithIds.put(R.id.tv_repayment_amount, 4);
    }

    public ItemSellBillListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root plus the four ids. A view whose type differs from its cast
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.arrow = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker from the root's tag before setRootTag stores the binding
        // there.
        this.rootLayout.setTag(null);
        this.sellRepayment = (TextView) bindings[1];
        this.date = (TextView) bindings[2];
        this.repaymentAmount = (TextView) bindings[4];
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Throws RuntimeException when the tag is absent or names another layout.
     */
    @NonNull
    public static ItemSellBillListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_sell_bill_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSellBillListBinding(bindingComponent, view);
    }

    /**
     * Zeroes the flag inside the lock; the views are left untouched.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Returns false for any id, because this layout has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Marks everything dirty under the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only value written; hasPendingBindings treats any nonzero value as pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
