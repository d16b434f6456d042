/*
 * Declares the hook through which Hilt injects the fields of a LiveFragment.
 */
package net.selmetor.wallpaperscentral.ui.live;

public interface LiveFragment_GeneratedInjector {
  void injectLiveFragment(LiveFragment liveFragment);
}
