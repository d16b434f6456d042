/*
 * Builds BillingHandler objects for injection. It reads an Activity from the held provider on each
 * get call and passes it to the static newInstance helper.
 */
package net.selmetor.wallpaperscentral.component.billing;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingHandler_Factory implements Factory<BillingHandler> {
  private final Provider<Activity> activityProvider;

  public BillingHandler_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BillingHandler get() {
    return newInstance(activityProvider.get());
  }

  public static BillingHandler_Factory create(Provider<Activity> activityProvider) {
    return new BillingHandler_Factory(activityProvider);
  }

  /**
   * newInstance lets callers that already hold an Activity build a BillingHandler without going
   * through a provider.
   */
  public static BillingHandler newInstance(Activity activity) {
    return new BillingHandler(activity);
  }
}
