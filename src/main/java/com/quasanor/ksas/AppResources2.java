/*
 * Collects integer resource constants as public static finals, grouped into nested classes by
 * resource kind: attribute arrays with their indices, layouts, drawables, dimensions, ids, an
 * integer, a plural, styles, colors and attributes. Styleable is the only nested class with
 * computed state. Its static initializer fills two arrays whose lengths come from fields of
 * another class, so Styleable fails to initialize if either length is too small. Each constant in
 * the other nested classes equals the hex number in its own name, so layout_7f0c0063 holds
 * 0x7f0c0063.
 */
package com.quasanor.ksas;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

/**
 * Has no members of its own besides the nested classes, so it acts only as a namespace for them.
 */
public final class AppResources2 {

    /**
     * Attribute sets and the indices into them.
     */
    public static final class Styleable {
        /**
         * Indices are positions within the attribute arrays below. One value appears under several
         * names (1, for example, is INDEX_1_FIRST through INDEX_1_FIFTH), so a name only means
         * something together with the array it is used on. INDEX_11 addresses the twelfth slot,
         * the last one twelveAttrs is filled up to.
         */
        public static final int INDEX_4_FIRST = 4;
        public static final int INDEX_5_FIRST = 5;
        public static final int INDEX_1_FIRST = 1;
        public static final int INDEX_2_FIRST = 2;
        public static final int INDEX_6_FIRST = 6;
        public static final int INDEX_11 = 11;
        public static final int INDEX_0_FIRST = 0;
        public static final int INDEX_2_SECOND = 2;
        public static final int INDEX_0_SECOND = 0;
        public static final int INDEX_3_FIRST = 3;
        public static final int INDEX_3_SECOND = 3;
        public static final int INDEX_9_FIRST = 9;
        public static final int INDEX_2_THIRD = 2;
        public static final int INDEX_3_THIRD = 3;
        public static final int INDEX_10 = 10;
        public static final int INDEX_1_SECOND = 1;
        public static final int INDEX_7_FIRST = 7;
        public static final int INDEX_7_SECOND = 7;
        public static final int INDEX_1_THIRD = 1;
        public static final int INDEX_8_FIRST = 8;
        public static final int INDEX_5_SECOND = 5;
        public static final int INDEX_8_SECOND = 8;
        public static final int INDEX_1_FOURTH = 1;
        public static final int INDEX_1_FIFTH = 1;
        public static final int INDEX_5_THIRD = 5;
        public static final int INDEX_6_SECOND = 6;
        public static final int INDEX_9_SECOND = 9;
        public static final int INDEX_2_FOURTH = 2;
        public static final int INDEX_0_THIRD = 0;
        public static final int INDEX_0_FOURTH = 0;
        public static final int INDEX_4_SECOND = 4;
        public static final int INDEX_4_THIRD = 4;
        public static final int INDEX_0_FIFTH = 0;
        /**
         * Mixes two ranges of ids: 2130968615 is 0x7f040027, the same value as Attr.attr_7f040027,
         * while the first two lie far below the 0x7f000000 range the other nested classes use.
         */
        public static final int[] THREE_ATTRS = {16843173, 16843551, 2130968615};
        /**
         * Holds six consecutive ids equal to Attr.attr_7f0400f1 through attr_7f0400f6. For
         * instance, 2130968817 minus 0x7f040000 (2130968576) is 241, or 0xf1.
         */
        public static final int[] SIX_ATTRS = {2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822};
        public static final int[] TEN_ATTRS;
        public static final int[] TWELVE_ATTRS;
        public static final int[] TWO_ATTRS;

        static {
            // The length is read from field m of the imported class during class initialization.
            // Slots 0 to 9 are written below, so that value must be at least 10; otherwise an
            // ArrayIndexOutOfBoundsException escapes the static block and Styleable fails with
            // ExceptionInInitializerError.
            int[] tenAttrs = new int[FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.m];
            // reads the last slot before the array is filled
            int lastTen = tenAttrs[9];
            // A new int array is zero-filled, so the read just above yields 0. Slots 0 to 4 take
            // ids below 0x7f000000, and slots 5 to 9 match Attr constants, such as 2130968815,
            // which is 0x7f0400ef.
            tenAttrs[0] = 16844082;
            tenAttrs[1] = 16844083;
            tenAttrs[2] = 16844095;
            tenAttrs[3] = 16844143;
            tenAttrs[4] = 16844144;
            tenAttrs[5] = 2130968815;
            tenAttrs[6] = 2130968823;
            tenAttrs[7] = 2130968824;
            tenAttrs[8] = 2130968825;
            // 2130969118 is 0x7f04021e, the value of Attr.attr_7f04021e, and the one attribute in
            // this array outside the 0x7f0400ef to 0x7f0400f9 run.
            tenAttrs[9] = 2130969118;
            // The field is assigned only after every slot is written, so any reader of TEN_ATTRS
            // sees the filled array.
            TEN_ATTRS = tenAttrs;
            // The length is read from field r; the writes reach index 11, so it must be at least
            // 12, or Styleable fails to initialize the same way as above.
            int[] twelveAttrs = new int[FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.r];
            // reads the last slot before the array is filled
            int lastTwelve = twelveAttrs[11];
            // Twelve ids, each below 0x7f000000, unlike THREE_ATTRS, SIX_ATTRS and TEN_ATTRS,
            // which each hold values from the Attr range.
            twelveAttrs[0] = 16843165;
            twelveAttrs[1] = 16843166;
            twelveAttrs[2] = 16843169;
            twelveAttrs[3] = 16843170;
            twelveAttrs[4] = 16843171;
            twelveAttrs[5] = 16843172;
            twelveAttrs[6] = 16843265;
            twelveAttrs[7] = 16843275;
            twelveAttrs[8] = 16844048;
            twelveAttrs[9] = 16844049;
            twelveAttrs[10] = 16844050;
            twelveAttrs[11] = 16844051;
            TWELVE_ATTRS = twelveAttrs;
            // Built from a literal, so its length is fixed at two; its first id, 16843173, is also
            // the first entry of THREE_ATTRS.
            TWO_ATTRS = new int[]{16843173, 16844052};
        }
    }

    /**
     * Layout ids.
     */
    public static final class Layout {
        public static final int layout_7f0c0063 = 0x7f0c0063;
        public static final int layout_7f0c0057 = 0x7f0c0057;
        public static final int layout_7f0c005f = 0x7f0c005f;
        public static final int layout_7f0c005e = 0x7f0c005e;
        public static final int layout_7f0c0056 = 0x7f0c0056;
        public static final int layout_7f0c0064 = 0x7f0c0064;
      }
    
    /**
     * Drawable ids.
     */
    public static final class Drawable {
        public static final int drawable_7f0800f2 = 0x7f0800f2;
        public static final int drawable_7f0800e9 = 0x7f0800e9;
        public static final int drawable_7f0800ec = 0x7f0800ec;
        public static final int drawable_7f0800ed = 0x7f0800ed;
        public static final int drawable_7f0800ee = 0x7f0800ee;
        public static final int drawable_7f0800eb = 0x7f0800eb;
        public static final int drawable_7f0800f1 = 0x7f0800f1;
        public static final int drawable_7f0800ef = 0x7f0800ef;
        public static final int drawable_7f0800f0 = 0x7f0800f0;
        public static final int drawable_7f0800e8 = 0x7f0800e8;
        public static final int drawable_7f0800e7 = 0x7f0800e7;
        public static final int drawable_7f0800ea = 0x7f0800ea;
      }
    
    /**
     * Dimension ids.
     */
    public static final class Dimen {
        public static final int dimen_7f0700f0 = 0x7f0700f0;
        public static final int dimen_7f0700ee = 0x7f0700ee;
        public static final int dimen_7f070057 = 0x7f070057;
        public static final int dimen_7f07005b = 0x7f07005b;
        public static final int dimen_7f0700f1 = 0x7f0700f1;
        public static final int dimen_7f0700ed = 0x7f0700ed;
        public static final int dimen_7f0700f2 = 0x7f0700f2;
        public static final int dimen_7f0700ef = 0x7f0700ef;
        public static final int dimen_7f0700e8 = 0x7f0700e8;
        public static final int dimen_7f0700e9 = 0x7f0700e9;
        public static final int dimen_7f0700e7 = 0x7f0700e7;
        public static final int dimen_7f0700e6 = 0x7f0700e6;
        public static final int dimen_7f0700eb = 0x7f0700eb;
        public static final int dimen_7f07005a = 0x7f07005a;
        public static final int dimen_7f0700ea = 0x7f0700ea;
        public static final int dimen_7f070059 = 0x7f070059;
        public static final int dimen_7f070058 = 0x7f070058;
        public static final int dimen_7f0700ec = 0x7f0700ec;
        public static final int dimen_7f070056 = 0x7f070056;
        public static final int dimen_7f07005c = 0x7f07005c;
        public static final int dimen_7f0700f3 = 0x7f0700f3;
        public static final int dimen_7f0700f4 = 0x7f0700f4;
      }
    
    /**
     * Id resources.
     */
    public static final class Id {
    	public static final int id_7f09018c = 0x7f09018c;
        public static final int id_7f090018 = 0x7f090018;
        public static final int id_7f09002e = 0x7f09002e;
        public static final int id_7f090091 = 0x7f090091;
        public static final int id_7f090182 = 0x7f090182;
        public static final int id_7f0900e3 = 0x7f0900e3;
        public static final int id_7f090090 = 0x7f090090;
        public static final int id_7f09000e = 0x7f09000e;
        public static final int id_7f09009e = 0x7f09009e;
        public static final int id_7f09017f = 0x7f09017f;
        public static final int id_7f0900a2 = 0x7f0900a2;
        public static final int id_7f09013a = 0x7f09013a;
        public static final int id_7f090010 = 0x7f090010;
        public static final int id_7f090114 = 0x7f090114;
        public static final int id_7f090112 = 0x7f090112;
        public static final int id_7f090181 = 0x7f090181;
        public static final int id_7f09004c = 0x7f09004c;
        public static final int id_7f090115 = 0x7f090115;
        public static final int id_7f09017d = 0x7f09017d;
        public static final int id_7f090031 = 0x7f090031;
        public static final int id_7f090017 = 0x7f090017;
        public static final int id_7f090085 = 0x7f090085;
        public static final int id_7f0900e2 = 0x7f0900e2;
        public static final int id_7f09017e = 0x7f09017e;
        public static final int id_7f090113 = 0x7f090113;
        public static final int id_7f09013b = 0x7f09013b;
        public static final int id_7f090011 = 0x7f090011;
        public static final int id_7f09018b = 0x7f09018b;
      }
    
    /**
     * Integer ids.
     */
    public static final class Integer {
        public static final int integer_7f0a000f = 0x7f0a000f;
      }
    
    public static final class Plurals {
        public static final int plurals_7f0f014a = 0x7f0f014a;
      }
  
    /**
     * Style ids.
     */
    public static final class Style {
        public static final int style_7f10015d = 0x7f10015d;
        public static final int style_7f10015a = 0x7f10015a;
        public static final int style_7f100160 = 0x7f100160;
        public static final int style_7f100162 = 0x7f100162;
        public static final int style_7f10015b = 0x7f10015b;
        public static final int style_7f100209 = 0x7f100209;
        public static final int style_7f10020a = 0x7f10020a;
      }

    /**
     * Color ids.
     */
    public static final class Color {
    	public static final int color_7f0600da = 0x7f0600da;
        public static final int color_7f0600db = 0x7f0600db;
        public static final int color_7f0600e8 = 0x7f0600e8;
        public static final int color_7f0600f7 = 0x7f0600f7;
      }
    
    /**
     * Attribute ids.
     */
    public static final class Attr {
        public static final int attr_7f040027 = 0x7f040027;
        public static final int attr_7f0400f8 = 0x7f0400f8;
        public static final int attr_7f0400f7 = 0x7f0400f7;
        public static final int attr_7f0400ef = 0x7f0400ef;
        public static final int attr_7f0400f9 = 0x7f0400f9;
        public static final int attr_7f0400f4 = 0x7f0400f4;
        public static final int attr_7f0400f6 = 0x7f0400f6;
        public static final int attr_7f0400f1 = 0x7f0400f1;
        public static final int attr_7f0400f2 = 0x7f0400f2;
        public static final int attr_7f0400f5 = 0x7f0400f5;
        public static final int attr_7f0400f3 = 0x7f0400f3;
        public static final int attr_7f04021e = 0x7f04021e;
      }
  }
