/*
 * Binds a layout made of two nested LinearLayouts, with the common header included in the inner
 * one, plus an EditText and a TextView found by id. Nothing is ever bound from data, because the
 * layout has no variables. mDirtyFlags is set by invalidateAll and cleared by executeBindings,
 * which also runs the header binding. hasPendingBindings reports true while either one has work.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class EditProductDescBinding extends ViewDataBinding {

    /**
     * Five slots: outer root 0, inner container 1, header binding 2, and the views found by id at
     * 3 and 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The inner LinearLayout at slot 1, not the root, holds the header include, and its
        // binding is stored at slot 2.
        INCLUDES.setIncludes(1, new String[]{"common_header"}, new int[]{2}, new int[]{R.layout.common_header});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.et_desc, 3);
        // Id tv_etmax fills slot 4, which the tvEtMax field reads.
        VIEWS_WITH_IDS.put(R.id.tv_etmax, 4);
    }

    @NonNull
    public final EditText etDesc;
    @NonNull
    private final LinearLayout llFirst;
    @NonNull
    private final LinearLayout llSecond;
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    public final TextView tvEtMax;
    /**
     * -1 sets every bit, so the binding is pending from construction.
     */
    private long mDirtyFlags = -1;

    public EditProductDescBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below rely on this slot order; changing the layout's view types breaks them at
        // runtime.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.etDesc = (EditText) bindings[3];
        this.llFirst = (LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings used on both containers.
        this.llFirst.setTag(null);
        this.llSecond = (LinearLayout) bindings[1];
        this.llSecond.setTag(null);
        this.commonHeader = (CommonHeaderBinding) bindings[2];
        // Makes this binding the header's container, so its passes drive the header.
        setContainedBinding(this.commonHeader);
        this.tvEtMax = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the lock, and the header only after the lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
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
        synchronized (this) {
            // Only non-zero matters here; 1 marks the binding dirty.
            mDirtyFlags = 1;
        }
        // The header is invalidated before requestRebind, so the pass refreshes it too.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask under the lock, so a concurrent invalidateAll is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the header's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(commonHeader);
    }

    @NonNull
    public static EditProductDescBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only "layout/activity_editproductdesc_0"; a missing or different tag throws
        // RuntimeException.
        if (!"layout/activity_editproductdesc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditProductDescBinding(bindingComponent, view);
    }

}
