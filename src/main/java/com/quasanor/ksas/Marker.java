/*
 * Defines an empty final class with no declared fields or methods.
 */
package com.quasanor.ksas;

public final class Marker {}
