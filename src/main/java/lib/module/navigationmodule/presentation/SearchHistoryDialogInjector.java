/*
 * Interface the fragment's component is cast to so that inject can hand over the search-history
 * dialog fragment.
 */
package lib.module.navigationmodule.presentation;

public interface SearchHistoryDialogInjector {
  void inject(NavigationModuleSearchHistoryDialogFragment fragment);
}
