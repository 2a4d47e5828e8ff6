/*
 * Fills the firebaseAnalytics field of a DeliveryChannelTabFragment from a provider. injectMembers
 * asks the provider for a value on each call and passes it to the static injectFirebaseAnalytics.
 * That method assigns the field directly, so the fragment's field cannot be private. It has to
 * stay reachable from this package.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryChannelTabFragment_MembersInjector implements MembersInjector<DeliveryChannelTabFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public DeliveryChannelTabFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<DeliveryChannelTabFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new DeliveryChannelTabFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(DeliveryChannelTabFragment instance) {
    // The provider is queried per injection, so whether fragments share one FirebaseAnalytics
    // depends on how the provider was bound.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(DeliveryChannelTabFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
