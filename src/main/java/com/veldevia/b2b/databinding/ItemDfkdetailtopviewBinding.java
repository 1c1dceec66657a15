/*
 * Gives typed access to seven views, among them the app's TimeTextView, of an inflated layout
 * tagged "layout/item_dfkdetailtopview_0". bind() checks the tag and calls the constructor. The
 * constructor has mapBindings fill an eight-slot array and casts each slot into a field. No
 * variables or observed fields exist, so executeBindings() only clears the flag set by
 * invalidateAll().
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldevia.b2b.R;

public class ItemDfkdetailtopviewBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes =null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 7 go to these ids; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv, 1);
        viewsWithIds.put(R.id.tv_state, 2);
        viewsWithIds.put(R.id.tv_ttv, 3);
        viewsWithIds.put(R.id.address, 4);
        viewsWithIds.put(R.id.tv_name, 5);
        viewsWithIds.put(R.id.tv_phone, 6);
        viewsWithIds.put(R.id.tv_address, 7);
    }
    // non-zero while bindings are pending
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView addressImage;
    /**
     * Slot 1 (iv); addressImage is a different ImageView, the one with id address in slot 4, and
     * addressText is slot 7.
     */
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView stateText;
    /**
     * Slot 3 (tv_ttv), cast to the app's TimeTextView; a plain TextView there would make the
     * constructor throw ClassCastException.
     */
    @NonNull
    public final com.veldevia.b2b.widgets.TimeTextView countdownText;

    public ItemDfkdetailtopviewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root plus seven ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.addressImage = (android.widget.ImageView) bindings[4];
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, before setRootTag() stores this binding.
        this.rootLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[7];
        this.nameText = (android.widget.TextView) bindings[5];
        this.phoneText = (android.widget.TextView) bindings[6];
        this.stateText = (android.widget.TextView) bindings[2];
        this.countdownText = (com.veldevia.b2b.widgets.TimeTextView) bindings[3];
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
        // No variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        // Schedules executeBindings(), which only resets the flag set above.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The value read below updates no view.
        long dataDirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a concurrent invalidateAll() is not dropped.
            dataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemDfkdetailtopviewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this exact tag is accepted; otherwise a RuntimeException shows the tag found.
        if ("layout/item_dfkdetailtopview_0".equals(view.getTag())) {
            return new ItemDfkdetailtopviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
