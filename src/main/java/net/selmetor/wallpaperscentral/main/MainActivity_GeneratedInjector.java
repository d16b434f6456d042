/*
 * Declares the single entry point through which a component injects members into a MainActivity.
 */
package net.selmetor.wallpaperscentral.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
