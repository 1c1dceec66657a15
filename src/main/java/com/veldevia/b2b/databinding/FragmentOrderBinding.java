package com.veldevia.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds typed view references for R.layout.fragment_order. The root in slot 0 is the
 * AutoSwipeRefreshLayout itself, so swipeRefresh is both the refresh container and the view whose
 * tag is cleared.
 */
public class FragmentOrderBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the RecyclerView has an id entry. The root has none, yet it is read from slot 0. The size
   * 2 in the constructor covers slots 0 and 1.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.veldevia.b2b.R.id.rlv_order, 1);
  }
  // views
  @android.support.annotation.NonNull
  public final android.support.v7.widget.RecyclerView rlvOrder;
  @android.support.annotation.NonNull
  public final com.veldevia.b2b.widgets.AutoSwipeRefreshLayout swipeRefresh;
  /**
   * Every bit is set at first, so work is reported as pending before invalidateAll() runs.
   */
  private long mDirtyFlags = -1l;

  public FragmentOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.rlvOrder = (android.support.v7.widget.RecyclerView) bindings[1];
    this.swipeRefresh = (com.veldevia.b2b.widgets.AutoSwipeRefreshLayout) bindings[0];
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // Called only after rlvOrder and swipeRefresh are set. It leaves mDirtyFlags at 1.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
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
  public static FragmentOrderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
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
  public static FragmentOrderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentOrderBinding) android.databinding.DataBindingUtil.inflate(inflater, com.veldevia.b2b.R.layout.fragment_order, root, attachToRoot, bindingComponent);
  }
  /**
   * @param view The view(s) that the data-binding wraps.
   * @param bindingComponent The DataBindingComponent to use for binding.
   * @return The binding for the view; throws if the view's tag does not match the layout.
   */
  @android.support.annotation.NonNull
  public static FragmentOrderBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Throws for a missing tag or any tag other than "layout/fragment_order_0".
    if (!"layout/fragment_order_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
    return new FragmentOrderBinding(bindingComponent, view);
  }

}
