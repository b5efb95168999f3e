package com.quasanor.ksas;

/**
 * Resource ids.
 */
public final class AppResources4 {
	/** The type Color res. */
	public static final class ColorResIds {
		/** The Colour i. */
		public static final int colorI = 2131099746;
		/** The Colour k. */
		public static final int colorK = 2131099747;
		/** The Colour l. */
		public static final int colorL = 2131099745;
		/** The Colour y. */
		public static final int colorY = 2131099744;
	}
	/** The type Dimen res. */
	public static final class DimenResIds {
		/** The Dimension e. */
		public static final int dimenE = 2131165268;
		/** The Dimension h. */
		public static final int dimenH = 2131165267;
		/** The Dimension t. */
		public static final int dimenT = 2131165269;
	}

	/** The type Attr res. */
	public static final class AttrResIds {
		/** The Attribute e. */
		public static final int attrE = 2130968739;
		/** The Attribute f. */
		public static final int attrF = 2130968738;
		/** The Attribute i. */
		public static final int attrI = 2130968678;
		/** The Attribute j. */
		public static final int attrJ = 2130968674;
		/** The Attribute k. */
		public static final int attrK = 2130968675;
		/** The Attribute l. */
		public static final int attrL = 2130968742;
		/** The Attribute m. */
		public static final int attrM = 2130968740;
		/** The Attribute n. */
		public static final int attrN = 2130968677;
		/** The Attribute p. */
		public static final int attrP = 2130968679;
		/** The Attribute s. */
		public static final int attrS = 2130968676;
		/** The Attribute v. */
		public static final int attrV = 2130968741;
		/** The Attribute x. */
		public static final int attrX = 2130968673;
	}


	/** The type Styleable. */
	public static final class StyleableIds {

		/** The Values. */
		public static final int[] attrArray = {16843071, 16843072, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742};

		/** Index into the values. */
		public static final int attrC = 0;
		/** Index into the values. */
		public static final int attrN = 1;
		/** Index into the values. */
		public static final int attrM = 2;
		/** Index into the values. */
		public static final int attrF = 3;
		/** Index into the values. */
		public static final int attrV = 4;
		/** Index into the values. */
		public static final int attrW = 5;
		/** Index into the values. */
		public static final int attrB = 6;
		/** Index into the values. */
		public static final int attrT = 7;
		/** Index into the values. */
		public static final int attrL = 8;
		/** Index into the values. */
		public static final int attrJ = 9;
		/** Index into the values. */
		public static final int attrX = 10;
		/** Index into the values. */
		public static final int attrI = 11;
		/** Index into the values. */
		public static final int attrO = 12;

	}

	/** The type String. */
	public static final class StringResIds {
		/** The String f. */
		public static final int stringF = 2131755024;
		/** The String c. */
		public static final int stringC = 2131755220;
		/** The String k. */
		public static final int stringK = 2131755221;
		/** The String x. */
		public static final int stringX = 2131755222;
	}
}
