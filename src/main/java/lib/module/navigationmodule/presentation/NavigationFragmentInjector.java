/*
 * Interface the fragment's component is cast to so that inject can hand over the navigation
 * fragment.
 */
package lib.module.navigationmodule.presentation;

public interface NavigationFragmentInjector {
  void inject(NavigationModuleNavigationFragment fragment);
}
