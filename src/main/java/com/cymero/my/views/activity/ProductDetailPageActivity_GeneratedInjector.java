/*
 * Component contract for performing member injection on a ProductDetailPageActivity instance.
 */
package com.cymero.my.views.activity;

public interface ProductDetailPageActivity_GeneratedInjector {
  void injectProductDetailPageActivity(ProductDetailPageActivity productDetailPageActivity);
}
