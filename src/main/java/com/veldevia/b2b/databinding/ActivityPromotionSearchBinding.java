/*
 * Finds seventeen views of a layout by id, plus the root, for eighteen slots in all, and exposes
 * them as final fields. There is no included layout, so it holds no child binding. Its only state
 * is a dirty-flag long guarded by this object's monitor: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. With no
 * variables or observed fields, a rebind does nothing beyond clearing the flags.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.AutoSwipeRefreshLayout;

public class ActivityPromotionSearchBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include, so mapBindings places views only through their tags
     * and the id map.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 1 to 17; slot 0 is left to the root.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first
     * executeBindings() clears it.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPrice;
    @NonNull
    public final LinearLayout llPopSearch;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView priceTextView;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final TextView searchTextView;
    @NonNull
    public final AutoSwipeRefreshLayout srl;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvGoCar;
    @NonNull
    public final TextView tvPreferential;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvSales;
    @NonNull
    public final TextView tvSubtotal;
    @NonNull
    public final TextView tvTip;

    static {
        viewIndexMap.put(R.id.iv_back, 1);
        viewIndexMap.put(R.id.ll_pop_search, 2);
        viewIndexMap.put(R.id.searchEditText, 3);
        viewIndexMap.put(R.id.searchTextView, 4);
        viewIndexMap.put(R.id.ll_tab, 5);
        viewIndexMap.put(R.id.tv_rank, 6);
        viewIndexMap.put(R.id.tv_sales, 7);
        viewIndexMap.put(R.id.ll_price, 8);
        viewIndexMap.put(R.id.priceTextView, 9);
        viewIndexMap.put(R.id.iv_price, 10);
        viewIndexMap.put(R.id.tv_tip, 11);
        // The id tv_enddate fills slot 12, which the constructor reads into tvEndDate.
        viewIndexMap.put(R.id.tv_enddate, 12);
        // srl takes slot 13 and rv slot 14. The constructor casts them to AutoSwipeRefreshLayout
        // and RecyclerView.
        viewIndexMap.put(R.id.srl, 13);
        viewIndexMap.put(R.id.rv, 14);
        viewIndexMap.put(R.id.tv_subtotal, 15);
        viewIndexMap.put(R.id.tv_preferential, 16);
        viewIndexMap.put(R.id.tv_gocar, 17);
    }

    public ActivityPromotionSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 is one above the highest index in viewIndexMap, so slots 0 to 17 all exist. Adding a
        // view to the map means raising this count.
        Object[] os = mapBindings(bindingComponent, root, 18, includes, viewIndexMap);

        ivBack = (ImageView) os[1];
        ivPrice = (ImageView) os[10];
        llPopSearch = (LinearLayout) os[2];
        llPrice = (LinearLayout) os[8];
        llTab = (LinearLayout) os[5];
        rootLayout = (LinearLayout) os[0];
        // Clears the string tag that bind() compares, so the root no longer passes that check.
        rootLayout.setTag(null);
        priceTextView = (TextView) os[9];
        rv = (RecyclerView) os[14];
        searchEditText = (EditText) os[3];
        searchTextView = (TextView) os[4];
        srl = (AutoSwipeRefreshLayout) os[13];
        tvEndDate = (TextView) os[12];
        tvGoCar = (TextView) os[17];
        tvPreferential = (TextView) os[16];
        tvRank = (TextView) os[6];
        tvSales = (TextView) os[7];
        tvSubtotal = (TextView) os[15];
        tvTip = (TextView) os[11];

        // Attaches this binding to the root view so it can be found from the view.
        setRootTag(root);
        // Marks the new binding dirty and schedules its first pass. There is no child binding to
        // assign beforehand.
        invalidateAll();
    }

    @NonNull
    public static ActivityPromotionSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Any tag other than the exact string, including null, throws.
        if (!"layout/activity_promotion_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPromotionSearchBinding(component, view);
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    protected void executeBindings() {
        long dataDirtyFlags = -1;
        // The read and reset happen under one lock, so an invalidateAll() on another thread is not
        // lost.
        synchronized (this) {
            dataDirtyFlags = dirtyFlags;
            // Resetting to 0 is what lets hasPendingBindings return false after a pass.
            dirtyFlags = 0;
        }

    }

    // Pending while the dirty flags are set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no included binding, the flags alone decide the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never asks for a rebind.
        return false;
    }

    // Marks everything dirty and requests a rebind.
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so 1 marks the binding dirty.
            dirtyFlags = 1;
        }
        // Queues executeBindings for later rather than running it now.
        requestRebind();
    }

}
