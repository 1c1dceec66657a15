package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;

public class ActivityPswSettingSuccessBinding extends ViewDataBinding {
    /**
     * Two slots: the root layout at 0 and the included header at 1.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray viewIndexMap;
    @Nullable
    private final CommonHeaderBinding commonHeaderBinding;
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        includes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        // Left null because no view besides the root and the include is looked up by id.
        viewIndexMap = null;
    }

    public ActivityPswSettingSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] os = mapBindings(bindingComponent, root, 2, includes, viewIndexMap);

        commonHeaderBinding = (CommonHeaderBinding) os[1];
        setContainedBinding(commonHeaderBinding);
        rootLayout = (LinearLayout) os[0];
        // bind() checks this tag, so once it is cleared the view no longer passes bind().
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll() calls into commonHeaderBinding, which must already be
        // assigned.
        invalidateAll();
    }

    @NonNull
    public static ActivityPswSettingSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A null tag also fails here, and the message then shows "null".
        if (!"layout/activity_psw_setting_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPswSettingSuccessBinding(component, view);
    }

    // Clears the dirty flags and runs the included header's bindings.
    @Override
    protected void executeBindings() {
        long dataDirtyFlags = -1;
        // The read and reset happen under one lock, so an invalidateAll() on another thread is not
        // lost.
        synchronized (this) {
            dataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        executeBindingsOn(commonHeaderBinding);
    }

    // Pending if this binding or the included header is dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeaderBinding.hasPendingBindings()) {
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

    // Marks everything dirty, including the header, and requests a rebind.
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        commonHeaderBinding.invalidateAll();
        requestRebind();
    }

}
