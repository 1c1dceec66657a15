/*
 * Binds the activity_search layout, whose root is a DrawerLayout, and exposes it and 21 id-bearing
 * views as public fields. These include image views, linear layouts, text views, an EditText, a
 * ScrollView, a FrameLayout, a DropDownMenu and a FlowLayouts. There is no include, so mapBindings
 * fills 22 plain view slots from the id table, and the constructor casts each into its field. No
 * variables or observable fields exist, so the dirty flag only records that a rebind was
 * requested, and executeBindings clears it without touching any view. bind rejects roots not
 * tagged for this layout.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.DropDownMenu;
import com.veldevia.b2b.widgets.FlowLayouts;

public class SearchBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots come only from the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot, e.g. iv_back to 1, searchEditText to 3, ddm to 13, fl to
        // 17 and drawer_content to 21; the constructor's casts must use the same numbers.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_pop_search, 2);
        sViewsWithIds.put(R.id.searchEditText, 3);
        sViewsWithIds.put(R.id.searchTextView, 4);
        sViewsWithIds.put(R.id.ll_tab, 5);
        sViewsWithIds.put(R.id.tv_rank, 6);
        sViewsWithIds.put(R.id.tv_sales, 7);
        sViewsWithIds.put(R.id.ll_price, 8);
        sViewsWithIds.put(R.id.priceTextView, 9);
        sViewsWithIds.put(R.id.iv_price, 10);
        sViewsWithIds.put(R.id.ll_screen, 11);
        sViewsWithIds.put(R.id.tv_screen, 12);
        sViewsWithIds.put(R.id.ddm, 13);
        sViewsWithIds.put(R.id.sv_searchhistory, 14);
        sViewsWithIds.put(R.id.ll_search_records, 15);
        sViewsWithIds.put(R.id.iv_delete, 16);
        sViewsWithIds.put(R.id.fl, 17);
        sViewsWithIds.put(R.id.ll_no_history, 18);
        sViewsWithIds.put(R.id.message_icon, 19);
        sViewsWithIds.put(R.id.message_info, 20);
        sViewsWithIds.put(R.id.drawer_content, 21);
    }
    // views
    @NonNull
    public final DropDownMenu ddm;
    @NonNull
    public final FrameLayout drawerContent;
    /**
     * Unlike the other views' containers here, the root is public, so callers can use the
     * DrawerLayout directly.
     */
    @NonNull
    public final DrawerLayout mRootLayout;
    @NonNull
    public final FlowLayouts fl;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivPrice;
    @NonNull
    public final LinearLayout llNoHistory;
    @NonNull
    public final LinearLayout llPopSearch;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llScreen;
    @NonNull
    public final LinearLayout llSearchRecords;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final TextView messageInfo;
    @NonNull
    public final TextView priceTextView;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final TextView searchTextView;
    @NonNull
    public final ScrollView svSearchHistory;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvSales;
    @NonNull
    public final TextView tvScreen;

    public SearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 is the root's slot 0 plus the 21 ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.ddm = (DropDownMenu) bindings[13];
        this.drawerContent = (FrameLayout) bindings[21];
        // Slot 0 always holds the root view.
        this.mRootLayout = (DrawerLayout) bindings[0];
        // Removes the root's layout tag; setRootTag below replaces it with this binding.
        this.mRootLayout.setTag(null);
        // The FlowLayouts with id fl comes from slot 17.
        this.fl = (FlowLayouts) bindings[17];
        this.ivBack = (ImageView) bindings[1];
        this.ivDelete = (ImageView) bindings[16];
        this.ivPrice = (ImageView) bindings[10];
        this.llNoHistory = (LinearLayout) bindings[18];
        this.llPopSearch = (LinearLayout) bindings[2];
        this.llPrice = (LinearLayout) bindings[8];
        this.llScreen = (LinearLayout) bindings[11];
        this.llSearchRecords = (LinearLayout) bindings[15];
        this.llTab = (LinearLayout) bindings[5];
        this.messageIcon = (ImageView) bindings[19];
        this.messageInfo = (TextView) bindings[20];
        this.priceTextView = (TextView) bindings[9];
        // If the view with id searchEditText were not an EditText, this cast would throw.
        this.searchEditText = (EditText) bindings[3];
        this.searchTextView = (TextView) bindings[4];
        this.svSearchHistory = (ScrollView) bindings[14];
        this.tvRank = (TextView) bindings[6];
        this.tvSales = (TextView) bindings[7];
        // The view with id tv_screen is read from slot 12.
        this.tvScreen = (TextView) bindings[12];
        setRootTag(root);
        // Runs after all fields are set; it marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flag under the lock; nothing is bound, so the pass only ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // With no include, only this binding's flag is set before the rebind is scheduled.
        requestRebind();
    }

    @NonNull
    public static SearchBinding bind(@NonNull View view,
                                     @Nullable android.databinding.DataBindingComponent component) {
        // The tag includes the ViewDataBinding layout name, and the root view must have a tag set
        if (!"layout/activity_search_0".equals(view.getTag())) {
            // Also thrown for a null tag, since equals on the literal returns false.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchBinding(component, view);
    }

}
