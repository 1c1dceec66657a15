/*
 * Binds the withdrawal screen: a finish panel, a bank-card summary, amount and password inputs,
 * and several action text views, plus a common header included inside a tagged inner layout. The
 * constructor maps twenty slots, casts each into a field, clears the layout tags on the two tagged
 * layouts and finishes with invalidateAll(). invalidateAll(), hasPendingBindings() and
 * executeBindings() share dirtyFlags under the object's lock, and each forwards its call to the
 * header binding.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.CustomTextView;
import com.veldevia.b2b.widgets.EditTextWithDel;

public class WithdrawalBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twenty slots: 0 is the root, 1 the inner layout that holds the include, 2 the header, and 3
    // to 19 the ids put below.
    sIncludes = new IncludedLayouts(20);
    // The include sits under slot 1 rather than the root, so the header binding lands in slot 2
    // and the first id slot is 3.
    sIncludes.setIncludes(1, new String[] {"common_header"}, new int[] {2}, new int[] {R.layout.common_header});
    sViewsWithIds = new SparseIntArray();
    // For example, ll_finish lands in slot 3 (finishLayout) and tv_enter in slot 19 (enterText).
    sViewsWithIds.put(R.id.ll_finish, 3);
    sViewsWithIds.put(R.id.tv_finish_amount, 4);
    sViewsWithIds.put(R.id.tv_finish_bank, 5);
    sViewsWithIds.put(R.id.tv_progress, 6);
    sViewsWithIds.put(R.id.ll, 7);
    sViewsWithIds.put(R.id.ll_add, 8);
    sViewsWithIds.put(R.id.sv, 9);
    sViewsWithIds.put(R.id.ctv_bankname, 10);
    sViewsWithIds.put(R.id.ctv_name, 11);
    sViewsWithIds.put(R.id.ctv_branch, 12);
    sViewsWithIds.put(R.id.ctv_num, 13);
    sViewsWithIds.put(R.id.tv, 14);
    sViewsWithIds.put(R.id.et_amount, 15);
    sViewsWithIds.put(R.id.tv_all, 16);
    sViewsWithIds.put(R.id.et_psw, 17);
    sViewsWithIds.put(R.id.tv_forgotpsw, 18);
    sViewsWithIds.put(R.id.tv_enter, 19);
  }

  @NonNull
  public final CustomTextView bankNameText;
  @NonNull
  private final LinearLayout bodyLayout;
  @NonNull
  public final CustomTextView branchText;
  private long dirtyFlags = -1L;
  @NonNull
  public final EditTextWithDel amountEdit;
  /**
   * Slot 2. The lifecycle methods dereference it without a null check.
   */
  @Nullable
  private final CommonHeaderBinding commonHeader;
  @NonNull
  public final LinearLayout finishLayout;
  @NonNull
  public final CustomTextView nameText;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final CustomTextView numText;
  @NonNull
  public final EditTextWithDel passwordEdit;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final LinearLayout addLayout;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final TextView allText;
  @NonNull
  public final TextView tipText;
  @NonNull
  public final TextView enterText;
  @NonNull
  public final TextView finishAmountText;
  @NonNull
  public final TextView finishBankText;
  @NonNull
  public final TextView forgotPasswordText;
  @NonNull
  public final TextView progressText;

  public WithdrawalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
    this.bankNameText = (CustomTextView) bindings[10];
    this.bodyLayout = (LinearLayout) bindings[1];
    // Slot 1 is a tagged view of its own, so its tag is cleared along with the root's.
    this.bodyLayout.setTag(null);
    this.branchText = (CustomTextView) bindings[12];
    this.allText = (TextView) bindings[16];
    this.amountEdit = (EditTextWithDel) bindings[15];
    this.commonHeader = (CommonHeaderBinding) bindings[2];
    // Makes this binding the header's container, so the header's rebind requests go through this
    // binding.
    setContainedBinding(this.commonHeader);
    this.contentLayout = (LinearLayout) bindings[7];
    this.enterText = (TextView) bindings[19];
    this.finishAmountText = (TextView) bindings[4];
    this.finishBankText = (TextView) bindings[5];
    this.finishLayout = (LinearLayout) bindings[3];
    this.forgotPasswordText = (TextView) bindings[18];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag once mapping has read it.
    this.rootLayout.setTag(null);
    this.nameText = (CustomTextView) bindings[11];
    this.numText = (CustomTextView) bindings[13];
    this.addLayout = (LinearLayout) bindings[8];
    this.passwordEdit = (EditTextWithDel) bindings[17];
    this.tipText = (TextView) bindings[14];
    this.progressText = (TextView) bindings[6];
    this.scrollView = (ScrollView) bindings[9];
    setRootTag(root);
    // Must stay after commonHeader is set, since invalidateAll() calls commonHeader.invalidateAll().
    invalidateAll();
  }

  @NonNull
  public static WithdrawalBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // A missing or different tag throws a RuntimeException whose message names that tag.
    if (!"layout/activity_withdrawal_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    return new WithdrawalBinding(component, view);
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
    // Reached only when this binding's own flags are zero. The header is asked outside the lock.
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
    // The header is flagged before requestRebind(), so the scheduled pass refreshes both bindings.
    this.commonHeader.invalidateAll();
    requestRebind();
  }
}
