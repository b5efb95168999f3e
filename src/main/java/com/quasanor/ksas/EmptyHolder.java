/*
 * Declares a final class with no members, state or behavior.
 */
package com.quasanor.ksas;

public final class EmptyHolder {
}
