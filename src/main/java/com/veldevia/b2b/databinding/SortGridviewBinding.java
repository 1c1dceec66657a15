/*
 * Provides typed access to the grid and the reset and confirm texts of sort_gridview, plus the
 * LinearLayout root, using one mapBindings pass into a 4-slot array. bind checks the layout marker
 * tag before constructing. The layout has no variables, so the only binding state is a dirty flag
 * that executeBindings clears.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class SortGridviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.gv is slot 1, tv_reset is 2 and tv_enter is 3; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Filled from R.id.gv; the constructor's cast fails if that view is not a GridView.
     */
    @NonNull
    public final GridView gridView;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView enter;
    @NonNull
    public final TextView reset;
    /**
     * Holds -1 at first, and 1 after invalidateAll; both values mean pending.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.gv, 1);
        sViewsWithIds.put(R.id.tv_reset, 2);
        sViewsWithIds.put(R.id.tv_enter, 3);
    }

    public SortGridviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots hold the root plus the three ids, and enter is read from slot 3 while reset
        // is read from slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.gridView = (GridView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker from the root's tag before setRootTag records the binding
        // there.
        this.rootLayout.setTag(null);
        this.enter = (TextView) bindings[3];
        this.reset = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A view with a different or absent tag gets a RuntimeException instead of a binding.
     */
    @NonNull
    public static SortGridviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/sort_gridview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SortGridviewBinding(bindingComponent, view);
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
     * Returns false for every id, since no variables are defined.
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
     * The flag is set inside the lock, and requestRebind() runs outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is enough, since only zero versus nonzero is ever tested.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
