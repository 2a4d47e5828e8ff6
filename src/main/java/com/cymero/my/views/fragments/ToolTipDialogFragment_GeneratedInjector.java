/*
 * A single call through which the implementing component sets the injected members of a
 * ToolTipDialogFragment.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects ToolTipDialogFragment's fields through this entry point.
 */
public interface ToolTipDialogFragment_GeneratedInjector {
  void injectToolTipDialogFragment(ToolTipDialogFragment toolTipDialogFragment);
}
