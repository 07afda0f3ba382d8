/*
 * Interface the fragment's component is cast to so that inject can hand over the trip-summary
 * fragment.
 */
package lib.module.navigationmodule.presentation;

public interface TripSummaryInjector {
  void inject(NavigationModuleTripSummaryFragment fragment);
}
