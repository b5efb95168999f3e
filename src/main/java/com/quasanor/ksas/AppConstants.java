/*
 * Declares an empty final class with no members or constructors.
 */
package com.quasanor.ksas;

public final class AppConstants {
}
