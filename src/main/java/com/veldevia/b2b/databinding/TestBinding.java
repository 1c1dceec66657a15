/*
 * Binds a layout whose only view is a ListView at its root, with no includes, no identified
 * children and no variables. The constructor maps one slot, takes the list from slot 0 and calls
 * invalidateAll(). From then on, dirtyFlags alone, guarded by the object's lock, decides whether a
 * rebind is pending.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

public class TestBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  @NonNull
  public final ListView listView;
  private long dirtyFlags = -1L;

  public TestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // With both tables null, mapBindings fills only slot 0, the root itself.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.listView = (ListView) bindings[0];
    // The list is also the root, so this clears the layout tag that bind() matched.
    this.listView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static TestBinding bind(@NonNull View view,
                                 @Nullable DataBindingComponent component) {
    if (!"layout/activity_test_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    return new TestBinding(component, view);
  }

  // Marks everything dirty and requests a rebind.
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  // True while there are still changes to apply.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Clears the dirty flags; this layout has nothing to bind.
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Reset under the lock, so a flag set by invalidateAll() after this point stays pending.
      this.dirtyFlags = 0;
    }
  }
}
