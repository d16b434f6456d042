/*
 * Sets the linkHandler field of an EED that already exists, using a LinkHandler taken from a
 * provider. injectMembers calls get on the provider each time it runs and passes the result to the
 * static injectLinkHandler.
 */
package net.selmetor.wallpaperscentral.ui.ee;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.component.intent.LinkHandler;

public final class EED_MembersInjector implements MembersInjector<EED> {
  private final Provider<LinkHandler> linkHandlerProvider;

  public EED_MembersInjector(Provider<LinkHandler> linkHandlerProvider) {
    this.linkHandlerProvider = linkHandlerProvider;
  }

  public static MembersInjector<EED> create(Provider<LinkHandler> linkHandlerProvider) {
    return new EED_MembersInjector(linkHandlerProvider);
  }

  @Override
  public void injectMembers(EED instance) {
    injectLinkHandler(instance, linkHandlerProvider.get());
  }

  /**
   * A single field write with no null check. Callers can use it without a provider by passing a
   * ready value, and the field must be reachable from this package.
   */
  public static void injectLinkHandler(EED instance, LinkHandler linkHandler) {
    instance.linkHandler = linkHandler;
  }
}
