/*
 * Gives typed access to the views of a repayment layout, which includes two layouts: a common
 * header and a pay type section, each with its own binding. The constructor takes all views and
 * both child bindings from a 12-slot array built by mapBindings and registers both children. No
 * data is bound, so a dirty flag under the instance lock marks pending work, and every pass,
 * pending check and invalidation is forwarded to the header and then the pay type binding.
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

public class RepaymentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: root at 0, the two included bindings at 1 and 2, and nine id views at 3 to
        // 11.
        sIncludes = new IncludedLayouts(12);
        // Both includes sit under the root, slot 0; the names, slot numbers and layout ids are
        // matched by position, so the second entry of each array describes the pay type section.
        sIncludes.setIncludes(0,
                new String[]{"common_header", "include_pay_type"},
                new int[]{1, 2},
                new int[]{R.layout.common_header, R.layout.include_pay_type});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_sell_amount, 3);
        sViewsWithIds.put(R.id.tv_back_frozen_amount, 4);
        sViewsWithIds.put(R.id.repayment_amount, 5);
        sViewsWithIds.put(R.id.tv_all_repayment, 6);
        sViewsWithIds.put(R.id.et_repayment_amount, 7);
        sViewsWithIds.put(R.id.ll_min_payment_tips, 8);
        sViewsWithIds.put(R.id.tv_min_payment, 9);
        sViewsWithIds.put(R.id.tv_pay, 10);
        sViewsWithIds.put(R.id.tv_jump_pay, 11);
    }

    public final EditText etRepaymentAmount;
    public final LinearLayout llMinPaymentTips;
    public final TextView repaymentAmount;
    public final TextView tvAllRepayment;
    public final TextView tvBackFrozenAmount;
    public final TextView tvJumpPay;
    public final TextView tvMinPayment;
    public final TextView tvPay;
    public final TextView tvTotalSellAmount;
    public final IncludePayTypeBinding payType;
    private final CommonHeaderBinding commonHeader;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public RepaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 1);
        // Slots 1 and 2 come back as binding objects rather than views, which is why they are cast
        // to binding types below.
        final Object[] objs = mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds);
        this.etRepaymentAmount = (EditText) objs[7];
        this.payType = (IncludePayTypeBinding) objs[2];
        // Each included binding is registered as a child so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.payType);
        this.llMinPaymentTips = (LinearLayout) objs[8];
        this.commonHeader = (CommonHeaderBinding) objs[1];
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        this.repaymentAmount = (TextView) objs[5];
        this.tvAllRepayment = (TextView) objs[6];
        this.tvBackFrozenAmount = (TextView) objs[4];
        this.tvJumpPay = (TextView) objs[11];
        this.tvMinPayment = (TextView) objs[9];
        this.tvPay = (TextView) objs[10];
        this.tvTotalSellAmount = (TextView) objs[3];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static RepaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_repayment_0".equals(view.getTag())) {
            return new RepaymentBinding(bindingComponent, view);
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
        // The header runs first, then the pay type section; no local bindings run.
        executeBindingsOn(this.commonHeader);
        executeBindingsOn(this.payType);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: the pay type binding is asked only when the header has nothing pending.
        return this.commonHeader.hasPendingBindings() || this.payType.hasPendingBindings();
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
            // This binding stores 2 rather than 1, but only zero versus nonzero is ever tested, so
            // 2 still keeps hasPendingBindings true until a pass resets it to 0.
            this.dirtyFlags = 2;
        }
        this.commonHeader.invalidateAll();
        this.payType.invalidateAll();
        requestRebind();
    }
}
