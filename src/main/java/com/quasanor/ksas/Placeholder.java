/*
 * Declares an empty final class with no fields or methods.
 */
package com.quasanor.ksas;

public final class Placeholder {
}
