package com.veldevia.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Holds typed view references for R.layout.fragment_sort: ivScan, rlSearch and ddm in slots 1 to
 * 3, with a LinearLayout root in slot 0.
 */
public class FragmentSortBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.veldevia.b2b.R.id.iv_scan, 1);
    sViewsWithIds.put(com.veldevia.b2b.R.id.rl_search, 2);
    sViewsWithIds.put(com.veldevia.b2b.R.id.ddm, 3);
  }
  // views
  @android.support.annotation.NonNull
  public final com.veldevia.b2b.widgets.DropDownMenu ddm;
  @android.support.annotation.NonNull
  public final android.widget.ImageView ivScan;
  @android.support.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;
  @android.support.annotation.NonNull
  public final android.widget.RelativeLayout rlSearch;
  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() runs.
   */
  private long mDirtyFlags = -1l;

  public FragmentSortBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.ddm = (com.veldevia.b2b.widgets.DropDownMenu) bindings[3];
    this.ivScan = (android.widget.ImageView) bindings[1];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rlSearch = (android.widget.RelativeLayout) bindings[2];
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
   * @param bindingComponent The DataBindingComponent to use for binding.
   * @return The binding for the inflated View.
   */
  @android.support.annotation.NonNull
  public static FragmentSortBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root's layout_* attributes are not applied until the
    // caller adds the view to a container. bind() then checks the tag and throws on a mismatch.
    // The component may be null.
    return bind(inflater.inflate(com.veldevia.b2b.R.layout.fragment_sort, null, false), bindingComponent);
  }
  /**
   * @param view The view(s) that the data-binding wraps.
   * @param bindingComponent The DataBindingComponent to use for binding.
   * @return The binding for the view; throws if the view's tag does not match the layout.
   */
  @android.support.annotation.NonNull
  public static FragmentSortBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Throws for a missing tag or any tag other than "layout/fragment_sort_0".
    if (!"layout/fragment_sort_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
    return new FragmentSortBinding(bindingComponent, view);
  }

}
