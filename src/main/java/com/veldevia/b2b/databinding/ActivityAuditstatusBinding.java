/*
 * Gives typed fields for the views of the audit status layout and tracks only whether a rebind is
 * pending. The constructor asks mapBindings for a nine-slot array using the id table below, casts
 * each slot into its field, tags the root and calls invalidateAll. No variables or observables
 * exist, so setVariable and onFieldChange always decline. executeBindings only clears the dirty
 * flag that invalidateAll sets and hasPendingBindings reads.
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
import android.widget.TextView;

import com.veldevia.b2b.R;

/**
 * Binding for activity_auditstatus: the audit result page, without the common header.
 */
public class ActivityAuditstatusBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, then one slot per id.
        sIncludes = null;
        // Each id maps to its slot in the mapBindings array. These numbers must stay in step with
        // the casts in the constructor, or a field gets the wrong view or a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bg, 1);
        sViewsWithIds.put(R.id.iv_status, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.tv_rejectreson, 5);
        sViewsWithIds.put(R.id.tv_rejectreson2, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.tv_bt, 8);
    }

    // views
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout llBg;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvBt;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRejectreson;
    @NonNull
    public final TextView tvRejectreson2;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTip;
    /**
     * Starts with all bits set, so the binding counts as dirty before its first pass; any nonzero
     * value means bindings are pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityAuditstatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivStatus = (ImageView) bindings[2];
        this.llBg = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the views are mapped.
        this.rootLayout.setTag(null);
        this.tvBt = (TextView) bindings[8];
        this.tvPhone = (TextView) bindings[7];
        this.tvRejectreson = (TextView) bindings[5];
        this.tvRejectreson2 = (TextView) bindings[6];
        this.tvState = (TextView) bindings[3];
        this.tvTip = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes the flag under the same lock that hasPendingBindings and executeBindings use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // There is nothing to bind, so a pass only resets the flag; hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAuditstatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view, or one with no tag,
        // throws with the tag that was found.
        if (!"layout/activity_auditstatus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuditstatusBinding(bindingComponent, view);
    }
}
