package net.selmetor.wallpaperscentral.ui.feed;

/** Generated dependency entry point for {@link FeedFragment}. */
public interface FeedFragment_GeneratedInjector {
  /**
   * Fills the injected fields of an existing FeedFragment instance.
   */
  void injectFeedFragment(FeedFragment feedFragment);
}
