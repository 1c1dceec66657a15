package com.veldevia.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds typed view references for R.layout.fragment_my_bill: a RecyclerView in slot 1 and a
 * TextView in slot 2, with a RelativeLayout root in slot 0.
 */
public class FragmentMyBillBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The ids map to slots 1 and 2. The size 3 passed in the constructor must stay one above the
   * highest slot.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.veldevia.b2b.R.id.rv_bill, 1);
    sViewsWithIds.put(com.veldevia.b2b.R.id.tv_null, 2);
  }
  // views
  @android.support.annotation.NonNull
  private final android.widget.RelativeLayout rootLayout;
  @android.support.annotation.NonNull
  public final android.support.v7.widget.RecyclerView rvBill;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvNull;
  /**
   * A value of -1 sets every bit, so hasPendingBindings() is true from construction until executeBindings() first runs.
   */
  private long mDirtyFlags = -1l;

  public FragmentMyBillBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that bind() compares against.
    this.rootLayout.setTag(null);
    this.rvBill = (android.support.v7.widget.RecyclerView) bindings[1];
    this.tvNull = (android.widget.TextView) bindings[2];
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
   * @param root The view group that the View will be a child of.
   * @param attachToRoot Whether the inflated View is attached to root.
   * @return The binding for the inflated View.
   */
  @android.support.annotation.NonNull
  public static com.veldevia.b2b.databinding.FragmentMyBillBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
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
  public static com.veldevia.b2b.databinding.FragmentMyBillBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (com.veldevia.b2b.databinding.FragmentMyBillBinding) android.databinding.DataBindingUtil.inflate(inflater, com.veldevia.b2b.R.layout.fragment_my_bill, root, attachToRoot, bindingComponent);
  }
  /**
   * @param view The view(s) that the data-binding wraps.
   * @param bindingComponent The DataBindingComponent to use for binding.
   * @return The binding for the view; throws if the view's tag does not match the layout.
   */
  @android.support.annotation.NonNull
  public static com.veldevia.b2b.databinding.FragmentMyBillBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Throws RuntimeException for any tag other than "layout/fragment_my_bill_0", including a null
    // tag.
    if (!"layout/fragment_my_bill_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
    return new FragmentMyBillBinding(bindingComponent, view);
  }

}
