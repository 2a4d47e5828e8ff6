/*
 * Declares one call that hands TrackMyOrderFragments to the implementing component to fill its
 * injected members.
 */
package com.cymero.my.views.fragments;

/**
 * Hilt injects TrackMyOrderFragments's fields through this entry point.
 */
public interface TrackMyOrderFragments_GeneratedInjector {
  void injectTrackMyOrderFragments(TrackMyOrderFragments trackMyOrderFragments);
}
