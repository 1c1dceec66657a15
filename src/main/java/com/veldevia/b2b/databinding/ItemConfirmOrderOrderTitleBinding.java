/*
 * Gives typed access to the root and one text view of a layout tagged
 * "layout/item_confirm_order_order_title_0". bind() checks the tag and calls the constructor,
 * which maps a two-slot array. No variables or observed fields exist, so executeBindings() only
 * clears the flag set by invalidateAll().
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldevia.b2b.R;

public class ItemConfirmOrderOrderTitleBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes =null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The only id takes slot 1, which is why mapBindings is given a size of 2.
        viewsWithIds.put(R.id.tv_merchant_code, 1);
    }
    // non-zero while bindings are pending
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1, the view with id tv_merchant_code.
     */
    @NonNull
    public final android.widget.TextView merchantCodeText;

    public ItemConfirmOrderOrderTitleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's tag after mapping; setRootTag() then stores this binding on the root.
        this.rootLayout.setTag(null);
        this.merchantCodeText = (android.widget.TextView) bindings[1];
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
        // Always false, since the binding has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are never handled.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                    // Any non-zero value counts as pending in hasPendingBindings(). 1 is the single flag this
                    // binding uses.
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dataDirtyFlags = 0;
        synchronized (this) {
            // The copy is not used to update any view; clearing the flag is what ends the pending
            // state.
            dataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemConfirmOrderOrderTitleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this string is accepted; any other tag, null included,
        // ends in a RuntimeException.
        if ("layout/item_confirm_order_order_title_0".equals(view.getTag())) {
            return new ItemConfirmOrderOrderTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
