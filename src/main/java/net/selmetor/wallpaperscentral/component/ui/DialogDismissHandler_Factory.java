/*
 * Creates DialogDismissHandler objects from Android Resources. get pulls a Resources value from
 * the stored provider and hands it to newInstance, producing a new handler each time.
 */
package net.selmetor.wallpaperscentral.component.ui;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogDismissHandler_Factory implements Factory<DialogDismissHandler> {
  private final Provider<Resources> resourcesProvider;

  public DialogDismissHandler_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DialogDismissHandler get() {
    return newInstance(resourcesProvider.get());
  }

  public static DialogDismissHandler_Factory create(Provider<Resources> resourcesProvider) {
    return new DialogDismissHandler_Factory(resourcesProvider);
  }

  /**
   * Static entry point for callers that already hold Resources and need no provider.
   */
  public static DialogDismissHandler newInstance(Resources resources) {
    return new DialogDismissHandler(resources);
  }
}
