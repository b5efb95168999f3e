/*
 * Holds a second set of resource identifiers: a 24-entry attribute array with one index constant
 * per position, view ids named after their values, and a named constant for every array value. The
 * three attribute groups line up: attributeIndexN equals N, the static block fills
 * attributeValues[N], and AttrValues holds a constant equal to each of those 24 values. For
 * example, attributeIndex4 is 4, attributeValues[4] is 2130968669, and attrValue_2130968669 has
 * that same value.
 */
package com.quasanor.ksas;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

public final class SecondaryResourceIds {

    /**
     * The index constants cover 0 to 23, each exactly once, in shuffled order. Adding an array
     * entry keeps this pairing only if a matching index and AttrValues constant are added too.
     */
    public static final class Attributes {
        public static final int attributeIndex1 = 1;
        public static final int attributeIndex5 = 5;
        public static final int attributeIndex8 = 8;
        public static final int attributeIndex7 = 7;
        public static final int attributeIndex11 = 11;
        public static final int attributeIndex16 = 16;
        public static final int attributeIndex10 = 10;
        public static final int attributeIndex18 = 18;
        public static final int attributeIndex0 = 0;
        public static final int attributeIndex9 = 9;
        public static final int attributeIndex17 = 17;
        public static final int attributeIndex15 = 15;
        public static final int attributeIndex19 = 19;
        public static final int attributeIndex6 = 6;
        public static final int attributeIndex13 = 13;
        public static final int attributeIndex2 = 2;
        public static final int attributeIndex21 = 21;
        public static final int attributeIndex4 = 4;
        public static final int attributeIndex3 = 3;
        public static final int attributeIndex22 = 22;
        public static final int attributeIndex12 = 12;
        public static final int attributeIndex14 = 14;
        public static final int attributeIndex20 = 20;
        public static final int attributeIndex23 = 23;
        /**
         * This is not a compile-time constant, so it is the only member here whose first read runs
         * the static block.
         */
        public static final int[] attributeValues;

        static {
            // The length comes from the imported constant o. Writes reach position 23, so o must
            // be at least 24, or class initialization fails with ExceptionInInitializerError.
            // Extra positions, if any, stay 0.
            int[] cameraZoom = new int[FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.o];
            // bounds check on the array size
            int lastAttributeValue = cameraZoom[23];
            cameraZoom[0] = 2130968617;
            cameraZoom[1] = 2130968666;
            cameraZoom[2] = 2130968667;
            cameraZoom[3] = 2130968668;
            cameraZoom[4] = 2130968669;
            cameraZoom[5] = 2130968670;
            cameraZoom[6] = 2130968671;
            cameraZoom[7] = 2130968672;
            cameraZoom[8] = 2130968874;
            cameraZoom[9] = 2130968875;
            cameraZoom[10] = 2130968876;
            cameraZoom[11] = 2130968877;
            cameraZoom[12] = 2130968904;
            cameraZoom[13] = 2130968907;
            cameraZoom[14] = 2130969119;
            cameraZoom[15] = 2130969120;
            cameraZoom[16] = 2130969121;
            cameraZoom[17] = 2130969122;
            cameraZoom[18] = 2130969123;
            cameraZoom[19] = 2130969124;
            cameraZoom[20] = 2130969125;
            cameraZoom[21] = 2130969126;
            cameraZoom[22] = 2130969128;
            cameraZoom[23] = 2130969141;
            attributeValues = cameraZoom;
        }
    }

    /**
     * Two of these five, 2131296529 and 2131296530, equal same-named constants in
     * AppResourceIds.Ids.
     */
    public static final class ViewIds {
        public static final int id_2131296640 = 2131296640;
        public static final int id_2131296530 = 2131296530;
        public static final int id_2131296529 = 2131296529;
        public static final int id_2131296573 = 2131296573;
        public static final int id_2131296399 = 2131296399;
    }

    /**
     * These are declared in a different order from attributeValues, so match them by value, not by
     * position.
     */
    public static final class AttrValues {
        public static final int attrValue_2130968669 = 2130968669;
        public static final int attrValue_2130968877 = 2130968877;
        public static final int attrValue_2130968876 = 2130968876;
        public static final int attrValue_2130969125 = 2130969125;
        public static final int attrValue_2130968670 = 2130968670;
        public static final int attrValue_2130969126 = 2130969126;
        public static final int attrValue_2130969123 = 2130969123;
        public static final int attrValue_2130969120 = 2130969120;
        public static final int attrValue_2130968671 = 2130968671;
        public static final int attrValue_2130969128 = 2130969128;
        public static final int attrValue_2130968668 = 2130968668;
        public static final int attrValue_2130969141 = 2130969141;
        public static final int attrValue_2130968667 = 2130968667;
        public static final int attrValue_2130968907 = 2130968907;
        public static final int attrValue_2130969124 = 2130969124;
        public static final int attrValue_2130968666 = 2130968666;
        public static final int attrValue_2130968672 = 2130968672;
        public static final int attrValue_2130969122 = 2130969122;
        public static final int attrValue_2130969119 = 2130969119;
        public static final int attrValue_2130969121 = 2130969121;
        public static final int attrValue_2130968874 = 2130968874;
        public static final int attrValue_2130968875 = 2130968875;
        public static final int attrValue_2130968904 = 2130968904;
        public static final int attrValue_2130968617 = 2130968617;
    }

}
