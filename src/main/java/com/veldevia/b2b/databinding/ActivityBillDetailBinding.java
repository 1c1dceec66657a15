/*
 * Holds typed references to every view of the bill detail screen, so calling code can fill in
 * amounts, payee details, the processing timeline and times without looking views up. mapBindings
 * fills a 34-slot array once: slot 0 is the root layout, slot 1 the included common header
 * binding, and slots 2 to 33 the views listed in the static id table. The constructor then casts
 * each slot into its field. No variables or observed fields exist, so the only rebinding work is
 * passing invalidation and execution on to the header, guarded by mDirtyFlags under the instance
 * lock.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.RAndLTextView;

public class ActivityBillDetailBinding extends ViewDataBinding {
    /**
     * Sized to the 34 slots. This count and the one passed to mapBindings must both stay above the
     * highest slot index used below, 33 here, so adding a view means raising both together.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(34);
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RAndLTextView accountAmount;
    @NonNull
    public final TextView amount;
    @NonNull
    public final LinearLayout amountLayout;
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    public final RAndLTextView chargeOffTime;
    @NonNull
    public final RelativeLayout checkDetailLayout;
    @NonNull
    public final RAndLTextView createTime;
    @NonNull
    public final RAndLTextView currentAmount;
    @NonNull
    public final ImageView disposePoint;
    @NonNull
    public final TextView disposeTime;
    @NonNull
    public final TextView disposeTimeLabel;
    @NonNull
    public final ImageView finishPoint;
    @NonNull
    public final TextView finishTime;
    @NonNull
    public final TextView finishTimeLabel;
    @NonNull
    public final View line;
    @NonNull
    public final RAndLTextView notRepaymentAmount;
    @NonNull
    public final RAndLTextView orderNo;
    @NonNull
    public final RAndLTextView payAccount;
    @NonNull
    public final RAndLTextView payRemark;
    @NonNull
    public final RAndLTextView payType;
    @NonNull
    public final RAndLTextView payee;
    @NonNull
    public final RAndLTextView payeeAccount;
    @NonNull
    public final RAndLTextView payeeBank;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final RelativeLayout progressContainer;
    @NonNull
    public final RAndLTextView repaymentAmount;
    @NonNull
    public final RAndLTextView repaymentDesc;
    @NonNull
    public final LinearLayout repaymentLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RAndLTextView sellAmount;
    @NonNull
    public final RAndLTextView serviceFee;
    @NonNull
    public final RAndLTextView signInTime;
    @NonNull
    public final TextView status;
    @NonNull
    public final LinearLayout timeLayout;
    /**
     * -1 sets all bits, so hasPendingBindings() reports pending work until executeBindings() clears
     * the flags.
     */
    private long mDirtyFlags = -1;

    static {
        // The common_header include sits inside the slot-0 root and its binding takes slot 1,
        // which is why the id table starts at 2.
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. For example, tv_amount goes to slot 2, which the
        // constructor casts to TextView and stores as amount. A view whose id is not listed here
        // gets no slot and no field.
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.ll_repayment, 4);
        sViewsWithIds.put(R.id.tv_payee, 5);
        sViewsWithIds.put(R.id.tv_pay_type, 6);
        sViewsWithIds.put(R.id.tv_repayment_desc, 7);
        sViewsWithIds.put(R.id.tv_sell_amount, 8);
        sViewsWithIds.put(R.id.tv_repayment_amount, 9);
        sViewsWithIds.put(R.id.tv_not_repayment_amount, 10);
        sViewsWithIds.put(R.id.ll_amount, 11);
        sViewsWithIds.put(R.id.tv_current_amount, 12);
        sViewsWithIds.put(R.id.tv_service_fee, 13);
        sViewsWithIds.put(R.id.tv_account_amount, 14);
        sViewsWithIds.put(R.id.ll_progress, 15);
        sViewsWithIds.put(R.id.tv_payee_bank, 16);
        sViewsWithIds.put(R.id.tv_payee_account, 17);
        sViewsWithIds.put(R.id.tv_pay_account, 18);
        sViewsWithIds.put(R.id.tv_pay_remark, 19);
        sViewsWithIds.put(R.id.rl_progress, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.tv_dispose_time, 22);
        sViewsWithIds.put(R.id.dispose_time, 23);
        sViewsWithIds.put(R.id.dispose_point, 24);
        sViewsWithIds.put(R.id.tv_finish_time, 25);
        sViewsWithIds.put(R.id.finish_time, 26);
        sViewsWithIds.put(R.id.finish_point, 27);
        sViewsWithIds.put(R.id.ll_time, 28);
        sViewsWithIds.put(R.id.tv_create_time, 29);
        sViewsWithIds.put(R.id.tv_sign_in_time, 30);
        sViewsWithIds.put(R.id.tv_charge_off_time, 31);
        sViewsWithIds.put(R.id.tv_order_no, 32);
        sViewsWithIds.put(R.id.rl_check_detail, 33);
    }

    public ActivityBillDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on each slot holding the widget type that the layout declares for
        // that id. A mismatch throws ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.accountAmount = (RAndLTextView) bindings[14];
        this.amount = (TextView) bindings[2];
        this.amountLayout = (LinearLayout) bindings[11];
        this.chargeOffTime = (RAndLTextView) bindings[31];
        this.checkDetailLayout = (RelativeLayout) bindings[33];
        this.createTime = (RAndLTextView) bindings[29];
        this.currentAmount = (RAndLTextView) bindings[12];
        this.disposePoint = (ImageView) bindings[24];
        this.disposeTime = (TextView) bindings[23];
        this.disposeTimeLabel = (TextView) bindings[22];
        this.finishPoint = (ImageView) bindings[27];
        this.finishTime = (TextView) bindings[26];
        this.finishTimeLabel = (TextView) bindings[25];
        this.line = (View) bindings[21];
        this.notRepaymentAmount = (RAndLTextView) bindings[10];
        this.orderNo = (RAndLTextView) bindings[32];
        this.payAccount = (RAndLTextView) bindings[18];
        this.payRemark = (RAndLTextView) bindings[19];
        this.payType = (RAndLTextView) bindings[6];
        this.payee = (RAndLTextView) bindings[5];
        this.payeeAccount = (RAndLTextView) bindings[17];
        this.payeeBank = (RAndLTextView) bindings[16];
        this.progressLayout = (LinearLayout) bindings[15];
        this.progressContainer = (RelativeLayout) bindings[20];
        this.repaymentAmount = (RAndLTextView) bindings[9];
        this.repaymentDesc = (RAndLTextView) bindings[7];
        this.repaymentLayout = (LinearLayout) bindings[4];
        this.sellAmount = (RAndLTextView) bindings[8];
        this.serviceFee = (RAndLTextView) bindings[13];
        this.signInTime = (RAndLTextView) bindings[30];
        this.status = (TextView) bindings[3];
        this.timeLayout = (LinearLayout) bindings[28];
        // The header must be stored before invalidateAll runs at the end, because that method calls
        // invalidateAll on it.
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag from the root slot once mapping is done. setRootTag then links
        // root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every field is already set. It marks this binding and the header dirty and
        // schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Forwarding to the header keeps its hasPendingBindings() true, so this binding's check
        // below stays true until both have executed.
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
        // Reached only when this binding's own flags are clear. A pending header alone still
        // counts as pending work.
        if (this.commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn brings the header up to date in this same pass, after this binding's
        // own flags are reset.
        executeBindingsOn(this.commonHeader);
    }

    @NonNull
    public static ActivityBillDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, including a missing (null) tag, leads to the
        // exception below, with the tag shown in its message.
        if ("layout/activity_bill_detail_0".equals(view.getTag())) {
            return new ActivityBillDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
