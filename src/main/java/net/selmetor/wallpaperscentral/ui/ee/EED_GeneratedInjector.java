package net.selmetor.wallpaperscentral.ui.ee;

/** Generated dependency entry point for {@link EED}. */
public interface EED_GeneratedInjector {
  /**
   * Sets the injected fields of an EED instance that already exists.
   */
  void injectEED(EED uiController);
}
