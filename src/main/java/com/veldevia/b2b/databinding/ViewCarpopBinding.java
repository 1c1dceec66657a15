/*
 * Exposes the cart popup layout view_carpop as typed fields: a height-limited cart RecyclerView, a
 * text stored as expandView, and the LinearLayout root. The root is public and is also returned by
 * getBottomSheet. The fields come from one mapBindings pass into a 3-slot array, after bind has
 * checked the layout marker tag. With no variables, executeBindings only clears the dirty flag
 * that the constructor and invalidateAll set.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.MaxHeightRecyclerView;

public class ViewCarpopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_close is slot 1 and car_recyclerview is slot 2; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaxHeightRecyclerView cartList;
    /**
     * Filled from R.id.tv_close in slot 1.
     */
    @NonNull
    public final TextView expandView;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; both values mean pending.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.car_recyclerview, 2);
    }

    public ViewCarpopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots hold the root plus the two ids. The cart list must be a
        // MaxHeightRecyclerView or its cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker from the root's tag before setRootTag stores the binding on the
        // view.
        this.rootLayout.setTag(null);
        this.cartList = (MaxHeightRecyclerView) bindings[2];
        this.expandView = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The root is the bottom sheet that StoreActivity hands to BottomSheetBehavior.from.
     */
    @NonNull
    public View getBottomSheet() {
        // Returns the same object as the public rootLayout field, taken from slot 0.
        return rootLayout;
    }

    /**
     * Throws RuntimeException for a view whose tag is missing or belongs to another layout.
     */
    @NonNull
    public static ViewCarpopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_carpop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCarpopBinding(bindingComponent, view);
    }

    /**
     * Zeroes the flag under the lock; nothing is applied to the views.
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
     * Returns false for every id, because the layout has no variables.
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
     * Sets the flag under the lock, then requests the rebind outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
