/*
 * Binds the charge screen: an amount input, pay and jump-pay texts, and two included layouts. The
 * common header sits in the root and a pay type block sits inside the content column. mapBindings
 * fills seven slots (0 root, 1 content column, 2 header, 3 pay type, 4 to 6 the listed ids).
 * invalidateAll, hasPendingBindings and executeBindings each act on mDirtyFlags and then on both
 * included bindings, header first, so neither include is left out of a refresh.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ActivityChargeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final EditText chargeAmountInput;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    public final TextView jumpPay;
    @Nullable
    public final IncludePayTypeBinding includePayType;
    @NonNull
    public final TextView pay;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        // Index 0 puts the header include in the root layout, and index 1 puts the pay type
        // include in the content column. Their bindings take slots 2 and 3.
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{2}, new int[]{R.layout.common_header});
        sIncludes.setIncludes(1, new String[]{"include_pay_type"}, new int[]{3}, new int[]{R.layout.include_pay_type});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_charge_amount, 4);
        sViewsWithIds.put(R.id.tv_pay, 5);
        sViewsWithIds.put(R.id.tv_jump_pay, 6);
    }

    public ActivityChargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 1 as the observed-field count, where the single-include screens pass 0.
        // onFieldChange below still reports no change for any field.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.chargeAmountInput = (EditText) bindings[4];
        // Both includes are stored before invalidateAll, which calls invalidateAll on each.
        this.includePayType = (IncludePayTypeBinding) bindings[3];
        setContainedBinding(this.includePayType);
        this.commonHeader = (CommonHeaderBinding) bindings[2];
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.jumpPay = (TextView) bindings[6];
        this.pay = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets 2, not the 1 used by the single-include screens. Any nonzero value makes
            // hasPendingBindings() return true.
            this.mDirtyFlags = 2;
        }
        this.commonHeader.invalidateAll();
        this.includePayType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.commonHeader.hasPendingBindings()) {
            return true;
        }
        // Reached only when both this binding's own flags and the header are clear.
        if (this.includePayType.hasPendingBindings()) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.commonHeader);
        // Flags are cleared before either include runs, so a new invalidation during those runs is
        // kept.
        executeBindingsOn(this.includePayType);
    }

    @NonNull
    public static ActivityChargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, is rejected with the exception below.
        if ("layout/activity_charge_0".equals(view.getTag())) {
            return new ActivityChargeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
