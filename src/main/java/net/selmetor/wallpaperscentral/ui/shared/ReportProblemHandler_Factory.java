/*
 * Supplies ReportProblemHandler objects: get() asks the stored provider for an Activity on every
 * call and hands it to newInstance, which runs the constructor; create wraps a provider in a new
 * factory. Which Activity arrives depends on the provider's scope.
 */
package net.selmetor.wallpaperscentral.ui.shared;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportProblemHandler_Factory implements Factory<ReportProblemHandler> {
  private final Provider<Activity> activityProvider;

  public ReportProblemHandler_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ReportProblemHandler get() {
    return newInstance(activityProvider.get());
  }

  public static ReportProblemHandler_Factory create(Provider<Activity> activityProvider) {
    return new ReportProblemHandler_Factory(activityProvider);
  }

  public static ReportProblemHandler newInstance(Activity activity) {
    return new ReportProblemHandler(activity);
  }
}
