/*
 * Component contract for performing member injection on a ReOrderActivity instance.
 */
package com.cymero.my.views.activity;

public interface ReOrderActivity_GeneratedInjector {
  void injectReOrderActivity(ReOrderActivity reOrderActivity);
}
