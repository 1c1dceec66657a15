/*
 * Caches the eight id-bearing views of item_rebate_receivable_list and its LinearLayout root as
 * typed fields, all found in one mapBindings pass over a 9-slot array. bind accepts only a view
 * tagged with this layout's marker. With no layout variables, setVariable refuses every id.
 * executeBindings just clears the dirty flag that the constructor and invalidateAll set.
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

public class ItemRebateReceivableListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 8 and slot 0 is the root, hence 9 slots in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivE;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout contentRoot;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView no;
    @NonNull
    public final TextView rebateDate;
    @NonNull
    public final TextView status;
    /**
     * -1 marks work as pending until the first executeBindings resets it to zero.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_no, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.iv_e, 3);
        // R.id.root is an inner RelativeLayout, stored as contentRoot from slot 4. It is not the
        // binding's root, which is rootLayout in slot 0.
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_rebate_date, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
    }

    public ItemRebateReceivableListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // If a view's type differs from its cast below, the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivE = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout marker from the root's plain tag before setRootTag links the binding to
        // the view.
        this.rootLayout.setTag(null);
        this.contentRoot = (RelativeLayout) bindings[4];
        this.amount = (TextView) bindings[8];
        this.date = (TextView) bindings[6];
        this.name = (TextView) bindings[5];
        this.no = (TextView) bindings[1];
        this.rebateDate = (TextView) bindings[7];
        this.status = (TextView) bindings[2];
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings stays true until a rebind runs.
        invalidateAll();
    }

    /**
     * Rejects any view whose tag is not this layout's marker, including a view with a null tag.
     */
    @NonNull
    public static ItemRebateReceivableListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_rebate_receivable_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRebateReceivableListBinding(bindingComponent, view);
    }

    /**
     * Zeroes the flags under the lock, which makes hasPendingBindings false; nothing is written to
     * the views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the same lock that executeBindings and invalidateAll use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, because the layout takes no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the flag under the lock, but calls requestRebind only after leaving it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
