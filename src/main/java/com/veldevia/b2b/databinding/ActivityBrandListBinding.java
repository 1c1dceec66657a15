/*
 * Binds the brand list screen: a search bar, a brand expandable list, a side bar and a dialog text
 * view, plus an included common header. mapBindings fills six slots (0 root, 1 header, 2 to 5 the
 * listed ids), and the constructor casts each into its field. mDirtyFlags, guarded by the instance
 * lock, and the header's own state together decide whether hasPendingBindings reports work.
 * invalidateAll and executeBindings update both in step.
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
import com.veldevia.b2b.widgets.NoGroupClickExpandableListView;
import com.veldevia.b2b.widgets.SideBar;

public class ActivityBrandListBinding extends ViewDataBinding {
    /**
     * Six slots, matching the count given to mapBindings. Any new id entry needs a slot below this
     * count.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final NoGroupClickExpandableListView brandList;
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    public final TextView dialogText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final SideBar sideBar;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 1, and
     * executeBindings() resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 follow the header's slot 1. For example, elv_brand_list maps to slot 3,
        // which the constructor stores as brandList.
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.elv_brand_list, 3);
        sViewsWithIds.put(R.id.tv_dialog, 4);
        sViewsWithIds.put(R.id.side_bar, 5);
    }

    public ActivityBrandListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping is done. setRootTag below then records
        // this binding on root.
        this.rootLayout.setTag(null);
        this.brandList = (NoGroupClickExpandableListView) bindings[3];
        this.searchLayout = (LinearLayout) bindings[2];
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Stored before invalidateAll, which calls invalidateAll on it.
        setContainedBinding(this.commonHeader);
        this.sideBar = (SideBar) bindings[5];
        this.dialogText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        executeBindingsOn(this.commonHeader);
    }

    @NonNull
    public static ActivityBrandListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, is rejected with a RuntimeException.
        if ("layout/activity_brand_list_0".equals(view.getTag())) {
            return new ActivityBrandListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
