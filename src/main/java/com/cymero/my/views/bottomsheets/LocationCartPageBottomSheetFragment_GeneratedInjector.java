/*
 * Declares one method that takes a LocationCartPageBottomSheetFragment instance to inject into.
 */
package com.cymero.my.views.bottomsheets;

public interface LocationCartPageBottomSheetFragment_GeneratedInjector {
  void injectLocationCartPageBottomSheetFragment(
      LocationCartPageBottomSheetFragment locationCartPageBottomSheetFragment);
}
