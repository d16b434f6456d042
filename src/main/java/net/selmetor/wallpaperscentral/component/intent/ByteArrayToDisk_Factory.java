/*
 * Assembles ByteArrayToDisk from two injected dependencies. get asks the Context provider first
 * and the ContentResolver provider second, then passes both to newInstance in constructor order.
 * No instance is cached, so each get call creates a new ByteArrayToDisk.
 */
package net.selmetor.wallpaperscentral.component.intent;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ByteArrayToDisk_Factory implements Factory<ByteArrayToDisk> {
  private final Provider<Context> contextProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public ByteArrayToDisk_Factory(Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.contextProvider = contextProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public ByteArrayToDisk get() {
    // The argument order must match the ByteArrayToDisk constructor, context then contentResolver.
    // Because the two types differ, a swap would not compile.
    return newInstance(contextProvider.get(), contentResolverProvider.get());
  }

  public static ByteArrayToDisk_Factory create(Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new ByteArrayToDisk_Factory(contextProvider, contentResolverProvider);
  }

  public static ByteArrayToDisk newInstance(Context context, ContentResolver contentResolver) {
    return new ByteArrayToDisk(context, contentResolver);
  }
}
