/*
 * Like ReservedA, a final class holding nothing beyond its implicit constructor.
 */
package com.quasanor.ksas;

public final class ReservedB {
}
