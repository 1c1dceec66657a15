/*
 * Gives typed access to the activity_store_search layout: a back image, a search edit box and
 * text, a tab row with rank, sales and price entries, and a refreshable list. There is no include,
 * so mapBindings fills a 13-slot array from the id table alone, with the root at 0 and the twelve
 * id-mapped views at 1 to 12. The constructor casts each slot into a field, including a public
 * rootLayout. The layout binds no data, so the rebind cycle only sets and clears a dirty flag.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.AutoSwipeRefreshLayout;
import com.veldevia.b2b.widgets.EditTextWithDel;

public class ActivityStoreSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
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
    public final TextView tvPrice;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final EditTextWithDel searchEditText;
    @NonNull
    public final TextView searchTextView;
    @NonNull
    public final AutoSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvSales;
    private long mDirtyFlags = -1L;

    static {
        // No includes; every non-root view is found through the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_pop_search, 2);
        sViewsWithIds.put(R.id.searchEditText, 3);
        sViewsWithIds.put(R.id.searchTextView, 4);
        sViewsWithIds.put(R.id.ll_tab, 5);
        sViewsWithIds.put(R.id.tv_rank, 6);
        sViewsWithIds.put(R.id.tv_sales, 7);
        sViewsWithIds.put(R.id.ll_price, 8);
        // Ids need not match field names: R.id.priceTextView goes to slot 9 and becomes tvPrice,
        // and R.id.rv goes to slot 12 and becomes rvList.
        sViewsWithIds.put(R.id.priceTextView, 9);
        sViewsWithIds.put(R.id.iv_price, 10);
        sViewsWithIds.put(R.id.srl, 11);
        sViewsWithIds.put(R.id.rv, 12);
    }

    public ActivityStoreSearchBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Count 13 = root plus the twelve ids above; a slot whose view is absent stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, ActivityStoreSearchBinding.sIncludes, ActivityStoreSearchBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the marker tag used to find the root.
        this.rootLayout.setTag((Object) null);
        this.ivBack = (ImageView) bindings[1];
        this.ivPrice = (ImageView) bindings[10];
        this.llPopSearch = (LinearLayout) bindings[2];
        this.llPrice = (LinearLayout) bindings[8];
        this.llTab = (LinearLayout) bindings[5];
        this.tvPrice = (TextView) bindings[9];
        this.rvList = (RecyclerView) bindings[12];
        this.searchEditText = (EditTextWithDel) bindings[3];
        this.searchTextView = (TextView) bindings[4];
        this.swipeRefresh = (AutoSwipeRefreshLayout) bindings[11];
        this.tvRank = (TextView) bindings[6];
        this.tvSales = (TextView) bindings[7];
        // Associates this binding with the root so it can be retrieved from that view.
        setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityStoreSearchBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A root tagged for a different layout throws instead of being cast.
        if (!"layout/activity_store_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStoreSearchBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Only the flag is consumed; no views or children need binding.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child binding, this flag alone decides whether work is pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
