/*
 * Declares the one method a component implements to inject a BaseApplication.
 */
package net.selmetor.wallpaperscentral.base;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
