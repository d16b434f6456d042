/*
 * Concrete binding for the search layout. Three untagged containers, one grid and five nested
 * bindings are all resolved from a nine-slot array. Each nested binding owns one bit in
 * mDirtyFlags, from 0x1 to 0x10, and a sixth bit, 0x20, marks this binding itself. onFieldChange
 * routes a child's full change to its bit. executeBindings clears all bits and then runs the
 * children in a fixed order. hasPendingBindings and setLifecycleOwner walk the same five children,
 * so adding an include means touching every one of these methods and the slot numbers.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.selmetor.wallpaperscentral.BR;
import net.selmetor.wallpaperscentral.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0, 1 and 2 are the LinearLayout, CoordinatorLayout and AppBarLayout held in
    // mboundView fields. 3 and 4 are the includes under views 0 and 2, 5 is dataGrid, and 6–8 are
    // the three includes inside view 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"top_title"},
        new int[] {3},
        new int[] {R.layout.top_title});
    // Slot 1 is the CoordinatorLayout, so the progress, empty and load-more includes live inside
    // it, in slots 6, 7 and 8.
    sIncludes.setIncludes(1,
        new String[] {"progress_container", "empty_container", "load_more_container"},
        new int[] {6, 7, 8},
        new int[] {R.layout.progress_container, R.layout.empty_container, R.layout.load_more_container});
    // search_panel is included inside slot 2, the AppBarLayout.
    sIncludes.setIncludes(2,
        new String[] {"search_panel"},
        new int[] {4},
        new int[] {R.layout.search_panel});
    sViewsWithIds = new SparseIntArray();
    // dataGrid is the only plain view looked up by id; every other public field is an include.
    sViewsWithIds.put(R.id.dataGrid, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout mboundView2;

  public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 must equal the IncludedLayouts size, or the slot indexes used below would not line up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 local slots, in the order onFieldChange uses them: topTitle, searchPanel, progressBar,
    // emptyContainer, loadMore.
    super(bindingComponent, root, 5
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (net.selmetor.wallpaperscentral.databinding.EmptyContainerBinding) bindings[7]
      , (net.selmetor.wallpaperscentral.databinding.LoadMoreContainerBinding) bindings[8]
      , (net.selmetor.wallpaperscentral.databinding.ProgressContainerBinding) bindings[6]
      , (net.selmetor.wallpaperscentral.databinding.SearchPanelBinding) bindings[4]
      , (net.selmetor.wallpaperscentral.databinding.TopTitleBinding) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The three containers are kept only so their tags can be cleared here; no other method reads
    // them.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.appbar.AppBarLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Each nested binding is registered with this one, so a rebind it requests is routed through
    // the parent.
    setContainedBinding(this.topTitle);
    setContainedBinding(this.searchPanel);
    setContainedBinding(this.progressBar);
    setContainedBinding(this.emptyContainer);
    setContainedBinding(this.loadMore);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is bit 5. The child bits 0x1|0x2|0x4|0x8|0x10 add up to 0x1F, so this self bit never
      // collides with a child bit.
      mDirtyFlags = 0x20L;
    }
    topTitle.invalidateAll();
    searchPanel.invalidateAll();
    progressBar.invalidateAll();
    emptyContainer.invalidateAll();
    loadMore.invalidateAll();
    // Children are invalidated first, then a single rebind is requested for the whole tree.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The first pending child ends the scan, checking children in the same order they are
    // executed.
    if (topTitle.hasPendingBindings()) {
      return true;
    }
    if (searchPanel.hasPendingBindings()) {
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
    // The layout accepts no variable, so every id is rejected.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner reaches all five nested bindings, not just this one.
    topTitle.setLifecycleOwner(lifecycleOwner);
    searchPanel.setLifecycleOwner(lifecycleOwner);
    progressBar.setLifecycleOwner(lifecycleOwner);
    emptyContainer.setLifecycleOwner(lifecycleOwner);
    loadMore.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // For example, localFieldId 3 goes to onChangeEmptyContainer and sets 0x8 for BR._all; ids
    // above 4 return false.
    switch (localFieldId) {
      case 0:
        return onChangeTopTitle(fieldId);
      case 1:
        return onChangeSearchPanel(fieldId);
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
    // Only a change to all fields counts; a single-field change returns false and sets no bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSearchPanel(int fieldId) {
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
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are reset under the lock before the children execute, so bits set concurrently by
      // the onChange methods remain for the next pass.
      mDirtyFlags = 0;
    }
    // Each nested binding is run through executeBindingsOn in the same order it was registered.
    executeBindingsOn(topTitle);
    executeBindingsOn(searchPanel);
    executeBindingsOn(progressBar);
    executeBindingsOn(emptyContainer);
    executeBindingsOn(loadMore);
  }

  /**
   * Every bit is set initially, but invalidateAll in the constructor replaces this with 0x20.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
