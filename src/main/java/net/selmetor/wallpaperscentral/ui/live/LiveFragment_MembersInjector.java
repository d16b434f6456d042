/*
 * Fills the injected fields of a LiveFragment from two providers. The wallpaper adapter goes
 * through the base grid fragment's injector, and then the auth manager is set directly on the
 * fragment's own field.
 */
package net.selmetor.wallpaperscentral.ui.live;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager;
import net.selmetor.wallpaperscentral.ui.base.BaseWallpaperGridFragment_MembersInjector;
import net.selmetor.wallpaperscentral.ui.shared.WallpaperAdapter;

public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<WallpaperAdapter> wallpaperAdapterProvider;

  private final Provider<FirebaseAuthManager> authManagerProvider;

  public LiveFragment_MembersInjector(Provider<WallpaperAdapter> wallpaperAdapterProvider,
      Provider<FirebaseAuthManager> authManagerProvider) {
    this.wallpaperAdapterProvider = wallpaperAdapterProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<LiveFragment> create(
      Provider<WallpaperAdapter> wallpaperAdapterProvider,
      Provider<FirebaseAuthManager> authManagerProvider) {
    return new LiveFragment_MembersInjector(wallpaperAdapterProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    // The adapter field belongs to the base grid fragment, so that class's static injector sets
    // it. The provider is queried again on every injectMembers call.
    BaseWallpaperGridFragment_MembersInjector.injectWallpaperAdapter(instance, wallpaperAdapterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Writes the field directly, so authManager must be visible from this package. A null argument
   * is stored as given.
   */
  public static void injectAuthManager(LiveFragment instance, FirebaseAuthManager authManager) {
    instance.authManager = authManager;
  }
}
