/*
 * A bottom sheet dialog fragment that adds nothing to its BottomSheetDialogFragment base.
 */
package com.cymero.my.views.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FilterBottomSheetDialogFragment : BottomSheetDialogFragment() {
}
