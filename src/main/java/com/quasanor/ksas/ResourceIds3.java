/*
 * Holds Android resource IDs as int constants grouped by resource type, plus styleable attribute
 * arrays and positions into them. Each ID follows the 0xPPTTEEEE layout: 0x7f marks the app's own
 * package, 0x01 the platform's, the next byte the type, and the last two bytes the entry. The
 * values must match the resource table built with the app. A mismatch reads a different resource
 * or throws Resources.NotFoundException.
 */
package com.quasanor.ksas;

public final class ResourceIds3
{
	/**
	 * Attribute IDs of type 0x04. Each one also appears in attrSet3, attrSet6 or attrSet10.
	 */
	public static final class Attrs
	{
		public static final int attr7f040027=0x7f040027;
		public static final int attr7f0400ef=0x7f0400ef;
		public static final int attr7f0400f6=0x7f0400f6;
		public static final int attr7f0400f5=0x7f0400f5;
		public static final int attr7f0400f1=0x7f0400f1;
		public static final int attr7f04021e=0x7f04021e;
		public static final int attr7f0400f9=0x7f0400f9;
		public static final int attr7f0400f7=0x7f0400f7;
		public static final int attr7f0400f4=0x7f0400f4;
		public static final int attr7f0400f3=0x7f0400f3;
		public static final int attr7f0400f8=0x7f0400f8;
		public static final int attr7f0400f2=0x7f0400f2;
	}

	/**
	 * Arrays of attribute IDs passed to obtainStyledAttributes, with positions into the returned
	 * TypedArray. The Nth entry of an array is read at index N.
	 */
	public static final class Styleable
	{
		/**
		 * The index constants name no array, so each must be paired with the right array by hand.
		 * index9First and index9Second need at least ten entries, which only attrSet10 and
		 * attrSet12 have.
		 */
		public static final int index3First=0x3;
		public static final int index8First=0x8;
		public static final int index0First=0x0;
		public static final int index5First=0x5;
		public static final int index2First=0x2;
		public static final int index5Second=0x5;
		public static final int index8Second=0x8;
		public static final int index0Second=0x0;
		/**
		 * Position 10 in attrSet12, which holds 0x01010512.
		 */
		public static final int attrSet12Index10=0xa;
		public static final int index7First=0x7;
		public static final int index2Second=0x2;
		public static final int index1First=0x1;
		public static final int index4First=0x4;
		public static final int index3Second=0x3;
		public static final int index5Third=0x5;
		public static final int index2Third=0x2;
		public static final int index1Second=0x1;
		public static final int index3Third=0x3;
		/**
		 * Position 11 in attrSet12, which holds 0x01010513, its last entry.
		 */
		public static final int attrSet12Index11=0xb;
		public static final int index1Third=0x1;
		public static final int index7Second=0x7;
		public static final int index6First=0x6;
		public static final int index4Second=0x4;
		public static final int index4Third=0x4;
		public static final int index0Third=0x0;
		public static final int index1Fourth=0x1;
		public static final int index0Fourth=0x0;
		public static final int index9First=0x9;
		public static final int index1Fifth=0x1;
		public static final int index6Second=0x6;
		public static final int index9Second=0x9;
		public static final int index2Fourth=0x2;
		public static final int index0Fifth=0x0;

		/**
		 * Every array is kept in ascending order, as obtainStyledAttributes expects. Inserting or
		 * reordering IDs shifts the index constants that point into the array. Here two platform
		 * attributes come first, then app attribute 0x7f040027 at index 2.
		 */
		public static final int[] attrSet3=
		{
			0x010101a5,0x0101031f,0x7f040027
		};
		/**
		 * Six consecutive app attributes, 0x7f0400f1 to 0x7f0400f6, at indices 0 to 5.
		 */
		public static final int[] attrSet6=
		{
			0x7f0400f1,0x7f0400f2,0x7f0400f3,0x7f0400f4,0x7f0400f5,0x7f0400f6
		};
		/**
		 * Five platform attributes at indices 0 to 4, then five app attributes at indices 5 to 9.
		 */
		public static final int[] attrSet10=
		{
			0x01010532,0x01010533,0x0101053f,0x0101056f,0x01010570,0x7f0400ef,0x7f0400f7,0x7f0400f8,0x7f0400f9,0x7f04021e
		};
		/**
		 * Twelve platform attributes only. Indices 10 and 11 have dedicated constants above.
		 */
		public static final int[] attrSet12=
		{
			0x0101019d,0x0101019e,0x010101a1,0x010101a2,0x010101a3,0x010101a4,0x01010201,0x0101020b,0x01010510,0x01010511,0x01010512,0x01010513
		};
		/**
		 * Two platform attributes; 0x010101a5 also opens attrSet3.
		 */
		public static final int[] attrSet2=
		{
			0x010101a5,0x01010514
		};
	}

	/**
	 * String IDs of type 0x10, resolved with Resources.getString.
	 */
	public static final class Strings
	{
		public static final int string7f10015d=0x7f10015d;
		public static final int string7f10020a=0x7f10020a;
		public static final int string7f10015f=0x7f10015f;
		public static final int string7f100163=0x7f100163;
		public static final int string7f10015a=0x7f10015a;
		public static final int string7f100162=0x7f100162;
		public static final int string7f100161=0x7f100161;
		public static final int string7f100209=0x7f100209;
		public static final int string7f10015b=0x7f10015b;
		public static final int string7f100160=0x7f100160;
		public static final int string7f10015c=0x7f10015c;
		public static final int string7f10015e=0x7f10015e;
	}

	/**
	 * One plurals ID of type 0x0f. Resources.getQuantityString picks its wording by the count
	 * passed in.
	 */
	public static final class Plurals
	{
		public static final int plural7f0f014a=0x7f0f014a;
	}

	/**
	 * Layout IDs of type 0x0c, used for inflating views.
	 */
	public static final class Layouts
	{
		public static final int layout7f0c0056=0x7f0c0056;
		public static final int layout7f0c0061=0x7f0c0061;
		public static final int layout7f0c005e=0x7f0c005e;
		public static final int layout7f0c0058=0x7f0c0058;
		public static final int layout7f0c0063=0x7f0c0063;
		public static final int layout7f0c0060=0x7f0c0060;
		public static final int layout7f0c005c=0x7f0c005c;
		public static final int layout7f0c0064=0x7f0c0064;
		public static final int layout7f0c0057=0x7f0c0057;
		public static final int layout7f0c005d=0x7f0c005d;
		public static final int layout7f0c005a=0x7f0c005a;
		public static final int layout7f0c0062=0x7f0c0062;
		public static final int layout7f0c0059=0x7f0c0059;
		public static final int layout7f0c005f=0x7f0c005f;
		public static final int layout7f0c005b=0x7f0c005b;
	}

	/**
	 * View IDs of type 0x09. findViewById returns null when the inflated layout lacks the ID.
	 */
	public static final class Ids
	{
		public static final int id7f09003f=0x7f09003f;
		public static final int id7f09013a=0x7f09013a;
		public static final int id7f090090=0x7f090090;
		public static final int id7f0900fd=0x7f0900fd;
		public static final int id7f090011=0x7f090011;
		public static final int id7f09018b=0x7f09018b;
		public static final int id7f090017=0x7f090017;
		public static final int id7f0900a2=0x7f0900a2;
		public static final int id7f090182=0x7f090182;
		public static final int id7f09018c=0x7f09018c;
		public static final int id7f090115=0x7f090115;
		public static final int id7f09017e=0x7f09017e;
		public static final int id7f090181=0x7f090181;
		public static final int id7f090114=0x7f090114;
		public static final int id7f09002e=0x7f09002e;
		public static final int id7f09004c=0x7f09004c;
		public static final int id7f090006=0x7f090006;
		public static final int id7f090076=0x7f090076;
		public static final int id7f0900e2=0x7f0900e2;
		public static final int id7f09017f=0x7f09017f;
		public static final int id7f09017d=0x7f09017d;
		public static final int id7f0900e3=0x7f0900e3;
		public static final int id7f090018=0x7f090018;
		public static final int id7f090171=0x7f090171;
		public static final int id7f090010=0x7f090010;
		public static final int id7f09013b=0x7f09013b;
		public static final int id7f09000e=0x7f09000e;
		public static final int id7f090085=0x7f090085;
		public static final int id7f090113=0x7f090113;
		public static final int id7f09009e=0x7f09009e;
		public static final int id7f090091=0x7f090091;
		public static final int id7f090031=0x7f090031;
		public static final int id7f090112=0x7f090112;
	}

	/**
	 * Drawable IDs of type 0x08.
	 */
	public static final class Drawables
	{
		public static final int drawable7f0800eb=0x7f0800eb;
		public static final int drawable7f0800ea=0x7f0800ea;
		public static final int drawable7f0800e8=0x7f0800e8;
		public static final int drawable7f0800ec=0x7f0800ec;
		public static final int drawable7f0800ef=0x7f0800ef;
		public static final int drawable7f0800ee=0x7f0800ee;
		public static final int drawable7f0800f2=0x7f0800f2;
		public static final int drawable7f0800f1=0x7f0800f1;
		public static final int drawable7f0800e7=0x7f0800e7;
		public static final int drawable7f0800f0=0x7f0800f0;
		public static final int drawable7f0800ed=0x7f0800ed;
		public static final int drawable7f0800e9=0x7f0800e9;
	}

	/**
	 * Dimension IDs of type 0x07. Resources.getDimensionPixelSize converts them to pixels for the
	 * current density.
	 */
	public static final class Dimens
	{
		public static final int dimen7f0700eb=0x7f0700eb;
		public static final int dimen7f070058=0x7f070058;
		public static final int dimen7f0700f4=0x7f0700f4;
		public static final int dimen7f07005a=0x7f07005a;
		public static final int dimen7f070059=0x7f070059;
		public static final int dimen7f070102=0x7f070102;
		public static final int dimen7f0700ea=0x7f0700ea;
		public static final int dimen7f0700ec=0x7f0700ec;
		public static final int dimen7f0700f3=0x7f0700f3;
		public static final int dimen7f070103=0x7f070103;
		public static final int dimen7f0700f1=0x7f0700f1;
		public static final int dimen7f070104=0x7f070104;
		public static final int dimen7f070057=0x7f070057;
		public static final int dimen7f07005b=0x7f07005b;
		public static final int dimen7f0700e6=0x7f0700e6;
		public static final int dimen7f07005c=0x7f07005c;
		public static final int dimen7f070105=0x7f070105;
		public static final int dimen7f0700e9=0x7f0700e9;
		public static final int dimen7f0700ee=0x7f0700ee;
		public static final int dimen7f0700e8=0x7f0700e8;
		public static final int dimen7f0700f0=0x7f0700f0;
		public static final int dimen7f070056=0x7f070056;
		public static final int dimen7f0700e7=0x7f0700e7;
		public static final int dimen7f0700ef=0x7f0700ef;
		public static final int dimen7f0700ed=0x7f0700ed;
		public static final int dimen7f0700f2=0x7f0700f2;
	}

	/**
	 * Color IDs of type 0x06.
	 */
	public static final class Colors
	{
		public static final int color7f0600da=0x7f0600da;
		public static final int color7f0600dc=0x7f0600dc;
		public static final int color7f0600f7=0x7f0600f7;
		public static final int color7f0600db=0x7f0600db;
		public static final int color7f0600e8=0x7f0600e8;
		public static final int color7f0600f6=0x7f0600f6;
		public static final int color7f0600e1=0x7f0600e1;
	}

	/**
	 * Boolean IDs of type 0x0a. Their values can differ by configuration qualifier.
	 */
	public static final class Bools
	{
		public static final int bool7f0a0004=0x7f0a0004;
		public static final int bool7f0a000f=0x7f0a000f;
	}
}
