/*
 * Supplies ContactInfoViewModel instances to Dagger. create() returns one shared factory, and
 * get() builds a new view model with the no-argument constructor on every call.
 */
package com.cymero.my.views.bottomsheets.checkout_contact_info;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactInfoViewModel_Factory implements Factory<ContactInfoViewModel> {
  @Override
  public ContactInfoViewModel get() {
    return newInstance();
  }

  public static ContactInfoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactInfoViewModel newInstance() {
    return new ContactInfoViewModel();
  }

  // The holder class defers building the shared factory until create() first touches it, by the
  // JVM's class initialization rules.
  private static final class InstanceHolder {
    static final ContactInfoViewModel_Factory INSTANCE = new ContactInfoViewModel_Factory();
  }
}
