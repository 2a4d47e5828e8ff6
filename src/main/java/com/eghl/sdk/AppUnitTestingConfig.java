package com.eghl.sdk;

/**
 * This class holds configuration for app for unit testing purpose
 */
public class AppUnitTestingConfig {
  /**
   * Enable or disable the root beer library validation
   */
  private static boolean isRootBeerValidationEnabled = true;

  /**
   * Defaults to true; tests can switch it off through the setter so root-check validation is
   * skipped.
   */
  public static boolean isRootBeerValidationEnabled() {
    return isRootBeerValidationEnabled;
  }

  /**
   * Static and unsynchronised, so the value applies process-wide to every later reader.
   */
  public static void setRootBeerValidationEnabled(boolean val) {
    isRootBeerValidationEnabled = val;
  }
}
