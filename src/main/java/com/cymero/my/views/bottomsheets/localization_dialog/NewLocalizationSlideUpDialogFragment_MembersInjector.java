/*
 * Fills the firebaseAnalytics field of a NewLocalizationSlideUpDialogFragment from a provider.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectFirebaseAnalytics. That method assigns the field directly, so the fragment's field cannot
 * be private. It has to stay reachable from this package.
 */
package com.cymero.my.views.bottomsheets.localization_dialog;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewLocalizationSlideUpDialogFragment_MembersInjector implements MembersInjector<NewLocalizationSlideUpDialogFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public NewLocalizationSlideUpDialogFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<NewLocalizationSlideUpDialogFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new NewLocalizationSlideUpDialogFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(NewLocalizationSlideUpDialogFragment instance) {
    // The provider is queried per injection, so whether fragments share one FirebaseAnalytics
    // depends on how the provider was bound.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(NewLocalizationSlideUpDialogFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
