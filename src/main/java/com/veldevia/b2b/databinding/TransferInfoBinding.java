/*
 * Binds the transfer-result screen, taking a result image, payment and bank text views, two
 * navigation text views and an included common header from a 12-slot mapping. It reserves one
 * local field slot in the superclass and uses 2L as its dirty value, while onFieldChange still
 * reports no change. invalidateAll(), hasPendingBindings() and executeBindings() share dirtyFlags
 * under the object's lock, and each forwards to the header binding.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class TransferInfoBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: 0 is the root, 1 the header, and 2 to 11 the ids put below.
    sIncludes = new IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"common_header"}, new int[] {1}, new int[] {R.layout.common_header});
    sViewsWithIds = new SparseIntArray();
    // iv_pay_result, at slot 2, is the only image. The other ids map text views; for example,
    // tv_home at slot 11 becomes homeText.
    sViewsWithIds.put(R.id.iv_pay_result, 2);
    sViewsWithIds.put(R.id.tv_pay_type, 3);
    sViewsWithIds.put(R.id.tv_pay_price, 4);
    sViewsWithIds.put(R.id.tv_bankaccount, 5);
    sViewsWithIds.put(R.id.tv_banknumber, 6);
    sViewsWithIds.put(R.id.tv_bankbranch, 7);
    sViewsWithIds.put(R.id.tv_transfercode, 8);
    sViewsWithIds.put(R.id.tv_transferremark, 9);
    sViewsWithIds.put(R.id.tv_order, 10);
    sViewsWithIds.put(R.id.tv_home, 11);
  }

  @NonNull
  public final TextView bankAccountText;
  @NonNull
  public final TextView bankBranchText;
  /**
   * Exposed publicly. The lifecycle methods dereference it without a null check, so slot 1 must
   * hold a header binding.
   */
  @Nullable
  public final CommonHeaderBinding commonHeader;
  @NonNull
  public final TextView bankNumberText;
  @NonNull
  public final TextView homeText;
  private long dirtyFlags = -1L;
  @NonNull
  public final TextView orderText;
  @NonNull
  public final ImageView payResultImage;
  @NonNull
  public final TextView payPriceText;
  @NonNull
  public final TextView payTypeText;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TextView transferCodeText;
  @NonNull
  public final TextView transferRemarkText;

  public TransferInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The third argument is 1 here, and invalidateAll() sets 2L to match it; a change to one must be reflected
    // in the other.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.bankAccountText = (TextView) bindings[5];
    this.bankBranchText = (TextView) bindings[7];
    this.bankNumberText = (TextView) bindings[6];
    this.homeText = (TextView) bindings[11];
    this.orderText = (TextView) bindings[10];
    this.payPriceText = (TextView) bindings[4];
    this.payResultImage = (ImageView) bindings[2];
    this.payTypeText = (TextView) bindings[3];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag on the root after mapping has read it.
    this.rootLayout.setTag(null);
    this.transferCodeText = (TextView) bindings[8];
    this.transferRemarkText = (TextView) bindings[9];
    // The header is assigned last among the fields, but still before invalidateAll(), which calls
    // commonHeader.invalidateAll().
    this.commonHeader = (CommonHeaderBinding) bindings[1];
    setContainedBinding(this.commonHeader);
    // Stores this binding as a tag on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static TransferInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The expected string is compared exactly, so a missing tag or any other tag throws.
    if (!"layout/activity_transsferinfo_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    return new TransferInfoBinding(component, view);
  }

  // Clears the dirty flags, then updates the included header.
  @Override
  protected void executeBindings() {
    long dirtyFlags;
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
    // Returns false for the reserved local field too, so a change reported for it never marks this
    // binding dirty.
    return false;
  }

  // Marks everything dirty and requests a rebind.
  public void invalidateAll() {
    synchronized (this) {
      // The value is non-zero, so hasPendingBindings() reports true until executeBindings() clears
      // it.
      this.dirtyFlags = 2L;
    }
    this.commonHeader.invalidateAll();
    requestRebind();
  }
}
