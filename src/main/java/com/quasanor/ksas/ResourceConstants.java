/*
 * Compile-time int constants grouped by resource kind in nested classes, plus int arrays of
 * attribute values and small index constants; no code runs here. Each int field is a constant
 * variable, so Java copies its value into the classes that use it at compile time, and a changed
 * value reaches those callers only once they are recompiled. The arrays are plain references and
 * are not copied this way.
 */
package com.quasanor.ksas;

public final class ResourceConstants {
    /**
     * All values here but separateAttr also appear in a StyleableAttrs array, and the name's
     * suffix gives the position: shapeAttrN, buttonAttrN, panelAttrN and iconAttrN sit at position
     * N of attrsShape, attrsButton, attrsPanel and attrsIconIds, and themeAttr2 is entry 2 of
     * attrsTheme.
     */
    public static final class AttrIds {
        public static final int buttonAttr5 = 2130968822;
        public static final int panelAttr1 = 2130969020;
        public static final int shapeAttr6 = 2130968887;
        public static final int shapeAttr3 = 2130968882;
        public static final int shapeAttr4 = 2130968885;
        public static final int buttonAttr3 = 2130968820;
        public static final int shapeAttr2 = 2130968881;
        public static final int panelAttr0 = 2130968871;
        public static final int iconAttr9 = 2130969118;
        public static final int iconAttr5 = 2130968815;
        public static final int shapeAttr5 = 2130968886;
        public static final int iconAttr8 = 2130968825;
        public static final int buttonAttr2 = 2130968819;
        public static final int iconAttr7 = 2130968824;
        public static final int iconAttr6 = 2130968823;
        public static final int shapeAttr1 = 2130968880;
        public static final int buttonAttr4 = 2130968821;
        public static final int buttonAttr0 = 2130968817;
        public static final int separateAttr = 2130968745;
        public static final int themeAttr2 = 2130968615;
        public static final int buttonAttr1 = 2130968818;
    }

    /**
     * Names such as id00E8 recur in BoolIds, DimenIds and DrawableIds with different values, so a
     * name only picks out a constant together with its nested class.
     */
    public static final class BoolIds {
        public static final int id00E8 = 2131099880;
        public static final int id00DA = 2131099866;
        public static final int id00DB = 2131099867;
        public static final int id00F7 = 2131099895;
    }

    public static final class DimenIds {
        public static final int id00EA = 2131165418;
        public static final int id0058 = 2131165272;
        public static final int id00F2 = 2131165426;
        public static final int id00F0 = 2131165424;
        public static final int id00EF = 2131165423;
        public static final int id00F3 = 2131165427;
        public static final int id00EC = 2131165420;
        public static final int id00EB = 2131165419;
        public static final int id00E9 = 2131165417;
        public static final int id00E7 = 2131165415;
        public static final int id00E6 = 2131165414;
        public static final int id00ED = 2131165421;
        public static final int id005A = 2131165274;
        public static final int id005B = 2131165275;
        public static final int id00F4 = 2131165428;
        public static final int id0059 = 2131165273;
        public static final int id00EE = 2131165422;
        public static final int id0057 = 2131165271;
        public static final int id00E8 = 2131165416;
        public static final int id00F1 = 2131165425;
        public static final int id005C = 2131165276;
        public static final int id0056 = 2131165270;
    }

    /**
     * The nested classes hold values in separate ranges that do not overlap and that rise in
     * declaration order, from AttrIds near 2130968615 up to StringIds near 2131755577, so no value
     * is shared by two kinds.
     */
    public static final class DrawableIds {
        public static final int id00EF = 2131230959;
        public static final int id00EC = 2131230956;
        public static final int id00EA = 2131230954;
        public static final int id00F2 = 2131230962;
        public static final int id00F0 = 2131230960;
        public static final int id00ED = 2131230957;
        public static final int id00E7 = 2131230951;
        public static final int id00E8 = 2131230952;
        public static final int id00EB = 2131230955;
        public static final int id00F1 = 2131230961;
        public static final int id00EE = 2131230958;
        public static final int id00E9 = 2131230953;
    }

    /**
     * Values here are distinct, but declaration order is not numeric order, so look a constant up
     * by name.
     */
    public static final class ViewIds {
        public static final int id0031 = 2131296305;
        public static final int id0114 = 2131296532;
        public static final int id00A2 = 2131296418;
        public static final int id0011 = 2131296273;
        public static final int id0090 = 2131296400;
        public static final int id018B = 2131296651;
        public static final int id017F = 2131296639;
        public static final int id0139 = 2131296569;
        public static final int id0017 = 2131296279;
        public static final int id017D = 2131296637;
        public static final int id013A = 2131296570;
        public static final int id0182 = 2131296642;
        public static final int id0113 = 2131296531;
        public static final int id0018 = 2131296280;
        public static final int id0112 = 2131296530;
        public static final int id0010 = 2131296272;
        public static final int id017E = 2131296638;
        public static final int id00DF = 2131296479;
        public static final int id0085 = 2131296389;
        public static final int id018C = 2131296652;
        public static final int id0115 = 2131296533;
        public static final int id002E = 2131296302;
        public static final int id0075 = 2131296373;
        public static final int id0032 = 2131296306;
        public static final int id016F = 2131296623;
        public static final int id0111 = 2131296529;
        public static final int id004C = 2131296332;
        public static final int id00E2 = 2131296482;
        public static final int id0091 = 2131296401;
        public static final int id013B = 2131296571;
        public static final int id009E = 2131296414;
        public static final int id00E3 = 2131296483;
        public static final int id0181 = 2131296641;
        public static final int id000E = 2131296270;
        public static final int id0194 = 2131296660;
    }

    public static final class MenuIds {
        public static final int id000F = 2131361807;
    }

    public static final class LayoutIds {
        public static final int id005F = 2131492959;
        public static final int id0063 = 2131492963;
        public static final int id0057 = 2131492951;
        public static final int id005E = 2131492958;
        public static final int id0056 = 2131492950;
        public static final int id0064 = 2131492964;
    }

    public static final class RawIds {
        public static final int id014A = 2131689802;
    }

    public static final class StringIds {
        public static final int id0162 = 2131755362;
        public static final int id0239 = 2131755577;
        public static final int id015D = 2131755357;
        public static final int id0160 = 2131755360;
        public static final int id0209 = 2131755529;
        public static final int id020A = 2131755530;
        public static final int id015B = 2131755355;
        public static final int id015A = 2131755354;
    }

    /**
     * Index groups run from 0 without gaps: firstIndex and secondIndex 0 to 9, thirdIndex 0 to 6,
     * fourthIndex 0 to 5, fifthIndex 0 to 2, and sixthIndex and seventhIndex 0 to 1. These spans
     * equal the array lengths below (10, 7, 6, 3 and 2). index10 and index11 fit only
     * attrsTransition, the one array with 12 entries.
     */
    public static final class StyleableAttrs {
        public static final int firstIndex6 = 6;
        public static final int firstIndex9 = 9;
        public static final int firstIndex2 = 2;
        public static final int secondIndex6 = 6;
        public static final int secondIndex2 = 2;
        public static final int firstIndex0 = 0;
        public static final int firstIndex5 = 5;
        public static final int thirdIndex6 = 6;
        public static final int secondIndex0 = 0;
        public static final int thirdIndex0 = 0;
        public static final int firstIndex3 = 3;
        public static final int firstIndex7 = 7;
        public static final int fourthIndex0 = 0;
        public static final int index10 = 10;
        public static final int fifthIndex0 = 0;
        public static final int secondIndex3 = 3;
        public static final int firstIndex1 = 1;
        public static final int secondIndex9 = 9;
        public static final int secondIndex5 = 5;
        public static final int thirdIndex3 = 3;
        public static final int secondIndex1 = 1;
        public static final int firstIndex4 = 4;
        public static final int thirdIndex2 = 2;
        public static final int thirdIndex1 = 1;
        public static final int fourthIndex1 = 1;
        public static final int firstIndex8 = 8;
        public static final int fourthIndex2 = 2;
        public static final int thirdIndex5 = 5;
        public static final int sixthIndex0 = 0;
        public static final int fifthIndex1 = 1;
        public static final int secondIndex4 = 4;
        public static final int sixthIndex1 = 1;
        public static final int fourthIndex5 = 5;
        public static final int seventhIndex0 = 0;
        public static final int seventhIndex1 = 1;
        public static final int thirdIndex4 = 4;
        public static final int fourthIndex4 = 4;
        public static final int index11 = 11;
        public static final int secondIndex7 = 7;
        public static final int fifthIndex2 = 2;
        public static final int secondIndex8 = 8;
        public static final int fourthIndex3 = 3;
        /**
         * attrsTheme and attrsTwoState share their first value, 16843173. Every array lists its
         * values in ascending order, and none of the values below 2130968615 has a named constant
         * in AttrIds.
         */
        public static final int[] attrsTheme = {16843173, 16843551, 2130968615};
        public static final int[] attrsPanel = {2130968871, 2130969020};
        /**
         * Seven entries at positions 0 to 6, with an unnamed first entry; for example shapeAttr4,
         * 2130968885, sits at position 4.
         */
        public static final int[] attrsShape = {16842931, 2130968880, 2130968881, 2130968882, 2130968885, 2130968886, 2130968887};
        /**
         * buttonAttr0 to buttonAttr5 in order, so buttonAttr3, 2130968820, sits at position 3.
         */
        public static final int[] attrsButton = {2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822};
        /**
         * Five unnamed values come first, then iconAttr5 to iconAttr9 at positions 5 to 9.
         */
        public static final int[] attrsIconIds = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968815, 2130968823, 2130968824, 2130968825, 2130969118};
        /**
         * None of these 12 entries has a named constant in this class.
         */
        public static final int[] attrsTransition = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] attrsTwoState = {16843173, 16844052};
    }
}
