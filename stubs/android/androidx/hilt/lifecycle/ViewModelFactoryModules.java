// Stand-in for the old androidx.hilt lifecycle artifact, which no registry serves. Its modules bound the
// ViewModel factories of an earlier Hilt; nothing here asks for those bindings, so the modules are empty.
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {
  }

  @Module
  public interface ActivityModule {
  }

  @Module
  public interface FragmentModule {
  }
}
