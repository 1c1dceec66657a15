/*
 * Gives typed access to activity_audit's form fields, image area and submit view below an included
 * common_header, casting them from a 9-slot array that mapBindings fills. The binding has no
 * variables, so its state is one dirty flag. Every invalidate, pending check and execute is also
 * applied to commonHeader.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.CustomEditText;

/**
 * Binding for activity_audit: the qualification form under the common header.
 */
public class ActivityAuditBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the common_header include, then one slot per id.
        sIncludes = new IncludedLayouts(9);
        // The length 9 is the root, the header include and the 7 ids in slots 2 to 8.
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's casts. For example, cet_shopname goes to slot
        // 2 as cetShopname and comit to slot 8.
        sViewsWithIds.put(R.id.cet_shopname, 2);
        sViewsWithIds.put(R.id.cet_name, 3);
        sViewsWithIds.put(R.id.cet5, 4);
        sViewsWithIds.put(R.id.cet_address, 5);
        sViewsWithIds.put(R.id.ll_img, 6);
        sViewsWithIds.put(R.id.iv_upload_img, 7);
        sViewsWithIds.put(R.id.comit, 8);
    }

    // views
    @NonNull
    public final TextView cet5;
    @NonNull
    public final CustomEditText cetAddress;
    @NonNull
    public final CustomEditText cetName;
    @NonNull
    public final CustomEditText cetShopname;
    @NonNull
    public final TextView comit;
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    public final ImageView ivUploadImg;
    @NonNull
    public final LinearLayout llImg;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, is set to 0x1 by invalidateAll and is returned to 0 by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAuditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once to fill all 9 slots, which the casts below read back.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // cet5 is cast to TextView, unlike the other cet fields, which are CustomEditText. Each
        // cast must match the widget the layout declares in that slot, or the constructor throws
        // ClassCastException.
        this.cet5 = (TextView) bindings[4];
        this.cetAddress = (CustomEditText) bindings[5];
        this.cetName = (CustomEditText) bindings[3];
        this.cetShopname = (CustomEditText) bindings[2];
        this.comit = (TextView) bindings[8];
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Registers the header as a child binding, so its rebinds are routed through this one.
        setContainedBinding(this.commonHeader);
        this.ivUploadImg = (ImageView) bindings[7];
        this.llImg = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the header as well, so both rebind on the next pass.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work keeps this binding reported as pending.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock first, so an invalidate arriving during the pass
            // is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeader);
    }

    @NonNull
    public static ActivityAuditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not carrying this layout's tag; a null tag throws "view tag isn't
        // correct on view:null".
        if (!"layout/activity_audit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuditBinding(bindingComponent, view);
    }
}
