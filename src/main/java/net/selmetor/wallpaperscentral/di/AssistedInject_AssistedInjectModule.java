/*
 * An abstract Dagger module with no bindings; its private constructor blocks instantiation.
 */
package net.selmetor.wallpaperscentral.di;

@dagger.Module
public abstract class AssistedInject_AssistedInjectModule {
  private AssistedInject_AssistedInjectModule() {
  }
}
