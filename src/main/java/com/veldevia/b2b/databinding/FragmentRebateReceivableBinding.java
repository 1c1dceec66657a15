package com.veldevia.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Holds typed view references for R.layout.fragment_rebate_receivable: srl in slot 1 and rv in
 * slot 2, with a LinearLayout root in slot 0.
 */
public class FragmentRebateReceivableBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.veldevia.b2b.R.id.srl, 1);
    sViewsWithIds.put(com.veldevia.b2b.R.id.rv, 2);
  }
  // views
  @android.support.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;
  @android.support.annotation.NonNull
  public final android.support.v7.widget.RecyclerView rv;
  @android.support.annotation.NonNull
  public final com.veldevia.b2b.widgets.AutoSwipeRefreshLayout srl;
  /**
   * Starts with all bits set, so hasPendingBindings() is true until executeBindings() clears the flags.
   */
  private long mDirtyFlags = -1l;

  public FragmentRebateReceivableBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rv = (android.support.v7.widget.RecyclerView) bindings[2];
    this.srl = (com.veldevia.b2b.widgets.AutoSwipeRefreshLayout) bindings[1];
    setRootTag(root);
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
   * @return The binding for the inflated View.
   */
  @android.support.annotation.NonNull
  public static FragmentRebateReceivableBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    // Passes the component from DataBindingUtil.getDefaultComponent() on to the two-argument form.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent to use for binding.
   * @return The binding for the inflated View.
   */
  @android.support.annotation.NonNull
  public static FragmentRebateReceivableBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot set to false, so the root's layout_* attributes are
    // not applied until the caller adds the view to a container. The view then goes through
    // bind(), so the tag check still applies.
    return bind(inflater.inflate(com.veldevia.b2b.R.layout.fragment_rebate_receivable, null, false), bindingComponent);
  }
  /**
   * @param view The view(s) that the data-binding wraps.
   * @param bindingComponent The DataBindingComponent to use for binding.
   * @return The binding for the view; throws if the view's tag does not match the layout.
   */
  @android.support.annotation.NonNull
  public static FragmentRebateReceivableBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Throws RuntimeException unless the tag equals "layout/fragment_rebate_receivable_0". A null
    // tag also throws.
    if (!"layout/fragment_rebate_receivable_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
    return new FragmentRebateReceivableBinding(bindingComponent, view);
  }

}
