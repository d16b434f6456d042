/*
 * Declares the hook a Dagger component implements to inject LivePreviewFragment's members.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview.live;

public interface LivePreviewFragment_GeneratedInjector {
  void injectLivePreviewFragment(LivePreviewFragment livePreviewFragment);
}
