/*
 * Wraps the activity_addnum layout. The constructor maps the view tree once into ten slots and
 * keeps the included header as a nested binding. invalidateAll() marks this binding and the header
 * dirty and asks for a rebind, and executeBindings() clears the flag and passes work on to the
 * header. hasPendingBindings() stays true while either of them has work left. No variables or
 * observed fields exist, so callers fill the exposed views themselves.
 */
package com.veldevia.b2b.databinding;

import android.view.View;

public class ActivityAddnumBinding extends android.databinding.ViewDataBinding {

  /**
   * Sized for the ten slots that mapBindings() fills: slot 0 is the root, slot 1 is the included
   * header, and slots 2 to 9 are the views with ids.
   */
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Says the view in slot 0 includes common_header and that its binding goes to slot 1.
    sIncludes.setIncludes(0, 
new String[] {"common_header"},
      new int[] {1},
      new int[] {com.veldevia.b2b.R.layout.common_header});
    // Maps view ids to slot numbers. A new field needs both an entry here and a matching read in
    // the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.veldevia.b2b.R.id.et_name, 2);
    sViewsWithIds.put(com.veldevia.b2b.R.id.et_phone, 3);
    sViewsWithIds.put(com.veldevia.b2b.R.id.et_code, 4);
    sViewsWithIds.put(com.veldevia.b2b.R.id.tv_code, 5);
    sViewsWithIds.put(com.veldevia.b2b.R.id.et_personnelname, 6);
    sViewsWithIds.put(com.veldevia.b2b.R.id.et_psw, 7);
    sViewsWithIds.put(com.veldevia.b2b.R.id.et_enterpsw, 8);
    sViewsWithIds.put(com.veldevia.b2b.R.id.saveTextView, 9);
  }
  // views
  @android.support.annotation.NonNull
  public final android.widget.EditText etCode;
  @android.support.annotation.NonNull
  public final android.widget.EditText etEnterPsw;
  @android.support.annotation.NonNull
  public final android.widget.EditText etName;
  @android.support.annotation.NonNull
  public final android.widget.EditText etPersonnelName;
  @android.support.annotation.NonNull
  public final android.widget.EditText etPhone;
  @android.support.annotation.NonNull
  public final android.widget.EditText etPsw;
  @android.support.annotation.Nullable
  private final com.veldevia.b2b.databinding.CommonHeaderBinding commonHeader;
  @android.support.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;
  @android.support.annotation.NonNull
  public final android.widget.TextView saveTextView;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvCode;
  /**
   * Starts as -1, which has all bits set. invalidateAll() then lowers it to 1, which is still
   * nonzero, until executeBindings() zeroes it.
   */
  private long mDirtyFlags = -1l;

  public ActivityAddnumBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The count 10 is the highest slot, 9, plus one.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.etCode = (android.widget.EditText) bindings[4];
    this.etEnterPsw = (android.widget.EditText) bindings[8];
    this.etName = (android.widget.EditText) bindings[2];
    this.etPersonnelName = (android.widget.EditText) bindings[6];
    this.etPhone = (android.widget.EditText) bindings[3];
    this.etPsw = (android.widget.EditText) bindings[7];
    // Slot 1 holds a binding object rather than a view, because sIncludes sent the include there.
    this.commonHeader = (com.veldevia.b2b.databinding.CommonHeaderBinding) bindings[1];
    setContainedBinding(this.commonHeader);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that bind() checks, so a second bind() on this same root view fails
    // its tag check.
    this.rootLayout.setTag(null);
    this.saveTextView = (android.widget.TextView) bindings[9];
    this.tvCode = (android.widget.TextView) bindings[5];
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
    // Pending work in the header counts as pending here, even when this binding's own flags are
    // zero.
    if (commonHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
    // The header is invalidated as well, before requestRebind() runs. commonHeader must be non-null
    // here.
    commonHeader.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flag is read and zeroed under one lock, so an invalidateAll() that lands after this
    // block sets it again and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      // After clearing its own flags, passes the header to executeBindingsOn(). This happens even
      // when dirtyFlags was already zero.
      executeBindingsOn(commonHeader);
}

  // Methods
  /**
   * @param view The view(s) that the data-binding wraps.
   * @param bindingComponent The DataBindingComponent to use for binding.
   * @return The binding for the view; throws if the view's tag does not match the layout.
   */
  @android.support.annotation.NonNull
  public static ActivityAddnumBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // equals() is called on the constant, so a null tag also fails and the message shows "null".
    if (!"layout/activity_addnum_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
    return new ActivityAddnumBinding(bindingComponent, view);
  }

}
