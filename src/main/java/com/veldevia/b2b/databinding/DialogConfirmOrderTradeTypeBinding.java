/*
 * Binds a dialog layout with a title, a close image, two RelativeLayout rows, an amount text view
 * and a confirm text view, and holds each as a public final field. rootLayout is public here,
 * unlike in the two other dialog bindings, so callers can reach the root LinearLayout directly.
 * Construction maps eleven slots, casts them, tags the root and calls invalidateAll(). After that,
 * executeBindings() clears the lock-guarded dirty flag and hasPendingBindings() reports whether it
 * is still set.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class DialogConfirmOrderTradeTypeBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView cashPay;
    @NonNull
    public final ImageView ivCashPay;
    @NonNull
    public final ImageView ivTradeDialogClose;
    @NonNull
    public final ImageView ivUncashPay;
    /**
     * Filled from slot 0 of mapBindings; because it is public, code outside can hold the root
     * view.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlCashPay;
    @NonNull
    public final RelativeLayout rlUncashPay;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTradeTypeConfirm;
    @NonNull
    public final TextView tvUncashAmount;
    @NonNull
    public final TextView tvUncashPay;
    /**
     * Every bit is set at first; the constructor's invalidateAll() replaces it with 1, and
     * executeBindings() with 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_trade_dialog_close, 2);
        sViewsWithIds.put(R.id.rl_cash_pay, 3);
        sViewsWithIds.put(R.id.cash_pay, 4);
        sViewsWithIds.put(R.id.iv_cash_pay, 5);
        sViewsWithIds.put(R.id.rl_uncash_pay, 6);
        sViewsWithIds.put(R.id.tv_uncash_pay, 7);
        sViewsWithIds.put(R.id.tv_uncash_amount, 8);
        sViewsWithIds.put(R.id.iv_uncash_pay, 9);
        sViewsWithIds.put(R.id.tv_trade_type_confirm, 10);
    }

    public DialogConfirmOrderTradeTypeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root at 0 and the ids at 1 to 10. The highest entry,
        // R.id.tv_trade_type_confirm at 10, sets the minimum size, so adding an id means raising
        // this count.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cashPay = (TextView) bindings[4];
        this.ivCashPay = (ImageView) bindings[5];
        this.ivTradeDialogClose = (ImageView) bindings[2];
        this.ivUncashPay = (ImageView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag once bind() has matched it; setRootTag then records this binding on
        // the root.
        this.rootLayout.setTag(null);
        this.rlCashPay = (RelativeLayout) bindings[3];
        this.rlUncashPay = (RelativeLayout) bindings[6];
        this.tvTitle = (TextView) bindings[1];
        this.tvTradeTypeConfirm = (TextView) bindings[10];
        this.tvUncashAmount = (TextView) bindings[8];
        this.tvUncashPay = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending while the flag is nonzero. executeBindings() is the only place shown that sets it to
        // 0.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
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
            this.mDirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings(), which clears the flag just set.
        requestRebind();
    }

    @NonNull
    public static DialogConfirmOrderTradeTypeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/dialog_confirm_order_trade_type_0".equals(view.getTag())) {
            return new DialogConfirmOrderTradeTypeBinding(bindingComponent, view);
        }
        // Thrown for a null tag as well, since equals on the literal returns false.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
