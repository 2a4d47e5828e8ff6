/*
 * Hilt_AddAddressDetailsFragments casts its component to this type and calls it once on attach.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects AddAddressDetailsFragments's fields through this entry point.
 */
public interface AddAddressDetailsFragments_GeneratedInjector {
  void injectAddAddressDetailsFragments(AddAddressDetailsFragments addAddressDetailsFragments);
}
