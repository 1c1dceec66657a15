/*
 * Binds sixteen views for an after-goods list item under a LinearLayout root. Most of them are
 * label and value TextView pairs, along with an arrow ImageView, a RelativeLayout for state and a
 * divider View. bind() checks the root's tag, and the constructor fills seventeen slots through
 * mapBindings() before casting them into fields. invalidateAll() runs last to set dirtyFlags and
 * request a rebind. executeBindings() only clears the flag, because the layout binds no variables.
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

public class ItemAftergoodslistBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * The slot numbers are not in field order, and the pairs do not all share one order:
     * charge_off_state (12) comes before tv_charge_off_state (13), but tv_transfer_state (14)
     * comes before transfer_state (15). The constructor's indices follow these numbers exactly.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView chargeOffState;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final View line;
    @NonNull
    public final RelativeLayout rlState;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView transferState;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvChargeOffState;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvTransferState;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Nonzero from the start, so hasPendingBindings() is true until executeBindings() runs.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no, 1);
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.text1, 3);
        sViewsWithIds.put(R.id.tv_1, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.tv_2, 6);
        sViewsWithIds.put(R.id.text3, 7);
        sViewsWithIds.put(R.id.tv_3, 8);
        sViewsWithIds.put(R.id.text4, 9);
        sViewsWithIds.put(R.id.tv_4, 10);
        sViewsWithIds.put(R.id.rl_state, 11);
        sViewsWithIds.put(R.id.charge_off_state, 12);
        sViewsWithIds.put(R.id.tv_charge_off_state, 13);
        sViewsWithIds.put(R.id.tv_transfer_state, 14);
        sViewsWithIds.put(R.id.transfer_state, 15);
        sViewsWithIds.put(R.id.line, 16);
    }

    public ItemAftergoodslistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 slots: 16 registered ids plus the root at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.chargeOffState = (TextView) bindings[12];
        this.ivArrow = (ImageView) bindings[2];
        // Typed as a plain View, so any view class with id line passes the cast.
        this.line = (View) bindings[16];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so a second bind() on this view throws.
        this.rootLayout.setTag(null);
        this.rlState = (RelativeLayout) bindings[11];
        this.text1 = (TextView) bindings[3];
        this.text2 = (TextView) bindings[5];
        this.text3 = (TextView) bindings[7];
        this.text4 = (TextView) bindings[9];
        // Reads slot 15, the slot after tvTransferState's slot 14, in line with the table above.
        this.transferState = (TextView) bindings[15];
        this.tv1 = (TextView) bindings[4];
        this.tv2 = (TextView) bindings[6];
        this.tv3 = (TextView) bindings[8];
        this.tv4 = (TextView) bindings[10];
        this.tvChargeOffState = (TextView) bindings[13];
        this.tvNo = (TextView) bindings[1];
        this.tvTransferState = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemAftergoodslistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly. A null tag fails the check without a NullPointerException,
        // because equals is called on the literal.
        if ("layout/item_aftergoodslist_0".equals(view.getTag())) {
            return new ItemAftergoodslistBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Only resets the flag; no view is updated here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Marks the binding stale under the lock before requestRebind() runs, so hasPendingBindings() already returns true by then.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the answer is false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero fields, so a field change is never handled.
        return false;
    }
}
