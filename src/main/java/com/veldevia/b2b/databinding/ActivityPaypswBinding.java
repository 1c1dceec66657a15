/*
 * Binds the payment-password screen's layout to its input fields and buttons and nests the shared
 * common_header include. mapBindings() fills nine slots. The header sits inside an inner
 * LinearLayout rather than the root, so the include table names slot 1 and not slot 0. The
 * constructor ends with invalidateAll(), which marks the binding dirty and requests a rebind.
 * executeBindings() then clears the flags under the lock and only runs the header's bindings.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ActivityPaypswBinding extends android.databinding.ViewDataBinding {


    /**
     * Nine slots: 0 is llRoot, 1 is llInner, which holds the include, 2 the header binding, and 3
     * to 8 the six ids below (3 + 6 = 9).
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include is registered on slot 1, so its container is the view later read as llInner,
        // and its binding lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"common_header"}, new int[]{2}, new int[]{R.layout.common_header});
        // Ids start at slot 3, after the two containers and the header binding. For example,
        // et_code is slot 4 and is read as etCode.
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.et_psw, 6);
        sViewsWithIds.put(R.id.et_againpsw, 7);
        // tv_enter is the highest slot, 8, one below the 9 passed to mapBindings().
        sViewsWithIds.put(R.id.tv_enter, 8);
    }

    // views
    @NonNull
    public final EditText etAgainpsw;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPsw;
    @NonNull
    private final LinearLayout llInner;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvEnter;


    @Nullable
    private final CommonHeaderBinding mCommonHeader;
    @NonNull
    public final TextView tvPhone;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityPaypswBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etAgainpsw = (EditText) bindings[7];
        this.etCode = (EditText) bindings[4];
        this.etPsw = (EditText) bindings[6];
        this.llRoot = (LinearLayout) bindings[0];
        // Slots 0 and 1 have no id entry. Both get their plain tag cleared.
        this.llRoot.setTag(null);
        this.llInner = (LinearLayout) bindings[1];
        this.llInner.setTag(null);
        // This must be a CommonHeaderBinding. hasPendingBindings() and invalidateAll() call it
        // without a null check.
        this.mCommonHeader = (CommonHeaderBinding) bindings[2];
        this.setContainedBinding(this.mCommonHeader);
        this.tvCode = (TextView) bindings[5];
        this.tvEnter = (TextView) bindings[8];
        this.tvPhone = (TextView) bindings[3];
        setRootTag(root);
        // Runs after all fields are set, since invalidateAll() calls mCommonHeader.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mCommonHeader.hasPendingBindings()) {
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

    public void invalidateAll() {
        // The flags are set under the lock before mCommonHeader.invalidateAll() and
        // requestRebind(). hasPendingBindings() then reports true until executeBindings() clears
        // them.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mCommonHeader.invalidateAll();
        requestRebind();
    }

    @NonNull
    public static ActivityPaypswBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // equals() is called on the literal, so a missing tag gives false and throws with the
        // found tag in the message.
        if (!"layout/activity_paypsw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaypswBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.mCommonHeader);
    }
}
