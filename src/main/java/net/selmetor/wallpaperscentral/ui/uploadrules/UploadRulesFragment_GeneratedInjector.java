package net.selmetor.wallpaperscentral.ui.uploadrules;

/**
 * Declares the single method that fills an UploadRulesFragment's injected fields.
 */
public interface UploadRulesFragment_GeneratedInjector {
  void injectUploadRulesFragment(UploadRulesFragment uploadRulesFragment);
}
