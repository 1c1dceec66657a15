/*
 * Exposes typed fields for a dialog layout holding a title, a close image, two RelativeLayout rows
 * each with a text view and an image, and a confirm text view. mapBindings fills a ten-slot array
 * from the sViewsWithIds table and the constructor casts each slot. Class initialization runs the
 * static block before any instance is built, so the table is ready. A single long dirty flag,
 * guarded by the instance lock, is set by invalidateAll(), cleared by executeBindings() and read
 * by hasPendingBindings().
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

public class DialogConfirmOrderPayTypeBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivOfflinePay;
    @NonNull
    public final ImageView ivOnlinePay;
    @NonNull
    public final RelativeLayout rlOfflinePay;
    @NonNull
    public final RelativeLayout rlOnlinePay;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvOfflinePay;
    @NonNull
    public final TextView tvOnlinePay;
    @NonNull
    public final TextView tvTitle;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rl_online_pay, 3);
        sViewsWithIds.put(R.id.tv_online_pay, 4);
        sViewsWithIds.put(R.id.iv_online_pay, 5);
        sViewsWithIds.put(R.id.rl_offline_pay, 6);
        sViewsWithIds.put(R.id.tv_offline_pay, 7);
        sViewsWithIds.put(R.id.iv_offline_pay, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }

    public DialogConfirmOrderPayTypeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots cover the root at 0 and the ids at 1 to 9; R.id.rl_online_pay maps to 3,
        // giving rlOnlinePay, and R.id.iv_offline_pay to 8, giving ivOfflinePay.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivClose = (ImageView) bindings[2];
        this.ivOfflinePay = (ImageView) bindings[8];
        this.ivOnlinePay = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlOfflinePay = (RelativeLayout) bindings[6];
        this.rlOnlinePay = (RelativeLayout) bindings[3];
        this.tvConfirm = (TextView) bindings[9];
        this.tvOfflinePay = (TextView) bindings[7];
        this.tvOnlinePay = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        // Last step of construction, so the rebind it requests sees every field assigned, and the
        // flag starts out at 1.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is reset inside the lock so hasPendingBindings() and invalidateAll() never see a half-done update.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id; the value is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 as the local field count, so nothing is observed and every
        // change callback returns false.
        return false;
    }

    public void invalidateAll() {
        // Sets the flag to 1, not back to the initial -1, before calling requestRebind().
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @NonNull
    public static DialogConfirmOrderPayTypeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/dialog_confirm_order_pay_type_0".equals(view.getTag())) {
            return new DialogConfirmOrderPayTypeBinding(bindingComponent, view);
        }
        // The message appends the actual tag, for example "view:null" when the view carries none.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
