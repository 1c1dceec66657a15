/*
 * Gives typed access to thirteen views of an inflated layout tagged
 * "layout/item_confirm_order_address_0". bind() checks the root tag and constructs the binding.
 * The constructor then has mapBindings fill a fourteen-slot array and casts each slot into a
 * field. With no variables and no observed fields, the only state is the dirty flag.
 * invalidateAll() sets it in the constructor and executeBindings() clears it without touching any
 * view.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldevia.b2b.R;

public class ItemConfirmOrderAddressBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes =null;

    /**
     * Slots 1 to 13 are given out here, and slot 0 stays with the root; the R.id.root entry
     * therefore lands in slot 1, not slot 0.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.root, 1);
        viewsWithIds.put(R.id.line, 2);
        viewsWithIds.put(R.id.arr, 3);
        viewsWithIds.put(R.id.tv_address_null, 4);
        viewsWithIds.put(R.id.rl_address, 5);
        viewsWithIds.put(R.id.tv_name, 6);
        viewsWithIds.put(R.id.tv_phone, 7);
        viewsWithIds.put(R.id.tv_address, 8);
        viewsWithIds.put(R.id.ll_checkpay, 9);
        viewsWithIds.put(R.id.tv_paystatus, 10);
        viewsWithIds.put(R.id.rl_coupon_type, 11);
        viewsWithIds.put(R.id.arr2, 12);
        viewsWithIds.put(R.id.tv_coupon_r, 13);
    }
    // non-zero while bindings are pending
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.ImageView arrow2;
    @NonNull
    public final android.widget.ImageView lineView;
    @NonNull
    public final android.widget.LinearLayout checkPayLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout addressLayout;
    @NonNull
    public final android.widget.RelativeLayout couponTypeLayout;
    /**
     * The view with id root in slot 1, a RelativeLayout that is a different view from rootLayout,
     * the LinearLayout in slot 0.
     */
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView addressNullText;
    @NonNull
    public final android.widget.TextView couponText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView payStatusText;
    @NonNull
    public final android.widget.TextView phoneText;

    public ItemConfirmOrderAddressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 slots: the root plus the 13 ids listed, the highest being tv_coupon_r at 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[3];
        this.arrow2 = (android.widget.ImageView) bindings[12];
        this.lineView = (android.widget.ImageView) bindings[2];
        this.checkPayLayout = (android.widget.LinearLayout) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag after mapping so that setRootTag() can attach this binding to the
        // same view.
        this.rootLayout.setTag(null);
        this.addressLayout = (android.widget.RelativeLayout) bindings[5];
        this.couponTypeLayout = (android.widget.RelativeLayout) bindings[11];
        this.rootView = (android.widget.RelativeLayout) bindings[1];
        this.addressText = (android.widget.TextView) bindings[8];
        this.addressNullText = (android.widget.TextView) bindings[4];
        this.couponText = (android.widget.TextView) bindings[13];
        this.nameText = (android.widget.TextView) bindings[6];
        this.payStatusText = (android.widget.TextView) bindings[10];
        this.phoneText = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Leaves the binding pending and schedules a pass in which executeBindings() only resets
        // the flag.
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
        // Every variable id is rejected because the binding declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed to super, this callback has nothing to react to and always
        // declines.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        // Called after the flag is set and the lock is released; the library then decides when
        // executeBindings() runs.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dataDirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a concurrent invalidateAll() either lands before
            // the snapshot or sets the flag again afterwards.
            dataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemConfirmOrderAddressBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag string is the only check; a matching tag on a view of another shape would fail
        // later, in one of the constructor's casts.
        if ("layout/item_confirm_order_address_0".equals(view.getTag())) {
            return new ItemConfirmOrderAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
