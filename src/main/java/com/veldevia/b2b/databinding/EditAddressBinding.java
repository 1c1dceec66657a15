/*
 * Binds a form layout: the constructor finds three EditTexts, a SwitchCompat, three TextViews and
 * an included common header, and keeps them in fields. No variables are declared, so reading and
 * writing the inputs is left to the code that holds these fields. The only state is mDirtyFlags:
 * invalidateAll sets it and invalidates the header, and executeBindings clears it and runs the
 * header binding. hasPendingBindings checks both.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class EditAddressBinding extends ViewDataBinding {

    /**
     * Nine slots: root 0, header include 1, and the views found by id in 2 to 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The root at slot 0 holds the common_header include, and its binding is stored at slot 1.
        INCLUDES.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.et_name, 2);
        VIEWS_WITH_IDS.put(R.id.et_phone, 3);
        VIEWS_WITH_IDS.put(R.id.tv_area, 4);
        VIEWS_WITH_IDS.put(R.id.et_address, 5);
        // Id defaultAdressTextView fills slot 6, which the tvDefaultAddress field reads.
        VIEWS_WITH_IDS.put(R.id.defaultAdressTextView, 6);
        // Id sc fills slot 7, read by scSwitch; saveTextView fills slot 8, read by tvSave.
        VIEWS_WITH_IDS.put(R.id.sc, 7);
        VIEWS_WITH_IDS.put(R.id.saveTextView, 8);
    }

    @NonNull
    public final TextView tvDefaultAddress;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    /**
     * Private: callers cannot reach the header binding through this class.
     */
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final SwitchCompat scSwitch;
    @NonNull
    public final TextView tvArea;
    /**
     * Starts at -1, with every bit set, so the first check reports pending work.
     */
    private long mDirtyFlags = -1;

    public EditAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot indexes read below must stay in step with VIEWS_WITH_IDS; a mismatch causes a
        // wrong cast at runtime.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS);
        this.tvDefaultAddress = (TextView) bindings[6];
        this.etAddress = (EditText) bindings[5];
        this.etName = (EditText) bindings[2];
        this.etPhone = (EditText) bindings[3];
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Registers the header as a child, so this binding's passes drive it.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag after mapping.
        this.rootLayout.setTag(null);
        this.tvSave = (TextView) bindings[8];
        this.scSwitch = (SwitchCompat) bindings[7];
        this.tvArea = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the lock; the header is asked after the lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work keeps this binding pending as well.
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
            // Any non-zero mask means dirty; 1 is the only value this class sets.
            mDirtyFlags = 1;
        }
        // The header is invalidated before requestRebind, so the scheduled pass refreshes it too.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock, so an invalidateAll that arrives during the pass sets
            // a fresh mask.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the header's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(commonHeader);
    }

    @NonNull
    public static EditAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/activity_editaddress_0"; any other tag, null
        // included, throws.
        if (!"layout/activity_editaddress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditAddressBinding(bindingComponent, view);
    }

}
