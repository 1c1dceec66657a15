/*
 * Binds the charge success screen, which shows the charged amount and the pay type row under the
 * included common header. mapBindings fills four slots (0 root, 1 header, 2 amount text, 3 pay
 * type row), and the constructor casts them into fields. Invalidation and execution go through
 * mDirtyFlags and on to the header.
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

public class ActivityChargeSuccessBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView chargeAmount;
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    public final RAndLTextView payType;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set at first. The constructor's invalidateAll replaces it with 1, and
     * executeBindings() clears it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // rl_pay_type is cast to RAndLTextView in the constructor, so the layout must use that
        // widget for this id.
        sViewsWithIds.put(R.id.tv_charge_amount, 2);
        sViewsWithIds.put(R.id.rl_pay_type, 3);
    }

    public ActivityChargeSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payType = (RAndLTextView) bindings[3];
        this.chargeAmount = (TextView) bindings[2];
        setRootTag(root);
        // Called after the header is stored, since invalidateAll calls invalidateAll on it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header alone keeps this method returning true.
        if (this.commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.commonHeader);
    }

    @NonNull
    public static ActivityChargeSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, leads to the exception below.
        if ("layout/activity_charge_success_0".equals(view.getTag())) {
            return new ActivityChargeSuccessBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
