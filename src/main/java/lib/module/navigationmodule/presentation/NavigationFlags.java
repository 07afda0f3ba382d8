package lib.module.navigationmodule.presentation;

public abstract class NavigationFlags {
    public static boolean isEnabled() {
        boolean isEnabled = true;
        return isEnabled;
    }
}
