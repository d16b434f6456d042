/*
 * Fills seven fields of a DetailDialogFragment from providers supplied at construction.
 * injectMembers reads each provider once, in declaration order, and passes the result to a
 * matching static setter that simply writes the field. The setters are public and static, so other
 * injection code can set one field without the rest. The fragment's fields must be reachable from
 * this package, because the setters assign them directly.
 */
package net.selmetor.wallpaperscentral.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager;
import net.selmetor.wallpaperscentral.component.intent.LinkHandler;
import net.selmetor.wallpaperscentral.component.lock.ChangeWallpaperHandler;
import net.selmetor.wallpaperscentral.component.ui.DialogDismissHandler;
import net.selmetor.wallpaperscentral.component.ui.ToastFactory;
import net.selmetor.wallpaperscentral.ui.shared.ReportProblemHandler;

public final class DetailDialogFragment_MembersInjector implements MembersInjector<DetailDialogFragment> {
  private final Provider<LinkHandler> linkHandlerProvider;

  private final Provider<ReportProblemHandler> reportProblemHandlerProvider;

  private final Provider<ChangeWallpaperHandler> changeWallpaperHandlerProvider;

  private final Provider<ToastFactory> toastFactoryProvider;

  /**
   * NotificationHandler comes from the same detail package, and its factory below needs an
   * Activity and a NotificationManager.
   */
  private final Provider<NotificationHandler> notificationHandlerProvider;

  /**
   * Typed as the concrete FirebaseAuthManager class, so the binding must yield that class or a
   * subclass.
   */
  private final Provider<FirebaseAuthManager> authManagerProvider;

  private final Provider<DialogDismissHandler> dialogDismissHandlerProvider;

  /**
   * The constructor only stores the providers, and no dependency is created until injectMembers
   * runs.
   */
  public DetailDialogFragment_MembersInjector(Provider<LinkHandler> linkHandlerProvider,
      Provider<ReportProblemHandler> reportProblemHandlerProvider,
      Provider<ChangeWallpaperHandler> changeWallpaperHandlerProvider,
      Provider<ToastFactory> toastFactoryProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<FirebaseAuthManager> authManagerProvider,
      Provider<DialogDismissHandler> dialogDismissHandlerProvider) {
    this.linkHandlerProvider = linkHandlerProvider;
    this.reportProblemHandlerProvider = reportProblemHandlerProvider;
    this.changeWallpaperHandlerProvider = changeWallpaperHandlerProvider;
    this.toastFactoryProvider = toastFactoryProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.authManagerProvider = authManagerProvider;
    this.dialogDismissHandlerProvider = dialogDismissHandlerProvider;
  }

  /**
   * Returns a new injector on every call, typed as the MembersInjector interface so callers need
   * not know this class.
   */
  public static MembersInjector<DetailDialogFragment> create(
      Provider<LinkHandler> linkHandlerProvider,
      Provider<ReportProblemHandler> reportProblemHandlerProvider,
      Provider<ChangeWallpaperHandler> changeWallpaperHandlerProvider,
      Provider<ToastFactory> toastFactoryProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<FirebaseAuthManager> authManagerProvider,
      Provider<DialogDismissHandler> dialogDismissHandlerProvider) {
    return new DetailDialogFragment_MembersInjector(linkHandlerProvider, reportProblemHandlerProvider, changeWallpaperHandlerProvider, toastFactoryProvider, notificationHandlerProvider, authManagerProvider, dialogDismissHandlerProvider);
  }

  /**
   * Providers are called in field order. If one throws, the fields already set stay set and the
   * later ones stay unfilled.
   */
  @Override
  public void injectMembers(DetailDialogFragment instance) {
    injectLinkHandler(instance, linkHandlerProvider.get());
    injectReportProblemHandler(instance, reportProblemHandlerProvider.get());
    injectChangeWallpaperHandler(instance, changeWallpaperHandlerProvider.get());
    injectToastFactory(instance, toastFactoryProvider.get());
    injectNotificationHandler(instance, notificationHandlerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectDialogDismissHandler(instance, dialogDismissHandlerProvider.get());
  }

  /**
   * Each setter writes its field with no null check, so whatever the provider returned is stored
   * as is.
   */
  public static void injectLinkHandler(DetailDialogFragment instance, LinkHandler linkHandler) {
    instance.linkHandler = linkHandler;
  }

  public static void injectReportProblemHandler(DetailDialogFragment instance,
      ReportProblemHandler reportProblemHandler) {
    instance.reportProblemHandler = reportProblemHandler;
  }

  public static void injectChangeWallpaperHandler(DetailDialogFragment instance,
      ChangeWallpaperHandler changeWallpaperHandler) {
    instance.changeWallpaperHandler = changeWallpaperHandler;
  }

  public static void injectToastFactory(DetailDialogFragment instance, ToastFactory toastFactory) {
    instance.toastFactory = toastFactory;
  }

  public static void injectNotificationHandler(DetailDialogFragment instance,
      NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  public static void injectAuthManager(DetailDialogFragment instance,
      FirebaseAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectDialogDismissHandler(DetailDialogFragment instance,
      DialogDismissHandler dialogDismissHandler) {
    // This is the last field set, so any fragment code that reads dialogDismissHandler must run
    // after injectMembers returns.
    instance.dialogDismissHandler = dialogDismissHandler;
  }
}
