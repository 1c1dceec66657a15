/*
 * Gives typed access to activity_all_bill's ExpandableListView below an included common_header,
 * using a 3-slot array that mapBindings fills. The layout has no variables, so its own state is
 * one dirty flag. Every invalidate, pending check and execute is also applied to the header
 * binding.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;

/**
 * Binding for activity_all_bill: the month list under the common header. Shared by
 * AccountAllBillActivity and AllBillActivity.
 */
public class ActivityAllBillBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the common_header include, then one slot per id.
        sIncludes = new IncludedLayouts(3);
        // The three slots are the root, the header include and elv_month_list in slot 2.
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.elv_month_list, 2);
    }

    // views
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    public final ExpandableListView elvMonthList;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, is set to 0x1 by invalidateAll and is returned to 0 by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAllBillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 2 holds the ExpandableListView, which is cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Registers the header as a child binding, so its rebind requests are routed through this
        // one.
        setContainedBinding(this.commonHeader);
        this.elvMonthList = (ExpandableListView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the header as well, so both bindings rebind together.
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
        // A header with pending work keeps this binding reported as pending.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before work starts, so an invalidate arriving
            // mid-pass is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeader);
    }

    @NonNull
    public static ActivityAllBillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is null or comes from another layout throws, with the tag in the
        // message.
        if (!"layout/activity_all_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAllBillBinding(bindingComponent, view);
    }
}
