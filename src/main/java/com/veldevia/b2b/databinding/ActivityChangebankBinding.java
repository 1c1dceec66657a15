/*
 * Binds the change-bank screen: a phone text, a code input, a code label, a next-button text and
 * the included common header. mapBindings fills six slots (0 root, 1 header, 2 to 5 the listed
 * ids), and the constructor casts them into fields. The remaining methods keep mDirtyFlags and the
 * header's pending state in step.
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

public class ActivityChangebankBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final EditText chargeCode;
    @NonNull
    public final TextView codeLabel;
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    public final TextView next;
    @NonNull
    public final TextView phone;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set at first. invalidateAll in the constructor sets it to 1, and
     * executeBindings() clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order listed: tv_phone 2, et_code 3, tv_code 4, tv_next 5. The
        // constructor reads them back by the same numbers, so renumbering only one side would
        // break the casts.
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
    }

    public ActivityChangebankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.chargeCode = (EditText) bindings[3];
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // The header is stored here because invalidateAll at the end calls invalidateAll on it.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping. setRootTag below then links root to
        // this binding.
        this.rootLayout.setTag(null);
        this.codeLabel = (TextView) bindings[4];
        this.next = (TextView) bindings[5];
        this.phone = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.commonHeader.invalidateAll();
        // Scheduled after both this binding's flags and the header have been marked, so one pass
        // handles both.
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
    public static ActivityChangebankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or a null tag, ends in the RuntimeException below.
        if ("layout/activity_changebank_0".equals(view.getTag())) {
            return new ActivityChangebankBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
