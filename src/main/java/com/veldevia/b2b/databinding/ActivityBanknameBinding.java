/*
 * Gives the bank name screen typed access to its views: a list view and an included common header,
 * with no variables or observed fields of its own. The static tables tell mapBindings which slot
 * each view lands in (0 for the root layout, 1 for the header binding, 2 for the list), and the
 * constructor casts those slots into fields. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock and pass each request on to the header, so refreshing
 * this binding also refreshes the header.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.veldevia.b2b.R;

public class ActivityBanknameBinding extends ViewDataBinding {
    /**
     * Three slots: root, header and list. This count must match the one given to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ListView lv;
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts as -1, with every bit set, so the binding counts as dirty even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Places the common_header include inside the view at slot 0 and stores its binding at
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv, 2);
    }

    public ActivityBanknameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lv = (ListView) bindings[2];
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The header is invalidated too, and requestRebind comes last so that one scheduled pass
        // covers both.
        this.commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the same lock that invalidateAll and executeBindings() use
            // to write them.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flags are cleared before the header runs, so a call to invalidateAll during that run is
        // not lost.
        executeBindingsOn(this.commonHeader);
    }

    @NonNull
    public static ActivityBanknameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout string is accepted. Any other tag, null
        // included, ends in the RuntimeException below.
        if ("layout/activity_bankname_0".equals(view.getTag())) {
            return new ActivityBanknameBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
