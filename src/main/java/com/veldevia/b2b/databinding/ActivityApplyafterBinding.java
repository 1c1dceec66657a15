/*
 * Gives typed access to activity_applyafter's inputs, labels and commit buttons by casting slots
 * of a 15-entry array that mapBindings fills from the id table. The binding holds no variables, so
 * its state is one dirty flag. Every invalidate, pending check and execute also reaches the
 * included commonHeader.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

/**
 * Binding for activity_applyafter: the return count step (ll_root1) and the settlement step
 * (ll_root2) under the common header.
 */
public class ActivityApplyafterBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the common_header include, then one slot per id.
        sIncludes = new IncludedLayouts(15);
        // The length 15 is the root, the header include and the 13 ids in slots 2 to 14.
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor. For example, et_num goes to
        // slot 5 and becomes etNum, and et_because goes to slot 11 and becomes etBecause.
        sViewsWithIds.put(R.id.iv_goodspic, 2);
        sViewsWithIds.put(R.id.tv_goodsname, 3);
        sViewsWithIds.put(R.id.ll_root1, 4);
        sViewsWithIds.put(R.id.et_num, 5);
        sViewsWithIds.put(R.id.tv_maxnum, 6);
        sViewsWithIds.put(R.id.ll_root2, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.tv_back_amount, 9);
        sViewsWithIds.put(R.id.ll_addlist, 10);
        sViewsWithIds.put(R.id.et_because, 11);
        sViewsWithIds.put(R.id.tv_etmax, 12);
        // tv_commit2 is in slot 13 and tv_commit in slot 14, the reverse of their name order.
        // Changing one number without the matching cast would swap the two buttons.
        sViewsWithIds.put(R.id.tv_commit2, 13);
        sViewsWithIds.put(R.id.tv_commit, 14);
    }

    // views
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    public final EditText etBecause;
    @NonNull
    public final EditText etNum;
    @NonNull
    public final ImageView ivGoodspic;
    @NonNull
    public final LinearLayout llAddlist;
    @NonNull
    public final LinearLayout llRoot1;
    @NonNull
    public final LinearLayout llRoot2;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvBackAmount;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvCommit2;
    @NonNull
    public final TextView tvEtmax;
    @NonNull
    public final TextView tvGoodsname;
    @NonNull
    public final TextView tvMaxnum;
    @NonNull
    public final TextView tvNum;
    /**
     * Starts at -1, is set to 0x1 by invalidateAll and is returned to 0 by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityApplyafterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills all 15 slots in one walk of the view tree; each field below reads back its own
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Registers the header as a child binding, so its rebinds are routed through this one.
        setContainedBinding(this.commonHeader);
        this.etBecause = (EditText) bindings[11];
        this.etNum = (EditText) bindings[5];
        this.ivGoodspic = (ImageView) bindings[2];
        this.llAddlist = (LinearLayout) bindings[10];
        this.llRoot1 = (LinearLayout) bindings[4];
        this.llRoot2 = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.tvBackAmount = (TextView) bindings[9];
        this.tvCommit = (TextView) bindings[14];
        this.tvCommit2 = (TextView) bindings[13];
        this.tvEtmax = (TextView) bindings[12];
        this.tvGoodsname = (TextView) bindings[3];
        this.tvMaxnum = (TextView) bindings[6];
        this.tvNum = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the header as well, so both rebind on the next pass.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Header work still pending also counts as pending here.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock first, so an invalidate arriving during the pass
            // triggers another one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeader);
    }

    @NonNull
    public static ActivityApplyafterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; a null or different tag throws, with
        // the tag in the message.
        if (!"layout/activity_applyafter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyafterBinding(bindingComponent, view);
    }
}
