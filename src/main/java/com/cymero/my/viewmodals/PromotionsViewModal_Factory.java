/*
 * Builds PromotionsViewModal objects, which take no dependencies; create hands out one shared
 * factory, while get still calls the no-argument constructor afresh each time.
 */
package com.cymero.my.viewmodals;

import dagger.internal.Factory;

public final class PromotionsViewModal_Factory implements Factory<PromotionsViewModal> {
  @Override
  public PromotionsViewModal get() {
    return newInstance();
  }

  public static PromotionsViewModal_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionsViewModal newInstance() {
    return new PromotionsViewModal();
  }

  /**
   * Initialized on the first create call, since the holder class loads only then.
   */
  private static final class InstanceHolder {
    static final PromotionsViewModal_Factory INSTANCE = new PromotionsViewModal_Factory();
  }
}
