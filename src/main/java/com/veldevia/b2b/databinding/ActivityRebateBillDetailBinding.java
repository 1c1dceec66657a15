/*
 * Maps nine slots of a layout into final fields when constructed: the root, an included
 * common_header binding, two TextViews, four RAndLTextView rows and one LinearLayout. Its only
 * state is a dirty-flag long guarded by this object's monitor. executeBindings clears it and runs
 * the header's bindings, and hasPendingBindings checks both. invalidateAll marks both dirty and
 * schedules a rebind.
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
import com.veldevia.b2b.widgets.RAndLTextView;

public class ActivityRebateBillDetailBinding extends ViewDataBinding {
    /**
     * Nine slots: root 0, header 1 and the mapped ids 2 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    @Nullable
    private final CommonHeaderBinding commonHeaderBinding;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first
     * executeBindings() clears it.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final LinearLayout llGoDetail;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RAndLTextView rlPayObject;
    @NonNull
    public final RAndLTextView rlPayRemark;
    @NonNull
    public final RAndLTextView rlTime;
    @NonNull
    public final RAndLTextView rlTimeSettlement;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvStatus;

    static {
        // The common_header include under slot 0 fills slot 1 with a CommonHeaderBinding.
        includes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        viewIndexMap.put(R.id.tv_amount, 2);
        viewIndexMap.put(R.id.tv_status, 3);
        viewIndexMap.put(R.id.rl_pay_object, 4);
        viewIndexMap.put(R.id.rl_pay_remark, 5);
        // rl_time_settlement takes slot 6 and rl_time slot 7. The constructor reads them into
        // rlTimeSettlement and rlTime, so the indices in both places must agree.
        viewIndexMap.put(R.id.rl_time_settlement, 6);
        viewIndexMap.put(R.id.rl_time, 7);
        viewIndexMap.put(R.id.ll_go_detail, 8);
    }

    public ActivityRebateBillDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is one above the highest index, 8; the reads below rely on it.
        Object[] os = mapBindings(bindingComponent, root, 9, includes, viewIndexMap);

        llGoDetail = (LinearLayout) os[8];
        commonHeaderBinding = (CommonHeaderBinding) os[1];
        // Makes this binding the header's container, so the header rebinds through it.
        setContainedBinding(commonHeaderBinding);
        rootLayout = (LinearLayout) os[0];
        // Clears the string tag that bind() checks, so the root no longer passes that check.
        rootLayout.setTag(null);
        rlPayObject = (RAndLTextView) os[4];
        rlPayRemark = (RAndLTextView) os[5];
        rlTime = (RAndLTextView) os[7];
        rlTimeSettlement = (RAndLTextView) os[6];
        tvAmount = (TextView) os[2];
        tvStatus = (TextView) os[3];

        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Runs last because invalidateAll() calls into commonHeaderBinding, which must already be
        // assigned.
        invalidateAll();
    }

    @NonNull
    public static ActivityRebateBillDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A null or different tag throws before construction.
        if (!"layout/activity_rebate_bill_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRebateBillDetailBinding(component, view);
    }

    // Clears the dirty flags and runs the included header's bindings.
    @Override
    protected void executeBindings() {
        long dataDirtyFlags = -1;
        // The read and reset happen under one lock, so an invalidateAll() on another thread is not
        // lost.
        synchronized (this) {
            dataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Runs the header's pending bindings, the only work a pass does here.
        executeBindingsOn(commonHeaderBinding);
    }

    // Pending if this binding or the included header is dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flags are zero, so the header's state decides.
        if (commonHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false means no rebind.
        return false;
    }

    // Marks everything dirty, including the header, and requests a rebind.
    public void invalidateAll() {
        synchronized (this) {
            // 1 is nonzero, so hasPendingBindings will report pending work.
            dirtyFlags = 1;
        }
        // Dirties the header before the rebind is requested, so the next pass includes it.
        commonHeaderBinding.invalidateAll();
        // Defers executeBindings to a later pass.
        requestRebind();
    }

}
