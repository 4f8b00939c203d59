/*
 * Gathers the app's resource identifiers as int constants, split by kind into nested holder
 * classes for drawables, layouts, view ids and raw files, with no state or methods. Each field is
 * a compile-time constant, so Java copies its value into every class that reads it, and a changed
 * number reaches callers only once they are recompiled too. Within each nested class the values
 * rise with the names' ASCII text order, not with any number inside a name.
 */
package com.evnonex.bokehphotoeditor;

/**
 * Holds nothing itself; every value sits in a nested class and is read by qualified name, such as
 * ResourceIds.Drawable.blur.
 */
public final class ResourceIds {
	/**
	 * Every value in this class starts with 0x7f06, while Id uses 0x7f07, Layout 0x7f09 and Raw
	 * 0x7f0b, so no value here equals one from another nested class. Values leave gaps, e.g. apply
	 * is 0x7f06005a and blur 0x7f060062, so the numbers between them have no name here.
	 */
	public static final class Drawable {
		public static final int apply = 0x7f06005a;
		public static final int blur = 0x7f060062;
		public static final int botton_strip = 0x7f060064;
		public static final int camera = 0x7f06008f;
		/**
		 * Drawable.crop and Layout.crop share a name but not a value (0x7f0600a5 versus
		 * 0x7f090022); only the nested class prefix tells them apart.
		 */
		public static final int crop = 0x7f0600a5;
		public static final int cropstrip = 0x7f0600a6;
		public static final int done = 0x7f0600a8;
		public static final int editorbar = 0x7f0600a9;
		public static final int effect_bar = 0x7f0600aa;
		public static final int effect_image = 0x7f0600ab;
		public static final int effect_strip = 0x7f0600ac;
		public static final int effect_top = 0x7f0600ad;
		public static final int effects = 0x7f0600ae;
		public static final int firstscreen_stripbottom = 0x7f0600b0;
		/**
		 * frame sits just below the numbered run, which fills the 25 consecutive values 0x7f0600b2
		 * to 0x7f0600ca.
		 */
		public static final int frame = 0x7f0600b1;
		/**
		 * The run is in text order, so frame1 to frame19 come first and frame2 follows: frame19 is
		 * 0x7f0600bc and frame2 is 0x7f0600bd, so frame2 minus frame1 is 11, and the id of frame N
		 * cannot be found by adding N - 1 to frame1.
		 */
		public static final int frame1 = 0x7f0600b2;
		public static final int frame10 = 0x7f0600b3;
		public static final int frame11 = 0x7f0600b4;
		public static final int frame12 = 0x7f0600b5;
		public static final int frame13 = 0x7f0600b6;
		public static final int frame14 = 0x7f0600b7;
		public static final int frame15 = 0x7f0600b8;
		public static final int frame16 = 0x7f0600b9;
		public static final int frame17 = 0x7f0600ba;
		public static final int frame18 = 0x7f0600bb;
		public static final int frame19 = 0x7f0600bc;
		public static final int frame2 = 0x7f0600bd;
		public static final int frame20 = 0x7f0600be;
		public static final int frame21 = 0x7f0600bf;
		public static final int frame22 = 0x7f0600c0;
		public static final int frame23 = 0x7f0600c1;
		public static final int frame24 = 0x7f0600c2;
		public static final int frame25 = 0x7f0600c3;
		public static final int frame3 = 0x7f0600c4;
		public static final int frame4 = 0x7f0600c5;
		public static final int frame5 = 0x7f0600c6;
		public static final int frame6 = 0x7f0600c7;
		public static final int frame7 = 0x7f0600c8;
		public static final int frame8 = 0x7f0600c9;
		public static final int frame9 = 0x7f0600ca;
		/**
		 * frame_103 lies between the two numbered runs, right after frame9, and is not one of the
		 * 1 to 25 set.
		 */
		public static final int frame_103 = 0x7f0600cb;
		/**
		 * frame_btn1 to frame_btn25 fill 0x7f0600cc to 0x7f0600e4 in the same text order as the
		 * frame run, so frame_btnN is always frameN plus 0x1a (26), e.g. 0x7f0600b2 + 0x1a =
		 * 0x7f0600cc for N = 1.
		 */
		public static final int frame_btn1 = 0x7f0600cc;
		public static final int frame_btn10 = 0x7f0600cd;
		public static final int frame_btn11 = 0x7f0600ce;
		public static final int frame_btn12 = 0x7f0600cf;
		public static final int frame_btn13 = 0x7f0600d0;
		public static final int frame_btn14 = 0x7f0600d1;
		public static final int frame_btn15 = 0x7f0600d2;
		public static final int frame_btn16 = 0x7f0600d3;
		public static final int frame_btn17 = 0x7f0600d4;
		public static final int frame_btn18 = 0x7f0600d5;
		public static final int frame_btn19 = 0x7f0600d6;
		public static final int frame_btn2 = 0x7f0600d7;
		public static final int frame_btn20 = 0x7f0600d8;
		public static final int frame_btn21 = 0x7f0600d9;
		public static final int frame_btn22 = 0x7f0600da;
		public static final int frame_btn23 = 0x7f0600db;
		public static final int frame_btn24 = 0x7f0600dc;
		public static final int frame_btn25 = 0x7f0600dd;
		public static final int frame_btn3 = 0x7f0600de;
		public static final int frame_btn4 = 0x7f0600df;
		public static final int frame_btn5 = 0x7f0600e0;
		public static final int frame_btn6 = 0x7f0600e1;
		public static final int frame_btn7 = 0x7f0600e2;
		public static final int frame_btn8 = 0x7f0600e3;
		public static final int frame_btn9 = 0x7f0600e4;
		public static final int framestrip = 0x7f0600e5;
		public static final int gallery = 0x7f0600e7;
		public static final int gallery_back = 0x7f0600e8;
		public static final int ic_launcher = 0x7f0600f1;
		public static final int image_btn11 = 0x7f0600f3;
		public static final int lookup_amatorka = 0x7f0600f6;
		public static final int noframe = 0x7f0600f8;
		public static final int overlay = 0x7f060105;
		/**
		 * overlay1 to overlay23 fill 0x7f060106 to 0x7f06011c in text order, so overlay2
		 * (0x7f060111) comes right after overlay19 (0x7f060110).
		 */
		public static final int overlay1 = 0x7f060106;
		public static final int overlay10 = 0x7f060107;
		public static final int overlay11 = 0x7f060108;
		public static final int overlay12 = 0x7f060109;
		public static final int overlay13 = 0x7f06010a;
		public static final int overlay14 = 0x7f06010b;
		public static final int overlay15 = 0x7f06010c;
		public static final int overlay16 = 0x7f06010d;
		public static final int overlay17 = 0x7f06010e;
		public static final int overlay18 = 0x7f06010f;
		public static final int overlay19 = 0x7f060110;
		public static final int overlay2 = 0x7f060111;
		public static final int overlay20 = 0x7f060112;
		public static final int overlay21 = 0x7f060113;
		public static final int overlay22 = 0x7f060114;
		public static final int overlay23 = 0x7f060115;
		public static final int overlay3 = 0x7f060116;
		public static final int overlay4 = 0x7f060117;
		public static final int overlay5 = 0x7f060118;
		public static final int overlay6 = 0x7f060119;
		public static final int overlay7 = 0x7f06011a;
		public static final int overlay8 = 0x7f06011b;
		public static final int overlay9 = 0x7f06011c;
		/**
		 * Both overlay runs have 23 entries in the same order, so overlay_smallN is always
		 * overlayN plus 0x17 (23), e.g. overlay1 0x7f060106 + 0x17 = 0x7f06011d.
		 */
		public static final int overlay_small1 = 0x7f06011d;
		public static final int overlay_small10 = 0x7f06011e;
		public static final int overlay_small11 = 0x7f06011f;
		public static final int overlay_small12 = 0x7f060120;
		public static final int overlay_small13 = 0x7f060121;
		public static final int overlay_small14 = 0x7f060122;
		public static final int overlay_small15 = 0x7f060123;
		public static final int overlay_small16 = 0x7f060124;
		public static final int overlay_small17 = 0x7f060125;
		public static final int overlay_small18 = 0x7f060126;
		public static final int overlay_small19 = 0x7f060127;
		public static final int overlay_small2 = 0x7f060128;
		public static final int overlay_small20 = 0x7f060129;
		public static final int overlay_small21 = 0x7f06012a;
		public static final int overlay_small22 = 0x7f06012b;
		public static final int overlay_small23 = 0x7f06012c;
		public static final int overlay_small3 = 0x7f06012d;
		public static final int overlay_small4 = 0x7f06012e;
		public static final int overlay_small5 = 0x7f06012f;
		public static final int overlay_small6 = 0x7f060130;
		public static final int overlay_small7 = 0x7f060131;
		public static final int overlay_small8 = 0x7f060132;
		public static final int overlay_small9 = 0x7f060133;
		public static final int overlay_strip = 0x7f060134;
		public static final int progress_cyan = 0x7f060136;
		public static final int progress_red = 0x7f060137;
		public static final int seek_bar = 0x7f06013b;
		public static final int stickers = 0x7f060140;
		public static final int styled_progress = 0x7f060141;
		public static final int text = 0x7f060142;
		public static final int thumbler = 0x7f060143;
	}
	/**
	 * Layout ids also leave gaps, e.g. 0x7f09001c then 0x7f090022, so only part of the range is
	 * named.
	 */
	public static final class Layout {
		public static final int activity_main = 0x7f09001c;
		public static final int crop = 0x7f090022;
		public static final int crop_selector = 0x7f090023;
		public static final int editor = 0x7f090025;
		public static final int frames = 0x7f09002d;
		public static final int imageeffcts = 0x7f09002f;
		public static final int overlayeffects = 0x7f09004b;
	}
	/**
	 * Names beginning with a capital sort first because ASCII places upper case before lower case,
	 * which is why Apply_btn through RelativeLayout1 hold the lowest values here.
	 */
	public static final class Id {
		public static final int Apply_btn = 0x7f070001;
		public static final int Bar_progress = 0x7f070002;
		public static final int Firstimage = 0x7f070005;
		public static final int Frames = 0x7f070006;
		public static final int Overlay_Gal1 = 0x7f070033;
		public static final int RelativeLayout1 = 0x7f070034;
		public static final int back = 0x7f070064;
		public static final int capture = 0x7f070073;
		public static final int crop_btn = 0x7f07008a;
		public static final int done_btn = 0x7f070092;
		public static final int effects_btn = 0x7f070094;
		/**
		 * The word-named ids one to ten follow text order, not counting order: eight is 0x7f070095
		 * while one is 0x7f07011f.
		 */
		public static final int eight = 0x7f070095;
		public static final int five = 0x7f0700ab;
		public static final int four = 0x7f0700b2;
		/**
		 * image11 to image22 are twelve consecutive values, 0x7f0700c0 to 0x7f0700cb; all names
		 * have two digits, so text order matches numeric order and image11 + k equals image(11 +
		 * k) for k from 0 to 11.
		 */
		public static final int image11 = 0x7f0700c0;
		public static final int image12 = 0x7f0700c1;
		public static final int image13 = 0x7f0700c2;
		public static final int image14 = 0x7f0700c3;
		public static final int image15 = 0x7f0700c4;
		public static final int image16 = 0x7f0700c5;
		public static final int image17 = 0x7f0700c6;
		public static final int image18 = 0x7f0700c7;
		public static final int image19 = 0x7f0700c8;
		public static final int image20 = 0x7f0700c9;
		public static final int image21 = 0x7f0700ca;
		public static final int image22 = 0x7f0700cb;
		public static final int iv_icon = 0x7f0700d1;
		public static final int menu_settings = 0x7f070104;
		public static final int myeffects = 0x7f070108;
		public static final int nine = 0x7f070110;
		public static final int one = 0x7f07011f;
		public static final int over_layout = 0x7f070120;
		public static final int overlay_btn = 0x7f070121;
		public static final int photoSorter = 0x7f070123;
		public static final int sepia = 0x7f070180;
		public static final int seven = 0x7f070181;
		public static final int six = 0x7f07018f;
		public static final int surfaceView = 0x7f0701a2;
		public static final int ten = 0x7f0701a9;
		public static final int three = 0x7f0701b7;
		public static final int tv_name = 0x7f0701c1;
		public static final int two = 0x7f0701f8;
	}
	public static final class Raw {
		public static final int tone_cuver_sample = 0x7f0b0001;
	}
}
