/*
 * Builds FirebaseAuthManager instances for dependency injection: get reads an Activity from the
 * held provider on every call and passes it to newInstance, so each call constructs a new manager.
 */
package net.selmetor.wallpaperscentral.auth;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAuthManager_Factory implements Factory<FirebaseAuthManager> {
  private final Provider<Activity> activityProvider;

  public FirebaseAuthManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FirebaseAuthManager get() {
    return newInstance(activityProvider.get());
  }

  public static FirebaseAuthManager_Factory create(Provider<Activity> activityProvider) {
    return new FirebaseAuthManager_Factory(activityProvider);
  }

  public static FirebaseAuthManager newInstance(Activity activity) {
    return new FirebaseAuthManager(activity);
  }
}
