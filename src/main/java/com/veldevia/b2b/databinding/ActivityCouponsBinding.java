/*
 * Binds a 4-slot layout made of a root LinearLayout, an included header, a TabLayout and a
 * ViewPager. The views are looked up once in the constructor and exposed as fields. The binding
 * holds no variables, so executeBindings only clears dirtyFlags and runs the header binding.
 * hasPendingBindings combines both sources of pending work.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;

public class ActivityCouponsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 0 parents the include and slot 1 receives its binding. R.id.tl_status maps to slot
        // 2 as statusTabLayout and R.id.vp_order to slot 3 as orderViewPager.
        INCLUDES.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        VIEWS_WITH_IDS.put(R.id.tl_status, 2);
        VIEWS_WITH_IDS.put(R.id.vp_order, 3);
    }

    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TabLayout statusTabLayout;
    @NonNull
    public final ViewPager orderViewPager;
    /**
     * Starts with every bit set, which invalidateAll in the constructor then replaces with 1.
     */
    private long dirtyFlags = -1L;

    public ActivityCouponsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS);
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Links the header as a child binding of this one.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's layout lookup tag after capture.
        this.rootLayout.setTag(null);
        this.statusTabLayout = (TabLayout) bindings[2];
        this.orderViewPager = (ViewPager) bindings[3];
        setRootTag(view);
        // This call comes after commonHeader is assigned because it invalidates the header.
        invalidateAll();
    }

    @NonNull
    public static ActivityCouponsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views carrying this layout's tag are accepted. Others, including untagged views,
        // throw.
        if (!"layout/activity_coupons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponsBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a later invalidateAll triggers a fresh
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the child header when this binding's own flags are clear.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty, then invalidates the header and requests a rebind.
            dirtyFlags = 1;
        }
        commonHeader.invalidateAll();
        requestRebind();
    }
}
