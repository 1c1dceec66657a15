/*
 * Gives typed fields for the views of the layout tagged activity_menu and for the bindings of its
 * two includes, view_carpop and view_car. The static tables place 25 slots: the root at 0, the
 * includes at 2 and 3, and 22 id-mapped views elsewhere. Both includes are registered as contained
 * bindings. invalidateAll dirties them along with this binding's one flag, executeBindings runs
 * them after clearing that flag, and hasPendingBindings returns true if any of the three is dirty.
 * There are no variables and no field-change handling.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.AutoSwipeRefreshLayout;

public class ActivityMenuBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has 25 slots: 0 is the root, 1 and 4 to 24 the id-mapped views, and 2 and 3
        // the includes. mapBindings is given the same count.
        sIncludes = new IncludedLayouts(25);
        // Both includes are direct children of the root (slot 0). In array order, view_carpop goes
        // to slot 2 and view_car to slot 3.
        sIncludes.setIncludes(
                0, new String[]{"view_carpop", "view_car"}, new int[]{2, 3}, new int[]{R.layout.view_carpop, R.layout.view_car});
        sViewsWithIds = new SparseIntArray();
        // view_black takes slot 1, ahead of the include slots 2 and 3; the remaining ids resume at
        // 4.
        sViewsWithIds.put(R.id.view_black, 1);
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.view_shop_info_header, 5);
        sViewsWithIds.put(R.id.tv_merchantcode, 6);
        sViewsWithIds.put(R.id.tv_upsend, 7);
        sViewsWithIds.put(R.id.title_bar_layout, 8);
        sViewsWithIds.put(R.id.iv_title_back, 9);
        sViewsWithIds.put(R.id.iv_title_card, 10);
        sViewsWithIds.put(R.id.iv_title_home, 11);
        sViewsWithIds.put(R.id.ll_search, 12);
        sViewsWithIds.put(R.id.tv_title_search, 13);
        sViewsWithIds.put(R.id.ll_menu_layout, 14);
        sViewsWithIds.put(R.id.left_list, 15);
        sViewsWithIds.put(R.id.ll_tab, 16);
        sViewsWithIds.put(R.id.tv_rank, 17);
        sViewsWithIds.put(R.id.tv_sales, 18);
        sViewsWithIds.put(R.id.ll_price, 19);
        sViewsWithIds.put(R.id.priceTextView, 20);
        sViewsWithIds.put(R.id.iv_price, 21);
        sViewsWithIds.put(R.id.ll_nogoods, 22);
        sViewsWithIds.put(R.id.srl, 23);
        sViewsWithIds.put(R.id.goods_list, 24);
    }

    /**
     * Holds the view_carpop include from slot 2.
     */
    @Nullable
    public final ViewCarpopBinding carBinding;
    @Nullable
    public final View blackView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    public final ImageView priceIcon;
    @NonNull
    public final AppCompatImageView titleBackIcon;
    @NonNull
    public final AppCompatImageView titleCardIcon;
    @NonNull
    public final AppCompatImageView titleHomeIcon;
    @NonNull
    public final RecyclerView leftList;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final LinearLayout noGoodsLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final AutoSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ConstraintLayout titleBarLayout;
    @NonNull
    public final TextView merchantCodeText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView salesText;
    @NonNull
    public final AppCompatTextView titleSearchText;
    @NonNull
    public final TextView upsendText;
    /**
     * Holds the view_car include from slot 3.
     */
    @Nullable
    public final ViewCarBinding carPopBinding;
    @NonNull
    public final View shopInfoHeaderView;
    private long mDirtyFlags = -1;

    public ActivityMenuBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 2 here is tied to the dirty flag value in invalidateAll. 1 << 2 = 4.
        super(bindingComponent, root, 2);
        // Each cast reads one slot. For example, goods_list was put at 24, the last index of the
        // 25-slot array.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[4];
        this.goodsList = (RecyclerView) bindings[24];
        this.priceIcon = (ImageView) bindings[21];
        this.titleBackIcon = (AppCompatImageView) bindings[9];
        this.titleCardIcon = (AppCompatImageView) bindings[10];
        this.titleHomeIcon = (AppCompatImageView) bindings[11];
        this.leftList = (RecyclerView) bindings[15];
        this.menuLayout = (LinearLayout) bindings[14];
        this.noGoodsLayout = (LinearLayout) bindings[22];
        this.priceLayout = (LinearLayout) bindings[19];
        this.searchLayout = (LinearLayout) bindings[12];
        this.tabLayout = (LinearLayout) bindings[16];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // The root is a CoordinatorLayout here; its marker tag is cleared once mapBindings has
        // used it.
        this.coordinatorLayout.setTag(null);
        this.priceText = (TextView) bindings[20];
        this.swipeRefresh = (AutoSwipeRefreshLayout) bindings[23];
        this.titleBarLayout = (ConstraintLayout) bindings[8];
        this.merchantCodeText = (TextView) bindings[6];
        this.rankText = (TextView) bindings[17];
        this.salesText = (TextView) bindings[18];
        this.titleSearchText = (AppCompatTextView) bindings[13];
        this.upsendText = (TextView) bindings[7];
        // Plain View fields accept whatever view class the layout uses at that id, so no narrower
        // cast is involved.
        this.blackView = (View) bindings[1];
        this.carBinding = (ViewCarpopBinding) bindings[2];
        // Links the include's binding to this one as its container.
        setContainedBinding(this.carBinding);
        this.carPopBinding = (ViewCarBinding) bindings[3];
        setContainedBinding(this.carPopBinding);
        this.shopInfoHeaderView = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMenuBinding bind(
            @NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag throws, so a view from another layout is never cast into these
        // fields.
        if (!"layout/activity_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:".concat(String.valueOf(view.getTag())));
        }
        return new ActivityMenuBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included bindings are handled carPopBinding first, then carBinding, the same order
        // they are dirtied in invalidateAll.
        executeBindingsOn(carPopBinding);
        executeBindingsOn(carBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each include is asked only if this binding's own flag and any earlier include were
        // clean; the first dirty one returns true.
        if (carPopBinding.hasPendingBindings()) {
            return true;
        }
        if (carBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no change notification requests a rebind.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 4;
        }
        // The children are dirtied before requestRebind, so the single scheduled pass finds all
        // three bindings pending.
        carPopBinding.invalidateAll();
        carBinding.invalidateAll();
        requestRebind();
    }
}
