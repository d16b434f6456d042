// Stand-in for the OneSignal push SDK, whose push service these machines cannot reach: it keeps what the app sets
// (app id, log levels, whether push is disabled) and delivers no notifications.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
  private static String appId;
  private static boolean pushDisabled;

  private OneSignal() {
  }

  public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

  public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
  }

  public static void initWithContext(Context context) {
  }

  public static void setAppId(String appId) {
    OneSignal.appId = appId;
  }

  public static String getAppId() {
    return appId;
  }

  public static void disablePush(boolean disable) {
    pushDisabled = disable;
  }

  public static boolean isPushDisabled() {
    return pushDisabled;
  }
}
