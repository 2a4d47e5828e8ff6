/*
 * Sends log output through New Relic's LogInstrumentation. Debug messages pass only while the
 * static log flag set by setLoggable is true. Warnings and errors are always forwarded.
 */
package com.eghl.sdk;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public class ELogger {

  public static boolean log;

  public static void d(String TAG, String msg) {
    if (log) {
      LogInstrumentation.d(TAG, msg);
    }
  }

  public static void e(String TAG, String msg, Throwable throwable) {
    LogInstrumentation.e(TAG, msg, throwable);
  }


  public static void e(String TAG, String msg) {
    LogInstrumentation.e(TAG, msg);
  }

  public static void w(String TAG, String msg) {
    LogInstrumentation.w(TAG, msg);
  }


  public static void setLoggable(boolean status) {
    log = status;
  }


}
