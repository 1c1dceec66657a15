package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.AutoSwipeRefreshLayout;

/**
 * Binding for "layout/activity_supportbank_0". The root is at slot 0 and common_header at slot 1;
 * the swipe refresh layout takes slot 2 and the RecyclerView slot 3.
 */
public class SupportBankBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 4 matches the mapBindings count: the root, the header and two id views.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"common_header"}, new int[] {1}, new int[] {R.layout.common_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }

  @Nullable
  private final CommonHeaderBinding commonHeader;
  private long dirtyFlags = -1L;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final AutoSwipeRefreshLayout swipeRefresh;

  public SupportBankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.commonHeader = (CommonHeaderBinding) bindings[1];
    setContainedBinding(this.commonHeader);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[3];
    this.swipeRefresh = (AutoSwipeRefreshLayout) bindings[2];
    setRootTag(root);
    // Needs commonHeader already set, since invalidateAll() calls commonHeader.invalidateAll().
    invalidateAll();
  }

  @NonNull
  public static SupportBankBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    if (!"layout/activity_supportbank_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    return new SupportBankBinding(component, view);
  }

  // Clears the dirty flags, then updates the included header.
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are swapped out under the lock, and the header update then runs outside it. A flag
    // set by invalidateAll() after this reset stays pending for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    executeBindingsOn(this.commonHeader);
  }

  // True while this binding or the included header still has changes to apply.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (this.commonHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Marks everything dirty and requests a rebind.
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    this.commonHeader.invalidateAll();
    requestRebind();
  }
}
