/*
 * Holds typed references to the five idle-day option texts of pop_idle_filter and its LinearLayout
 * root, filled by one mapBindings pass into a 6-slot array. bind accepts only a view carrying this
 * layout's marker tag. There are no variables, so setVariable always refuses and executeBindings
 * only resets the dirty flag.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class PopIdleFilterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 5, in order tv_no_day, tv_day_3, tv_day_5, tv_day_7 and tv_day_12, and
     * slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView day12;
    @NonNull
    public final TextView day3;
    @NonNull
    public final TextView day5;
    @NonNull
    public final TextView day7;
    @NonNull
    public final TextView noDay;
    /**
     * Holds -1 from construction, so hasPendingBindings is true before the first pass.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_no_day, 1);
        sViewsWithIds.put(R.id.tv_day_3, 2);
        sViewsWithIds.put(R.id.tv_day_5, 3);
        sViewsWithIds.put(R.id.tv_day_7, 4);
        sViewsWithIds.put(R.id.tv_day_12, 5);
    }

    public PopIdleFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root plus the five ids. The day fields are read from slots 2 to 5 and
        // noDay from slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the marker from the root's tag so setRootTag can store the binding on the view.
        this.rootLayout.setTag(null);
        this.day12 = (TextView) bindings[5];
        this.day3 = (TextView) bindings[2];
        this.day5 = (TextView) bindings[3];
        this.day7 = (TextView) bindings[4];
        this.noDay = (TextView) bindings[1];
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Throws RuntimeException for a wrong or missing tag, without building the binding.
     */
    @NonNull
    public static PopIdleFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/pop_idle_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopIdleFilterBinding(bindingComponent, view);
    }

    /**
     * The copy and reset happen together under the lock, which makes hasPendingBindings false
     * until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, because the layout has no variables.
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
     * Raises the flag under the lock and calls requestRebind after releasing it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
