/*
 * Declares one method that takes a NewLocalizationSlideUpDialogFragment instance to inject into.
 */
package com.cymero.my.views.bottomsheets.localization_dialog;

public interface NewLocalizationSlideUpDialogFragment_GeneratedInjector {
  void injectNewLocalizationSlideUpDialogFragment(
      NewLocalizationSlideUpDialogFragment newLocalizationSlideUpDialogFragment);
}
