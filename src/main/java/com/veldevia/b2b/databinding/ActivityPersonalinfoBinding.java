/*
 * Maps an eight-slot view tree into final fields when constructed: the root, an included
 * common_header binding and six text views found by id. Its only state is a dirty-flag long
 * guarded by this object's monitor. There are no variables or observed fields, so a rebind just
 * clears the flags and runs the header's bindings. invalidateAll marks both dirty and schedules
 * that pass.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.CustomTextView;

public class ActivityPersonalinfoBinding extends ViewDataBinding {
    /**
     * Eight slots: root at 0, header at 1 and the six text views at 2 to 7.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    @Nullable
    private final CommonHeaderBinding commonHeaderBinding;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first
     * executeBindings() clears it.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final CustomTextView tvLinkMan;
    @NonNull
    public final CustomTextView tvName;
    @NonNull
    public final CustomTextView tvChannel;
    @NonNull
    public final CustomTextView tvPhone;
    @NonNull
    public final CustomTextView tvArea;
    @NonNull
    public final CustomTextView tvAddress;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // The common_header include under slot 0 fills slot 1 with a CommonHeaderBinding built
        // from R.layout.common_header.
        includes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        // The ids ctv1 to ctv6 fill slots 2 to 7 in order. The constructor reads them as
        // tvLinkMan, tvName, tvChannel, tvPhone, tvArea and tvAddress.
        viewIndexMap.put(R.id.ctv1, 2);
        viewIndexMap.put(R.id.ctv2, 3);
        viewIndexMap.put(R.id.ctv3, 4);
        viewIndexMap.put(R.id.ctv4, 5);
        viewIndexMap.put(R.id.ctv5, 6);
        viewIndexMap.put(R.id.ctv6, 7);
    }

    public ActivityPersonalinfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 8 must stay one above the highest slot used, 7, or the reads below would go
        // past the array.
        Object[] os = mapBindings(bindingComponent, root, 8, includes, viewIndexMap);

        tvLinkMan = (CustomTextView) os[2];
        tvName = (CustomTextView) os[3];
        tvChannel = (CustomTextView) os[4];
        tvPhone = (CustomTextView) os[5];
        tvArea = (CustomTextView) os[6];
        tvAddress = (CustomTextView) os[7];
        commonHeaderBinding = (CommonHeaderBinding) os[1];
        // Makes this binding the header's container, so the header is rebound through it.
        setContainedBinding(commonHeaderBinding);
        rootLayout = (LinearLayout) os[0];
        // Removes the string tag that bind() checks, so the root fails that check afterwards.
        rootLayout.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Runs last because invalidateAll() calls into commonHeaderBinding, which must already be
        // assigned.
        invalidateAll();
    }

    @NonNull
    public static ActivityPersonalinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A missing or different tag throws before any view is mapped.
        if (!"layout/activity_personalinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalinfoBinding(component, view);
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

        // Runs the header's pending bindings; this binding has none of its own.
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
        // Reached only when this binding's flags are zero. Then the header's state alone decides
        // the result.
        if (commonHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false means no rebind is needed.
        return false;
    }

    // Marks everything dirty, including the header, and requests a rebind.
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending, so 1 is enough to mark this binding dirty.
            dirtyFlags = 1;
        }
        // Dirties the header before the rebind is requested, so the next pass includes it.
        commonHeaderBinding.invalidateAll();
        // Queues executeBindings rather than running it at once.
        requestRebind();
    }

}
