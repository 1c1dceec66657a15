/*
 * Wraps an inflated layout: one mapBindings pass in the constructor finds its views and two nested
 * child bindings and keeps them in final fields. The layout has no variables, so a rebind only
 * clears this binding's dirty mask and passes execution on to the header and bill-tab children.
 * mDirtyFlags is the shared state: invalidateAll sets it, hasPendingBindings reads it along with
 * both children, and executeBindings takes and clears it under the same lock.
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

public class AccountDetailBinding extends ViewDataBinding {

    /**
     * Six slots: root LinearLayout 0, RelativeLayout 1, inner LinearLayout 2, header binding 3,
     * bill-tab binding 4 and the month TextView 5, which is found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The container at slot 2 holds the include_bill_tab_page include, and its child binding
        // is stored at slot 4.
        INCLUDES.setIncludes(2, new String[]{"include_bill_tab_page"}, new int[]{4}, new int[]{R.layout.include_bill_tab_page});
        // The RelativeLayout at slot 1 holds the common_header include, and its binding goes to
        // slot 3.
        INCLUDES.setIncludes(1, new String[]{"common_header"}, new int[]{3}, new int[]{R.layout.common_header});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_choose_month, 5);
    }

    @Nullable
    public final CommonHeaderBinding commonHeader;
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final IncludeBillTabPageBinding includeBillTab;
    @NonNull
    public final TextView tvChooseMonth;
    @NonNull
    private final LinearLayout llFirst;
    @NonNull
    private final LinearLayout llSecond;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings already returns true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public AccountDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // The casts below depend on this slot layout; if a view type at a slot changes in the XML,
        // the matching cast throws ClassCastException at construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS);
        this.commonHeader = (CommonHeaderBinding) bindings[3];
        // Makes this binding the header's container, so the header is driven by this binding's
        // rebind passes.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (RelativeLayout) bindings[1];
        // Clears the marker tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.includeBillTab = (IncludeBillTabPageBinding) bindings[4];
        setContainedBinding(this.includeBillTab);
        this.llFirst = (LinearLayout) bindings[0];
        this.llFirst.setTag(null);
        this.llSecond = (LinearLayout) bindings[2];
        this.llSecond.setTag(null);
        this.tvChooseMonth = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask while holding the lock; the two children are asked only after the
        // lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        if (includeBillTab.hasPendingBindings()) {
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
            // Sets bit 2 (value 4); this class only ever tests the mask for non-zero.
            mDirtyFlags = 4;
        }
        // Both children are invalidated before requestRebind, so the pass it schedules finds them
        // dirty as well.
        commonHeader.invalidateAll();
        includeBillTab.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so an invalidateAll that arrives during the
        // pass leaves a fresh non-zero mask for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(commonHeader);
        ViewDataBinding.executeBindingsOn(includeBillTab);
    }

    @NonNull
    public static AccountDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged anything other than "layout/activity_account_detail_0" is rejected; a null
        // tag also fails, because equals(null) is false, and the message reads "view tag isn't
        // correct on view:null".
        if (!"layout/activity_account_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountDetailBinding(bindingComponent, view);
    }

}
