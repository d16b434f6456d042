/*
 * Binds the category layout into a ten-slot array: a root LinearLayout, an inner FrameLayout,
 * three views found by id and five included layouts. The includes sit under two parents. The title
 * and info panel are under the root in slot 0; the progress, empty and load-more containers are
 * under the FrameLayout in slot 1. Each include owns one bit of a long dirty mask, from 0x1 to
 * 0x10, and 0x20 marks a full invalidation. executeBindings clears the mask and rebinds every
 * include in a fixed order. The layout declares no variables.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.selmetor.wallpaperscentral.BR;
import net.selmetor.wallpaperscentral.R;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 is the root, 1 the FrameLayout, 2 and 3 the top includes, 4, 5 and 9 the views
    // found by id, and 6 to 8 the state includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // These two include tags are direct children of the root in slot 0, so they are looked up
    // there.
    sIncludes.setIncludes(0,
        new String[] {"top_title", "top_info_panel"},
        new int[] {2, 3},
        new int[] {R.layout.top_title, R.layout.top_info_panel});
    // These three include tags are nested in the FrameLayout in slot 1, so mapBindings resolves
    // them inside that parent.
    sIncludes.setIncludes(1,
        new String[] {"progress_container", "empty_container", "load_more_container"},
        new int[] {6, 7, 8},
        new int[] {R.layout.progress_container, R.layout.empty_container, R.layout.load_more_container});
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its array slot, so swipeToRefresh, dataGrid and uploadButton land in
    // slots 4, 5 and 9.
    sViewsWithIds.put(R.id.swipeToRefresh, 4);
    sViewsWithIds.put(R.id.dataGrid, 5);
    sViewsWithIds.put(R.id.uploadButton, 9);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;

  public FragmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings must receive the same count of 10 used for the include table, or slot indexes 6
    // to 9 would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the count of observed local fields, one per include. Each argument picks its slot
    // by field, for example emptyContainer from slot 7 and loadMore from slot 8.
    super(bindingComponent, root, 5
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (net.selmetor.wallpaperscentral.databinding.EmptyContainerBinding) bindings[7]
      , (net.selmetor.wallpaperscentral.databinding.LoadMoreContainerBinding) bindings[8]
      , (net.selmetor.wallpaperscentral.databinding.ProgressContainerBinding) bindings[6]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
      , (net.selmetor.wallpaperscentral.databinding.TopInfoPanelBinding) bindings[3]
      , (net.selmetor.wallpaperscentral.databinding.TopTitleBinding) bindings[2]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers all five includes as children so that invalidation, pending checks and lifecycle
    // owner propagate to them.
    setContainedBinding(this.topTitle);
    setContainedBinding(this.topPanel);
    setContainedBinding(this.progressBar);
    setContainedBinding(this.emptyContainer);
    setContainedBinding(this.loadMore);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is 1 << 5, the bit just above the five per-include bits, so it never overlaps them.
      mDirtyFlags = 0x20L;
    }
    topTitle.invalidateAll();
    topPanel.invalidateAll();
    progressBar.invalidateAll();
    emptyContainer.invalidateAll();
    loadMore.invalidateAll();
    // Requests a rebind only after every include has been invalidated.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's mask first. For example, after only loadMore changed, bit 0x10 alone
    // already returns true without asking any child.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (topTitle.hasPendingBindings()) {
      return true;
    }
    if (topPanel.hasPendingBindings()) {
      return true;
    }
    if (progressBar.hasPendingBindings()) {
      return true;
    }
    if (emptyContainer.hasPendingBindings()) {
      return true;
    }
    if (loadMore.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false: the layout has no variables.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Sets the owner on this binding first and then on each include, so the whole tree shares one
    // lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    topTitle.setLifecycleOwner(lifecycleOwner);
    topPanel.setLifecycleOwner(lifecycleOwner);
    progressBar.setLifecycleOwner(lifecycleOwner);
    emptyContainer.setLifecycleOwner(lifecycleOwner);
    loadMore.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 4 are topTitle, topPanel, progressBar, emptyContainer and loadMore; any other id
    // returns false.
    switch (localFieldId) {
      case 0:
        return onChangeTopTitle(fieldId);
      case 1:
        return onChangeTopPanel(fieldId);
      case 2:
        return onChangeProgressBar(fieldId);
      case 3:
        return onChangeEmptyContainer(fieldId);
      case 4:
        return onChangeLoadMore(fieldId);
    }
    return false;
  }

  private boolean onChangeTopTitle(int fieldId) {
    // Only BR._all counts. A property-specific id returns false and leaves the mask unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTopPanel(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProgressBar(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmptyContainer(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadMore(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x10 is the fifth and highest per-include bit, the one for loadMore.
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset before the children rebind, so a change raised during rebinding sets a new bit
      // instead of being cleared.
      mDirtyFlags = 0;
    }
    executeBindingsOn(topTitle);
    executeBindingsOn(topPanel);
    executeBindingsOn(progressBar);
    executeBindingsOn(emptyContainer);
    executeBindingsOn(loadMore);
  }

  /**
   * All ones at start, so a rebind is pending until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
