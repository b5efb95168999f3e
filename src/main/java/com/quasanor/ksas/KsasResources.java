/*
 * Holds Android resource ids as int constants grouped by resource kind, plus attribute-id arrays
 * and index constants for styled attributes. Each id follows the platform's 0xPPTTEEEE layout
 * (package byte, type byte, then a 16-bit entry), and every constant name spells its own value in
 * hex. Within one group the type byte is shared, so a group's ids differ only in the low bytes.
 * The Styleable arrays repeat AttrRes values as literals rather than referring to the constants.
 */
package com.quasanor.ksas;

public final class KsasResources {
	/**
	 * Type byte 0x08 for all twelve entries; for example res_7f0800eb is 0x7f0800eb, which is
	 * 2131230955 in decimal.
	 */
	public static final class ColorRes {
		public static final int res_7f0800eb = 2131230955;
		public static final int res_7f0800ed = 2131230957;
		public static final int res_7f0800ef = 2131230959;
		public static final int res_7f0800f2 = 2131230962;
		public static final int res_7f0800ea = 2131230954;
		public static final int res_7f0800ee = 2131230958;
		public static final int res_7f0800f0 = 2131230960;
		public static final int res_7f0800e8 = 2131230952;
		public static final int res_7f0800f1 = 2131230961;
		public static final int res_7f0800e7 = 2131230951;
		public static final int res_7f0800e9 = 2131230953;
		public static final int res_7f0800ec = 2131230956;
	}
	
	
	
	/**
	 * Type byte 0x10; the entries are scattered (0x15a to 0x162, then 0x209 and 0x20a), so
	 * declaration order says nothing about id order.
	 */
	public static final class DimenRes {
		public static final int res_7f10015a = 2131755354;
		public static final int res_7f10020a = 2131755530;
		public static final int res_7f100162 = 2131755362;
		public static final int res_7f100160 = 2131755360;
		public static final int res_7f100209 = 2131755529;
		public static final int res_7f10015d = 2131755357;
		public static final int res_7f10015b = 2131755355;
	}
	
	
	
	/**
	 * Type byte 0x04. Each of these twelve values also appears as a literal in one Styleable
	 * array, so changing a value here means changing it there too: 027 in attrsFirst, f1 to f6 in
	 * attrsSecond, and ef, f7 to f9 and 21e in attrsThird.
	 */
	public static final class AttrRes {
		public static final int res_7f040027 = 2130968615;
		public static final int res_7f0400f8 = 2130968824;
		public static final int res_7f0400ef = 2130968815;
		public static final int res_7f0400f3 = 2130968819;
		public static final int res_7f0400f5 = 2130968821;
		public static final int res_7f0400f2 = 2130968818;
		public static final int res_7f04021e = 2130969118;
		public static final int res_7f0400f7 = 2130968823;
		public static final int res_7f0400f4 = 2130968820;
		public static final int res_7f0400f9 = 2130968825;
		public static final int res_7f0400f6 = 2130968822;
		public static final int res_7f0400f1 = 2130968817;
	}
	
	
	
	/**
	 * Type byte 0x07, in two gapless runs of entries: 0x56 to 0x5c and 0xe6 to 0xf4, twenty-two
	 * ids in all.
	 */
	public static final class StringRes {
		public static final int res_7f0700f3 = 2131165427;
		public static final int res_7f070056 = 2131165270;
		public static final int res_7f0700ee = 2131165422;
		public static final int res_7f0700ea = 2131165418;
		public static final int res_7f0700e7 = 2131165415;
		public static final int res_7f070058 = 2131165272;
		public static final int res_7f0700ec = 2131165420;
		public static final int res_7f0700e9 = 2131165417;
		public static final int res_7f07005c = 2131165276;
		public static final int res_7f0700ed = 2131165421;
		public static final int res_7f0700ef = 2131165423;
		public static final int res_7f070057 = 2131165271;
		public static final int res_7f0700f1 = 2131165425;
		public static final int res_7f0700e6 = 2131165414;
		public static final int res_7f07005a = 2131165274;
		public static final int res_7f0700f2 = 2131165426;
		public static final int res_7f0700f0 = 2131165424;
		public static final int res_7f0700eb = 2131165419;
		public static final int res_7f070059 = 2131165273;
		public static final int res_7f0700e8 = 2131165416;
		public static final int res_7f07005b = 2131165275;
		public static final int res_7f0700f4 = 2131165428;
	}
	
	
	
	/**
	 * Type byte 0x09; for example res_7f09013b is 0x7f09013b, or 2131296571.
	 */
	public static final class ViewIdRes {
		public static final int res_7f0900e2 = 2131296482;
		public static final int res_7f09013b = 2131296571;
		public static final int res_7f090017 = 2131296279;
		public static final int res_7f0900a2 = 2131296418;
		public static final int res_7f09013a = 2131296570;
		public static final int res_7f090115 = 2131296533;
		public static final int res_7f09017e = 2131296638;
		public static final int res_7f090090 = 2131296400;
		public static final int res_7f090113 = 2131296531;
		public static final int res_7f09002e = 2131296302;
		public static final int res_7f090181 = 2131296641;
		public static final int res_7f09004c = 2131296332;
		public static final int res_7f090031 = 2131296305;
		public static final int res_7f090182 = 2131296642;
		public static final int res_7f090112 = 2131296530;
		public static final int res_7f09018c = 2131296652;
		public static final int res_7f090114 = 2131296532;
		public static final int res_7f09017f = 2131296639;
		public static final int res_7f09000e = 2131296270;
		public static final int res_7f09017d = 2131296637;
		public static final int res_7f090010 = 2131296272;
		public static final int res_7f090018 = 2131296280;
		public static final int res_7f090085 = 2131296389;
		public static final int res_7f09009e = 2131296414;
		public static final int res_7f09018b = 2131296651;
		public static final int res_7f090091 = 2131296401;
		public static final int res_7f090011 = 2131296273;
		public static final int res_7f0900e3 = 2131296483;
	}
	
	
	
	/**
	 * The menu, drawable, layout and bool groups use type bytes 0x0a, 0x0c, 0x0f and 0x06.
	 */
	public static final class MenuRes {
		public static final int res_7f0a000f = 2131361807;
	}
	
	
	
	public static final class DrawableRes {
		public static final int res_7f0c0064 = 2131492964;
		public static final int res_7f0c0056 = 2131492950;
		public static final int res_7f0c0063 = 2131492963;
		public static final int res_7f0c005e = 2131492958;
		public static final int res_7f0c0057 = 2131492951;
		public static final int res_7f0c005f = 2131492959;
	}
	
	
	
	public static final class LayoutRes {
		public static final int res_7f0f014a = 2131689802;
	}
	
	
	
	public static final class BoolRes {
		public static final int res_7f0600da = 2131099866;
		public static final int res_7f0600e8 = 2131099880;
		public static final int res_7f0600f7 = 2131099895;
		public static final int res_7f0600db = 2131099867;
	}
	
	
	
	/**
	 * Attribute-id arrays and positions into them. The blank final arrays get their contents in
	 * the static block below, which runs once when the class is first initialized.
	 */
	public static final class Styleable {
		/**
		 * Each index constant equals the number before its underscore and is a position into one
		 * of the arrays; index10 and index11 fit only attrsFourth, the one array with twelve
		 * entries.
		 */
		public static final int index0_4 = 0;
		public static final int index1_1 = 1;
		public static final int index0_1 = 0;
		public static final int index2_2 = 2;
		public static final int index1_2 = 1;
		public static final int index1_3 = 1;
		public static final int index2_1 = 2;
		public static final int[] attrsFirst;
		public static final int index3_1 = 3;
		public static final int index3_2 = 3;
		public static final int index3_3 = 3;
		public static final int index4_1 = 4;
		public static final int index4_2 = 4;
		public static final int index4_3 = 4;
		public static final int index5_1 = 5;
		public static final int index5_3 = 5;
		public static final int[] attrsSecond;
		public static final int index6_2 = 6;
		public static final int index6_1 = 6;
		public static final int index7_1 = 7;
		public static final int index7_2 = 7;
		public static final int index8_1 = 8;
		public static final int index8_2 = 8;
		public static final int index9_2 = 9;
		public static final int index9_1 = 9;
		public static final int index11 = 11;
		public static final int index10 = 10;
		public static final int[] attrsThird;
		public static final int index0_2 = 0;
		public static final int index5_2 = 5;
		public static final int index0_5 = 0;
		public static final int index0_3 = 0;
		public static final int index1_5 = 1;
		public static final int index1_4 = 1;
		public static final int index2_4 = 2;
		public static final int index2_3 = 2;
		public static final int[] attrsFourth;
		public static final int[] attrsFive;
		
		
		
		static {
			// One local variable is reused, but each new int[] is a fresh array, so reassigning
			// attrs leaves the earlier field pointing at its own contents.
			int[] attrs = new int[3];
			// Values from 0x01010000 (16842752) upward are platform attribute ids, and those from
			// 0x7f040000 (2130968576) are AttrRes ids; every array lists its ids in ascending
			// order, platform ids first.
			attrs[0] = 16843173;
			attrs[1] = 16843551;
			attrs[2] = 2130968615;
			attrsFirst = attrs;
			attrs = new int[6];
			attrs[0] = 2130968817;
			attrs[1] = 2130968818;
			attrs[2] = 2130968819;
			attrs[3] = 2130968820;
			attrs[4] = 2130968821;
			attrs[5] = 2130968822;
			attrsSecond = attrs;
			// Entries 0 to 4 are platform ids and 5 to 9 are app attributes, matching AttrRes
			// res_7f0400ef, res_7f0400f7 to res_7f0400f9 and res_7f04021e.
			attrs = new int[10];
			attrs[0] = 16844082;
			attrs[1] = 16844083;
			attrs[2] = 16844095;
			attrs[3] = 16844143;
			attrs[4] = 16844144;
			attrs[5] = 2130968815;
			attrs[6] = 2130968823;
			attrs[7] = 2130968824;
			attrs[8] = 2130968825;
			attrs[9] = 2130969118;
			attrsThird = attrs;
			// Twelve platform ids and no app ids; positions 0 to 11 are what index10 and index11
			// reach.
			attrs = new int[12];
			attrs[0] = 16843165;
			attrs[1] = 16843166;
			attrs[2] = 16843169;
			attrs[3] = 16843170;
			attrs[4] = 16843171;
			attrs[5] = 16843172;
			attrs[6] = 16843265;
			attrs[7] = 16843275;
			attrs[8] = 16844048;
			attrs[9] = 16844049;
			attrs[10] = 16844050;
			attrs[11] = 16844051;
			attrsFourth = attrs;
			// Two platform ids, built with an array initializer instead of the shared local.
			attrsFive = new int[]{16843173, 16844052};
		}
	}
}
