/*
 * Holds one plurals id and one integer id, each equal to the hex number in its name.
 */
package com.quasanor.ksas;

public final class ResourceIds {

    public static final class Plurals {
        public static final int plurals_7f0f005b = 0x7f0f005b;
    }

    public static final class Integer {
        public static final int integer_7f0a0008 = 0x7f0a0008;
    }
}
