/*
 * Declares the hook a Hilt component uses to fill a DetailDialogFragment's injected fields.
 */
package net.selmetor.wallpaperscentral.ui.detail;

public interface DetailDialogFragment_GeneratedInjector {
  void injectDetailDialogFragment(DetailDialogFragment detailDialogFragment);
}
