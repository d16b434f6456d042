/*
 * Supplies an ActivateProductDialogFragment with its report-problem handler. injectMembers queries
 * the stored provider once per call and passes the result to the static setter, which writes the
 * fragment's field directly.
 */
package net.selmetor.wallpaperscentral.ui.myaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.ui.shared.ReportProblemHandler;

public final class ActivateProductDialogFragment_MembersInjector implements MembersInjector<ActivateProductDialogFragment> {
  private final Provider<ReportProblemHandler> reportProblemHandlerProvider;

  public ActivateProductDialogFragment_MembersInjector(
      Provider<ReportProblemHandler> reportProblemHandlerProvider) {
    this.reportProblemHandlerProvider = reportProblemHandlerProvider;
  }

  public static MembersInjector<ActivateProductDialogFragment> create(
      Provider<ReportProblemHandler> reportProblemHandlerProvider) {
    return new ActivateProductDialogFragment_MembersInjector(reportProblemHandlerProvider);
  }

  @Override
  public void injectMembers(ActivateProductDialogFragment instance) {
    injectReportProblemHandler(instance, reportProblemHandlerProvider.get());
  }

  /**
   * Because this setter is static, it can set the field without a provider. The field must be
   * accessible from this package, and a null argument is stored unchecked.
   */
  public static void injectReportProblemHandler(ActivateProductDialogFragment instance,
      ReportProblemHandler reportProblemHandler) {
    instance.reportProblemHandler = reportProblemHandler;
  }
}
