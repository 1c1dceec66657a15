/*
 * Binds the brand search screen, whose root is a drawer layout holding a content column and a
 * drawer panel. The content column carries the common header include, a tab row of rank, sales,
 * price and screen controls, and a swipe-refresh list. mapBindings fills 14 slots, and the
 * constructor casts each into a field. Because the header include lives inside the content column
 * rather than the root, slot 0 and slot 1 are both layouts whose tags are cleared. Rebinding only
 * touches mDirtyFlags and the header binding.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.AutoSwipeRefreshLayout;

public class ActivityBrandSearchBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout drawerContent;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView priceIcon;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AutoSwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView salesText;
    @NonNull
    public final LinearLayout screenLayout;
    @NonNull
    public final TextView screenText;
    @NonNull
    public final LinearLayout tabLayout;
    private long mDirtyFlags = -1;

    static {
        // Index 1 names the content column as the layout that holds the include, and the header
        // binding takes slot 2, so the id table begins at 3.
        sIncludes.setIncludes(1, new String[]{"common_header"}, new int[]{2}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 13 are views found by id. For example, srl goes to slot 11 and becomes
        // refreshLayout, and rv goes to slot 12 and becomes recyclerView.
        sViewsWithIds.put(R.id.ll_tab, 3);
        sViewsWithIds.put(R.id.tv_rank, 4);
        sViewsWithIds.put(R.id.tv_sales, 5);
        sViewsWithIds.put(R.id.ll_price, 6);
        sViewsWithIds.put(R.id.priceTextView, 7);
        sViewsWithIds.put(R.id.iv_price, 8);
        sViewsWithIds.put(R.id.ll_screen, 9);
        sViewsWithIds.put(R.id.tv_screen, 10);
        sViewsWithIds.put(R.id.srl, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.drawer_content, 13);
    }

    public ActivityBrandSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.drawerContent = (FrameLayout) bindings[13];
        // Slot 0 is the drawer layout at the root. Its layout tag is cleared here once mapping is
        // done, as is the content column's tag below.
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.priceIcon = (ImageView) bindings[8];
        this.priceLayout = (LinearLayout) bindings[6];
        this.screenLayout = (LinearLayout) bindings[9];
        this.tabLayout = (LinearLayout) bindings[3];
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // The header must be stored before invalidateAll, which calls invalidateAll on it.
        this.commonHeader = (CommonHeaderBinding) bindings[2];
        setContainedBinding(this.commonHeader);
        this.priceText = (TextView) bindings[7];
        this.recyclerView = (RecyclerView) bindings[12];
        this.refreshLayout = (AutoSwipeRefreshLayout) bindings[11];
        this.rankText = (TextView) bindings[4];
        this.salesText = (TextView) bindings[5];
        this.screenText = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. The header is asked only when they are clear.
        if (this.commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable ids, so every call returns false.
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
    public static ActivityBrandSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this exact string is bound. Anything else, including a null tag,
        // throws.
        if ("layout/activity_brand_search_0".equals(view.getTag())) {
            return new ActivityBrandSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
