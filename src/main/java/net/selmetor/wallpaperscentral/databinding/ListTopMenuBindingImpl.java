/*
 * Builds the list_top_menu binding from one pass of mapBindings over the inflated tree.
 * sViewsWithIds turns view ids into array slots, and the private constructor casts each slot into
 * the base-class field it belongs to. A dirty-bit long, guarded by synchronizing on this, tracks
 * whether a rebind is pending; no variables or observed fields exist, so executeBindings only
 * clears it.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.selmetor.wallpaperscentral.R;

public class ListTopMenuBindingImpl extends ListTopMenuBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 1);
    sViewsWithIds.put(R.id.indicator, 2);
  }

  public ListTopMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListTopMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor expects container, indicator, list. Their slots are 0 (the root), 2 and
    // 1 in sViewsWithIds, so the casts read bindings[0], bindings[2], bindings[1]; the three types
    // differ, so a misplaced index fails its cast at run time.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (com.rd.PageIndicatorView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    // Clears the layout tag that mapBindings used to recognise the root. setRootTag then stores
    // this binding on root so the binding can be found from the view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
