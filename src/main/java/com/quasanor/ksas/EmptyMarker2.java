/*
 * Declares an empty final class with no members that cannot be subclassed.
 */
package com.quasanor.ksas;

public final class EmptyMarker2 {
}
