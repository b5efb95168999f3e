package com.quasanor.ksas;

/**
 * Resource ids.
 */
public final class LayoutResIds {

    /**
	 * The type Styleable.
	 */
	public static final class StyleableGroupIds {
        /**
         * The constant styleableC.
         */
        public static final int styleableC = 9;
        /**
         * The constant styleableCa.
         */
        public static final int styleableCa = 5;
        /**
         * The constant styleableD.
         */
        public static final int styleableD = 7;
        /**
         * The constant styleableE.
         */
        public static final int styleableE = 0;
        /**
         * The constant styleableEf.
         */
        public static final int styleableEf = 0;
        /**
         * The constant styleableEu.
         */
        public static final int styleableEu = 7;
        /**
         * The constant styleableF.
         */
        public static final int styleableF = 6;
        /**
         * The constant styleableF6.
         */
        public static final int styleableF6 = 3;
        /**
         * The constant styleableFz.
         */
        public static final int styleableFz = 10;
        /**
         * The constant styleableG.
         */
        public static final int styleableG = 1;
        /**
         * The constant styleableH.
         */
        public static final int styleableH = 3;
        /**
         * The constant styleableI.
         */
        public static final int styleableI = 4;
        /**
         * The constant styleableJ.
         */
        public static final int styleableJ = 1;
        /**
         * The constant styleableK.
         */
        public static final int styleableK = 1;
        /**
         * The constant styleableM.
         */
        public static final int styleableM = 8;
        /**
         * The constant styleableMh.
         */
        public static final int styleableMh = 8;
        /**
         * The constant styleableN.
         */
        public static final int styleableN = 2;
        /**
         * The constant styleableOp.
         */
        public static final int styleableOp = 9;
        /**
         * The constant styleableP.
         */
        public static final int styleableP = 4;
        /**
         * The constant styleableP7.
         */
        public static final int styleableP7 = 11;
        /**
         * The constant styleableQ.
         */
        public static final int styleableQ = 3;
        /**
         * The constant styleableR.
         */
        public static final int styleableR = 5;
        /**
         * The constant styleableS.
         */
        public static final int styleableS = 2;
        /**
         * The constant styleableT.
         */
        public static final int styleableT = 2;
        /**
         * The constant styleableU.
         */
        public static final int styleableU = 0;
        /**
         * The constant styleableV.
         */
        public static final int styleableV = 2;
        /**
         * The constant styleableW.
         */
        public static final int styleableW = 0;
        /**
         * The constant styleableX.
         */
        public static final int styleableX = 0;
        /**
         * The constant styleableX1.
         */
        public static final int styleableX1 = 4;
        /**
         * The constant styleableXf.
         */
        public static final int styleableXf = 6;
        /**
         * The constant styleableY.
         */
        public static final int styleableY = 1;
        /**
         * The constant styleableYq.
         */
        public static final int styleableYq = 1;
        /**
         * The constant styleableZ.
         */
        public static final int styleableZ = 5;

        /**
         * The Values.
         */
        public static final int[] styleableA = {16843173, 16843551, 2130968615};

        /**
         * The Values.
         */
        public static final int[] styleableO = {2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822};

        /**
         * The Values.
         */
        public static final int[] styleableL = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968815, 2130968823, 2130968824, 2130968825, 2130969118};

        /**
         * The Values.
         */
        public static final int[] styleableB = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        /**
         * The Values.
         */
        public static final int[] styleableRq = {16843173, 16844052};
	
    }

	/**
	 * The type Layout res.
	 */
	public static final class LayoutIds {
		/**
		 * The Layout h.
		 */
		public static final int layoutH = 2131492950;
		/**
		 * The Layout p.
		 */
		public static final int layoutP = 2131492951;

		/**
		 * The Layout l.
		 */
		public static final int layoutL = 2131492958;

		/**
		 * The Layout o.
		 */
		public static final int layoutO = 2131492959;

		/**
		 * The Layout b.
		 */
		public static final int layoutB = 2131492963;

		/**
		 * The Layout q.
		 */
		public static final int layoutQ = 2131492964;
	}

	/**
	 * The type View id res.
	 */
	public static final class ViewIds {
		/**
		 * The View i.
		 */
		public static final int viewI = 2131296280;
		/**
		 * The View e.
		 */
		public static final int viewE = 2131296389;
		/**
		 * The View w.
		 */
		public static final int viewW = 2131296401;
		/**
		 * The View q.
		 */
		public static final int viewQ = 2131296400;
		/**
		 * The View f.
		 */
		public static final int viewF = 2131296418;
		/**
		 * The View v.
		 */
		public static final int viewV = 2131296414;
		/**
		 * The View j.
		 */
		public static final int viewJ = 2131296570;
		/**
		 * The View p.
		 */
		public static final int viewP = 2131296571;

		/**
		 * The View l.
		 */
		public static final int viewL = 2131296639;

		/**
		 * The View t.
		 */
		public static final int viewT = 2131296532;

		/**
		 * The View ai.
		 */
		public static final int viewAi = 2131296651;

		/**
		 * The View a.
		 */
		public static final int viewA = 2131296273;

		/**
		 * The View o.
		 */
		public static final int viewO = 2131296332;

		/**
		 * The View y.
		 */
		public static final int viewY = 2131296483;

		/**
		 * The View k.
		 */
		public static final int viewK = 2131296637;

		/**
		 * The View g.
		 */
		public static final int viewG = 2131296638;

		/**
		 * The View h.
		 */
		public static final int viewH = 2131296270;

		/**
		 * The View b.
		 */
		public static final int viewB = 2131296302;

		/**
		 * The View d.
		 */
		public static final int viewD = 2131296531;

		/**
		 * The View u.
		 */
		public static final int viewU = 2131296305;

		/**
		 * The View m.
		 */
		public static final int viewM = 2131296641;

		/**
		 * The View x.
		 */
		public static final int viewX = 2131296642;

		/**
		 * The View n.
		 */
		public static final int viewN = 2131296533;

		/**
		 * The View z.
		 */
		public static final int viewZ = 2131296279;

		/**
		 * The View c.
		 */
		public static final int viewC = 2131296482;

		/**
		 * The View s.
		 */
		public static final int viewS = 2131296272;

		/**
		 * The View r.
		 */
		public static final int viewR = 2131296530;

		/**
		 * The View ks.
		 */
		public static final int viewKs = 2131296652;

	}

	/**
	 * The type Drawable res.
	 */
	public static final class DrawableIds {
		/**
		 * The Drawable w.
		 */
		public static final int drawableW = 2131230953;

		/**
		 * The Drawable e.
		 */
		public static final int drawableE = 2131230956;

		/**
		 * The Drawable o.
		 */
		public static final int drawableO = 2131230958;

		/**
		 * The Drawable h.
		 */
		public static final int drawableH = 2131230957;

		/**
		 * The Drawable g.
		 */
		public static final int drawableG = 2131230955;

		/**
		 * The Drawable q.
		 */
		public static final int drawableQ = 2131230954;

		/**
		 * The Drawable x.
		 */
		public static final int drawableX = 2131230952;

		/**
		 * The Drawable j.
		 */
		public static final int drawableJ = 2131230951;

		/**
		 * The Drawable f.
		 */
		public static final int drawableF = 2131230959;

		/**
		 * The Drawable d.
		 */
		public static final int drawableD = 2131230962;

		/**
		 * The Drawable u.
		 */
		public static final int drawableU = 2131230961;

		/**
		 * The Drawable t.
		 */
		public static final int drawableT = 2131230960;

	}

	/**
	 * The type Dimen res.
	 */
	public static final class DimenIds {
		/**
		 * The Dimension r.
		 */
		public static final int dimenR = 2131165421;

		/**
		 * The Dimension p.
		 */
		public static final int dimenP = 2131165420;

		/**
		 * The Dimension o.
		 */
		public static final int dimenO = 2131165423;

		/**
		 * The Dimension q.
		 */
		public static final int dimenQ = 2131165428;

		/**
		 * The Dimension k.
		 */
		public static final int dimenK = 2131165416;

		/**
		 * The Dimension l.
		 */
		public static final int dimenL = 2131165417;

		/**
		 * The Dimension j.
		 */
		public static final int dimenJ = 2131165422;

		/**
		 * The Dimension m.
		 */
		public static final int dimenM = 2131165270;

		/**
		 * The Dimension y.
		 */
		public static final int dimenY = 2131165426;

		/**
		 * The Dimension s.
		 */
		public static final int dimenS = 2131165272;

		/**
		 * The Dimension z.
		 */
		public static final int dimenZ = 2131165427;

		/**
		 * The Dimension a.
		 */
		public static final int dimenA = 2131165418;

		/**
		 * The Dimension f.
		 */
		public static final int dimenF = 2131165273;

		/**
		 * The Dimension d.
		 */
		public static final int dimenD = 2131165276;

		/**
		 * The Dimension g.
		 */
		public static final int dimenG = 2131165415;

		/**
		 * The Dimension b.
		 */
		public static final int dimenB = 2131165275;

		/**
		 * The Dimension w.
		 */
		public static final int dimenW = 2131165414;

		/**
		 * The Dimension x.
		 */
		public static final int dimenX = 2131165271;

		/**
		 * The Dimension c.
		 */
		public static final int dimenC = 2131165419;

		/**
		 * The Dimension v.
		 */
		public static final int dimenV = 2131165425;

		/**
		 * The Dimension t.
		 */
		public static final int dimenT = 2131165274;

		/**
		 * The Dimension u.
		 */
		public static final int dimenU = 2131165424;

	}

	/**
	 * The type Color res.
	 */
	public static final class ColorIds {
		/**
		 * The Color g.
		 */
		public static final int colorG = 2131099880;

		/**
		 * The Color t.
		 */
		public static final int colorT = 2131099895;

		/**
		 * The Color b.
		 */
		public static final int colorB = 2131099866;
		/**
		 * The Color l2.
		 */
		public static final int colorL2 = 2131099867;

	}

	/**
	 * The type Attr res.
	 */
	public static final class AttrIds {
		/**
		 * The Attribute t.
		 */
		public static final int attrT2 = 2130968817;

		/**
		 * The Attribute k.
		 */
		public static final int attrK3 = 2130968818;

		/**
		 * The Attribute d.
		 */
		public static final int attrD = 2130968820;

		/**
		 * The Attribute j.
		 */
		public static final int attrJ3 = 2130968615;

		/**
		 * The Attribute w.
		 */
		public static final int attrW2 = 2130968819;

		/**
		 * The Attribute y.
		 */
		public static final int attrY = 2130968823;

		/**
		 * The Attribute m.
		 */
		public static final int attrM3 = 2130968821;

		/**
		 * The Attribute p.
		 */
		public static final int attrP2 = 2130968815;

		/**
		 * The Attribute q.
		 */
		public static final int attrQ = 2130968822;

		/**
		 * The Attribute s.
		 */
		public static final int attrS2 = 2130968825;

		/**
		 * The Attribute l.
		 */
		public static final int attrL3 = 2130969118;

		/**
		 * The Attribute n.
		 */
		public static final int attrN3 = 2130968824;

	}

	/**
	 * Resource ids of one further type.
	 */
	public static final class LegacyIds {
		/**
		 * The Legacy e.
		 */
		public static final int legacyE = 2131689802;
	}

	/**
	 * The type Menu res.
	 */
	public static final class MenuIds {
		/**
		 * The Menu v.
		 */
		public static final int menuV = 2131361807;
	}


	/**
	 * The type String res 2.
	 */
	public static final class StringResIds2 {
		/**
		 * The String q.
		 */
		public static final int stringQ = 2131755529;

		/**
		 * The String l.
		 */
		public static final int stringL = 2131755354;

		/**
		 * The String p.
		 */
		public static final int stringP = 2131755362;

		/**
		 * The String z.
		 */
		public static final int stringZ = 2131755360;

		/**
		 * The String b.
		 */
		public static final int stringB = 2131755530;

		/**
		 * The String a.
		 */
		public static final int stringA = 2131755355;

		/**
		 * The String f.
		 */
		public static final int stringF = 2131755357;

	}

}
