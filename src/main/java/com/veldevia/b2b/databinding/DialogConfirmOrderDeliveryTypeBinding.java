/*
 * Gives typed access to the views of a dialog layout with three text views, a close image, a
 * LinearLayout and a confirm text view. The constructor maps seven slots through sViewsWithIds,
 * casts them into final fields, tags the root and ends with invalidateAll(). The dirty flag is the
 * only mutable state. invalidateAll(), executeBindings() and hasPendingBindings() each touch it
 * under synchronized(this), and no variable or observable field is accepted.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class DialogConfirmOrderDeliveryTypeBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivDeliveryDialogClose;
    @NonNull
    public final LinearLayout llDeliveryTime;
    @NonNull
    public final TextView tvDeliveryDialogConfirm;
    @NonNull
    public final TextView tvStandard;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUrgency;
    /**
     * -1 has every bit set, so the object counts as pending from the moment it exists; the
     * constructor's final invalidateAll() then sets 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_delivery_dialog_close, 2);
        sViewsWithIds.put(R.id.tv_standard, 3);
        sViewsWithIds.put(R.id.tv_urgency, 4);
        sViewsWithIds.put(R.id.ll_delivery_time, 5);
        sViewsWithIds.put(R.id.tv_delivery_dialog_confirm, 6);
    }

    public DialogConfirmOrderDeliveryTypeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root and 1 to 6 come from sViewsWithIds, so
        // R.id.tv_delivery_dialog_confirm at 6 becomes tvDeliveryDialogConfirm.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivDeliveryDialogClose = (ImageView) bindings[2];
        this.llDeliveryTime = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is wiped here; bind() has already matched it, and setRootTag below
        // attaches this binding instead.
        this.rootLayout.setTag(null);
        this.tvDeliveryDialogConfirm = (TextView) bindings[6];
        this.tvStandard = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[1];
        this.tvUrgency = (TextView) bindings[4];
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
        // True from construction until executeBindings() runs, because the constructor ends with invalidateAll() setting the
        // flag to 1.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: variableId and variable are ignored.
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
        requestRebind();
    }

    @NonNull
    public static DialogConfirmOrderDeliveryTypeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/dialog_confirm_order_delivery_type_0".equals(view.getTag())) {
            return new DialogConfirmOrderDeliveryTypeBinding(bindingComponent, view);
        }
        // Reached for any tag other than the exact string above, including null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
