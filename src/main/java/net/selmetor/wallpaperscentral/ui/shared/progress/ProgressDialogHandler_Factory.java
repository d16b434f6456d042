/*
 * Supplies ProgressDialogHandler objects built around a FragmentManager: get() takes one from the
 * stored provider and passes it to newInstance, which calls the constructor, and create is the
 * static entry that wraps a provider.
 */
package net.selmetor.wallpaperscentral.ui.shared.progress;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressDialogHandler_Factory implements Factory<ProgressDialogHandler> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public ProgressDialogHandler_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public ProgressDialogHandler get() {
    // The FragmentManager is requested only now, so the handler gets the one the provider yields
    // when get() runs.
    return newInstance(fragmentManagerProvider.get());
  }

  public static ProgressDialogHandler_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ProgressDialogHandler_Factory(fragmentManagerProvider);
  }

  public static ProgressDialogHandler newInstance(FragmentManager fragmentManager) {
    return new ProgressDialogHandler(fragmentManager);
  }
}
