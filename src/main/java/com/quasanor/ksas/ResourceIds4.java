/*
 * Groups int resource constants by kind in nested final holder classes with no methods, so callers
 * read the values directly. StyleableIds adds five attribute arrays, built once when that class
 * initializes, and index constants from 0 to 11 that name slots in those arrays. Several array
 * entries repeat AttrIds values as separate literals, so changing one does not change the other.
 */
package com.quasanor.ksas;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

public final class ResourceIds4
{
    /**
     * These values reappear as literals in the arrays below. attrIdZ, attrIdN, attrIdR, attrIdI,
     * attrIdE and attrIdA give sizeAttrs in that order, and attrIdL is the last entry of
     * colorAttrs.
     */
    public static final class AttrIds
    {
        public static final int attrIdA = 2130968822;
        public static final int attrIdB = 2130968823;
        public static final int attrIdD = 2130968824;
        public static final int attrIdE = 2130968821;
        public static final int attrIdI = 2130968820;
        public static final int attrIdJ = 2130969118;
        public static final int attrIdL = 2130968615;
        public static final int attrIdM = 2130968815;
        public static final int attrIdN = 2130968818;
        public static final int attrIdO = 2130968825;
        public static final int attrIdR = 2130968819;
        public static final int attrIdZ = 2130968817;
    }
    
    public static final class BoolIds
    {
        public static final int boolE = 2131099880;
        public static final int boolG = 2131099867;
        public static final int boolL = 2131099866;
        public static final int boolX = 2131099895;
    }
    
    /**
     * The twelve values fill the run from 2131230951 to 2131230962 with no gaps, but the letter
     * names do not follow that order.
     */
    public static final class ColorIds
    {
        public static final int colorA = 2131230952;
        public static final int colorC = 2131230955;
        public static final int colorD = 2131230954;
        public static final int colorG = 2131230958;
        public static final int colorH = 2131230961;
        public static final int colorI = 2131230957;
        public static final int colorO = 2131230962;
        public static final int colorR = 2131230956;
        public static final int colorS = 2131230960;
        public static final int colorV = 2131230953;
        public static final int colorX = 2131230959;
        public static final int colorY = 2131230951;
    }
    
    public static final class DimenIds
    {
        public static final int dimenA = 2131165273;
        public static final int dimenC = 2131165425;
        public static final int dimenD = 2131165415;
        public static final int dimenF = 2131165414;
        public static final int dimenG = 2131165416;
        public static final int dimenH = 2131165419;
        public static final int dimenI = 2131165274;
        public static final int dimenJ = 2131165423;
        public static final int dimenK = 2131165426;
        public static final int dimenL = 2131165424;
        public static final int dimenM = 2131165275;
        public static final int dimenN = 2131165271;
        public static final int dimenO = 2131165422;
        public static final int dimenP = 2131165418;
        public static final int dimenQ = 2131165420;
        public static final int dimenR = 2131165421;
        public static final int dimenS = 2131165272;
        public static final int dimenT = 2131165417;
        public static final int dimenV = 2131165428;
        public static final int dimenX = 2131165276;
        public static final int dimenY = 2131165270;
        public static final int dimenZ = 2131165427;
    }
    
    public static final class LayoutIds
    {
        public static final int layoutB = 2131492951;
        public static final int layoutE = 2131492964;
        public static final int layoutL = 2131492963;
        public static final int layoutM = 2131492959;
        public static final int layoutO = 2131492958;
        public static final int layoutR = 2131492950;
    }
    
    public static final class MenuIds
    {
        public static final int menuM = 2131361807;
    }
    
    public static final class PluralIds
    {
        public static final int pluralD = 2131689802;
    }
    
    public static final class StringIds
    {
        public static final int stringA = 2131755360;
        public static final int stringD = 2131755357;
        public static final int stringI = 2131755530;
        public static final int stringJ = 2131755354;
        public static final int stringM = 2131755355;
        public static final int stringS = 2131755529;
        public static final int stringT = 2131755362;
    }
    
    /**
     * The int constants here are slot indexes, not resource values. Each lies in 0 to 11, which
     * fits the twelve-slot text array, while colorAttrs has 3 slots, sizeAttrs 6 and hoverAttrs 2.
     * An index is only usable with an array long enough to hold it.
     */
    public static final class StyleableIds
    {
        public static final int attrB = 0;
        public static final int attrC = 2;
        public static final int attrD = 3;
        public static final int attrE = 3;
        public static final int attrFf = 8;
        public static final int attrFt = 6;
        public static final int attrG = 2;
        public static final int attrGd = 3;
        public static final int attrH = 5;
        public static final int attrI = 9;
        public static final int attrJ = 0;
        public static final int attrL = 8;
        public static final int attrLf = 11;
        public static final int attrM = 5;
        public static final int attrMb = 7;
        public static final int attrN = 2;
        public static final int attrO = 0;
        public static final int attrO6 = 1;
        public static final int attrP = 4;
        public static final int attrPf = 0;
        public static final int attrQm = 5;
        public static final int attrR = 1;
        public static final int attrS = 1;
        public static final int attrT = 1;
        public static final int attrT8 = 4;
        public static final int attrU = 6;
        public static final int attrV = 4;
        public static final int attrW = 2;
        public static final int attrX = 0;
        public static final int attrXc = 9;
        public static final int attrY = 7;
        public static final int attrYz = 10;
        public static final int attrZ = 1;
        /**
         * Each array lists its values in ascending order. An index constant refers to a position,
         * so inserting an entry shifts the slot of every later one.
         */
        public static final int[] colorAttrs;
        public static final int[] frameAttrs;
        public static final int[] hoverAttrs;
        public static final int[] sizeAttrs;
        public static final int[] textAttrs;
        
        static {
            colorAttrs = new int[] { 16843173, 16843551, 2130968615 };
            sizeAttrs = new int[] { 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822 };
            // The length is read from
            // FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.m. Any length
            // of at least 10 passes, and slots past 9 stay 0. A negative value throws
            // NegativeArraySizeException, and any failure in this block surfaces as
            // ExceptionInInitializerError the first time StyleableIds is used.
            final int[] frame = new int[FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.m];
            // reading the last slot fails early if the array is too short
            int lastFrame = frame[9];
            frame[0] = 16844082;
            frame[1] = 16844083;
            frame[2] = 16844095;
            frame[3] = 16844143;
            frame[4] = 16844144;
            // Slots 5 to 9 repeat the values of attrIdM, attrIdB, attrIdD, attrIdO and attrIdJ.
            frame[5] = 2130968815;
            frame[6] = 2130968823;
            frame[7] = 2130968824;
            frame[8] = 2130968825;
            frame[9] = 2130969118;
            frameAttrs = frame;
            // The length is read from the r field of the same class and must be at least 12. A
            // longer array leaves its trailing slots at 0.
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
            textAttrs = text;
            // The first entry is the same value that opens colorAttrs.
            hoverAttrs = new int[] { 16843173, 16844052 };
        }
    }
    
    /**
     * Every value in StyleResourceIds.ThemeViewIds also appears here, under a different name; this
     * class holds more entries than that one.
     */
    public static final class ViewIds
    {
        public static final int viewA = 2131296279;
        public static final int viewAv = 2131296664;
        public static final int viewB = 2131296576;
        public static final int viewC = 2131296539;
        public static final int viewCr = 2131296665;
        public static final int viewD = 2131296270;
        public static final int viewE = 2131296532;
        public static final int viewF = 2131296418;
        public static final int viewFive = 2131296639;
        public static final int viewG = 2131296401;
        public static final int viewGo = 2131296638;
        public static final int viewH = 2131296483;
        public static final int viewI = 2131296533;
        public static final int viewJ = 2131296570;
        public static final int viewK = 2131296389;
        public static final int viewKv = 2131296666;
        public static final int viewL = 2131296482;
        public static final int viewM = 2131296273;
        public static final int viewN = 2131296530;
        public static final int viewO = 2131296272;
        public static final int viewP = 2131296393;
        public static final int viewP9 = 2131296651;
        public static final int viewQ = 2131296332;
        public static final int viewQq = 2131296652;
        public static final int viewR = 2131296305;
        public static final int viewS = 2131296400;
        public static final int viewSs = 2131296667;
        public static final int viewT = 2131296575;
        public static final int viewU = 2131296414;
        public static final int viewUj = 2131296668;
        public static final int viewV = 2131296571;
        public static final int viewV5 = 2131296641;
        public static final int viewW = 2131296574;
        public static final int viewX = 2131296531;
        public static final int viewXf = 2131296637;
        public static final int viewXn = 2131296642;
        public static final int viewY = 2131296302;
        public static final int viewZ = 2131296280;
    }
}
