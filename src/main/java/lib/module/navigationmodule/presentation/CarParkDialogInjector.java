/*
 * Interface the fragment's component is cast to so that inject can hand over the car-park dialog
 * fragment.
 */
package lib.module.navigationmodule.presentation;

public interface CarParkDialogInjector {
  void inject(NavigationModuleCarParkDialogFragment fragment);
}
