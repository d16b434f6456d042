/*
 * Declares the hook through which Hilt injects the fields of an ActivateProductDialogFragment.
 */
package net.selmetor.wallpaperscentral.ui.myaccount;

public interface ActivateProductDialogFragment_GeneratedInjector {
  void injectActivateProductDialogFragment(ActivateProductDialogFragment activateProductDialogFragment);
}
