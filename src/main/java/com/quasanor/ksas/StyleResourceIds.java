/*
 * Holds the same resource values as ResourceIds4, under different letter names, grouped in the
 * same kinds of nested final classes with no methods. For example, themeAttrIdA holds 2130968820,
 * the value ResourceIds4 calls attrIdI. ThemeStyleableIds builds five arrays with literals
 * identical to those in ResourceIds4.StyleableIds and with the same sizing checks. Each holder
 * keeps its own literals, so editing a value in one leaves the other unchanged.
 */
package com.quasanor.ksas;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

public final class StyleResourceIds
{
    /**
     * These values reappear in the arrays below: themeAttrIdL, B, X, A, N and J give
     * themeSizeAttrs in that order, and themeAttrIdP is the last entry of themeColorAttrs.
     */
    public static final class ThemeAttrIds
    {
        public static final int themeAttrIdA = 2130968820;
        public static final int themeAttrIdB = 2130968818;
        public static final int themeAttrIdC = 2130968824;
        public static final int themeAttrIdG = 2130968825;
        public static final int themeAttrIdI = 2130968823;
        public static final int themeAttrIdJ = 2130968822;
        public static final int themeAttrIdL = 2130968817;
        public static final int themeAttrIdN = 2130968821;
        public static final int themeAttrIdP = 2130968615;
        public static final int themeAttrIdR = 2130969118;
        public static final int themeAttrIdW = 2130968815;
        public static final int themeAttrIdX = 2130968819;
    }
    
    public static final class ThemeBoolIds
    {
        public static final int themeBoolH = 2131099867;
        public static final int themeBoolK = 2131099895;
        public static final int themeBoolR = 2131099880;
        public static final int themeBoolW = 2131099866;
    }
    
    /**
     * The twelve values fill the run from 2131230951 to 2131230962, with letter names in no
     * matching order.
     */
    public static final class ThemeColorIds
    {
        public static final int themeColorA = 2131230955;
        public static final int themeColorB = 2131230962;
        public static final int themeColorC = 2131230956;
        public static final int themeColorD = 2131230951;
        public static final int themeColorF = 2131230959;
        public static final int themeColorG = 2131230952;
        public static final int themeColorJ = 2131230954;
        public static final int themeColorN = 2131230960;
        public static final int themeColorR = 2131230961;
        public static final int themeColorS = 2131230957;
        public static final int themeColorX = 2131230958;
        public static final int themeColorZ = 2131230953;
    }
    
    public static final class ThemeDimenIds
    {
        public static final int themeDimenA = 2131165273;
        public static final int themeDimenB = 2131165424;
        public static final int themeDimenC = 2131165270;
        public static final int themeDimenD = 2131165418;
        public static final int themeDimenE = 2131165425;
        public static final int themeDimenF = 2131165420;
        public static final int themeDimenG = 2131165416;
        public static final int themeDimenH = 2131165426;
        public static final int themeDimenI = 2131165415;
        public static final int themeDimenJ = 2131165423;
        public static final int themeDimenK = 2131165274;
        public static final int themeDimenM = 2131165417;
        public static final int themeDimenN = 2131165427;
        public static final int themeDimenQ = 2131165414;
        public static final int themeDimenS = 2131165275;
        public static final int themeDimenT = 2131165271;
        public static final int themeDimenU = 2131165421;
        public static final int themeDimenV = 2131165272;
        public static final int themeDimenW = 2131165276;
        public static final int themeDimenX = 2131165422;
        public static final int themeDimenY = 2131165419;
        public static final int themeDimenZ = 2131165428;
    }
    
    public static final class ThemeLayoutIds
    {
        public static final int themeLayoutC = 2131492964;
        public static final int themeLayoutH = 2131492959;
        public static final int themeLayoutI = 2131492958;
        public static final int themeLayoutJ = 2131492950;
        public static final int themeLayoutO = 2131492963;
        public static final int themeLayoutV = 2131492951;
    }
    
    public static final class ThemeMenuIds
    {
        public static final int themeMenuA = 2131361807;
    }
    
    public static final class ThemePluralIds
    {
        public static final int themePluralE = 2131689802;
    }
    
    public static final class ThemeStringIds
    {
        public static final int themeStringC = 2131755529;
        public static final int themeStringF = 2131755354;
        public static final int themeStringG = 2131755357;
        public static final int themeStringH = 2131755530;
        public static final int themeStringJ = 2131755362;
        public static final int themeStringP = 2131755355;
        public static final int themeStringZ = 2131755360;
    }
    
    /**
     * The int constants are slot indexes from 0 to 11, not resource values. themeTextAttrs has 12
     * slots, themeColorAttrs 3, themeSizeAttrs 6 and themeHoverAttrs 2, so an index fits only an
     * array that reaches it.
     */
    public static final class ThemeStyleableIds
    {
        public static final int themeAttrA = 3;
        public static final int themeAttrD6 = 9;
        public static final int themeAttrE = 1;
        public static final int themeAttrF = 0;
        public static final int themeAttrG = 2;
        public static final int themeAttrG6 = 7;
        public static final int themeAttrH = 7;
        public static final int themeAttrH6 = 1;
        public static final int themeAttrHh = 0;
        public static final int themeAttrI = 2;
        public static final int themeAttrIe = 5;
        public static final int themeAttrJ = 1;
        public static final int themeAttrK = 1;
        public static final int themeAttrKd = 8;
        public static final int themeAttrL = 4;
        public static final int themeAttrL1 = 10;
        public static final int themeAttrM = 0;
        public static final int themeAttrM8 = 3;
        public static final int themeAttrN = 2;
        public static final int themeAttrO = 1;
        public static final int themeAttrP = 6;
        public static final int themeAttrPd = 4;
        public static final int themeAttrQ = 0;
        public static final int themeAttrR = 8;
        public static final int themeAttrS = 2;
        public static final int themeAttrS1 = 11;
        public static final int themeAttrT = 5;
        public static final int themeAttrU = 0;
        public static final int themeAttrV = 3;
        public static final int themeAttrW = 9;
        public static final int themeAttrWu = 6;
        public static final int themeAttrX = 5;
        public static final int themeAttrY = 4;
        /**
         * Entries in each array rise in ascending order, and an index names a position, so an
         * inserted value moves every later slot.
         */
        public static final int[] themeColorAttrs;
        public static final int[] themeFrameAttrs;
        public static final int[] themeHoverAttrs;
        public static final int[] themeSizeAttrs;
        public static final int[] themeTextAttrs;
        
        static {
            themeColorAttrs = new int[] { 16843173, 16843551, 2130968615 };
            themeSizeAttrs = new int[] { 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822 };
            // The length is read from
            // FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.m and must be
            // at least 10; extra slots remain 0. Any exception in this block surfaces as
            // ExceptionInInitializerError the first time ThemeStyleableIds is touched.
            final int[] frame = new int[FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.m];
            // reading the last slot fails early if the array is too short
            int lastFrame = frame[9];
            frame[0] = 16844082;
            frame[1] = 16844083;
            frame[2] = 16844095;
            frame[3] = 16844143;
            frame[4] = 16844144;
            // Slots 5 to 9 repeat themeAttrIdW, themeAttrIdI, themeAttrIdC, themeAttrIdG and
            // themeAttrIdR.
            frame[5] = 2130968815;
            frame[6] = 2130968823;
            frame[7] = 2130968824;
            frame[8] = 2130968825;
            frame[9] = 2130969118;
            themeFrameAttrs = frame;
            // The length is read from the r field and must be at least 12 for the slot 11 read to
            // pass. A longer array keeps zeros after slot 11.
            final int[] text = new int[FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.r];
            // reading the last slot fails early if the array is too short
            int lastText = text[11];
            text[0] = 16843165;
            text[1] = 16843166;
            text[2] = 16843169;
            text[3] = 16843170;
            text[4] = 16843171;
            text[5] = 16843172;
            text[6] = 16843265;
            text[7] = 16843275;
            text[8] = 16844048;
            text[9] = 16844049;
            text[10] = 16844050;
            text[11] = 16844051;
            themeTextAttrs = text;
            // The first value matches the first entry of themeColorAttrs.
            themeHoverAttrs = new int[] { 16843173, 16844052 };
        }
    }
    
    /**
     * Each value here also appears in ResourceIds4.ViewIds; for example, themeViewA holds
     * 2131296270, which ResourceIds4 calls viewD.
     */
    public static final class ThemeViewIds
    {
        public static final int themeViewA = 2131296270;
        public static final int themeViewB = 2131296302;
        public static final int themeViewC = 2131296639;
        public static final int themeViewD = 2131296414;
        public static final int themeViewE = 2131296637;
        public static final int themeViewE6 = 2131296652;
        public static final int themeViewF = 2131296272;
        public static final int themeViewG = 2131296531;
        public static final int themeViewH = 2131296530;
        public static final int themeViewI = 2131296273;
        public static final int themeViewJ = 2131296400;
        public static final int themeViewK = 2131296483;
        public static final int themeViewL = 2131296401;
        public static final int themeViewM = 2131296305;
        public static final int themeViewN = 2131296532;
        public static final int themeViewO = 2131296418;
        public static final int themeViewP = 2131296279;
        public static final int themeViewQ = 2131296571;
        public static final int themeViewQu = 2131296651;
        public static final int themeViewR = 2131296642;
        public static final int themeViewS = 2131296482;
        public static final int themeViewT = 2131296280;
        public static final int themeViewU = 2131296570;
        public static final int themeViewV = 2131296638;
        public static final int themeViewW = 2131296533;
        public static final int themeViewX = 2131296389;
        public static final int themeViewY = 2131296332;
        public static final int themeViewZ = 2131296641;
    }
}
