/*
 * Concrete binding for activity_main that maps the inflated views into the parent's fields and
 * tracks one observable dependency, the included drawer footer binding. mapBindings fills a
 * seven-slot array from the static tables, and the constructor casts each slot into place,
 * registers the footer as a contained binding and marks everything dirty. Rebinding is driven by
 * mDirtyFlags, guarded by synchronized(this), and the footer is invalidated, queried and executed
 * along with this binding.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selmetor.wallpaperscentral.BR;
import net.selmetor.wallpaperscentral.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven binding slots: index 0 is the root DrawerLayout, 1 the NavigationView, 2 the included
    // footer, and 3 to 6 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Inside slot 1, the drawer_footer layout is included and its binding is stored at slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"drawer_footer"},
            new int[] {2},
            new int[] {R.layout.drawer_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_status_bar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.icon, 5);
    sViewsWithIds.put(R.id.bottom_navigation, 6);
  }

  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; the footer is that field, handled as id 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
      , (net.selmetor.wallpaperscentral.component.ui.CustomStatusBar) bindings[3]
      , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
      , (net.selmetor.wallpaperscentral.databinding.DrawerFooterBinding) bindings[2]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
      , (com.google.android.material.navigation.NavigationView) bindings[1]
      , (androidx.appcompat.widget.Toolbar) bindings[4]
      );
    this.drawerLayout.setTag(null);
    setContainedBinding(this.footer);
    this.navView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is flag 1, this binding's full-rebind bit. The footer bit 0x1L stays clear because
        // the footer is invalidated directly on the next line.
        mDirtyFlags = 0x2L;
    }
    footer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included footer also counts, so a caller checking this binding sees
    // nested work too.
    if (footer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every variable id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeFooter((net.selmetor.wallpaperscentral.databinding.DrawerFooterBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFooter(net.selmetor.wallpaperscentral.databinding.DrawerFooterBinding Footer, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) to the footer sets flag 0x1L. Any other field id is
      // ignored and returns false.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the footer executes, so a change that arrives during execution
        // sets them again and leads to a later rebind.
        mDirtyFlags = 0;
    }
    executeBindingsOn(footer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): footer
      flag 1 (0x2L): null
    flag mapping end*/
}
