/*
 * Binds the payment-success layout to a result image, texts and two buttons, and nests the shared
 * common_header include. Unlike most of these bindings, the header binding is a public field.
 * mapBindings() fills seven slots, the constructor casts them and registers the header, then calls
 * invalidateAll(). executeBindings() takes and clears the dirty flags under the instance lock and
 * then runs the header's pending bindings, setting no content on this layout's own views.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ActivityPaysuccessBinding extends android.databinding.ViewDataBinding {


    /**
     * Seven slots: 0 is llRoot, which holds the include, 1 the header binding, and 2 to 6 the five
     * ids below.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        // For example, iv_pay_result takes slot 2 and becomes ivPayResult, and tv_home takes slot
        // 6 and becomes tvHome.
        sViewsWithIds.put(R.id.iv_pay_result, 2);
        sViewsWithIds.put(R.id.tv_pay_result1, 3);
        sViewsWithIds.put(R.id.tv_pay_price, 4);
        sViewsWithIds.put(R.id.tv_order, 5);
        sViewsWithIds.put(R.id.tv_home, 6);
    }

    // views
    @NonNull
    public final ImageView ivPayResult;
    @NonNull
    private final LinearLayout llRoot;
    /**
     * Public, so callers can reach the header's own views through this binding. It is assigned
     * from slot 1 in the constructor.
     */
    @Nullable
    public final CommonHeaderBinding mCommonHeader;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvPayResult1;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityPaysuccessBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 1 as the third argument. invalidateAll() correspondingly sets 0x2 instead of 0x1.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivPayResult = (ImageView) bindings[2];
        this.llRoot = (LinearLayout) bindings[0];
        // Slot 0 has no id entry, and its plain tag is cleared here.
        this.llRoot.setTag(null);
        this.mCommonHeader = (CommonHeaderBinding) bindings[1];
        this.setContainedBinding(this.mCommonHeader);
        this.tvHome = (TextView) bindings[6];
        this.tvOrder = (TextView) bindings[5];
        this.tvPayPrice = (TextView) bindings[4];
        this.tvPayResult1 = (TextView) bindings[3];
        setRootTag(root);
        // Must come after the header field is assigned, since invalidateAll() dereferences it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock. mCommonHeader.hasPendingBindings() is called after
        // the lock is released.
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
        synchronized (this) {
            // From here until executeBindings() zeroes the flags, hasPendingBindings() returns
            // true.
            mDirtyFlags = 0x2L;
        }
        mCommonHeader.invalidateAll();
        requestRebind();
    }

    @NonNull
    public static ActivityPaysuccessBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Only this exact tag string is accepted. Because the literal calls equals(), a null tag
        // fails the check and throws with the tag shown.
        if (!"layout/activity_paysuccess_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaysuccessBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Only the reset to zero affects later calls. hasPendingBindings() then depends on the
        // header alone.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.mCommonHeader);
    }
}
