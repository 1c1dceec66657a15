/*
 * Gives typed access to the views of a repayment success layout: a large amount text and six rows
 * for merchant name, declaration, sold amount, repaid amount, unpaid amount and creation time,
 * beneath an included common header. The constructor fills its fields from a 9-slot array built by
 * mapBindings. Nothing is bound from data, so a dirty flag under the instance lock only marks a
 * pending pass, and every pass, pending check and invalidation also goes to the header binding.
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

public class RepaymentSuccessBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: root at 0, header binding at 1, and the seven id views at 2 to 8.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"common_header"},
                new int[]{1},
                new int[]{R.layout.common_header});
        // The slot numbers here are the indices cast in the constructor; the rl_ rows take 3 to 8
        // and tv_repayment_amount takes 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_repayment_amount, 2);
        sViewsWithIds.put(R.id.rl_merchantName, 3);
        sViewsWithIds.put(R.id.rl_declare, 4);
        sViewsWithIds.put(R.id.rl_sell_amount, 5);
        sViewsWithIds.put(R.id.rl_repayment_amount, 6);
        sViewsWithIds.put(R.id.rl_not_repayment_amount, 7);
        sViewsWithIds.put(R.id.rl_create_time, 8);
    }

    public final RAndLTextView rlCreateTime;
    public final RAndLTextView rlDeclare;
    public final RAndLTextView rlMerchantName;
    public final RAndLTextView rlNotRepaymentAmount;
    public final RAndLTextView rlRepaymentAmount;
    public final RAndLTextView rlSellAmount;
    public final TextView tvRepaymentAmount;
    private final CommonHeaderBinding commonHeader;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public RepaymentSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Returns views and the included header binding by slot, walking the inflated tree once.
        final Object[] objs = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.commonHeader = (CommonHeaderBinding) objs[1];
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        this.rlCreateTime = (RAndLTextView) objs[8];
        this.rlDeclare = (RAndLTextView) objs[4];
        this.rlMerchantName = (RAndLTextView) objs[3];
        this.rlNotRepaymentAmount = (RAndLTextView) objs[7];
        this.rlRepaymentAmount = (RAndLTextView) objs[6];
        this.rlSellAmount = (RAndLTextView) objs[5];
        this.tvRepaymentAmount = (TextView) objs[2];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static RepaymentSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's exact tag string is accepted; a null tag fails equals and throws as
        // well.
        if ("layout/activity_repayment_success_0".equals(view.getTag())) {
            return new RepaymentSuccessBinding(bindingComponent, view);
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
        // The local flag is cleared and the header's bindings are run, the only work a pass has.
        executeBindingsOn(this.commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while either this flag or the header still has work queued.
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
            // Marks this binding dirty, then the header, then schedules one pass; the constructor
            // calls this so a first pass always follows construction.
            this.dirtyFlags = 1;
        }
        this.commonHeader.invalidateAll();
        requestRebind();
    }
}
