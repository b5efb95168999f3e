package com.quasanor.ksas;

/**
 * Marks the screens whose content the server manages (the web pages); FragmentNavigator keeps
 * whether the current and the previous screen are such ones.
 */
public interface ManagedFragment {
}
