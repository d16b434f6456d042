/*
 * Supplies ImagePickHandler objects: get() takes an Activity from the stored provider on every
 * call and passes it to newInstance, which calls the constructor; create wraps a given provider,
 * and newInstance builds directly from an Activity.
 */
package net.selmetor.wallpaperscentral.ui.upload;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePickHandler_Factory implements Factory<ImagePickHandler> {
  private final Provider<Activity> activityProvider;

  public ImagePickHandler_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ImagePickHandler get() {
    return newInstance(activityProvider.get());
  }

  public static ImagePickHandler_Factory create(Provider<Activity> activityProvider) {
    return new ImagePickHandler_Factory(activityProvider);
  }

  public static ImagePickHandler newInstance(Activity activity) {
    return new ImagePickHandler(activity);
  }
}
