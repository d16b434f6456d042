/*
 * Concrete binding for fragment_home that has no variables or expressions and only forwards work
 * to its four included bindings. The constructor maps the inflated tree into an eight-slot array,
 * stores the pieces, registers the includes and calls invalidateAll to schedule the first pass. A
 * change notice from a child arrives through onFieldChange and sets that child's bit in
 * mDirtyFlags. executeBindings then clears the flags and runs each child's pending bindings.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.selmetor.wallpaperscentral.BR;
import net.selmetor.wallpaperscentral.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 is the SwipeRefreshLayout root, 1 the CoordinatorLayout, 2 the AppBarLayout,
    // 3 and 5 to 7 the includes, and 4 the grid. The constructor casts each slot by this
    // numbering, so both places must change together.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1,
        new String[] {"progress_container", "empty_container", "load_more_container"},
        new int[] {5, 6, 7},
        new int[] {R.layout.progress_container, R.layout.empty_container, R.layout.load_more_container});
    // The top menu sits inside the AppBarLayout in slot 2, apart from the other three includes in
    // slot 1.
    sIncludes.setIncludes(2,
        new String[] {"list_top_menu"},
        new int[] {3},
        new int[] {R.layout.list_top_menu});
    sViewsWithIds = new SparseIntArray();
    // Views listed here are found by their id; the grid lands in slot 4.
    sViewsWithIds.put(R.id.wallpaperGrid, 4);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout mboundView2;

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed local fields, ids 0 to 3, which onFieldChange maps to
    // topMenu, progressBar, emptyContainer and loadMore.
    super(bindingComponent, root, 4
      , (net.selmetor.wallpaperscentral.databinding.EmptyContainerBinding) bindings[6]
      , (net.selmetor.wallpaperscentral.databinding.LoadMoreContainerBinding) bindings[7]
      , (net.selmetor.wallpaperscentral.databinding.ProgressContainerBinding) bindings[5]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
      , (net.selmetor.wallpaperscentral.databinding.ListTopMenuBinding) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      );
    this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.appbar.AppBarLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.swipeToRefresh.setTag(null);
    // Each include is registered as a child of this binding, in the same order as local field ids
    // 0 to 3.
    setContainedBinding(this.topMenu);
    setContainedBinding(this.progressBar);
    setContainedBinding(this.emptyContainer);
    setContainedBinding(this.loadMore);
    // Stores this binding on root so that a later bind(root) call returns it instead of mapping
    // the tree again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is a bit above the four child bits 0x1 to 0x8, so a full invalidation is kept apart
      // from one child's change. Only whether the flags are nonzero is ever read, in
      // hasPendingBindings.
      mDirtyFlags = 0x10L;
    }
    topMenu.invalidateAll();
    progressBar.invalidateAll();
    emptyContainer.invalidateAll();
    loadMore.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are checked first, then each child in turn, so a pending change in any include
      // counts as pending here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (topMenu.hasPendingBindings()) {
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
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topMenu.setLifecycleOwner(lifecycleOwner);
    progressBar.setLifecycleOwner(lifecycleOwner);
    emptyContainer.setLifecycleOwner(lifecycleOwner);
    loadMore.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTopMenu(fieldId);
      case 1:
        return onChangeProgressBar(fieldId);
      case 2:
        return onChangeEmptyContainer(fieldId);
      case 3:
        return onChangeLoadMore(fieldId);
    }
    return false;
  }

  private boolean onChangeTopMenu(int fieldId) {
    // Only a whole-object notice counts. For example, topMenu reporting BR._all while flags are 0
    // makes them 0x1 and returns true, so the base class schedules a rebind; any other field id
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProgressBar(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmptyContainer(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadMore(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a notice that arrives during their pass sets
      // a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(topMenu);
    executeBindingsOn(progressBar);
    executeBindingsOn(emptyContainer);
    executeBindingsOn(loadMore);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
