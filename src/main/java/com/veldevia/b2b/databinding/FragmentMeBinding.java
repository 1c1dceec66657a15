/*
 * Exposes the views of the fragment_me layout as typed fields, taken in one pass by mapBindings()
 * from 24 slots. Slot 0 is the ScrollView root and slots 1 to 23 come from sViewsWithIds. There
 * are no includes, variables or observed fields. The dirty flag therefore only runs from -1 to 1
 * and then to 0: invalidateAll() sets it, requestRebind() schedules executeBindings(), and that
 * pass clears it. Instances come from inflate(), which goes through DataBindingUtil, or from
 * bind() on a view whose tag names this layout.
 */
package com.veldevia.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentMeBinding extends android.databinding.ViewDataBinding {

  /**
   * Null because the layout includes no other layouts, so mapBindings() resolves views only
   * through sViewsWithIds and the root.
   */
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Keys are view ids and values are slot numbers 1 to 23. Several field names differ from the ids
   * they are read from, so follow the slot number when matching a field to the layout.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.veldevia.b2b.R.id.tv_nologin, 1);
    sViewsWithIds.put(com.veldevia.b2b.R.id.civ_pic, 2);
    sViewsWithIds.put(com.veldevia.b2b.R.id.ll, 3);
    sViewsWithIds.put(com.veldevia.b2b.R.id.tv_username, 4);
    sViewsWithIds.put(com.veldevia.b2b.R.id.tv_phone, 5);
    sViewsWithIds.put(com.veldevia.b2b.R.id.tv_name, 6);
    sViewsWithIds.put(com.veldevia.b2b.R.id.ll_dfk, 7);
    sViewsWithIds.put(com.veldevia.b2b.R.id.iv1, 8);
    sViewsWithIds.put(com.veldevia.b2b.R.id.tv_paymentnum, 9);
    sViewsWithIds.put(com.veldevia.b2b.R.id.ll_dfh, 10);
    sViewsWithIds.put(com.veldevia.b2b.R.id.iv2, 11);
    sViewsWithIds.put(com.veldevia.b2b.R.id.tv_shippednum, 12);
    sViewsWithIds.put(com.veldevia.b2b.R.id.ll_dsh, 13);
    sViewsWithIds.put(com.veldevia.b2b.R.id.iv3, 14);
    sViewsWithIds.put(com.veldevia.b2b.R.id.tv_receivenum, 15);
    sViewsWithIds.put(com.veldevia.b2b.R.id.ll_aftersales, 16);
    sViewsWithIds.put(com.veldevia.b2b.R.id.ctv_order, 17);
    sViewsWithIds.put(com.veldevia.b2b.R.id.ctv_funds_bill, 18);
    sViewsWithIds.put(com.veldevia.b2b.R.id.ctv_credit, 19);
    sViewsWithIds.put(com.veldevia.b2b.R.id.ctv_often_buy, 20);
    sViewsWithIds.put(com.veldevia.b2b.R.id.ctv_releaseorder, 21);
    sViewsWithIds.put(com.veldevia.b2b.R.id.ctv_releasegoods, 22);
    sViewsWithIds.put(com.veldevia.b2b.R.id.gv, 23);
  }
  // views
  @android.support.annotation.NonNull
  public final com.veldevia.b2b.widgets.CircleImageView civPic;
  /**
   * Each MeCustomTextView field is cast from its slot. If the layout declares a different view
   * type there, the cast throws ClassCastException when the binding is built.
   */
  @android.support.annotation.NonNull
  public final com.veldevia.b2b.widgets.MeCustomTextView ctvCredit;
  @android.support.annotation.NonNull
  public final com.veldevia.b2b.widgets.MeCustomTextView ctvFundsBill;
  @android.support.annotation.NonNull
  public final com.veldevia.b2b.widgets.MeCustomTextView ctvOftenBuy;
  /**
   * Declared as a LinearLayout, unlike the other ctv fields, so the view with id ctv_order in the
   * layout must be a LinearLayout for the cast from slot 17 to work.
   */
  @android.support.annotation.NonNull
  public final android.widget.LinearLayout ctvOrder;
  @android.support.annotation.NonNull
  public final com.veldevia.b2b.widgets.MeCustomTextView ctvReleaseGoods;
  @android.support.annotation.NonNull
  public final com.veldevia.b2b.widgets.MeCustomTextView ctvReleaseOrder;
  @android.support.annotation.NonNull
  public final android.widget.GridView gv;
  @android.support.annotation.NonNull
  public final android.widget.ImageView iv1;
  @android.support.annotation.NonNull
  public final android.widget.ImageView iv2;
  @android.support.annotation.NonNull
  public final android.widget.ImageView iv3;
  /**
   * Read from slot 3, which sViewsWithIds assigns to R.id.ll.
   */
  @android.support.annotation.NonNull
  public final android.widget.LinearLayout llUserInfo;
  @android.support.annotation.NonNull
  public final android.widget.LinearLayout llAfterSales;
  /**
   * Read from slot 10, which sViewsWithIds assigns to R.id.ll_dfh.
   */
  @android.support.annotation.NonNull
  public final android.widget.LinearLayout llShipped;
  /**
   * Read from slot 7, which sViewsWithIds assigns to R.id.ll_dfk.
   */
  @android.support.annotation.NonNull
  public final android.widget.LinearLayout llPayment;
  /**
   * Read from slot 13, which sViewsWithIds assigns to R.id.ll_dsh.
   */
  @android.support.annotation.NonNull
  public final android.widget.LinearLayout llReceive;
  /**
   * Slot 0 is always the root that mapBindings() starts from, so this private field is the same
   * view that bind() received.
   */
  @android.support.annotation.NonNull
  private final android.widget.ScrollView scrollRoot;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvName;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvNoLogin;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvPaymentNum;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvPhone;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvReceiveNum;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvShippedNum;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvUsername;
  /**
   * Starts at -1, which has every bit set, so hasPendingBindings() reports pending work even before invalidateAll()
   * runs.
   */
  private long mDirtyFlags = -1l;

  public FragmentMeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // 24 is the highest slot, 23, plus one. Adding an id at slot 24 would also need this count
    // raised.
    final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
    this.civPic = (com.veldevia.b2b.widgets.CircleImageView) bindings[2];
    this.ctvCredit = (com.veldevia.b2b.widgets.MeCustomTextView) bindings[19];
    this.ctvFundsBill = (com.veldevia.b2b.widgets.MeCustomTextView) bindings[18];
    this.ctvOftenBuy = (com.veldevia.b2b.widgets.MeCustomTextView) bindings[20];
    this.ctvOrder = (android.widget.LinearLayout) bindings[17];
    this.ctvReleaseGoods = (com.veldevia.b2b.widgets.MeCustomTextView) bindings[22];
    this.ctvReleaseOrder = (com.veldevia.b2b.widgets.MeCustomTextView) bindings[21];
    this.gv = (android.widget.GridView) bindings[23];
    this.iv1 = (android.widget.ImageView) bindings[8];
    this.iv2 = (android.widget.ImageView) bindings[11];
    this.iv3 = (android.widget.ImageView) bindings[14];
    this.llUserInfo = (android.widget.LinearLayout) bindings[3];
    this.llAfterSales = (android.widget.LinearLayout) bindings[16];
    this.llShipped = (android.widget.LinearLayout) bindings[10];
    this.llPayment = (android.widget.LinearLayout) bindings[7];
    this.llReceive = (android.widget.LinearLayout) bindings[13];
    this.scrollRoot = (android.widget.ScrollView) bindings[0];
    // Clears the layout tag string read by bind(), so calling bind() again on this root throws.
    this.scrollRoot.setTag(null);
    this.tvName = (android.widget.TextView) bindings[6];
    this.tvNoLogin = (android.widget.TextView) bindings[1];
    this.tvPaymentNum = (android.widget.TextView) bindings[9];
    this.tvPhone = (android.widget.TextView) bindings[5];
    this.tvReceiveNum = (android.widget.TextView) bindings[15];
    this.tvShippedNum = (android.widget.TextView) bindings[12];
    this.tvUsername = (android.widget.TextView) bindings[4];
    setRootTag(root);
    // Lowers the flag from -1 to 1 and schedules the first executeBindings() pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // With no contained bindings, only this binding's own flag decides the result.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
    // No variable id is accepted, so every call returns false whatever is passed.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
        // A single bit is enough because the whole binding is invalidated as one unit.
        mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flag and zeroes it under the lock, so a later invalidateAll() is seen on the next
    // pass. No view changes here, because there is nothing to bind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
}

  // Methods
  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The view group that the View will be a child of.
   * @param attachToRoot Whether the inflated View is attached to root.
   * @return The binding for the inflated View.
   */
  @android.support.annotation.NonNull
  public static com.veldevia.b2b.databinding.FragmentMeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil on to the four-argument form.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The view group that the View will be a child of.
   * @param attachToRoot Whether the inflated View is attached to root.
   * @param bindingComponent The DataBindingComponent to use for binding.
   * @return The binding for the inflated View.
   */
  @android.support.annotation.NonNull
  public static com.veldevia.b2b.databinding.FragmentMeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates fragment_me and builds the binding that belongs to it. The cast
    // assumes that layout maps to this class. When attachToRoot is true and root is non-null, the
    // inflated view is added to root.
    return (com.veldevia.b2b.databinding.FragmentMeBinding) android.databinding.DataBindingUtil.inflate(inflater, com.veldevia.b2b.R.layout.fragment_me, root, attachToRoot, bindingComponent);
  }
  /**
   * @param view The view(s) that the data-binding wraps.
   * @param bindingComponent The DataBindingComponent to use for binding.
   * @return The binding for the view; throws if the view's tag does not match the layout.
   */
  @android.support.annotation.NonNull
  public static com.veldevia.b2b.databinding.FragmentMeBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A view without the fragment_me tag, including one with a null tag, is rejected before any
    // slot is read.
    if (!"layout/fragment_me_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
    return new FragmentMeBinding(bindingComponent, view);
  }

}
