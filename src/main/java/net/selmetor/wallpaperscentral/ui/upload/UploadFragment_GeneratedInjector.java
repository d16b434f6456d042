package net.selmetor.wallpaperscentral.ui.upload;

/**
 * Declares the single method that fills an UploadFragment's injected fields.
 */
public interface UploadFragment_GeneratedInjector {
  void injectUploadFragment(UploadFragment uploadFragment);
}
