/*
 * Interface the fragment's component is cast to so that inject can hand over the search-location
 * map dialog.
 */
package lib.module.navigationmodule.presentation;

public interface SearchLocationMapDialogInjector {
  void inject(NavigationModuleSearchLocationMapDialogFragment fragment);
}
