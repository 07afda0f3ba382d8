/*
 * Offers one static check, isEnabled, which returns true unconditionally.
 */
package lib.module.navigationmodule.presentation;

public abstract class NavigationFlags {
    public static boolean isEnabled() {
        return true;
    }
}
