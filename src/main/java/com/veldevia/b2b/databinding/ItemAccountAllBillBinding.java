/*
 * Binds the views with ids tv_month, arrow, tv_sum and line under a LinearLayout root, so a caller
 * can fill them directly. bind() checks the root's tag before the constructor maps five slots and
 * casts each one to its field type. The constructor ends with invalidateAll(), which marks the
 * binding dirty and requests a rebind. executeBindings() then clears that mark without changing
 * any view, since the layout has no variables.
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

public class ItemAccountAllBillBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 must match the casts in the constructor. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvSum;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Nonzero from the start, so hasPendingBindings() reports pending work until executeBindings()
     * zeroes it.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_month, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.tv_sum, 3);
        sViewsWithIds.put(R.id.line, 4);
    }

    public ItemAccountAllBillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus four ids.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.arrow = (ImageView) bindings[2];
        // Cast to a plain View, so any view class with id line is accepted.
        this.line = (View) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag after it has been read, which makes a repeat bind() on this root
        // throw.
        this.rootLayout.setTag(null);
        this.tvMonth = (TextView) bindings[1];
        this.tvSum = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemAccountAllBillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag passes. A null or different tag produces a RuntimeException that
        // includes the tag.
        if ("layout/item_account_all_bill_0".equals(view.getTag())) {
            return new ItemAccountAllBillBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered with the super call, so nothing can change.
        return false;
    }
}
