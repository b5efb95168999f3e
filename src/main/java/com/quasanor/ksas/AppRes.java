/*
 * Maps named integer constants to resource ids, with one nested class per resource kind, plus
 * attribute-id arrays and integer positions under Styleable. The hex suffix of every named id
 * constant is its own value written in hex, so 2130968815 is 0x7F0400EF: the top byte is 0x7F, and
 * the next byte is the same for every entry of one nested class. The members only hold values and
 * nothing here reads them. The two arrays declared without initializers are filled once, by the
 * static block, when Styleable is first loaded.
 */
package com.quasanor.ksas;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

/**
 * Final holder class with no methods of its own; it exists only to scope the nested constant
 * classes.
 */
public final class AppRes {
    /**
     * Attribute ids all use type byte 0x04. Several reappear inside the Styleable arrays:
     * ATTR_7F040027 (2130968615) is the last element of ATTRS_COLOR_PAIR, and ATTR_7F0400F1
     * through ATTR_7F0400F6 (2130968817 to 2130968822) make up ATTRS_ITEM_GROUP in that order.
     */
    public static final class Attr {
        public static final int ATTR_7F0400EF = 2130968815;
        public static final int ATTR_7F0400F6 = 2130968822;
        public static final int ATTR_7F0400F1 = 2130968817;
        public static final int ATTR_7F0400F2 = 2130968818;
        public static final int ATTR_7F0400F4 = 2130968820;
        public static final int ATTR_7F0400F8 = 2130968824;
        public static final int ATTR_7F04021E = 2130969118;
        public static final int ATTR_7F0400F7 = 2130968823;
        public static final int ATTR_7F0400F3 = 2130968819;
        public static final int ATTR_7F0400F5 = 2130968821;
        public static final int ATTR_7F040027 = 2130968615;
        public static final int ATTR_7F0400F9 = 2130968825;
    }

    /**
     * Color ids use type byte 0x06; for example, 0x7F0600DB is 0x7F060000 (2131099648) plus 0xDB
     * (219), giving 2131099867.
     */
    public static final class Color {
        public static final int COLOR_7F0600DB = 2131099867;
        public static final int COLOR_7F0600E8 = 2131099880;
        public static final int COLOR_7F0600F7 = 2131099895;
        public static final int COLOR_7F0600DA = 2131099866;
    }

    /**
     * Dimension ids use type byte 0x07 and fall into two unbroken runs: entries 0x56 to 0x5C
     * (seven constants) and 0xE6 to 0xF4 (fifteen constants). Declaration order does not follow
     * value order.
     */
    public static final class Dimen {
        public static final int DIMEN_7F070058 = 2131165272;
        public static final int DIMEN_7F0700F0 = 2131165424;
        public static final int DIMEN_7F07005B = 2131165275;
        public static final int DIMEN_7F0700ED = 2131165421;
        public static final int DIMEN_7F0700E8 = 2131165416;
        public static final int DIMEN_7F0700F4 = 2131165428;
        public static final int DIMEN_7F07005A = 2131165274;
        public static final int DIMEN_7F0700EE = 2131165422;
        public static final int DIMEN_7F0700EB = 2131165419;
        public static final int DIMEN_7F0700EF = 2131165423;
        public static final int DIMEN_7F070056 = 2131165270;
        public static final int DIMEN_7F0700E9 = 2131165417;
        public static final int DIMEN_7F070057 = 2131165271;
        public static final int DIMEN_7F0700E7 = 2131165415;
        public static final int DIMEN_7F070059 = 2131165273;
        public static final int DIMEN_7F0700EA = 2131165418;
        public static final int DIMEN_7F0700EC = 2131165420;
        public static final int DIMEN_7F0700E6 = 2131165414;
        public static final int DIMEN_7F0700F1 = 2131165425;
        public static final int DIMEN_7F0700F2 = 2131165426;
        public static final int DIMEN_7F07005C = 2131165276;
        public static final int DIMEN_7F0700F3 = 2131165427;
    }

    /**
     * Drawable ids use type byte 0x08 and cover every entry from 0xE7 to 0xF2: twelve constants
     * for twelve consecutive values, declared out of order.
     */
    public static final class Drawable {
        public static final int DRAWABLE_7F0800E7 = 2131230951;
        public static final int DRAWABLE_7F0800F2 = 2131230962;
        public static final int DRAWABLE_7F0800F1 = 2131230961;
        public static final int DRAWABLE_7F0800EB = 2131230955;
        public static final int DRAWABLE_7F0800F0 = 2131230960;
        public static final int DRAWABLE_7F0800E8 = 2131230952;
        public static final int DRAWABLE_7F0800E9 = 2131230953;
        public static final int DRAWABLE_7F0800EA = 2131230954;
        public static final int DRAWABLE_7F0800EE = 2131230958;
        public static final int DRAWABLE_7F0800ED = 2131230957;
        public static final int DRAWABLE_7F0800EF = 2131230959;
        public static final int DRAWABLE_7F0800EC = 2131230956;
    }

    /**
     * View ids use type byte 0x09, with entries scattered between 0x0E and 0x18C, so neighbouring
     * declarations are not neighbouring ids; for example, ID_7F09017D is 2131296637 while the next
     * one, ID_7F09013B, is 2131296571.
     */
    public static final class Id {
        public static final int ID_7F09017D = 2131296637;
        public static final int ID_7F09013B = 2131296571;
        public static final int ID_7F09018B = 2131296651;
        public static final int ID_7F090011 = 2131296273;
        public static final int ID_7F090085 = 2131296389;
        public static final int ID_7F090112 = 2131296530;
        public static final int ID_7F090113 = 2131296531;
        public static final int ID_7F090091 = 2131296401;
        public static final int ID_7F090090 = 2131296400;
        public static final int ID_7F09004C = 2131296332;
        public static final int ID_7F090018 = 2131296280;
        public static final int ID_7F09017E = 2131296638;
        public static final int ID_7F090010 = 2131296272;
        public static final int ID_7F090181 = 2131296641;
        public static final int ID_7F09013A = 2131296570;
        public static final int ID_7F090031 = 2131296305;
        public static final int ID_7F09000E = 2131296270;
        public static final int ID_7F0900E2 = 2131296482;
        public static final int ID_7F09017F = 2131296639;
        public static final int ID_7F09002E = 2131296302;
        public static final int ID_7F090114 = 2131296532;
        public static final int ID_7F09009E = 2131296414;
        public static final int ID_7F090017 = 2131296279;
        public static final int ID_7F09018C = 2131296652;
        public static final int ID_7F0900E3 = 2131296483;
        public static final int ID_7F090182 = 2131296642;
        public static final int ID_7F090115 = 2131296533;
        public static final int ID_7F0900A2 = 2131296418;
    }

    /**
     * Layout ids use type byte 0x0C, with entries between 0x56 and 0x64 and gaps among them.
     */
    public static final class Layout {
        public static final int LAYOUT_7F0C0064 = 2131492964;
        public static final int LAYOUT_7F0C0057 = 2131492951;
        public static final int LAYOUT_7F0C0063 = 2131492963;
        public static final int LAYOUT_7F0C005F = 2131492959;
        public static final int LAYOUT_7F0C005E = 2131492958;
        public static final int LAYOUT_7F0C0056 = 2131492950;
    }

    /**
     * The single menu id uses type byte 0x0A; its value is 0x7F0A0000 plus entry 0x0F.
     */
    public static final class Menu {
        public static final int MENU_7F0A000F = 2131361807;
    }

    /**
     * Style ids use type byte 0x10 and form two groups, entries 0x15A to 0x162 and 0x209 to 0x20A,
     * with gaps in the first group.
     */
    public static final class Style {
        public static final int STYLE_7F10020A = 2131755530;
        public static final int STYLE_7F10015A = 2131755354;
        public static final int STYLE_7F100160 = 2131755360;
        public static final int STYLE_7F10015B = 2131755355;
        public static final int STYLE_7F100162 = 2131755362;
        public static final int STYLE_7F10015D = 2131755357;
        public static final int STYLE_7F100209 = 2131755529;
    }

    /**
     * The one string id uses type byte 0x0F: 0x7F0F0000 plus 0x14A (330) gives 2131689802.
     */
    public static final class StringRes {
        public static final int STRING_7F0F014A = 2131689802;
    }

    /**
     * Every array here is in ascending order, with ids below 0x7F000000 placed before those that
     * match Attr constants. The INDEX values all lie from 0 to 11, inside the arrays' filled
     * slots, so reordering or inserting an element changes what a given position reads.
     */
    public static final class Styleable {
        public static final int[] ATTRS_COLOR_PAIR = {16843173, 16843551, 2130968615};
        public static final int[] ATTRS_ICON_TINT = {16843173, 16844052};
        public static final int[] ATTRS_ITEM_GROUP = {2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822};
        /**
         * Assigned only in the static block, after slots 0 to 9 are written; its length comes from
         * an imported constant, not from this declaration.
         */
        public static final int[] ATTRS_TOOLBAR_STYLE;
        /**
         * Assigned only in the static block, after slots 0 to 11 are written; like
         * ATTRS_TOOLBAR_STYLE, its length comes from an imported constant.
         */
        public static final int[] ATTRS_VIEW_PADDING;
        /**
         * Several names share one value under different suffixes; for example, INDEX_0_FIRST
         * through INDEX_0_FIFTH are all 0. The largest value, 11, matches the last filled slot of
         * ATTRS_VIEW_PADDING.
         */
        public static final int INDEX_10 = 10;
        public static final int INDEX_1_FIRST = 1;
        public static final int INDEX_6_FIRST = 6;
        public static final int INDEX_5_FIRST = 5;
        public static final int INDEX_11 = 11;
        public static final int INDEX_4_FIRST = 4;
        public static final int INDEX_1_SECOND = 1;
        public static final int INDEX_0_FIRST = 0;
        public static final int INDEX_7_FIRST = 7;
        public static final int INDEX_2_FIRST = 2;
        public static final int INDEX_1_THIRD = 1;
        public static final int INDEX_8_FIRST = 8;
        public static final int INDEX_0_SECOND = 0;
        public static final int INDEX_9_FIRST = 9;
        public static final int INDEX_2_SECOND = 2;
        public static final int INDEX_4_SECOND = 4;
        public static final int INDEX_2_THIRD = 2;
        public static final int INDEX_3_FIRST = 3;
        public static final int INDEX_0_THIRD = 0;
        public static final int INDEX_0_FOURTH = 0;
        public static final int INDEX_3_SECOND = 3;
        public static final int INDEX_9_SECOND = 9;
        public static final int INDEX_5_SECOND = 5;
        public static final int INDEX_6_SECOND = 6;
        public static final int INDEX_1_FOURTH = 1;
        public static final int INDEX_0_FIFTH = 0;
        public static final int INDEX_4_THIRD = 4;
        public static final int INDEX_3_THIRD = 3;
        public static final int INDEX_8_SECOND = 8;
        public static final int INDEX_1_FIFTH = 1;
        public static final int INDEX_5_THIRD = 5;
        public static final int INDEX_7_SECOND = 7;
        public static final int INDEX_2_FOURTH = 2;

        static {
            // The array is sized by an imported constant rather than by its ten filled slots. Any
            // slot past index 9 stays 0, because Java zero-fills a new int array.
            int[] toolbarStyle = new int[FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.m];
            // reading the last used slot fails early if the size constant is too small
            int lastToolbarSlot = toolbarStyle[9];
            // Slots 0 to 4 hold ids below the 0x7F range. Slots 5 to 9 hold, in ascending order,
            // the values of ATTR_7F0400EF, ATTR_7F0400F7, ATTR_7F0400F8, ATTR_7F0400F9 and
            // ATTR_7F04021E.
            toolbarStyle[0] = 16844082;
            toolbarStyle[1] = 16844083;
            toolbarStyle[2] = 16844095;
            toolbarStyle[3] = 16844143;
            toolbarStyle[4] = 16844144;
            toolbarStyle[5] = 2130968815;
            toolbarStyle[6] = 2130968823;
            toolbarStyle[7] = 2130968824;
            toolbarStyle[8] = 2130968825;
            toolbarStyle[9] = 2130969118;
            // The static field receives the array only after all ten slots are written.
            ATTRS_TOOLBAR_STYLE = toolbarStyle;

            // Same pattern with twelve filled slots, 0 to 11; none of these values matches an Attr
            // constant.
            int[] viewPadding = new int[FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.r];
            // reading the last used slot fails early if the size constant is too small
            int lastPaddingSlot = viewPadding[11];
            viewPadding[0] = 16843165;
            viewPadding[1] = 16843166;
            viewPadding[2] = 16843169;
            viewPadding[3] = 16843170;
            viewPadding[4] = 16843171;
            viewPadding[5] = 16843172;
            viewPadding[6] = 16843265;
            viewPadding[7] = 16843275;
            viewPadding[8] = 16844048;
            viewPadding[9] = 16844049;
            viewPadding[10] = 16844050;
            viewPadding[11] = 16844051;
            // Published last, after all twelve writes, as with the toolbar array.
            ATTRS_VIEW_PADDING = viewPadding;
        }
    }
}
