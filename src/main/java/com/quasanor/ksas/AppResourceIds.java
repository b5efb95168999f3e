/*
 * Holds integer resource identifiers as compile-time constants grouped by kind in nested holder
 * classes, plus a Styleable group whose int arrays are filled by a static initializer. Outside
 * Styleable, each scalar is named after its own value, so a name and its number must change
 * together. Every scalar here is a static final int with a constant initializer, so the compiler
 * copies its value into reading code, and callers need recompiling when a value changes. The
 * arrays are not compile-time constants, and the first use of one runs Styleable's static block,
 * which builds them in textual order.
 */
package com.quasanor.ksas;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

/**
 * Has no instance state. Reading an inlined constant does not even initialize its holder class, so
 * only touching a Styleable array runs any code here.
 */
public final class AppResourceIds {

    /**
     * In this and every other holder, declaration order is not numeric order, so look a value up
     * by name rather than by position.
     */
    public static final class Colors {
        public static final int color_2131099867 = 2131099867;
        public static final int color_2131099880 = 2131099880;
        public static final int color_2131099895 = 2131099895;
        public static final int color_2131099866 = 2131099866;
    }

    /**
     * Twenty-two identifiers in two unbroken runs, 2131165270 to 2131165276 (seven values) and
     * 2131165414 to 2131165428 (fifteen values).
     */
    public static final class Dimens {
        public static final int dimen_2131165276 = 2131165276;
        public static final int dimen_2131165426 = 2131165426;
        public static final int dimen_2131165415 = 2131165415;
        public static final int dimen_2131165416 = 2131165416;
        public static final int dimen_2131165271 = 2131165271;
        public static final int dimen_2131165422 = 2131165422;
        public static final int dimen_2131165417 = 2131165417;
        public static final int dimen_2131165425 = 2131165425;
        public static final int dimen_2131165424 = 2131165424;
        public static final int dimen_2131165275 = 2131165275;
        public static final int dimen_2131165272 = 2131165272;
        public static final int dimen_2131165273 = 2131165273;
        public static final int dimen_2131165427 = 2131165427;
        public static final int dimen_2131165423 = 2131165423;
        public static final int dimen_2131165419 = 2131165419;
        public static final int dimen_2131165270 = 2131165270;
        public static final int dimen_2131165274 = 2131165274;
        public static final int dimen_2131165420 = 2131165420;
        public static final int dimen_2131165418 = 2131165418;
        public static final int dimen_2131165421 = 2131165421;
        public static final int dimen_2131165414 = 2131165414;
        public static final int dimen_2131165428 = 2131165428;
    }

    /**
     * Twelve identifiers forming the unbroken run 2131230951 to 2131230962.
     */
    public static final class Drawables {
        public static final int drawable_2131230957 = 2131230957;
        public static final int drawable_2131230951 = 2131230951;
        public static final int drawable_2131230952 = 2131230952;
        public static final int drawable_2131230959 = 2131230959;
        public static final int drawable_2131230958 = 2131230958;
        public static final int drawable_2131230955 = 2131230955;
        public static final int drawable_2131230953 = 2131230953;
        public static final int drawable_2131230954 = 2131230954;
        public static final int drawable_2131230962 = 2131230962;
        public static final int drawable_2131230961 = 2131230961;
        public static final int drawable_2131230960 = 2131230960;
        public static final int drawable_2131230956 = 2131230956;
    }

    /**
     * Two of these values, 2131296529 and 2131296530, are also declared under the same names in
     * SecondaryResourceIds.ViewIds, so both classes yield equal ints for them.
     */
    public static final class Ids {
        public static final int id_2131296637 = 2131296637;
        public static final int id_2131296306 = 2131296306;
        public static final int id_2131296302 = 2131296302;
        public static final int id_2131296651 = 2131296651;
        public static final int id_2131296332 = 2131296332;
        public static final int id_2131296389 = 2131296389;
        public static final int id_2131296280 = 2131296280;
        public static final int id_2131296400 = 2131296400;
        public static final int id_2131296623 = 2131296623;
        public static final int id_2131296571 = 2131296571;
        public static final int id_2131296532 = 2131296532;
        public static final int id_2131296529 = 2131296529;
        public static final int id_2131296414 = 2131296414;
        public static final int id_2131296569 = 2131296569;
        public static final int id_2131296641 = 2131296641;
        public static final int id_2131296373 = 2131296373;
        public static final int id_2131296531 = 2131296531;
        public static final int id_2131296482 = 2131296482;
        public static final int id_2131296660 = 2131296660;
        public static final int id_2131296570 = 2131296570;
        public static final int id_2131296652 = 2131296652;
        public static final int id_2131296639 = 2131296639;
        public static final int id_2131296270 = 2131296270;
        public static final int id_2131296401 = 2131296401;
        public static final int id_2131296273 = 2131296273;
        public static final int id_2131296483 = 2131296483;
        public static final int id_2131296479 = 2131296479;
        public static final int id_2131296638 = 2131296638;
        public static final int id_2131296279 = 2131296279;
        public static final int id_2131296305 = 2131296305;
        public static final int id_2131296272 = 2131296272;
        public static final int id_2131296533 = 2131296533;
        public static final int id_2131296418 = 2131296418;
        public static final int id_2131296530 = 2131296530;
        public static final int id_2131296642 = 2131296642;
    }

    public static final class Integers {
        public static final int integer_2131361807 = 2131361807;
    }

    public static final class Layouts {
        public static final int layout_2131492963 = 2131492963;
        public static final int layout_2131492964 = 2131492964;
        public static final int layout_2131492958 = 2131492958;
        public static final int layout_2131492950 = 2131492950;
        public static final int layout_2131492951 = 2131492951;
        public static final int layout_2131492959 = 2131492959;
    }

    public static final class Bools {
        public static final int bool_2131689802 = 2131689802;
    }

    public static final class Strings {
        public static final int string_2131755360 = 2131755360;
        public static final int string_2131755530 = 2131755530;
        public static final int string_2131755362 = 2131755362;
        public static final int string_2131755355 = 2131755355;
        public static final int string_2131755529 = 2131755529;
        public static final int string_2131755577 = 2131755577;
        public static final int string_2131755354 = 2131755354;
        public static final int string_2131755357 = 2131755357;
    }

    /**
     * Twenty of these twenty-one values reappear inside the Styleable arrays; for example,
     * attr_2130968871 equals tintAttrs[0]. Only attr_2130968745 appears in none of them.
     */
    public static final class Attrs {
        public static final int attr_2130968881 = 2130968881;
        public static final int attr_2130968820 = 2130968820;
        public static final int attr_2130968615 = 2130968615;
        public static final int attr_2130968745 = 2130968745;
        public static final int attr_2130968885 = 2130968885;
        public static final int attr_2130968880 = 2130968880;
        public static final int attr_2130968821 = 2130968821;
        public static final int attr_2130968818 = 2130968818;
        public static final int attr_2130968871 = 2130968871;
        public static final int attr_2130968819 = 2130968819;
        public static final int attr_2130968887 = 2130968887;
        public static final int attr_2130969118 = 2130969118;
        public static final int attr_2130968822 = 2130968822;
        public static final int attr_2130968823 = 2130968823;
        public static final int attr_2130968886 = 2130968886;
        public static final int attr_2130968824 = 2130968824;
        public static final int attr_2130968825 = 2130968825;
        public static final int attr_2130968815 = 2130968815;
        public static final int attr_2130968817 = 2130968817;
        public static final int attr_2130968882 = 2130968882;
        public static final int attr_2130969020 = 2130969020;
    }

    /**
     * Mixes attribute arrays with int constants from 0 to 11. Each array stores its values in
     * ascending order, and the constants stay within the positions written into the widest array,
     * cardAttrs (0 to 11).
     */
    public static final class Styleable {
        /**
         * This is a blank final, so the static block must assign it exactly once; the compiler
         * rejects the class if any such array is left unassigned or assigned twice.
         */
        public static final int[] iconAttrs;
        /**
         * The suffix letters only keep names apart: index4a, index4b, index4c and index4d all hold
         * 4.
         */
        public static final int index3a = 3;
        public static final int[] tintAttrs;
        public static final int index4a = 4;
        public static final int index11a = 11;
        public static final int index1a = 1;
        public static final int index7a = 7;
        public static final int index4b = 4;
        public static final int index5a = 5;
        public static final int index8a = 8;
        public static final int index4c = 4;
        public static final int index0a = 0;
        public static final int index2a = 2;
        public static final int[] shapeAttrs;
        public static final int index9a = 9;
        public static final int index0b = 0;
        public static final int index2b = 2;
        public static final int index10a = 10;
        public static final int[] buttonAttrs;
        public static final int index0c = 0;
        public static final int[] fabAttrs;
        public static final int index1b = 1;
        public static final int index0d = 0;
        public static final int index5b = 5;
        public static final int index2c = 2;
        public static final int index6a = 6;
        public static final int index6b = 6;
        public static final int index1c = 1;
        public static final int[] cardAttrs;
        public static final int index5c = 5;
        public static final int index2d = 2;
        public static final int index7b = 7;
        public static final int[] paddingAttrs;
        public static final int index0e = 0;
        public static final int index1d = 1;
        public static final int index3b = 3;
        public static final int index0f = 0;
        public static final int index3c = 3;
        public static final int index5d = 5;
        public static final int index1e = 1;
        public static final int index0g = 0;
        public static final int index1f = 1;
        public static final int index2e = 2;
        public static final int index9b = 9;
        public static final int index3d = 3;
        public static final int index4d = 4;
        public static final int index8b = 8;
        public static final int index6c = 6;
        public static final int index1g = 1;

        static {
            // The first two entries are below every Attrs value, and the last equals
            // Attrs.attr_2130968615.
            int[] action_layout_width = new int[3];
            action_layout_width[0] = 16843173;
            action_layout_width[1] = 16843551;
            action_layout_width[2] = 2130968615;
            iconAttrs = action_layout_width;
            // Both entries match Attrs constants, attr_2130968871 and attr_2130969020.
            int[] action_layout_width2 = new int[2];
            action_layout_width2[0] = 2130968871;
            action_layout_width2[1] = 2130969020;
            tintAttrs = action_layout_width2;
            // Positions 1 to 6 hold Attrs values from 2130968880 to 2130968887 with 2130968883 and
            // 2130968884 skipped, so the values are not contiguous even though the positions are.
            int[] reverseLayout = new int[7];
            reverseLayout[0] = 16842931;
            reverseLayout[1] = 2130968880;
            reverseLayout[2] = 2130968881;
            reverseLayout[3] = 2130968882;
            reverseLayout[4] = 2130968885;
            reverseLayout[5] = 2130968886;
            reverseLayout[6] = 2130968887;
            shapeAttrs = reverseLayout;
            // Six consecutive values, so position k holds 2130968817 plus k; for example, position
            // 3 holds 2130968820, which is Attrs.attr_2130968820.
            int[] backgroundTint = new int[6];
            backgroundTint[0] = 2130968817;
            backgroundTint[1] = 2130968818;
            backgroundTint[2] = 2130968819;
            backgroundTint[3] = 2130968820;
            backgroundTint[4] = 2130968821;
            backgroundTint[5] = 2130968822;
            buttonAttrs = backgroundTint;
            // The length comes from the imported constant m. Writes reach position 9, so m must be
            // at least 10, or the block throws ArrayIndexOutOfBoundsException. That reaches the
            // first user of Styleable as ExceptionInInitializerError, and later uses as
            // NoClassDefFoundError. Any positions past 9 stay 0.
            int[] backgroundTint2 = new int[FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.m];
            // bounds check on the array size
            int lastFabAttr = backgroundTint2[9];
            // Positions 0 to 4 take the five smaller values and 5 to 9 the larger ones, which
            // keeps ascending order across the split.
            backgroundTint2[0] = 16844082;
            backgroundTint2[1] = 16844083;
            backgroundTint2[2] = 16844095;
            backgroundTint2[3] = 16844143;
            backgroundTint2[4] = 16844144;
            backgroundTint2[5] = 2130968815;
            backgroundTint2[6] = 2130968823;
            backgroundTint2[7] = 2130968824;
            backgroundTint2[8] = 2130968825;
            backgroundTint2[9] = 2130969118;
            fabAttrs = backgroundTint2;
            // The same rule as for fabAttrs applies with the constant r, which must be at least 12
            // because positions up to 11 are written.
            int[] cardBackgroundColor = new int[FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.r];
            // bounds check on the array size
            int lastCardAttr = cardBackgroundColor[11];
            // All twelve values are below the Attrs range, and the run 16844048 to 16844051 fills
            // positions 8 to 11.
            cardBackgroundColor[0] = 16843165;
            cardBackgroundColor[1] = 16843166;
            cardBackgroundColor[2] = 16843169;
            cardBackgroundColor[3] = 16843170;
            cardBackgroundColor[4] = 16843171;
            cardBackgroundColor[5] = 16843172;
            cardBackgroundColor[6] = 16843265;
            cardBackgroundColor[7] = 16843275;
            cardBackgroundColor[8] = 16844048;
            cardBackgroundColor[9] = 16844049;
            cardBackgroundColor[10] = 16844050;
            cardBackgroundColor[11] = 16844051;
            cardAttrs = cardBackgroundColor;
            // Its first value, 16843173, is also iconAttrs[0]. Each array is a separate new int[],
            // so writing to one leaves the other unchanged.
            int[] android_layout_gravity = new int[2];
            android_layout_gravity[0] = 16843173;
            android_layout_gravity[1] = 16844052;
            paddingAttrs = android_layout_gravity;
        }
    }
}
