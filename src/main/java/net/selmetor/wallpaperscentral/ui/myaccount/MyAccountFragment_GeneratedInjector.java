/*
 * Declares the hook through which Hilt injects the fields of a MyAccountFragment.
 */
package net.selmetor.wallpaperscentral.ui.myaccount;

public interface MyAccountFragment_GeneratedInjector {
  void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
