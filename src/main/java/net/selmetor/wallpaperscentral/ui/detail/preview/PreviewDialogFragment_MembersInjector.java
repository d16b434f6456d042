/*
 * Fills the fullscreenToggle field of an existing PreviewDialogFragment from a Dagger provider.
 * injectMembers fetches a FullscreenToggle and hands it to the static setter, which writes the
 * field directly, so that field must stay non-private and reachable from this package.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.component.intent.FullscreenToggle;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PreviewDialogFragment_MembersInjector implements MembersInjector<PreviewDialogFragment> {
  private final Provider<FullscreenToggle> fullscreenToggleProvider;

  public PreviewDialogFragment_MembersInjector(
      Provider<FullscreenToggle> fullscreenToggleProvider) {
    this.fullscreenToggleProvider = fullscreenToggleProvider;
  }

  public static MembersInjector<PreviewDialogFragment> create(
      Provider<FullscreenToggle> fullscreenToggleProvider) {
    return new PreviewDialogFragment_MembersInjector(fullscreenToggleProvider);
  }

  @Override
  public void injectMembers(PreviewDialogFragment instance) {
    injectFullscreenToggle(instance, fullscreenToggleProvider.get());
  }

  // Static, so a caller can set a specific toggle without going through a provider.
  public static void injectFullscreenToggle(PreviewDialogFragment instance,
      FullscreenToggle fullscreenToggle) {
    instance.fullscreenToggle = fullscreenToggle;
  }
}
