/*
 * Gives typed access to the failure message and retry button of a repayment failure layout beneath
 * an included common header. A dirty flag under the instance lock marks a rebind as due, and each
 * pass, pending check and invalidation is handed on to the header binding, since nothing is bound
 * locally.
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

public class RepaymentFailBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the common_header binding at 1, then tvFail at 2 and tvRetry
        // at 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"common_header"},
                new int[]{1},
                new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fail, 2);
        sViewsWithIds.put(R.id.tv_retry, 3);
    }

    public final TextView tvFail;
    public final TextView tvRetry;
    private final CommonHeaderBinding commonHeader;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public RepaymentFailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The count 4 matches the IncludedLayouts size, so indices 0 to 3 below are all in range.
        final Object[] objs = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.commonHeader = (CommonHeaderBinding) objs[1];
        // Registers this binding as the header's container.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        this.tvFail = (TextView) objs[2];
        this.tvRetry = (TextView) objs[3];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static RepaymentFailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_repayment_fail_0".equals(view.getTag())) {
            return new RepaymentFailBinding(bindingComponent, view);
        }
        // A view with any other tag, or none, ends in this RuntimeException showing the tag found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the header has work to run.
        executeBindingsOn(this.commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A clean local flag defers to the header's own pending state.
        return this.commonHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the local flag and dirties the header before asking for one rebind that covers
            // both.
            this.dirtyFlags = 1;
        }
        this.commonHeader.invalidateAll();
        requestRebind();
    }
}
