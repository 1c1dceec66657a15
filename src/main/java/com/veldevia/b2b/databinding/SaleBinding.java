/*
 * Binds the activity_sale layout: a root LinearLayout holding an included common_header and a
 * ListView, which is published as listView. mapBindings fills three slots from the static tables,
 * and the constructor casts them into fields. With no variables, a rebind only executes the header
 * binding. bind refuses a root whose tag isn't this layout's.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.veldevia.b2b.R;

public class SaleBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the header binding and 2 the view with id lv; the same size, 3, is
        // passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv, 2);
    }
    // views
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout mRootLayout;
    @Nullable
    private final CommonHeaderBinding includeCommonHeader;

    public SaleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The view with id lv is taken from slot 2, as set in sViewsWithIds.
        this.listView = (ListView) bindings[2];
        this.includeCommonHeader = (CommonHeaderBinding) bindings[1];
        // Hands the header's rebind requests up to this binding.
        setContainedBinding(this.includeCommonHeader);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Kept last because invalidateAll uses includeCommonHeader, which is assigned above.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flag under the lock, so after this pass hasPendingBindings is
            // false unless a new invalidateAll arrives.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includeCommonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from invalidateAll until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCommonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Propagates the full invalidation to the included header.
        includeCommonHeader.invalidateAll();
        requestRebind();
    }

    @NonNull
    public static SaleBinding bind(@NonNull View view,
                                   @Nullable android.databinding.DataBindingComponent component) {
        // The tag includes the ViewDataBinding layout name, and the root view must have a tag set
        if (!"layout/activity_sale_0".equals(view.getTag())) {
            // Any other tag, including null, ends here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SaleBinding(component, view);
    }

}
