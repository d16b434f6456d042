/*
 * Declares the single call the dependency graph uses to inject a MyUploadsFragment.
 */
package net.selmetor.wallpaperscentral.ui.myuploads;

public interface MyUploadsFragment_GeneratedInjector {
  void injectMyUploadsFragment(MyUploadsFragment myUploadsFragment);
}
