/*
 * Holds fixed int constants and int arrays in nested classes with the same names as in
 * LegacyResourceIds, with no methods or state. Each group declares its fields in text order of
 * their names, so viewItem10 follows viewItem1. Every group holds the same set of values as its
 * LegacyResourceIds counterpart, and StringRes, MenuId, LayoutRes, AttrRes and the five arrays
 * match name for name. In StyleRes, ViewId, DrawableRes, ColorRes and DimenRes, the same item
 * number often holds a different value, and Styleable uses attrIndex names in place of styleIndex.
 */
package com.quasanor.ksas;

public final class ResourceIds2 {
    /**
     * Holds the same seven values as LegacyResourceIds.StyleRes, and only styleItem1 and
     * styleItem7 agree. Here styleItem6 is 2131755355, which is styleItem2 there.
     */
    public static final class StyleRes {
        public static final int styleItem1 = 2131755354;
        public static final int styleItem2 = 2131755357;
        public static final int styleItem3 = 2131755360;
        public static final int styleItem4 = 2131755529;
        public static final int styleItem5 = 2131755530;
        public static final int styleItem6 = 2131755355;
        public static final int styleItem7 = 2131755362;
    }

    /**
     * Holds the same single name and value as LegacyResourceIds.StringRes; MenuId and LayoutRes
     * below likewise agree name for name.
     */
    public static final class StringRes {
        public static final int stringItem1 = 2131689802;
    }

    public static final class MenuId {
        public static final int menuItem1 = 2131361807;
    }

    public static final class LayoutRes {
        public static final int layoutItem1 = 2131492959;
        public static final int layoutItem2 = 2131492958;
        public static final int layoutItem3 = 2131492963;
        public static final int layoutItem4 = 2131492950;
        public static final int layoutItem5 = 2131492951;
        public static final int layoutItem6 = 2131492964;
    }

    /**
     * Declaration order follows the text of the names, not value order. viewItem2 is 2131296272
     * here, whereas LegacyResourceIds.ViewId.viewItem2 is 2131296273, so code moving between the
     * two classes must map by value.
     */
    public static final class ViewId {
        public static final int viewItem1 = 2131296270;
        public static final int viewItem10 = 2131296332;
        public static final int viewItem11 = 2131296389;
        public static final int viewItem12 = 2131296400;
        public static final int viewItem13 = 2131296401;
        public static final int viewItem14 = 2131296414;
        public static final int viewItem15 = 2131296418;
        public static final int viewItem16 = 2131296482;
        public static final int viewItem17 = 2131296483;
        public static final int viewItem18 = 2131296530;
        public static final int viewItem19 = 2131296531;
        public static final int viewItem2 = 2131296272;
        public static final int viewItem20 = 2131296532;
        public static final int viewItem21 = 2131296533;
        public static final int viewItem22 = 2131296570;
        public static final int viewItem23 = 2131296571;
        public static final int viewItem24 = 2131296637;
        public static final int viewItem25 = 2131296638;
        public static final int viewItem26 = 2131296639;
        public static final int viewItem27 = 2131296641;
        public static final int viewItem28 = 2131296642;
        public static final int viewItem3 = 2131296273;
        public static final int viewItem4 = 2131296279;
        public static final int viewItem5 = 2131296280;
        public static final int viewItem6 = 2131296302;
        public static final int viewItem7 = 2131296305;
        public static final int viewItem8 = 2131296651;
        public static final int viewItem9 = 2131296652;
    }

    /**
     * attrIndex1 to attrIndex33 take values 0 to 11, with the same count of each value as
     * styleIndex1 to styleIndex33 in LegacyResourceIds (five zeros, five ones, four twos), but
     * assigned to different numbers.
     */
    public static final class Styleable {
        public static final int attrIndex1 = 8;
        public static final int attrIndex10 = 2;
        public static final int attrIndex11 = 2;
        public static final int attrIndex12 = 7;
        public static final int attrIndex13 = 0;
        public static final int attrIndex14 = 4;
        public static final int attrIndex15 = 6;
        public static final int attrIndex16 = 0;
        public static final int attrIndex17 = 7;
        public static final int attrIndex18 = 1;
        public static final int attrIndex19 = 8;
        public static final int attrIndex2 = 1;
        public static final int attrIndex20 = 9;
        public static final int attrIndex21 = 1;
        public static final int attrIndex22 = 4;
        public static final int attrIndex23 = 11;
        public static final int attrIndex24 = 2;
        public static final int attrIndex25 = 4;
        public static final int attrIndex26 = 2;
        public static final int attrIndex27 = 10;
        public static final int attrIndex28 = 0;
        public static final int attrIndex29 = 0;
        public static final int attrIndex3 = 3;
        public static final int attrIndex30 = 5;
        public static final int attrIndex31 = 1;
        public static final int attrIndex32 = 3;
        public static final int attrIndex33 = 3;
        public static final int attrIndex4 = 1;
        public static final int attrIndex5 = 6;
        public static final int attrIndex6 = 5;
        public static final int attrIndex7 = 5;
        public static final int attrIndex8 = 0;
        public static final int attrIndex9 = 9;
        /**
         * Like the other four arrays, this matches LegacyResourceIds.Styleable entry for entry.
         * The index values 10 and 11 fit only motionAttrs, which has twelve entries; this array
         * has three.
         */
        public static final int[] colorAttrs = {android.R.attr.color, android.R.attr.alpha, 2130968615};
        public static final int[] motionAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] shapeAttrs = {2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822};
        /**
         * The last five entries equal attrItem8, attrItem7, attrItem1, attrItem9 and attrItem10
         * below, in that order, so this array and AttrRes must change together.
         */
        public static final int[] stateAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968815, 2130968823, 2130968824, 2130968825, 2130969118};
        public static final int[] viewAttrs = {16843173, 16844052};
    }

    /**
     * Every name holds the same value as in LegacyResourceIds.AttrRes, and all twelve values
     * appear in shapeAttrs, stateAttrs or colorAttrs above.
     */
    public static final class AttrRes {
        public static final int attrItem1 = 2130968824;
        public static final int attrItem10 = 2130969118;
        public static final int attrItem11 = 2130968817;
        public static final int attrItem12 = 2130968615;
        public static final int attrItem2 = 2130968821;
        public static final int attrItem3 = 2130968822;
        public static final int attrItem4 = 2130968818;
        public static final int attrItem5 = 2130968819;
        public static final int attrItem6 = 2130968820;
        public static final int attrItem7 = 2130968823;
        public static final int attrItem8 = 2130968815;
        public static final int attrItem9 = 2130968825;
    }

    /**
     * Holds the same twelve numbers, 2131230951 to 2131230962, as LegacyResourceIds.DrawableRes,
     * but only drawableItem1, drawableItem2 and drawableItem10 keep the same value there. For
     * example, drawableItem3 is 2131230956 here and 2131230959 there.
     */
    public static final class DrawableRes {
        public static final int drawableItem1 = 2131230961;
        public static final int drawableItem10 = 2131230952;
        public static final int drawableItem11 = 2131230957;
        public static final int drawableItem12 = 2131230959;
        public static final int drawableItem2 = 2131230960;
        public static final int drawableItem3 = 2131230956;
        public static final int drawableItem4 = 2131230954;
        public static final int drawableItem5 = 2131230953;
        public static final int drawableItem6 = 2131230955;
        public static final int drawableItem7 = 2131230962;
        public static final int drawableItem8 = 2131230958;
        public static final int drawableItem9 = 2131230951;
    }

    /**
     * Holds the same four values as LegacyResourceIds.ColorRes. colorItem1 agrees, but colorItem2
     * here, 2131099895, is colorItem4 there.
     */
    public static final class ColorRes {
        public static final int colorItem1 = 2131099867;
        public static final int colorItem2 = 2131099895;
        public static final int colorItem3 = 2131099866;
        public static final int colorItem4 = 2131099880;
    }

    /**
     * The 22 values fill the same two runs as in LegacyResourceIds, 2131165270 to 2131165276 and
     * 2131165414 to 2131165428. Only dimenItem1 and dimenItem5 agree by name; dimenItem10, for
     * instance, is 2131165270 here and 2131165276 there.
     */
    public static final class DimenRes {
        public static final int dimenItem1 = 2131165427;
        public static final int dimenItem10 = 2131165270;
        public static final int dimenItem11 = 2131165415;
        public static final int dimenItem12 = 2131165420;
        public static final int dimenItem13 = 2131165271;
        public static final int dimenItem14 = 2131165273;
        public static final int dimenItem15 = 2131165275;
        public static final int dimenItem16 = 2131165276;
        public static final int dimenItem17 = 2131165414;
        public static final int dimenItem18 = 2131165424;
        public static final int dimenItem19 = 2131165272;
        public static final int dimenItem2 = 2131165422;
        public static final int dimenItem20 = 2131165418;
        public static final int dimenItem21 = 2131165274;
        public static final int dimenItem22 = 2131165417;
        public static final int dimenItem3 = 2131165423;
        public static final int dimenItem4 = 2131165421;
        public static final int dimenItem5 = 2131165416;
        public static final int dimenItem6 = 2131165428;
        public static final int dimenItem7 = 2131165426;
        public static final int dimenItem8 = 2131165425;
        public static final int dimenItem9 = 2131165419;
    }
}
