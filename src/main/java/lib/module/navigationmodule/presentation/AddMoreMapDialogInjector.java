/*
 * Interface the fragment's component is cast to so that inject can hand over the add-more-map
 * dialog fragment.
 */
package lib.module.navigationmodule.presentation;

public interface AddMoreMapDialogInjector {
  void inject(NavigationModuleAddMoreMapDialogFragment fragment);
}
