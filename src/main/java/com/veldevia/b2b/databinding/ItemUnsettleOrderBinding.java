/*
 * Exposes the order number, status, four numbered text fields and a divider view of
 * item_unsettle_order, plus the LinearLayout root, as typed fields. They are filled by one
 * mapBindings pass into an 8-slot array. bind checks the layout marker tag first. With no
 * variables, binding work amounts to clearing the dirty flag that the constructor and
 * invalidateAll set.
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

public class ItemUnsettleOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids take slots 1 to 7 and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * line is typed as a plain View, so any widget at R.id.line passes the constructor's cast.
     */
    @NonNull
    public final View line;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView four;
    @NonNull
    public final TextView one;
    @NonNull
    public final TextView orderNo;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView three;
    @NonNull
    public final TextView two;
    /**
     * Holds -1 until invalidateAll in the constructor sets it to 1; both values mean pending.
     */
    private long dirtyFlags = -1;

    static {
        // The slot order here does not match the field order; for example, tv_one is slot 4 and is
        // read as one from bindings[4].
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.tv_order_no, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_one, 4);
        sViewsWithIds.put(R.id.tv_two, 5);
        sViewsWithIds.put(R.id.tv_three, 6);
        sViewsWithIds.put(R.id.tv_four, 7);
    }

    public ItemUnsettleOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots hold the root plus the seven ids. A type mismatch in any cast below throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.line = (View) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker from the root's tag, and setRootTag then ties this binding to
        // the view.
        this.rootLayout.setTag(null);
        this.four = (TextView) bindings[7];
        this.one = (TextView) bindings[4];
        this.orderNo = (TextView) bindings[2];
        this.status = (TextView) bindings[3];
        this.three = (TextView) bindings[6];
        this.two = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A view without this layout's marker tag, including one with no tag, gets a RuntimeException
     * that names the tag found.
     */
    @NonNull
    public static ItemUnsettleOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_unsettle_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUnsettleOrderBinding(bindingComponent, view);
    }

    /**
     * Clears pending work under the lock; no view values are applied.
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
     * Returns false for every id, since there are no variables.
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
