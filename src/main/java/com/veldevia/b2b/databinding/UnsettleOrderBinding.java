/*
 * Binds the unsettled-order screen, which has a back image, a total text view and a list, with no
 * included layouts and no variables. The constructor maps four slots, casts each into a field, and
 * then calls invalidateAll(). That call sets dirtyFlags, which hasPendingBindings() reads and
 * executeBindings() clears, both under the object's lock.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class UnsettleOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final RecyclerView recyclerView;
  private long dirtyFlags = -1L;
  @NonNull
  public final TextView unsettlementTotalText;
  @NonNull
  private final LinearLayout rootLayout;

  public UnsettleOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The static tables are declared lower in the class, but they are initialised when the class
    // loads, before any constructor can run.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    // iv_back is put at slot 1 in the static block, so backImage takes the first slot after the
    // root.
    this.backImage = (ImageView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[3];
    this.unsettlementTotalText = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root, and the three ids below fill slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_unsettlementtotal, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  public static UnsettleOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    if (!"layout/activity_unsettle_order_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    return new UnsettleOrderBinding(component, view);
  }

  // Marks everything dirty and requests a rebind.
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // There is no header here, so only this binding's flag is set before the rebind request.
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
      this.dirtyFlags = 0;
    }
  }
}
