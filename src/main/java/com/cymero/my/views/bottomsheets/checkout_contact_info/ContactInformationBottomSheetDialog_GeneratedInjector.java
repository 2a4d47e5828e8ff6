/*
 * Declares one method that takes a ContactInformationBottomSheetDialog instance to inject into.
 */
package com.cymero.my.views.bottomsheets.checkout_contact_info;

public interface ContactInformationBottomSheetDialog_GeneratedInjector {
  void injectContactInformationBottomSheetDialog(
      ContactInformationBottomSheetDialog contactInformationBottomSheetDialog);
}
