/*
 * Binds the order screen's layout to a TabLayout, a ViewPager and the shared common_header
 * include. The constructor fills four slots through mapBindings(), casts them into fields and
 * calls invalidateAll() to mark itself dirty and request a rebind. executeBindings() reads and
 * zeroes the dirty flags under the instance lock, then runs the header's pending bindings. The
 * screen's own views are never written here.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;

public class ActivityOrderBinding extends android.databinding.ViewDataBinding {


    /**
     * Four slots: 0 is the include container, 1 the header binding, 2 tl_status and 3 vp_order.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds.put(R.id.tl_status, 2);
        // vp_order takes slot 3, which the constructor casts to ViewPager. A view of another type
        // there makes that cast throw ClassCastException.
        sViewsWithIds.put(R.id.vp_order, 3);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    public final TabLayout tlStatus;
    @NonNull
    public final ViewPager vpOrder;


    @Nullable
    private final CommonHeaderBinding mCommonHeader;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mCommonHeader = (CommonHeaderBinding) bindings[1];
        this.setContainedBinding(this.mCommonHeader);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tlStatus = (TabLayout) bindings[2];
        this.vpOrder = (ViewPager) bindings[3];
        setRootTag(root);
        // Called once all fields are assigned, since invalidateAll() needs mCommonHeader.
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
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings().
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mCommonHeader.invalidateAll();
        requestRebind();
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Only a view whose plain tag equals this exact string is accepted. A null tag fails the
        // equals() check and throws.
        if (!"layout/activity_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderBinding(bindingComponent, view);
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
