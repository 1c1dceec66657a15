/*
 * Caches the category list, the empty-goods layout, the swipe-refresh container and the right-hand
 * RecyclerView of sort_listview, plus the LinearLayout root. They are filled by one mapBindings
 * pass into a 5-slot array. bind first checks the root's layout marker tag. No variables exist, so
 * executeBindings only clears the dirty flag that the constructor and invalidateAll set.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.AutoSwipeRefreshLayout;

public class SortListviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids lv_category, ll_nogoods, srl and rv_right take slots 1 to 4, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout noGoods;
    @NonNull
    public final ListView category;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView rightList;
    /**
     * Cast to the project's AutoSwipeRefreshLayout, so the view at R.id.srl must be of that type
     * or the constructor throws ClassCastException.
     */
    @NonNull
    public final AutoSwipeRefreshLayout swipeRefresh;
    /**
     * Holds -1 until the first pass, so hasPendingBindings starts out true.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.lv_category, 1);
        sViewsWithIds.put(R.id.ll_nogoods, 2);
        sViewsWithIds.put(R.id.srl, 3);
        sViewsWithIds.put(R.id.rv_right, 4);
    }

    public SortListviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root plus the four ids. noGoods is read from slot 2 and category
        // from slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.noGoods = (LinearLayout) bindings[2];
        this.category = (ListView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker from the root's tag before setRootTag stores the binding on
        // the view.
        this.rootLayout.setTag(null);
        this.rightList = (RecyclerView) bindings[4];
        this.swipeRefresh = (AutoSwipeRefreshLayout) bindings[3];
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Throws RuntimeException when the view's tag is missing or names another layout.
     */
    @NonNull
    public static SortListviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/sort_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SortListviewBinding(bindingComponent, view);
    }

    /**
     * Copies and resets the flag under the lock; no view values are set.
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
     * Returns false for every id, because the layout takes no variables.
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
     * Sets the flag under the lock and asks for the rebind after leaving it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
