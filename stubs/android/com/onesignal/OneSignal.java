// Stand-in for the OneSignal push SDK, whose push service these machines cannot reach: it keeps what the app sets
// (whether push is disabled, for tests) and delivers no notifications.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
  private static boolean pushDisabled;

  private OneSignal() {
  }

  public enum LOG_LEVEL { NONE, VERBOSE }

  public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
  }

  public static void initWithContext(Context context) {
  }

  public static void setAppId(String appId) {
  }

  public static void disablePush(boolean disable) {
    pushDisabled = disable;
  }

  /** For tests. */
  public static boolean isPushDisabled() {
    return pushDisabled;
  }
}
