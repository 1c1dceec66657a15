/*
 * Gives typed access to the views of activity_aftersearch, an AutoSwipeRefreshLayout and a
 * RecyclerView below an included common_header. mapBindings fills a 4-slot array and the
 * constructor casts each slot into its field. This layout has no variables of its own, so every
 * invalidate, pending check and execute mostly passes through to the header binding.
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

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.AutoSwipeRefreshLayout;

/**
 * Binding for activity_aftersearch: the search result list under the common header.
 */
public class ActivityAftersearchBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the common_header include, then one slot per id.
        sIncludes = new IncludedLayouts(4);
        // The 4 slots are the root, the header include, and srl and rv in slots 2 and 3.
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    // views
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final AutoSwipeRefreshLayout srl;
    /**
     * Set to 0x1 by invalidateAll and returned to 0 by executeBindings; any nonzero value means a
     * pass is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityAftersearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // srl lands in slot 2 and rv in slot 3, which the casts below must match.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Registers the header as a child binding, so its rebinds are routed through this one.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.rv = (RecyclerView) bindings[3];
        this.srl = (AutoSwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the header as well, so both rebind on the next pass.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Header work still pending also keeps this binding reported as pending.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock first, so an invalidate arriving during the pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeader);
    }

    @NonNull
    public static ActivityAftersearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout throws, with that tag in the message.
        if (!"layout/activity_aftersearch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAftersearchBinding(bindingComponent, view);
    }
}
