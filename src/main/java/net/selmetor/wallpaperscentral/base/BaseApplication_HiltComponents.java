/*
 * Declares the Hilt component tree for the app as nested Dagger types, rooted at SingletonC. The
 * parent chain is SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ViewModelC
 * and ActivityC, ActivityC to ViewC and FragmentC, and FragmentC to ViewWithFragmentC. Each
 * BuilderModule names one subcomponent and binds that subcomponent's Builder to the matching Hilt
 * builder type, and the parent lists that module, which is how the parent link is made. The
 * injector interfaces a component implements decide which Android classes it can inject. The
 * ViewModel key modules sit in ActivityRetainedC, while their binds modules sit in ViewModelC.
 */
package net.selmetor.wallpaperscentral.base;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import net.selmetor.wallpaperscentral.api.ApiModule;
import net.selmetor.wallpaperscentral.db.RoomModule;
import net.selmetor.wallpaperscentral.di.ActivityModule;
import net.selmetor.wallpaperscentral.di.AssistedInjectModule;
import net.selmetor.wallpaperscentral.di.AssistedInject_AssistedInjectModule;
import net.selmetor.wallpaperscentral.di.ExoplayerModule;
import net.selmetor.wallpaperscentral.di.SystemModule;
import net.selmetor.wallpaperscentral.di.TimberModule;
import net.selmetor.wallpaperscentral.live.LiveWallpaperService_GeneratedInjector;
import net.selmetor.wallpaperscentral.main.MainActivityViewModel_HiltModules;
import net.selmetor.wallpaperscentral.main.MainActivity_GeneratedInjector;
import net.selmetor.wallpaperscentral.purchase.RemoveAdsFragment_GeneratedInjector;
import net.selmetor.wallpaperscentral.purchase.RemoveAdsViewModel_HiltModules;
import net.selmetor.wallpaperscentral.ui.collection.CollectionFragment_GeneratedInjector;
import net.selmetor.wallpaperscentral.ui.collection.CollectionViewModel_HiltModules;
import net.selmetor.wallpaperscentral.ui.collections.CollectionsFragment_GeneratedInjector;
import net.selmetor.wallpaperscentral.ui.collections.CollectionsViewModel_HiltModules;
import net.selmetor.wallpaperscentral.ui.detail.DetailDialogFragment_GeneratedInjector;
import net.selmetor.wallpaperscentral.ui.detail.DetailDialogViewModel_HiltModules;
import net.selmetor.wallpaperscentral.ui.detail.download.live.LiveDownloadDialogFragment_GeneratedInjector;
import net.selmetor.wallpaperscentral.ui.detail.download.live.LiveDownloadViewModel_HiltModules;
import net.selmetor.wallpaperscentral.ui.detail.preview.PreviewDialogFragment_GeneratedInjector;
import net.selmetor.wallpaperscentral.ui.detail.preview.PreviewViewModel_HiltModules;
import net.selmetor.wallpaperscentral.ui.detail.preview.live.LivePreviewFragment_GeneratedInjector;
import net.selmetor.wallpaperscentral.ui.detail.preview.live.LivePreviewViewModel_HiltModules;
import net.selmetor.wallpaperscentral.ui.ee.EED_GeneratedInjector;
import net.selmetor.wallpaperscentral.ui.favorites.FavoritesFragment_GeneratedInjector;
import net.selmetor.wallpaperscentral.ui.favorites.FavoritesViewModel_HiltModules;
import net.selmetor.wallpaperscentral.ui.feed.FeedFragment_GeneratedInjector;
import net.selmetor.wallpaperscentral.ui.feed.FeedViewModel_HiltModules;
import net.selmetor.wallpaperscentral.ui.home.HomeFragment_GeneratedInjector;
import net.selmetor.wallpaperscentral.ui.home.HomeViewModel_HiltModules;
import net.selmetor.wallpaperscentral.ui.live.LiveFragment_GeneratedInjector;
import net.selmetor.wallpaperscentral.ui.live.LiveViewModel_HiltModules;
import net.selmetor.wallpaperscentral.ui.myaccount.ActivateProductDialogFragment_GeneratedInjector;
import net.selmetor.wallpaperscentral.ui.myaccount.MyAccountFragment_GeneratedInjector;
import net.selmetor.wallpaperscentral.ui.myaccount.MyAccountViewModel_HiltModules;
import net.selmetor.wallpaperscentral.ui.myuploads.MyUploadsFragment_GeneratedInjector;
import net.selmetor.wallpaperscentral.ui.myuploads.MyUploadsViewModel_HiltModules;
import net.selmetor.wallpaperscentral.ui.search.SearchFragment_GeneratedInjector;
import net.selmetor.wallpaperscentral.ui.search.SearchViewModel_HiltModules;
import net.selmetor.wallpaperscentral.ui.settings.SettingsFragment_GeneratedInjector;
import net.selmetor.wallpaperscentral.ui.settings.SettingsViewModel_HiltModules;
import net.selmetor.wallpaperscentral.ui.upload.UploadFragment_GeneratedInjector;
import net.selmetor.wallpaperscentral.ui.upload.UploadViewModel_HiltModules;
import net.selmetor.wallpaperscentral.ui.uploadrules.UploadRulesFragment_GeneratedInjector;

/**
 * Serves only as a holder for the nested component and module types; the private constructor keeps
 * it from being instantiated.
 */
public final class BaseApplication_HiltComponents {
  private BaseApplication_HiltComponents() {
  }

  /**
   * Naming ViewWithFragmentC as a subcomponent makes it a child of whichever component installs
   * this module, and FragmentC is the one that does.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Acts as the leaf component for views that belong to a fragment; it lists no modules of its
   * own, so it can use only the bindings it inherits from FragmentC and that component's
   * ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Declares no methods itself; every setter and build method comes from
     * ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installs FragmentC under ActivityC, the only component whose module list includes this one.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Uses the same aliasing pattern as the other builder modules, here for
     * FragmentComponentBuilder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Adds the app's assisted-injection modules, the fragment ViewModel factory module and the
   * ViewWithFragmentC builder module, which lets views inside fragments get their own child
   * component.
   */
  @Subcomponent(
      modules = {
          AssistedInjectModule.class,
          AssistedInject_AssistedInjectModule.class,
          BaseApplication_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent, LivePreviewFragment_GeneratedInjector,
      MyAccountFragment_GeneratedInjector, RemoveAdsFragment_GeneratedInjector,
      FavoritesFragment_GeneratedInjector, LiveDownloadDialogFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector, CollectionsFragment_GeneratedInjector,
      EED_GeneratedInjector, LiveFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
      UploadFragment_GeneratedInjector, FeedFragment_GeneratedInjector,
      PreviewDialogFragment_GeneratedInjector, ActivateProductDialogFragment_GeneratedInjector,
      UploadRulesFragment_GeneratedInjector, SettingsFragment_GeneratedInjector,
      MyUploadsFragment_GeneratedInjector, CollectionFragment_GeneratedInjector,
      DetailDialogFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installs ViewC under ActivityC, which makes it a sibling of FragmentC rather than its child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Adds no modules or injectors for plain views, so it only exposes bindings from ActivityC and
   * above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installs ViewModelC under ActivityRetainedC, so ViewModels can use activity-retained and
   * singleton bindings but not the bindings of its sibling ActivityC or of FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Each BindsModule adds one ViewModel's binding for HiltViewModelFactory. The same 17 ViewModels
   * appear here and as KeyModules in ActivityRetainedC, so a new ViewModel needs an entry in both
   * lists.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MyUploadsViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          RemoveAdsViewModel_HiltModules.BindsModule.class,
          MyAccountViewModel_HiltModules.BindsModule.class,
          PreviewViewModel_HiltModules.BindsModule.class,
          FeedViewModel_HiltModules.BindsModule.class,
          LiveDownloadViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          UploadViewModel_HiltModules.BindsModule.class,
          LivePreviewViewModel_HiltModules.BindsModule.class,
          CollectionViewModel_HiltModules.BindsModule.class,
          CollectionsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          DetailDialogViewModel_HiltModules.BindsModule.class,
          LiveViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs ActivityC under ActivityRetainedC, so activity bindings can depend on retained and
   * singleton bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Holds the app's own ActivityModule alongside Hilt's activity and ViewModel factory modules,
   * plus the builder modules that make ViewC and FragmentC its children.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installs ActivityRetainedC under SingletonC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Each KeyModule lists one ViewModel key, paired one for one with the BindsModules in
   * ViewModelC. The lifecycle module provides the retained lifecycle, and the last two modules
   * make ViewModelC and ActivityC children of this component.
   */
  @Subcomponent(
      modules = {
          CollectionViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          MyUploadsViewModel_HiltModules.KeyModule.class,
          RemoveAdsViewModel_HiltModules.KeyModule.class,
          MyAccountViewModel_HiltModules.KeyModule.class,
          PreviewViewModel_HiltModules.KeyModule.class,
          FeedViewModel_HiltModules.KeyModule.class,
          LiveDownloadViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          UploadViewModel_HiltModules.KeyModule.class,
          LivePreviewViewModel_HiltModules.KeyModule.class,
          CollectionsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          DetailDialogViewModel_HiltModules.KeyModule.class,
          LiveViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ViewModelCBuilderModule.class,
          BaseApplication_HiltComponents.ActivityCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installs ServiceC under SingletonC, which gives services a branch separate from the activity
   * tree.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Has only one injector, for LiveWallpaperService, and adds no modules, so the service can see
   * only bindings that come from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      LiveWallpaperService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Lists two distinct ApplicationContextModule classes, Hilt's and the one in the app's di
   * package, and installs both. The last two modules make ActivityRetainedC and ServiceC the
   * root's children.
   */
  @Component(
      modules = {
          ApiModule.class,
          ExoplayerModule.class,
          RoomModule.class,
          SystemModule.class,
          TimberModule.class,
          ApplicationContextModule.class,
          net.selmetor.wallpaperscentral.di.ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
  }
}
