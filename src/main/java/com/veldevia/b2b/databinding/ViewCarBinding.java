/*
 * Gives typed access to the cart bar of view_car: the cart layout, empty-selection text, amount
 * container and amount, a text held as checkoutButton, the cart icon and a badge. The root is a
 * ShopCarView that is also exposed as a field. All are filled by one mapBindings pass into an
 * 8-slot array, after bind has checked the layout marker tag. There are no variables, so the only
 * state is a dirty flag that invalidateAll sets and executeBindings clears.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.ShopCarView;

/**
 * Binding for view_car. Unlike the other bindings, its root is a ShopCarView and is exposed
 * publicly as cartView.
 */
public class ViewCarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids take slots 1 to 7, from car_rl through car_badge, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout amountContainer;
    @NonNull
    public final TextView badge;
    /**
     * Filled from R.id.car_limit in slot 5.
     */
    @NonNull
    public final TextView checkoutButton;
    @NonNull
    public final TextView nonSelect;
    @NonNull
    public final RelativeLayout carLayout;
    @NonNull
    public final ImageView shopCarIcon;
    // views
    @NonNull
    public final ShopCarView cartView;

    /**
     * Filled from R.id.tv_amount in slot 4, inside the container held by amountContainer in slot
     * 3.
     */
    @NonNull
    public final TextView amount;
    /**
     * Holds -1 from construction, so work reads as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.car_rl, 1);
        sViewsWithIds.put(R.id.car_nonselect, 2);
        sViewsWithIds.put(R.id.amount_container, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.car_limit, 5);
        sViewsWithIds.put(R.id.iv_shop_car, 6);
        sViewsWithIds.put(R.id.car_badge, 7);
    }

    public ViewCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots hold the root plus seven ids. Slot 0 must be a ShopCarView or the cast to
        // cartView throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.amountContainer = (LinearLayout) bindings[3];
        this.badge = (TextView) bindings[7];
        this.checkoutButton = (TextView) bindings[5];
        this.cartView = (ShopCarView) bindings[0];
        // Clears the layout marker from the root's tag; setRootTag then records this binding on
        // the same view.
        this.cartView.setTag(null);
        this.nonSelect = (TextView) bindings[2];
        this.carLayout = (RelativeLayout) bindings[1];
        this.shopCarIcon = (ImageView) bindings[6];
        this.amount = (TextView) bindings[4];
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Refuses, with RuntimeException, any view whose tag is not this layout's marker, including
     * one with no tag.
     */
    @NonNull
    public static ViewCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCarBinding(bindingComponent, view);
    }

    /**
     * Resets the flag inside the lock, which makes hasPendingBindings false; the views are not
     * changed.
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
     * Returns false for every id, because there are no variables to accept.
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
     * Raises the flag under the lock; requestRebind runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
