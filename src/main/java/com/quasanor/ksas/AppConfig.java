package com.quasanor.ksas;

/**
 * Settings of the app's structure.
 */
public class AppConfig {

    /** The screens FragmentNavigator.navigate returns to. */
    public enum NavigationTarget {
        PRIMARY,
        SECONDARY
    }
}
