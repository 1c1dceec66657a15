/*
 * Binds the withdrawal-record screen, which has a common header, a LinearLayout, three text views
 * for time, amount and status, a RecyclerView and a swipe-refresh layout, and no variables. The
 * constructor maps eight slots, casts each into a field and ends with invalidateAll(), which sets
 * dirtyFlags and forwards to the header. hasPendingBindings() and executeBindings() read and clear
 * the same flags under the object's lock, and then consult or update the header.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.AutoSwipeRefreshLayout;

public class WithdrawalRecordBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 1 the header, and 2 to 7 the ids put below.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"common_header"}, new int[] {1}, new int[] {R.layout.common_header});
    sViewsWithIds = new SparseIntArray();
    // R.id.f lands in slot 2 and is cast to headerLayout, while srl and rv take slots 6 and 7.
    sViewsWithIds.put(R.id.f, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.tv_amount, 4);
    sViewsWithIds.put(R.id.tv_status, 5);
    sViewsWithIds.put(R.id.srl, 6);
    sViewsWithIds.put(R.id.rv, 7);
  }

  @NonNull
  public final TextView amountText;
  @Nullable
  private final CommonHeaderBinding commonHeader;
  private long dirtyFlags = -1L;
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final TextView statusText;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final AutoSwipeRefreshLayout swipeRefresh;

  public WithdrawalRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.amountText = (TextView) bindings[4];
    this.headerLayout = (LinearLayout) bindings[2];
    this.commonHeader = (CommonHeaderBinding) bindings[1];
    // Makes this binding the header's container, so the header's rebind requests go through this
    // binding.
    setContainedBinding(this.commonHeader);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag once mapping has read it.
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[7];
    this.statusText = (TextView) bindings[5];
    this.timeText = (TextView) bindings[3];
    this.swipeRefresh = (AutoSwipeRefreshLayout) bindings[6];
    setRootTag(root);
    // Kept after the header assignment, since invalidateAll() calls commonHeader.invalidateAll().
    invalidateAll();
  }

  @NonNull
  public static WithdrawalRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // equals is called on the constant, so a view with no tag fails the check rather than throwing
    // a NullPointerException.
    if (!"layout/activity_whitdrawalrecord_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    return new WithdrawalRecordBinding(component, view);
  }

  // Clears the dirty flags, then updates the included header.
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // A flag set by invalidateAll() after this reset stays pending, so hasPendingBindings() reports it on the next check.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Runs the header's pending bindings after the lock has been released.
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
      // The value is non-zero, so hasPendingBindings() reports true until the next
      // executeBindings().
      this.dirtyFlags = 1L;
    }
    this.commonHeader.invalidateAll();
    requestRebind();
  }
}
