/*
 * Declares one method that takes a DateTimeBottomSheets instance to inject into.
 */
package com.cymero.my.views.bottomsheets;

public interface DateTimeBottomSheets_GeneratedInjector {
  void injectDateTimeBottomSheets(DateTimeBottomSheets dateTimeBottomSheets);
}
