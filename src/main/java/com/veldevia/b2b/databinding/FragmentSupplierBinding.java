/*
 * Holds typed references to the three views of the supplier fragment layout: a RecyclerView, a
 * TextView and the AutoSwipeRefreshLayout that is its root. Instances come either from inflate(),
 * which builds the layout through DataBindingUtil, or from bind(), which accepts only a root view
 * that carries this layout's tag. The constructor fills a slot array through sViewsWithIds,
 * assigns the fields, then calls invalidateAll(), which sets dirtyFlags and requests a rebind.
 * executeBindings() later resets the flag to zero. No variables or observable fields exist, so
 * setVariable() and onFieldChange() always return false.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.AutoSwipeRefreshLayout;

public class FragmentSupplierBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings() returns. Slot 0 is kept for
     * the root, so the ids start at 1, and each number must match the index cast in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView rlvSupplier;
    @NonNull
    public final AutoSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvNull;
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings() reports pending work even before the first
     * invalidateAll().
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlv_supplier, 1);
        sViewsWithIds.put(R.id.tv_null, 2);
    }

    public FragmentSupplierBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 3 slots: the root at 0 plus the two mapped ids. If a view's type differs
        // from the cast below, construction fails with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rlvSupplier = (RecyclerView) bindings[1];
        this.swipeRefresh = (AutoSwipeRefreshLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it, so a later bind() on this same
        // view finds a null tag and throws.
        this.swipeRefresh.setTag(null);
        this.tvNull = (TextView) bindings[2];
        setRootTag(root);
        // Runs last, after every field is assigned, because it requests a rebind of this binding.
        invalidateAll();
    }

    @NonNull
    public static FragmentSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSupplierBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_supplier, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSupplierBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal comes first, so a view with no tag gives false instead of a
        // NullPointerException. A null tag falls through to the throw, and the message then ends
        // in "null".
        if ("layout/fragment_supplier_0".equals(view.getTag())) {
            return new FragmentSupplierBinding(bindingComponent, view);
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
        // No variable id is accepted, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observable fields, so there is never a change to react
        // to.
        return false;
    }
}
