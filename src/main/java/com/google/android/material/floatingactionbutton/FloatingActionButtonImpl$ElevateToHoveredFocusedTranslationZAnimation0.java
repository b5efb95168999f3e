/*
 * Holds a set of public static int values and an empty static method a; nothing in this class
 * reads or combines the values. The fields are not final, so they are not compile-time constants:
 * each use reads the current value at run time, and any code can reassign one, which changes it
 * for every later reader in the process.
 */
package com.google.android.material.floatingactionbutton;

// The app's own holder of the constants its opaque tests and keys are built from (not part of the Material library).
public class FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0 {
    public static int A = 511;
    public static int B = 256;
    public static int C = 1999;
    public static int D = 800;
    public static int E = 21;
    public static int F = 19;
    public static int G = 17;
    public static int H = 31;
    public static int I = 23;
    public static int J = 9;
    public static int K = 11;
    public static int L = 13;
    public static int M = 15;
    public static int N = 29;
    public static int O = 55;
    public static int P = 8;
    public static int Q = 27;
    public static int R = 53;
    public static int S = 51;
    public static int T = 61;
    public static int U = 49;
    public static int V = 57;
    public static int W = 2;
    public static int X = 43;
    public static int Y = 25;
    public static int Z = 4;
    public static int a = 37;
    public static int b = 33;
    public static int c = 35;
    public static int d = 47;
    public static int e = 41;
    public static int f = 63;
    public static int g = 59;
    public static int h = 1;
    public static int i = 3;
    public static int j = 5;
    public static int k = 7;
    public static int l = 16;
    public static int m = 10;
    public static int n = 14;
    public static int o = 18;
    public static int p = 20;
    public static int q = 22;
    public static int r = 12;
    public static int s = 24;
    public static int t = 26;
    public static int u = 28;
    public static int v = 30;
    public static int w = 32;
    public static int x = 34;
    public static int y = 36;
    public static int z = 38;

    /**
     * Its body is empty, so calling it does nothing beyond initializing this class on first use,
     * which sets the fields above.
     */
    public static void a() {
    }
}
