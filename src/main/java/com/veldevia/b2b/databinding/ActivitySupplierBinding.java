/*
 * Gives typed access to the activity_supplier layout: a tab strip, a view pager and the
 * common_header include. mapBindings fills a 4-slot array (root 0, header 1, tl_status 2,
 * vp_supplier 3), which the constructor casts into fields. The only binding work is the header's:
 * invalidateAll dirties both and schedules a pass, executeBindings clears this flag and runs the
 * header, and hasPendingBindings reports pending work in either.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;

public class ActivitySupplierBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TabLayout tlStatus;
    @NonNull
    public final ViewPager vpSupplier;
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 marks the binding dirty until its first pass clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root (index 0) contains the include; its binding is placed at slot 1.
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_status, 2);
        sViewsWithIds.put(R.id.vp_supplier, 3);
    }

    public ActivitySupplierBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Header rebind requests are routed through this binding.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tlStatus = (TabLayout) bindings[2];
        this.vpSupplier = (ViewPager) bindings[3];
        setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivitySupplierBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_supplier_0".equals(view.getTag())) {
            // Only a root tagged for this layout is accepted; others throw a RuntimeException.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySupplierBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copied and cleared under the lock that invalidateAll also takes.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Header work still pending counts here too.
        if (this.commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Dirtying the header too makes the next pass rebind it fully.
        this.commonHeader.invalidateAll();
        this.requestRebind();
    }
}
