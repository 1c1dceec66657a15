/*
 * Binds the supplier-detail screen's view tree to typed fields and holds no data variables of its
 * own. The constructor asks mapBindings to walk the root into a 22-slot array, using sIncludes for
 * the embedded common header and sViewsWithIds to place each identified view. It then casts each
 * slot into a field and ends with invalidateAll(). From then on, invalidateAll(),
 * hasPendingBindings() and executeBindings() share dirtyFlags under the object's lock, and each of
 * them also passes the call on to the header binding, so the header is refreshed whenever this
 * binding is.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.RAndLTextView;

public class SupplierDetailBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sizes the mapping at 22 slots: slot 0 is the root, slot 1 the included header, and slots 2
    // to 21 the identified views put below. The count passed to mapBindings in the constructor
    // must be the same.
    sIncludes = new IncludedLayouts(22);
    // The view at slot 0 includes common_header, whose binding lands in slot 1 and is inflated
    // from R.layout.common_header.
    sIncludes.setIncludes(0, new String[] {"common_header"}, new int[] {1}, new int[] {R.layout.common_header});
    sViewsWithIds = new SparseIntArray();
    // Each put maps a view id to its slot. For example, rl_merchantName goes to slot 2, which the
    // constructor casts into merchantNameItem.
    sViewsWithIds.put(R.id.rl_merchantName, 2);
    sViewsWithIds.put(R.id.rl_name, 3);
    sViewsWithIds.put(R.id.rl_phone, 4);
    sViewsWithIds.put(R.id.rl_note, 5);
    sViewsWithIds.put(R.id.ll_root, 6);
    sViewsWithIds.put(R.id.rl_nature, 7);
    sViewsWithIds.put(R.id.rl_norebate, 8);
    sViewsWithIds.put(R.id.ll_rebate, 9);
    sViewsWithIds.put(R.id.rl_paytime, 10);
    sViewsWithIds.put(R.id.rl_buckle, 11);
    sViewsWithIds.put(R.id.ll_rebateconditions, 12);
    sViewsWithIds.put(R.id.ll_logistics, 13);
    sViewsWithIds.put(R.id.rl_logisticsPercent, 14);
    sViewsWithIds.put(R.id.rl_logisticsStorage, 15);
    sViewsWithIds.put(R.id.ll_model, 16);
    sViewsWithIds.put(R.id.rl_model, 17);
    sViewsWithIds.put(R.id.rl_refund, 18);
    sViewsWithIds.put(R.id.rl_refundtime, 19);
    sViewsWithIds.put(R.id.rl_contractDate, 20);
    sViewsWithIds.put(R.id.rl_endtime, 21);
  }

  @NonNull
  public final RAndLTextView buckleItem;
  /**
   * Slot 1 of the mapping. invalidateAll() and hasPendingBindings() dereference it without a null
   * check, so the layout must supply a header binding there.
   */
  @Nullable
  private final CommonHeaderBinding commonHeader;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final RAndLTextView contractDateItem;
  @NonNull
  public final RAndLTextView endTimeItem;
  /**
   * Starts with every bit set. The invalidateAll() call that ends the constructor replaces it with 1L.
   */
  private long dirtyFlags = -1L;
  @NonNull
  public final LinearLayout logisticsLayout;
  @NonNull
  public final RAndLTextView logisticsPercentItem;
  @NonNull
  public final RAndLTextView logisticsStorageItem;
  @NonNull
  public final RAndLTextView merchantNameItem;
  @NonNull
  public final LinearLayout modelLayout;
  @NonNull
  public final RAndLTextView modelItem;
  @NonNull
  public final RAndLTextView nameItem;
  @NonNull
  public final RAndLTextView natureItem;
  /**
   * Slot 0 of the mapped array, the root of the layout.
   */
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final RAndLTextView noRebateItem;
  @NonNull
  public final RAndLTextView noteItem;
  @NonNull
  public final RAndLTextView payTimeItem;
  @NonNull
  public final RAndLTextView phoneItem;
  @NonNull
  public final LinearLayout rebateConditionsLayout;
  @NonNull
  public final LinearLayout rebateLayout;
  @NonNull
  public final RAndLTextView refundItem;
  @NonNull
  public final RAndLTextView refundTimeItem;

  public SupplierDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Each cast below reads the slot fixed for that view in the static block, so an index here
    // must match the put for its id.
    final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
    this.logisticsLayout = (LinearLayout) bindings[13];
    this.modelLayout = (LinearLayout) bindings[16];
    this.rebateLayout = (LinearLayout) bindings[9];
    this.rebateConditionsLayout = (LinearLayout) bindings[12];
    this.contentLayout = (LinearLayout) bindings[6];
    this.commonHeader = (CommonHeaderBinding) bindings[1];
    // Makes this binding the header's container, so the header's rebind requests go through this
    // binding.
    setContainedBinding(this.commonHeader);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag on the root once mapping has read it.
    this.rootLayout.setTag(null);
    this.buckleItem = (RAndLTextView) bindings[11];
    this.contractDateItem = (RAndLTextView) bindings[20];
    this.endTimeItem = (RAndLTextView) bindings[21];
    this.logisticsPercentItem = (RAndLTextView) bindings[14];
    this.logisticsStorageItem = (RAndLTextView) bindings[15];
    this.merchantNameItem = (RAndLTextView) bindings[2];
    this.modelItem = (RAndLTextView) bindings[17];
    this.nameItem = (RAndLTextView) bindings[3];
    this.natureItem = (RAndLTextView) bindings[7];
    this.noRebateItem = (RAndLTextView) bindings[8];
    this.noteItem = (RAndLTextView) bindings[5];
    this.payTimeItem = (RAndLTextView) bindings[10];
    this.phoneItem = (RAndLTextView) bindings[4];
    this.refundItem = (RAndLTextView) bindings[18];
    this.refundTimeItem = (RAndLTextView) bindings[19];
    // Stores this binding as a tag on the root view, so the library can find the binding again
    // from the view.
    setRootTag(root);
    // Must stay after commonHeader is assigned, because invalidateAll() calls commonHeader.invalidateAll().
    invalidateAll();
  }

  @NonNull
  public static SupplierDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // equals is called on the constant, so a view with no tag fails the check instead of throwing
    // a NullPointerException, and the message then ends in null.
    if (!"layout/activity_supplierdetail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    return new SupplierDetailBinding(component, view);
  }

  // Clears the dirty flags, then updates the included header.
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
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
    // Reached only when this binding's own flags are zero. The header is asked outside the lock,
    // so its state alone decides the result.
    if (this.commonHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never marks this binding dirty.
    return false;
  }

  // Marks everything dirty and requests a rebind.
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value counts as pending in hasPendingBindings().
      this.dirtyFlags = 1L;
    }
    this.commonHeader.invalidateAll();
    // The header's flags were set just before, so the pass this schedules refreshes both bindings.
    requestRebind();
  }
}
