/*
 * Wraps the fragment_shop layout: a LinearLayout root in slot 0 and a ListView in slot 1.
 * Instances come only from bind(), which checks the root's tag first. With no variables, the dirty
 * flag goes from -1 to 1 in the constructor and to 0 when executeBindings() runs.
 */
package com.veldevia.b2b.databinding;

import android.view.View;

public class FragmentShopBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.veldevia.b2b.R.id.listView, 1);
  }
  // views
  @android.support.annotation.NonNull
  public final android.widget.ListView listView;
  @android.support.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;
  /**
   * Has all bits set at first, so hasPendingBindings() is true even before invalidateAll() runs.
   */
  private long mDirtyFlags = -1l;

  public FragmentShopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // 2 slots: the root and the single id in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.listView = (android.widget.ListView) bindings[1];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag bind() checked, so the same view cannot be bound a second time.
    this.rootLayout.setTag(null);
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
    // Accepts no variable id.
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
      // Zeroed under the lock so that a concurrent invalidateAll() is not lost.
      mDirtyFlags = 0;
    }
}

  // Methods
  /**
   * @param view The view(s) that the data-binding wraps.
   * @param bindingComponent The DataBindingComponent to use for binding.
   * @return The binding for the view; throws if the view's tag does not match the layout.
   */
  @android.support.annotation.NonNull
  public static FragmentShopBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/fragment_shop_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
    return new FragmentShopBinding(bindingComponent, view);
  }

}
