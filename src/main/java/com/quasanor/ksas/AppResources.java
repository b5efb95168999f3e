/*
 * Holds static final int constants in nested classes named by kind, plus Styleable, which groups
 * many of the AttrRes values into int arrays with small position constants beside them. There are
 * no methods, and only Styleable has a static block. The int fields with literal values are
 * compile-time constants that javac copies into every class reading them, so changing one needs
 * those classes rebuilt.
 */
package com.quasanor.ksas;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

public final class AppResources {

	/**
	 * Twenty-one values, each of which except attrJ (2130968745) reappears in a Styleable array
	 * below; ThemeResources.AttrRes holds the same 21 values under other letters, so match the two
	 * by value.
	 */
	public static final class AttrRes {

		public static final int attrA = 2130968880;
		public static final int attrB = 2130968818;
		public static final int attrC = 2130968824;
		public static final int attrD = 2130968825;
		public static final int attrE = 2130968822;

		public static final int attrG = 2130968881;
		public static final int attrI = 2130968887;

		public static final int attrJ = 2130968745;

		public static final int attrL = 2130968882;
		public static final int attrM = 2130968821;
		public static final int attrN = 2130968885;
		public static final int attrO = 2130968820;
		public static final int attrP = 2130968817;
		public static final int attrQ = 2130968823;

		public static final int attrS = 2130968615;
		public static final int attrT = 2130968819;

		public static final int attrU = 2130969020;
		public static final int attrV = 2130968886;


		public static final int attrW = 2130968871;
		public static final int attrX = 2130969118;
		public static final int attrZ = 2130968815;
	}

	/**
	 * Every one of these 35 values is also in ThemeResources.IdRes, mostly under another letter:
	 * idB here (2131296280) is idD there, while idB there (2131296389) is idS here.
	 */
	public static final class IdRes {
		public static final int idA = 2131296479;
		public static final int idAm = 2131296660;
		public static final int idB = 2131296280;
		public static final int idC = 2131296400;
		public static final int idD = 2131296483;
		public static final int idE = 2131296530;
		public static final int idF = 2131296332;
		public static final int idG = 2131296373;
		public static final int idH = 2131296272;
		public static final int idI = 2131296533;
		public static final int idIn = 2131296652;
		public static final int idIt = 2131296651;
		public static final int idJ = 2131296418;

		public static final int idK = 2131296414;
		public static final int idK6 = 2131296623;
		public static final int idKe = 2131296641;
		public static final int idL = 2131296531;
		public static final int idM = 2131296532;
		public static final int idN = 2131296569;
		public static final int idO = 2131296270;
		public static final int idOk = 2131296642;
		public static final int idP = 2131296306;
		public static final int idQ = 2131296273;
		public static final int idR = 2131296302;
		public static final int idS = 2131296389;
		public static final int idS3 = 2131296637;
		public static final int idT = 2131296570;
		public static final int idU = 2131296279;
		public static final int idV = 2131296482;
		public static final int idW = 2131296305;
		public static final int idW1 = 2131296639;
		public static final int idWy = 2131296638;
		public static final int idX = 2131296571;
		public static final int idY = 2131296401;
		public static final int idZ = 2131296529;
	}

	/**
	 * The twelve values fill the run 2131230951 to 2131230962 with no gaps;
	 * ThemeResources.DrawableRes reuses them with other letters, e.g. 2131230952 is drawableB here
	 * and drawableS there.
	 */
	public static final class DrawableRes {
		public static final int drawableB = 2131230952;

		public static final int drawableD = 2131230961;

		public static final int drawableE = 2131230954;

		public static final int drawableF = 2131230951;

		public static final int drawableG = 2131230956;

		public static final int drawableO = 2131230959;

		public static final int drawableQ = 2131230957;

		public static final int drawableT = 2131230958;

		public static final int drawableU = 2131230960;

		public static final int drawableV = 2131230955;

		public static final int drawableX = 2131230962;

		public static final int drawableZ = 2131230953;
	}

	/**
	 * Two unbroken runs, 2131165270 to 2131165276 (seven values) and 2131165414 to 2131165428
	 * (fifteen); ThemeResources.DimenRes has all 22 plus four more.
	 */
	public static final class DimenRes {
		public static final int dimenA = 2131165425;

		public static final int dimenD = 2131165271;

		public static final int dimenE = 2131165419;

		public static final int dimenF = 2131165415;

		public static final int dimenH = 2131165426;

		public static final int dimenI = 2131165270;

		public static final int dimenJ = 2131165422;

		public static final int dimenK = 2131165420;

		public static final int dimenL = 2131165273;

		public static final int dimenM = 2131165421;

		public static final int dimenN = 2131165424;

		public static final int dimenO = 2131165418;

		public static final int dimenP = 2131165414;

		public static final int dimenQ = 2131165275;

		public static final int dimenR = 2131165416;

		public static final int dimenS = 2131165274;

		public static final int dimenT = 2131165428;

		public static final int dimenU = 2131165276;

		public static final int dimenW = 2131165272;

		public static final int dimenX = 2131165417;

		public static final int dimenY = 2131165427;

		public static final int dimenZ = 2131165423;
	}

	/**
	 * By value these are colorT, colorJ, colorE and colorZ of ThemeResources.ColorRes.
	 */
	public static final class ColorRes {
		public static final int colorF = 2131099880;

		public static final int colorJ = 2131099866;

		public static final int colorX = 2131099895;

		public static final int colorZ = 2131099867;
	}

	/**
	 * The letters clash with ThemeResources.LayoutRes: layoutA here is 2131492963, but layoutA
	 * there is 2131492961.
	 */
	public static final class LayoutRes {
		public static final int layoutG = 2131492950;

		public static final int layoutJ = 2131492951;

		public static final int layoutP = 2131492959;

		public static final int layoutS = 2131492958;

		public static final int layoutA = 2131492963;

		public static final int layoutK = 2131492964;
	}

	/**
	 * Only stringA and stringF have the same letter and value in ThemeResources; stringC here
	 * (2131755577) is stringX there.
	 */
	public static final class StringRes {
		public static final int stringA = 2131755529;

		public static final int stringC = 2131755577;

		public static final int stringF = 2131755362;

		public static final int stringK = 2131755355;

		public static final int stringN = 2131755354;

		public static final int stringW = 2131755530;

		public static final int stringX = 2131755357;


		public static final int stringY = 2131755360;

	}

	/**
	 * Same value as ThemeResources.IntegerRes.integerR.
	 */
	public static final class IntegerRes {
		public static final int integerK = 2131361807;
	}

	/**
	 * Same value as ThemeResources.StyleRes.styleX's counterpart styleN.
	 */
	public static final class StyleRes {

		public static final int styleX = 2131689802;
	}

	/**
	 * Reading an index constant does not initialize this class, because javac inlines it; the
	 * first read of any array field runs the field initializers in textual order and then the
	 * static block. Each array is its own object, separate from the equal-content arrays in
	 * ThemeResources.Styleable.
	 */
	public static final class Styleable {

		/**
		 * Same twelve filled values as ThemeResources.Styleable.attrsWSuffix, built from the same
		 * size constant r.
		 */
		public static final int[] attrsJs;
		/**
		 * Values run from 0 to 11, and several repeat (indexV, indexQ, indexM, indexY, indexIz,
		 * indexA and indexOx are all 1).
		 */
		public static final int indexV = 1;
		public static final int indexB = 5;
		public static final int indexQ = 1;
		public static final int indexDy = 8;
		public static final int indexW = 0;
		public static final int indexKm = 11;
		public static final int indexZ = 4;
		public static final int indexJ = 0;
		public static final int indexM = 1;
		public static final int indexP = 6;
		public static final int indexG = 0;
		public static final int indexIk = 8;
		public static final int indexMp = 6;
		public static final int indexIl = 4;
		public static final int indexSh = 3;
		public static final int indexCt = 4;
		public static final int indexC = 2;
		public static final int indexY = 1;
		public static final int indexX = 3;
		public static final int indexS = 2;
		public static final int indexN0 = 5;
		public static final int indexFr = 0;
		public static final int indexIz = 1;
		public static final int indexO = 4;
		public static final int indexT3 = 9;
		public static final int indexQo = 5;
		public static final int indexIv = 6;
		public static final int indexD = 5;
		public static final int indexOf = 2;
		public static final int indexPrefixQ = 7;
		public static final int indexOr = 0;
		public static final int indexN = 3;
		public static final int indexA = 1;
		public static final int indexI = 0;
		public static final int indexOx = 1;
		public static final int indexL = 0;
		public static final int indexLw = 3;
		public static final int indexQ5 = 10;
		public static final int indexOm = 7;
		public static final int indexT = 2;
		public static final int indexH = 2;
		public static final int indexMr = 9;

		public static final int[] attrsU;
		/**
		 * attrP, attrB, attrT, attrO, attrM and attrE in that order; like every array here, its
		 * filled slots ascend.
		 */
		public static final int[] attrsK = {
				2130968817,
				2130968818,
				2130968819,
				2130968820,
				2130968821,
				2130968822
			};

		/**
		 * After one value below the AttrRes range come attrA, attrG, attrL, attrN, attrV and
		 * attrI.
		 */
		public static final int[] attrsF = {
				16842931,
				2130968880,
				2130968881,
				2130968882,
				2130968885,
				2130968886,
				2130968887
		};

		public static final int[] attrsM1 = {
				16843173,
				16844052
		};
		public static final int[] attrsE = {
				2130968871,
				2130969020
		};

		public static final int[] attrsR = {
				16843173,
				16843551,
				2130968615
		};

		// array sizes come from shared constants; unfilled slots stay 0
		static {
			// If m is below 10, the store to values[9] throws ArrayIndexOutOfBoundsException (a
			// negative m throws NegativeArraySizeException), class initialization fails with
			// ExceptionInInitializerError, and every array in Styleable becomes unusable.
			int[] values = new int[FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.m];
			values[0] = 16844082;
			values[1] = 16844083;
			values[2] = 16844095;
			values[3] = 16844143;
			values[4] = 16844144;
			// Slots 5 to 9 equal attrZ, attrQ, attrC, attrD and attrX; slots 0 to 4 match no
			// AttrRes value.
			values[5] = 2130968815;
			values[6] = 2130968823;
			values[7] = 2130968824;
			values[8] = 2130968825;
			values[9] = 2130969118;
			attrsU = values;
			// Here r must be at least 12, or the store to moreValues[11] aborts initialization in
			// the same way.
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
			attrsJs = moreValues;
		}
	}

}
