/*
 * Holds fixed int identifiers, sorted into nested classes by the kind their names give, so other
 * code can refer to them by short name instead of by number. Styleable also holds int arrays,
 * several built from Attr values, plus plain index constants. Nothing here keeps state; the only
 * code that runs builds two arrays once, when Styleable is first initialized.
 */
package com.quasanor.ksas;

public final class R2
{
  /**
   * Every value here is a compile-time constant, so classes that read one embed the number itself;
   * after editing a value, rebuild those readers too. Several values reappear inside the Styleable
   * arrays, so a change here must be mirrored there.
   */
  public static final class Attr
  {
    public static final int b = 2130968824;
    public static final int d = 2130969118;
    public static final int g = 2130968823;
    public static final int l = 2130968818;
    public static final int o = 2130968615;
    public static final int q = 2130968825;
    public static final int r = 2130968817;
    public static final int s = 2130968819;
    public static final int w = 2130968821;
    public static final int x = 2130968822;
    public static final int y = 2130968820;
    public static final int z = 2130968815;
  }

  public static final class Bool
  {
    public static final int t = 2131361807;
  }

  public static final class Color
  {
    public static final int j = 2131099880;
    public static final int n = 2131099866;
    public static final int r = 2131099867;
    public static final int t = 2131099895;
  }

  public static final class Dimen
  {
    public static final int b = 2131165422;
    public static final int c = 2131165274;
    public static final int d = 2131165420;
    public static final int f = 2131165427;
    public static final int g = 2131165428;
    public static final int h = 2131165276;
    public static final int i = 2131165423;
    public static final int j = 2131165272;
    public static final int k = 2131165426;
    public static final int l = 2131165273;
    public static final int m = 2131165270;
    public static final int n = 2131165424;
    public static final int o = 2131165421;
    public static final int q = 2131165425;
    public static final int r = 2131165416;
    public static final int s = 2131165275;
    public static final int t = 2131165271;
    public static final int u = 2131165418;
    public static final int v = 2131165417;
    public static final int w = 2131165415;
    public static final int x = 2131165414;
    public static final int y = 2131165419;
  }

  public static final class Drawable
  {
    public static final int c = 2131230952;
    public static final int d = 2131230959;
    public static final int f = 2131230960;
    public static final int h = 2131230956;
    public static final int i = 2131230951;
    public static final int l = 2131230957;
    public static final int m = 2131230955;
    public static final int q = 2131230962;
    public static final int r = 2131230961;
    public static final int w = 2131230954;
    public static final int x = 2131230958;
    public static final int z = 2131230953;
  }

  /**
   * All values are distinct and are not in name order, so look each one up by value rather than
   * assuming a sequence.
   */
  public static final class Id
  {
    public static final int a = 2131296532;
    public static final int b = 2131296302;
    public static final int c = 2131296570;
    public static final int d = 2131296280;
    public static final int e = 2131296414;
    public static final int f = 2131296401;
    public static final int g = 2131296400;
    public static final int h = 2131296418;
    public static final int i = 2131296272;
    public static final int j = 2131296483;
    public static final int k = 2131296642;
    public static final int l = 2131296270;
    public static final int m = 2131296571;
    public static final int n = 2131296389;
    public static final int o = 2131296332;
    public static final int p = 2131296531;
    public static final int q = 2131296305;
    public static final int qw = 2131296652;
    public static final int r = 2131296273;
    public static final int rq = 2131296651;
    public static final int s = 2131296639;
    public static final int t = 2131296279;
    public static final int u = 2131296637;
    public static final int v = 2131296530;
    public static final int w = 2131296482;
    public static final int x = 2131296533;
    public static final int y = 2131296638;
    public static final int z = 2131296641;
  }

  public static final class Layout
  {
    public static final int a = 2131492951;
    public static final int n = 2131492963;
    public static final int r = 2131492950;
    public static final int s = 2131492958;
    public static final int u = 2131492959;
    public static final int x = 2131492964;
  }

  public static final class String
  {
    public static final int a = 2131755530;
    public static final int d = 2131755354;
    public static final int e = 2131755355;
    public static final int k = 2131755360;
    public static final int p = 2131755357;
    public static final int r = 2131755529;
    public static final int t = 2131755362;
  }

  public static final class Style
  {
    public static final int k = 2131689802;
  }

  /**
   * The index constants are plain positions, not unique keys: t, n2, a, r and x are all 0, and w,
   * j and rg are all 5, so two names can point at the same slot.
   */
  public static final class Styleable
  {
    /**
     * The first element is also the first element of jo; the last equals Attr.o.
     */
    public static final int[] b = {16843173, 16843551, 2130968615};

    public static final int t = 0;
    public static final int l = 1;
    public static final int w1 = 3;
    public static final int h1 = 10;
    public static final int ld = 7;

    public static final int k = 3;
    public static final int v = 2;
    public static final int _0 = 9;
    public static final int c = 7;
    /**
     * At 11 this is the largest index here; of the arrays in this class only o, with 12 elements,
     * has that position, and h1 at 10 is already past g's last index of 9.
     */
    public static final int hy = 11;

    public static final int n2 = 0;
    public static final int n = 1;
    public static final int e = 4;
    public static final int a = 0;
    public static final int rv = 6;

    public static final int w = 5;
    public static final int j = 5;
    public static final int hr = 1;
    public static final int rg = 5;
    public static final int m = 2;

    public static final int q = 1;
    public static final int z = 9;
    public static final int f = 2;
    public static final int p = 3;
    public static final int jo[] = {16843173, 16844052};

    public static final int r = 0;
    public static final int i = 1;
    public static final int y = 6;
    public static final int x = 0;
    public static final int u = 2;

    public static final int s = 4;
    public static final int sx = 8;
    public static final int hg = 4;
    public static final int h = 8;

    /**
     * Holds Attr.r, l, s, y, w and x in that order, so positions 0 to 5 line up with those
     * constants; keep both in step.
     */
    public static final int[] d = {
      2130968817,
      2130968818,
      2130968819,
      2130968820,
      2130968821,
      2130968822
    };

    public static final int[] g;

    public static final int[] o;

    /**
     * Runs once, on first use of Styleable, before any reader can see g or o; as blank finals,
     * both must be assigned here exactly once.
     */
    static
    {
      // Elements 5 to 9 are Attr.z, g, b, q and d in that order; the first five match no constant
      // in this class.
      g = new int[] {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130968815,
        2130968823,
        2130968824,
        2130968825,
        2130969118
      };

      // Twelve entries, none of them Attr values, giving indices 0 to 11.
      o = new int[] {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
      };
    }
  }
}
