/*
 * Binds the web screen, which has an included common header, a WebView and a loading progress
 * wheel, and no variables. The constructor maps four slots, links the header as a contained
 * binding and ends with invalidateAll(). invalidateAll(), hasPendingBindings() and
 * executeBindings() share dirtyFlags under the object's lock, and each of them also forwards to
 * the header binding.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;
import com.veldevia.base.loading.ProgressWheel;

public class WebBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, 1 the header, 2 the WebView and 3 the progress wheel. This matches the
    // count of four passed to mapBindings.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"common_header"}, new int[] {1}, new int[] {R.layout.common_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.loading_progress, 3);
  }

  @Nullable
  private final CommonHeaderBinding commonHeader;
  private long dirtyFlags = -1L;
  @NonNull
  public final ProgressWheel loadingProgress;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final WebView webView;

  public WebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    // loading_progress was put at slot 3 in the static block.
    this.loadingProgress = (ProgressWheel) bindings[3];
    this.commonHeader = (CommonHeaderBinding) bindings[1];
    // Assigned here so that the invalidateAll() call closing the constructor can forward to it. Moving invalidateAll()
    // above this line would leave it with a null header.
    setContainedBinding(this.commonHeader);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.webView = (WebView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static WebBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // A missing tag fails here too, because equals is called on the constant and the
    // RuntimeException message then ends in null.
    if (!"layout/activity_web_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    return new WebBinding(component, view);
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
    // Asked only when this binding's own flags are already zero, and outside the lock.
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
