/*
 * Gives typed access to the views of the activity_setpsw layout: three edit fields, several row
 * containers, name and phone rows, and a save text. The constructor has the data binding library
 * fill a 14-slot array from the inflated tree and copies each slot into a final field. No layout
 * variables exist, so rebinding only forwards to the included common_header binding. invalidateAll
 * dirties that binding, executeBindings runs it, and hasPendingBindings consults it after this
 * binding's own flag.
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

public class ActivitySetpswBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etEnterpsw;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPsw;
    @NonNull
    public final LinearLayout llRowOne;
    @NonNull
    public final LinearLayout llRowTwo;
    @NonNull
    public final LinearLayout llRowThree;
    @NonNull
    public final LinearLayout llRowFour;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llPhone;
    /**
     * Child binding taken from slot 1; this class's rebind, invalidation and pending checks all
     * reach it.
     */
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    /**
     * Starts with every bit set, so a fresh binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // 14 slots = root 0 + header 1 + twelve id-mapped views at 2 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.ll2, 4);
        sViewsWithIds.put(R.id.et_psw, 5);
        sViewsWithIds.put(R.id.ll3, 6);
        sViewsWithIds.put(R.id.et_enterpsw, 7);
        sViewsWithIds.put(R.id.ll_name, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.ll_phone, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.ll4, 12);
        // For example, the view with R.id.saveTextView lands in slot 13, which the constructor
        // casts to tvSave; field names need not match the ids.
        sViewsWithIds.put(R.id.saveTextView, 13);
    }

    public ActivitySetpswBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Each field reads its own slot, so the order of the assignments below does not matter; a
        // slot with no matching view stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.etEnterpsw = (EditText) bindings[7];
        this.etName = (EditText) bindings[3];
        this.etPsw = (EditText) bindings[5];
        this.llRowOne = (LinearLayout) bindings[2];
        this.llRowTwo = (LinearLayout) bindings[4];
        this.llRowThree = (LinearLayout) bindings[6];
        this.llRowFour = (LinearLayout) bindings[12];
        this.llName = (LinearLayout) bindings[8];
        this.llPhone = (LinearLayout) bindings[10];
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Makes the header report its rebind requests to this binding.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the marker tag that mapBindings used to locate the root.
        this.rootLayout.setTag((Object) null);
        this.tvSave = (TextView) bindings[13];
        this.tvName = (TextView) bindings[9];
        this.tvPhone = (TextView) bindings[11];
        setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivitySetpswBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and is rejected with a
        // RuntimeException naming the tag found.
        if (!"layout/activity_setpsw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetpswBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work inside the header counts as pending here as well.
        if (this.commonHeader.hasPendingBindings()) {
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

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.commonHeader.invalidateAll();
        this.requestRebind();
    }
}
