/*
 * Declares the hook a Dagger component implements to inject LiveDownloadDialogFragment's members.
 */
package net.selmetor.wallpaperscentral.ui.detail.download.live;

public interface LiveDownloadDialogFragment_GeneratedInjector {
  void injectLiveDownloadDialogFragment(LiveDownloadDialogFragment liveDownloadDialogFragment);
}
