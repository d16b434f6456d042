/*
 * Fills the four injected fields of an existing UploadFragment: injectMembers reads one value from
 * each stored provider and assigns it through a static helper per field. The helpers write the
 * fields directly, so those fields must be visible from this package, and they also let other code
 * set a single field without going through a provider.
 */
package net.selmetor.wallpaperscentral.ui.upload;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager;
import net.selmetor.wallpaperscentral.component.ui.ToastFactory;
import net.selmetor.wallpaperscentral.ui.shared.progress.ProgressDialogHandler;

public final class UploadFragment_MembersInjector implements MembersInjector<UploadFragment> {
  private final Provider<ImagePickHandler> imagePickHandlerProvider;

  private final Provider<ToastFactory> toastFactoryProvider;

  private final Provider<FirebaseAuthManager> authManagerProvider;

  private final Provider<ProgressDialogHandler> progressDialogHandlerProvider;

  /**
   * Keeps providers rather than values, so each injectMembers call fetches its own instances
   * according to each provider's scope.
   */
  public UploadFragment_MembersInjector(Provider<ImagePickHandler> imagePickHandlerProvider,
      Provider<ToastFactory> toastFactoryProvider,
      Provider<FirebaseAuthManager> authManagerProvider,
      Provider<ProgressDialogHandler> progressDialogHandlerProvider) {
    this.imagePickHandlerProvider = imagePickHandlerProvider;
    this.toastFactoryProvider = toastFactoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.progressDialogHandlerProvider = progressDialogHandlerProvider;
  }

  public static MembersInjector<UploadFragment> create(
      Provider<ImagePickHandler> imagePickHandlerProvider,
      Provider<ToastFactory> toastFactoryProvider,
      Provider<FirebaseAuthManager> authManagerProvider,
      Provider<ProgressDialogHandler> progressDialogHandlerProvider) {
    return new UploadFragment_MembersInjector(imagePickHandlerProvider, toastFactoryProvider, authManagerProvider, progressDialogHandlerProvider);
  }

  @Override
  public void injectMembers(UploadFragment instance) {
    // Fields are set in a fixed order: image-pick handler, toast factory, auth manager, then
    // progress dialog handler. Each provider is asked only at this point, so a provider that
    // throws leaves the later fields unset while the earlier ones stay assigned.
    injectImagePickHandler(instance, imagePickHandlerProvider.get());
    injectToastFactory(instance, toastFactoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectProgressDialogHandler(instance, progressDialogHandlerProvider.get());
  }

  public static void injectImagePickHandler(UploadFragment instance,
      ImagePickHandler imagePickHandler) {
    // Plain field write with no null check: whatever the provider returns, null included, lands in
    // the fragment.
    instance.imagePickHandler = imagePickHandler;
  }

  public static void injectToastFactory(UploadFragment instance, ToastFactory toastFactory) {
    instance.toastFactory = toastFactory;
  }

  public static void injectAuthManager(UploadFragment instance, FirebaseAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectProgressDialogHandler(UploadFragment instance,
      ProgressDialogHandler progressDialogHandler) {
    instance.progressDialogHandler = progressDialogHandler;
  }
}
