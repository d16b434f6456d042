/*
 * Populates LivePreviewFragment's fullscreenToggle field from a Dagger provider. injectMembers
 * obtains a FullscreenToggle and passes it to the static setter, which assigns the field directly.
 * That direct write requires the field to remain visible from this package.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview.live;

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
public final class LivePreviewFragment_MembersInjector implements MembersInjector<LivePreviewFragment> {
  private final Provider<FullscreenToggle> fullscreenToggleProvider;

  public LivePreviewFragment_MembersInjector(
      Provider<FullscreenToggle> fullscreenToggleProvider) {
    this.fullscreenToggleProvider = fullscreenToggleProvider;
  }

  public static MembersInjector<LivePreviewFragment> create(
      Provider<FullscreenToggle> fullscreenToggleProvider) {
    return new LivePreviewFragment_MembersInjector(fullscreenToggleProvider);
  }

  @Override
  public void injectMembers(LivePreviewFragment instance) {
    injectFullscreenToggle(instance, fullscreenToggleProvider.get());
  }

  // Public and static, so callers can assign a particular toggle without a provider.
  public static void injectFullscreenToggle(LivePreviewFragment instance,
      FullscreenToggle fullscreenToggle) {
    instance.fullscreenToggle = fullscreenToggle;
  }
}
