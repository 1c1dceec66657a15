/*
 * Binds a layout whose root RelativeLayout holds an included header, a total-price row, a commit
 * text and a RecyclerView. The constructor maps 6 slots once through the data binding runtime and
 * casts them into fields. The only state is dirtyFlags: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it and then forwards to the header binding. No variables are
 * accepted.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ActivityConfirmOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include is placed directly under slot 0, the root, and its binding fills slot 1. The
        // ids fill slots 2 to 5, so R.id.recyclerView maps to slot 5 and becomes recyclerView.
        INCLUDES.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        VIEWS_WITH_IDS.put(R.id.ll_total_price, 2);
        VIEWS_WITH_IDS.put(R.id.tv_total_price, 3);
        VIEWS_WITH_IDS.put(R.id.tv_commit_order, 4);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 5);
    }

    @Nullable
    public final CommonHeaderBinding commonHeader;
    @NonNull
    public final LinearLayout totalPriceLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView commitOrderText;
    @NonNull
    public final TextView totalPriceText;
    /**
     * The initial -1 marks all bits pending until the constructor's invalidateAll replaces the
     * value.
     */
    private long dirtyFlags = -1L;

    public ActivityConfirmOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The third argument, 1, is the count of local observable fields the base class reserves.
        // onFieldChange still reports no change for any of them.
        super(bindingComponent, view, 1);
        Object[] bindings = mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS);
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Makes the header a child binding of this one, executed when this binding executes.
        setContainedBinding(this.commonHeader);
        this.totalPriceLayout = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout lookup tag from the root once it is captured.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.commitOrderText = (TextView) bindings[4];
        this.totalPriceText = (TextView) bindings[3];
        setRootTag(view);
        // Runs last, after commonHeader is set, because invalidateAll dereferences it.
        invalidateAll();
    }

    @NonNull
    public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is written into the layout by the binding build, so a view from any other
        // layout, or one with no tag, raises the exception.
        if (!"layout/activity_confirm_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmOrderBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a concurrent invalidation after this
        // point schedules its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending header alone is enough to report pending work.
        if (commonHeader.hasPendingBindings()) {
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
            // Any nonzero value counts as pending. This binding uses 2, and executeBindings clears
            // every bit at once.
            dirtyFlags = 2;
        }
        commonHeader.invalidateAll();
        requestRebind();
    }
}
