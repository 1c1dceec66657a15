/*
 * Binds eight views for an account detail list item, two RelativeLayouts and six TextViews, under
 * a LinearLayout root. bind() verifies the root's tag. The constructor then has mapBindings() fill
 * nine slots, one per mapped id plus the root at index 0, and casts each slot into a field.
 * invalidateAll() sets dirtyFlags to 1 and requests a rebind. executeBindings() resets the flag to
 * 0. No variables or observed fields are involved, so setVariable() and onFieldChange() return
 * false.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ItemAccountDetailListBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * The id order here sets the slot indices the constructor reads. For example, tv_month is 2,
     * so tvMonth is cast from bindings[2].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDispose;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvSum;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 counts as pending, so hasPendingBindings() is true even before invalidateAll() sets the
     * flag to 1.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_month, 2);
        sViewsWithIds.put(R.id.tv_sum, 3);
        sViewsWithIds.put(R.id.rl_content, 4);
        sViewsWithIds.put(R.id.tv_action, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.tv_dispose, 8);
    }

    public ItemAccountDetailListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots = 8 registered ids + the root.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Nulls the root's layout tag after mapping, so bind() on this view will throw if called
        // again.
        this.rootLayout.setTag(null);
        this.rlContent = (RelativeLayout) bindings[4];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvAction = (TextView) bindings[5];
        this.tvAmount = (TextView) bindings[7];
        this.tvDate = (TextView) bindings[6];
        this.tvDispose = (TextView) bindings[8];
        this.tvMonth = (TextView) bindings[2];
        this.tvSum = (TextView) bindings[3];
        setRootTag(root);
        // Called after every field is set, since it requests a rebind.
        invalidateAll();
    }

    @NonNull
    public static ItemAccountDetailListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag except this exact string, null included, leads to the RuntimeException.
        if ("layout/item_account_detail_list_0".equals(view.getTag())) {
            return new ItemAccountDetailListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Resetting to 0 is all this does, because no binding expressions exist to apply.
            this.dirtyFlags = 0;
        }
    }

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
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever observed, because the super call registered 0 fields.
        return false;
    }
}
