/*
 * Binds the transfer-accounts form: a common header included at slot 1, plus two labels, two text
 * inputs and an enter text view found by id. The constructor maps seven slots, casts each into a
 * field, and then calls invalidateAll(), which flags both this binding and the header as dirty.
 * The three lifecycle methods share dirtyFlags under the object's lock, and each forwards its call
 * to the header binding.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class TransferAccountsBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root, 1 the header, and 2 to 6 the ids put below. mapBindings is
    // called with the same count.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"common_header"}, new int[] {1}, new int[] {R.layout.common_header});
    sViewsWithIds = new SparseIntArray();
    // For example, tv_name lands in slot 2 and becomes nameLabel, while et_name in slot 3 becomes
    // nameEdit.
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.et_name, 3);
    sViewsWithIds.put(R.id.et_banknum, 4);
    sViewsWithIds.put(R.id.tv_phone, 5);
    sViewsWithIds.put(R.id.tv_enter, 6);
  }

  @NonNull
  public final EditText bankNumberEdit;
  @Nullable
  private final CommonHeaderBinding commonHeader;
  @NonNull
  public final TextView enterText;
  private long dirtyFlags = -1L;
  @NonNull
  public final TextView nameLabel;
  @NonNull
  public final EditText nameEdit;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TextView phoneLabel;

  public TransferAccountsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.bankNumberEdit = (EditText) bindings[4];
    this.nameEdit = (EditText) bindings[3];
    this.commonHeader = (CommonHeaderBinding) bindings[1];
    // Makes this binding the header's container, so the header's rebind requests pass through
    // here.
    setContainedBinding(this.commonHeader);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.enterText = (TextView) bindings[6];
    this.nameLabel = (TextView) bindings[2];
    this.phoneLabel = (TextView) bindings[5];
    setRootTag(root);
    // Runs last so that commonHeader is already assigned when invalidateAll() forwards to it.
    invalidateAll();
  }

  @NonNull
  public static TransferAccountsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // A view whose tag is null or any other string throws a RuntimeException naming that tag.
    if (!"layout/activity_transfer_accounts_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    return new TransferAccountsBinding(component, view);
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
