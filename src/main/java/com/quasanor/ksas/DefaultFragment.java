package com.quasanor.ksas;

/**
 * The page FragmentNavigator.createDefault shows: a ContentFragment made through this type.
 */
public class DefaultFragment extends ContentFragment {

    public static DefaultFragment create(String path, String cookie) {
        return withArguments(new DefaultFragment(), path, cookie);
    }
}
