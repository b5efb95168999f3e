package com.quasanor.ksas;

/**
 * Build settings: the bare host name of the farm server the API requests go to.
 */
public final class BuildConfig {

    public static final String environmentUrl = "localhost";

    private BuildConfig() {
    }
}
