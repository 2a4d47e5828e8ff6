/*
 * Component contract for performing member injection on a PromotionsActivity instance.
 */
package com.cymero.my.views.activity;

public interface PromotionsActivity_GeneratedInjector {
  void injectPromotionsActivity(PromotionsActivity promotionsActivity);
}
