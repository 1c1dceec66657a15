/*
 * Exposes the fragment_shopcar layout's views as typed fields, taken from 16 slots by
 * mapBindings(). Slot 0 is the RelativeLayout root and slots 1 to 15 come from sViewsWithIds. No
 * includes, variables or observed fields exist, so the binding cycle only moves the dirty flag.
 * The constructor lowers it from -1 to 1 and asks for a rebind, and executeBindings() sets it to
 * 0. Callers get an instance from inflate() through DataBindingUtil, or from bind() on a view
 * tagged for this layout.
 */
package com.veldevia.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentShopcarBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps 15 view ids to slots 1 to 15. Some field names do not match their ids, so use the slot
   * number to find which layout view a field holds.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.veldevia.b2b.R.id.toolbar, 1);
    sViewsWithIds.put(com.veldevia.b2b.R.id.iv_base_back, 2);
    sViewsWithIds.put(com.veldevia.b2b.R.id.tv_edit, 3);
    sViewsWithIds.put(com.veldevia.b2b.R.id.settle_account, 4);
    sViewsWithIds.put(com.veldevia.b2b.R.id.iv_check, 5);
    sViewsWithIds.put(com.veldevia.b2b.R.id.rl_settle_account, 6);
    sViewsWithIds.put(com.veldevia.b2b.R.id.bt_settle_account, 7);
    sViewsWithIds.put(com.veldevia.b2b.R.id.tv_total_price, 8);
    sViewsWithIds.put(com.veldevia.b2b.R.id.tv_reduction_price, 9);
    sViewsWithIds.put(com.veldevia.b2b.R.id.bt_delete, 10);
    sViewsWithIds.put(com.veldevia.b2b.R.id.line2, 11);
    sViewsWithIds.put(com.veldevia.b2b.R.id.srl_goods_list, 12);
    sViewsWithIds.put(com.veldevia.b2b.R.id.elv_goods_list, 13);
    sViewsWithIds.put(com.veldevia.b2b.R.id.ll_noshop, 14);
    sViewsWithIds.put(com.veldevia.b2b.R.id.tv_goshoping, 15);
  }
  // views
  @android.support.annotation.NonNull
  public final android.widget.Button btDelete;
  /**
   * A TextView, not a Button, even though btDelete is a Button. The cast from slot 7 needs the
   * layout view to be a TextView or a subclass of it.
   */
  @android.support.annotation.NonNull
  public final android.widget.TextView btSettleAccount;
  /**
   * Slot 13 must hold this custom list type, or the constructor's cast throws ClassCastException.
   */
  @android.support.annotation.NonNull
  public final com.veldevia.b2b.widgets.NoGroupClickExpandableListView elvGoodsList;
  @android.support.annotation.NonNull
  public final android.widget.ImageView ivBaseBack;
  @android.support.annotation.NonNull
  public final android.widget.ImageView ivCheck;
  /**
   * Read from slot 11, which sViewsWithIds assigns to R.id.line2. It is typed as a plain View, so
   * any view type is accepted there.
   */
  @android.support.annotation.NonNull
  public final android.view.View divider;
  @android.support.annotation.NonNull
  public final android.widget.LinearLayout llNoShop;
  @android.support.annotation.NonNull
  private final android.widget.RelativeLayout rootLayout;
  /**
   * Read from slot 6 (R.id.rl_settle_account). This is a different view from rlSettle.
   */
  @android.support.annotation.NonNull
  public final android.widget.RelativeLayout rlSettleAccount;
  /**
   * Read from slot 4, which sViewsWithIds assigns to R.id.settle_account.
   */
  @android.support.annotation.NonNull
  public final android.widget.RelativeLayout rlSettle;
  @android.support.annotation.NonNull
  public final com.veldevia.b2b.widgets.AutoSwipeRefreshLayout srlGoodsList;
  @android.support.annotation.NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvEdit;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvGoshoping;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvReductionPrice;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvTotalPrice;
  /**
   * All bits are set, so hasPendingBindings() is true from construction.
   */
  private long mDirtyFlags = -1l;

  public FragmentShopcarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // 16 is the highest slot, 15, plus one.
    final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
    this.btDelete = (android.widget.Button) bindings[10];
    this.btSettleAccount = (android.widget.TextView) bindings[7];
    this.elvGoodsList = (com.veldevia.b2b.widgets.NoGroupClickExpandableListView) bindings[13];
    this.ivBaseBack = (android.widget.ImageView) bindings[2];
    this.ivCheck = (android.widget.ImageView) bindings[5];
    this.divider = (android.view.View) bindings[11];
    this.llNoShop = (android.widget.LinearLayout) bindings[14];
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag that bind() compares against, so a second bind() on this root throws.
    this.rootLayout.setTag(null);
    this.rlSettleAccount = (android.widget.RelativeLayout) bindings[6];
    this.rlSettle = (android.widget.RelativeLayout) bindings[4];
    this.srlGoodsList = (com.veldevia.b2b.widgets.AutoSwipeRefreshLayout) bindings[12];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    this.tvEdit = (android.widget.TextView) bindings[3];
    this.tvGoshoping = (android.widget.TextView) bindings[15];
    this.tvReductionPrice = (android.widget.TextView) bindings[9];
    this.tvTotalPrice = (android.widget.TextView) bindings[8];
    setRootTag(root);
    // Moves the flag from -1 to 1 and schedules executeBindings().
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // There are no nested bindings, so only this binding's own flag is checked.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
    // Returns false for any id, because this binding takes no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
        // One bit marks the whole binding dirty.
        mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flag and clears it atomically under the lock. No view is updated by this pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
}

  // Methods
  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The view group that the View will be a child of.
   * @param attachToRoot Whether the inflated View is attached to root.
   * @return The binding for the inflated View.
   */
  @android.support.annotation.NonNull
  public static com.veldevia.b2b.databinding.FragmentShopcarBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The view group that the View will be a child of.
   * @param attachToRoot Whether the inflated View is attached to root.
   * @param bindingComponent The DataBindingComponent to use for binding.
   * @return The binding for the inflated View.
   */
  @android.support.annotation.NonNull
  public static com.veldevia.b2b.databinding.FragmentShopcarBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates fragment_shopcar and builds its binding, and the cast expects that
    // binding to be this class. attachToRoot follows LayoutInflater rules and only attaches when
    // root is non-null.
    return (com.veldevia.b2b.databinding.FragmentShopcarBinding) android.databinding.DataBindingUtil.inflate(inflater, com.veldevia.b2b.R.layout.fragment_shopcar, root, attachToRoot, bindingComponent);
  }
  /**
   * @param view The view(s) that the data-binding wraps.
   * @param bindingComponent The DataBindingComponent to use for binding.
   * @return The binding for the view; throws if the view's tag does not match the layout.
   */
  @android.support.annotation.NonNull
  public static com.veldevia.b2b.databinding.FragmentShopcarBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Any other tag, or a null tag, throws before the constructor maps slots.
    if (!"layout/fragment_shopcar_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
    return new FragmentShopcarBinding(bindingComponent, view);
  }

}
