/*
 * Declares the hook a Dagger component implements to inject PreviewDialogFragment's members.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview;

public interface PreviewDialogFragment_GeneratedInjector {
  void injectPreviewDialogFragment(PreviewDialogFragment previewDialogFragment);
}
