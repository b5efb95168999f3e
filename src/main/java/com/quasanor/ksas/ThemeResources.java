/*
 * Holds static final int constants and int arrays in nested classes named by kind, with Styleable
 * grouping attribute values into arrays next to small position constants. There are no methods, so
 * the only order that matters is class initialization: Styleable's field initializers run in
 * textual order, and then its static block builds three more arrays. The values largely repeat
 * AppResources, with a few extras and under different letters, so any constant here must be
 * matched to AppResources by value rather than by name.
 */
package com.quasanor.ksas;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

public final class ThemeResources {

    /**
     * Reading an index constant does not initialize this class, because javac inlines it; the
     * first read of any array field runs all initializers, including the static block.
     */
    public static final class Styleable {
        /**
         * Values run from 0 to 11, with many repeats (indexA, indexC, indexD, indexJ, indexLl,
         * indexM and indexRt are all 0); the longest arrays here have twelve filled slots, indexes
         * 0 to 11.
         */
        public static final int indexPrefixM = 9;
        public static final int indexA = 0;
        public static final int indexB = 1;
        public static final int indexB2 = 8;
        public static final int indexC = 0;
        public static final int indexD = 0;
        public static final int indexE = 2;
        public static final int indexEe = 3;
        public static final int indexEl = 1;
        public static final int indexF = 4;
        public static final int indexG = 5;
        public static final int indexGw = 10;
        public static final int indexHt = 1;
        public static final int indexI = 1;
        public static final int indexIn = 5;
        public static final int indexIq = 3;
        public static final int indexJ = 0;
        public static final int indexK = 2;
        public static final int indexLl = 0;
        public static final int indexM = 0;
        public static final int indexMp = 5;
        public static final int indexN = 2;
        public static final int indexO = 1;
        public static final int indexOo = 8;
        public static final int indexP = 4;
        public static final int indexQ = 2;
        public static final int indexR = 5;
        public static final int indexRt = 0;
        public static final int indexS = 3;
        public static final int indexSw = 11;
        public static final int indexT = 1;
        public static final int indexTz = 7;
        public static final int indexU = 6;
        public static final int indexV = 3;
        public static final int indexV5 = 6;
        public static final int indexVk = 4;
        public static final int indexWo = 9;
        public static final int indexWv = 6;
        public static final int indexXk = 2;
        public static final int indexYg = 4;
        public static final int indexZ = 1;
        public static final int indexZ4 = 7;
        /**
         * Same contents as AppResources.Styleable.attrsR; the last value is AttrRes.attrY below.
         */
        public static final int[] attrsL = {16843173, 16843551, 2130968615};
        /**
         * AttrRes attrE, then attrZ.
         */
        public static final int[] attrsX = {2130968871, 2130969020};
        /**
         * After one smaller value come attrP, attrR, attrF, attrQ, attrL and attrU, in ascending
         * order.
         */
        public static final int[] attrsY = {16842931, 2130968880, 2130968881, 2130968882, 2130968885, 2130968886, 2130968887};
        /**
         * attrN, attrW, attrA, attrV, attrJ and attrH, the run 2130968817 to 2130968822.
         */
        public static final int[] attrsH = {2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822};
        /**
         * Same contents as AppResources.Styleable.attrsU; it is set in the static block.
         */
        public static final int[] attrsW;
        /**
         * A separate twelve-value array that shares no value with attrsW; same contents as
         * AppResources.Styleable.attrsJs.
         */
        public static final int[] attrsWSuffix;
        /**
         * Same two values as AppResources.Styleable.attrsM1, but assigned last in the static
         * block.
         */
        public static final int[] attrsTd;

        // array sizes come from shared constants; unfilled slots stay 0
        static {
            // If m is below 10, values[9] throws ArrayIndexOutOfBoundsException (a negative m
            // throws NegativeArraySizeException); initialization of Styleable then fails with
            // ExceptionInInitializerError, and every array here, including the literal ones,
            // becomes unusable.
            int[] values = new int[FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.m];
            values[0] = 16844082;
            values[1] = 16844083;
            values[2] = 16844095;
            values[3] = 16844143;
            values[4] = 16844144;
            // Slots 5 to 9 equal AttrRes attrK, attrD, attrB, attrM and attrT; slots 0 to 4 match
            // no AttrRes value.
            values[5] = 2130968815;
            values[6] = 2130968823;
            values[7] = 2130968824;
            values[8] = 2130968825;
            values[9] = 2130969118;
            // Assigned only after all ten stores succeed.
            attrsW = values;
            // r must be at least 12 for the stores below, or initialization aborts at
            // moreValues[11].
            int[] moreValues = new int[FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.r];
            moreValues[0] = 16843165;
            moreValues[1] = 16843166;
            moreValues[2] = 16843169;
            moreValues[3] = 16843170;
            moreValues[4] = 16843171;
            moreValues[5] = 16843172;
            moreValues[6] = 16843265;
            moreValues[7] = 16843275;
            moreValues[8] = 16844048;
            moreValues[9] = 16844049;
            moreValues[10] = 16844050;
            moreValues[11] = 16844051;
            attrsWSuffix = moreValues;
            // A fixed two-element array creation, so its size does not depend on the shared
            // constants.
            attrsTd = new int[]{16843173, 16844052};
        }
    }

    /**
     * The same 21 values as AppResources.AttrRes under other letters: attrA here is 2130968819,
     * but attrA there is 2130968880. Every value except attrI (2130968745) appears in a Styleable
     * array above.
     */
    public static final class AttrRes {
        public static final int attrA = 2130968819;
        public static final int attrB = 2130968824;
        public static final int attrD = 2130968823;
        public static final int attrE = 2130968871;
        public static final int attrF = 2130968882;
        public static final int attrH = 2130968822;
        public static final int attrI = 2130968745;
        public static final int attrJ = 2130968821;
        public static final int attrK = 2130968815;
        public static final int attrL = 2130968886;
        public static final int attrM = 2130968825;
        public static final int attrN = 2130968817;
        public static final int attrP = 2130968880;
        public static final int attrQ = 2130968885;
        public static final int attrR = 2130968881;
        public static final int attrT = 2130969118;
        public static final int attrU = 2130968887;
        public static final int attrV = 2130968820;
        public static final int attrW = 2130968818;
        public static final int attrY = 2130968615;
        public static final int attrZ = 2130969020;
    }

    /**
     * Forty values: the 35 of AppResources.IdRes plus 2131296262, 2131296319, 2131296374,
     * 2131296509 and 2131296625, lettered differently, e.g. idB here equals AppResources idS.
     */
    public static final class IdRes {
        public static final int idA = 2131296319;
        public static final int idB = 2131296389;
        public static final int idBr = 2131296639;
        public static final int idC = 2131296279;
        public static final int idD = 2131296280;
        public static final int idE = 2131296414;
        public static final int idF = 2131296305;
        public static final int idG = 2131296531;
        public static final int idG6 = 2131296638;
        public static final int idH = 2131296302;
        public static final int idI = 2131296401;
        public static final int idJ = 2131296272;
        public static final int idK = 2131296262;
        public static final int idL = 2131296418;
        public static final int idM = 2131296273;
        public static final int idMa = 2131296652;
        public static final int idN = 2131296332;
        public static final int idNq = 2131296637;
        public static final int idO = 2131296482;
        public static final int idP = 2131296529;
        public static final int idQ = 2131296400;
        public static final int idR = 2131296532;
        public static final int idRf = 2131296571;
        public static final int idS = 2131296479;
        public static final int idT = 2131296483;
        public static final int idTi = 2131296642;
        public static final int idTx = 2131296660;
        public static final int idU = 2131296306;
        public static final int idUx = 2131296569;
        public static final int idV = 2131296270;
        public static final int idW = 2131296374;
        public static final int idX = 2131296509;
        public static final int idX6 = 2131296651;
        public static final int idXx = 2131296623;
        public static final int idY = 2131296373;
        public static final int idY7 = 2131296641;
        public static final int idZ = 2131296530;
        public static final int idZ1 = 2131296533;
        public static final int idZl = 2131296625;
        public static final int idZm = 2131296570;
    }

    /**
     * The run 2131755354 to 2131755363 plus three larger values; stringC, stringW and stringX
     * differ from AppResources' same-named constants, e.g. stringX here is stringC there.
     */
    public static final class StringRes {
        public static final int stringA = 2131755529;
        public static final int stringC = 2131755354;
        public static final int stringW = 2131755355;
        public static final int stringV = 2131755356;
        public static final int stringH = 2131755357;
        public static final int stringQ = 2131755358;
        public static final int stringO = 2131755359;
        public static final int stringI = 2131755360;
        public static final int stringL = 2131755361;
        public static final int stringF = 2131755362;
        public static final int stringJ = 2131755363;
        public static final int stringZ = 2131755530;
        public static final int stringX = 2131755577;
    }

    /**
     * integerR equals AppResources.IntegerRes.integerK; integerL has no counterpart there.
     */
    public static final class IntegerRes {
        public static final int integerL = 2131361796;
        public static final int integerR = 2131361807;
    }

    /**
     * Same value as AppResources.StyleRes.styleX.
     */
    public static final class StyleRes {

        public static final int styleN = 2131689802;
    }

    /**
     * Twenty-six values: the 22 of AppResources.DimenRes plus 2131165442 to 2131165445 (dimenO,
     * dimenL, dimenW and dimenE).
     */
    public static final class DimenRes {

        public static final int dimenA = 2131165421;
        public static final int dimenB = 2131165416;
        public static final int dimenC = 2131165422;
        public static final int dimenL = 2131165443;
        public static final int dimenD = 2131165414;
        public static final int dimenW = 2131165444;
        public static final int dimenE = 2131165445;
        public static final int dimenO = 2131165442;
        public static final int dimenF = 2131165423;
        public static final int dimenG = 2131165415;
        public static final int dimenH = 2131165417;
        public static final int dimenR = 2131165418;
        public static final int dimenT = 2131165271;
        public static final int dimenI = 2131165275;
        public static final int dimenS = 2131165274;
        public static final int dimenM = 2131165273;
        public static final int dimenP = 2131165272;
        public static final int dimenU = 2131165276;
        public static final int dimenV = 2131165270;
        public static final int dimenXa = 2131165427;
        public static final int dimenZa = 2131165425;
        public static final int dimenY = 2131165424;
        public static final int dimenJ = 2131165426;
        public static final int dimenN = 2131165428;
        public static final int dimenK = 2131165419;
        public static final int dimenQ = 2131165420;
   }

    /**
     * Seven values, four of which AppResources.ColorRes also holds; colorT here is colorF there.
     */
    public static final class ColorRes {
        public static final int colorJ = 2131099866;
        public static final int colorZ = 2131099867;
        public static final int colorW = 2131099868;
        public static final int colorI = 2131099873;
        public static final int colorT = 2131099880;
        public static final int RcolorG1 = 2131099894;
        public static final int colorE = 2131099895;
   }

    /**
     * The unbroken run 2131492950 to 2131492964, fifteen values, of which AppResources.LayoutRes
     * holds six under partly clashing letters.
     */
    public static final class LayoutRes {
        public static final int layoutF = 2131492950;
        public static final int layoutQ = 2131492951;
        public static final int layoutI = 2131492952;
        public static final int layoutE = 2131492953;
        public static final int layoutW = 2131492954;
        public static final int layoutY = 2131492955;
        public static final int layoutC = 2131492956;
        public static final int layoutL = 2131492957;
        public static final int layoutH = 2131492958;
        public static final int layoutB = 2131492959;
        public static final int layoutX = 2131492960;
        public static final int layoutA = 2131492961;
        public static final int layoutK = 2131492962;
        public static final int layoutN = 2131492963;
        public static final int layoutS = 2131492964;
   }

    /**
     * The same twelve consecutive values, 2131230951 to 2131230962, as AppResources.DrawableRes,
     * lettered differently.
     */
    public static final class DrawableRes {
        public static final int drawableS = 2131230952;
        public static final int drawableD = 2131230953;
        public static final int drawableY = 2131230954;
        public static final int drawableQ = 2131230955;
        public static final int drawableF = 2131230960;
        public static final int drawableL = 2131230959;
        public static final int drawableU = 2131230958;
        public static final int drawableH = 2131230957;
        public static final int drawableO = 2131230956;
        public static final int drawableT = 2131230961;
        public static final int drawableB = 2131230962;
        public static final int drawableI = 2131230951;
    }

}
