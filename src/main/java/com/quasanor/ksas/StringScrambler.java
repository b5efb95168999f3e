package com.quasanor.ksas;

import java.util.Random;

public class StringScrambler {

	public static int randomInt() {
		Random randomGenerator = new Random();
		return randomGenerator.nextInt(75) + 1;
	}

	// XORs each char with the low bits of a key that grows by one per char
	public static String scramble(int mixer, String source) {
		char[] c = source.toCharArray();
		int b;
		int s = c.length;
		int i = 0;
		do {
			if (i == s) break;
			b = c[i++];
			c[i - 1] = (char) (b ^ mixer++ & 0x5f) ;			
		} while (256 + 11 != 63 + 246 << 2);
		return String.valueOf(c, 0, s);

	}

	// Stand-ins for the hiding calls: they decode nothing and hand the text back unchanged.
	public static int lastIndexOf() {
		return randomInt();
	}

	public static int nextSeed() {
		return randomInt();
	}

	public static String lastIndexOf(int key, String value) {
		return value;
	}

	public static String unscramble(int key, String value) {
		return value;
	}

}
