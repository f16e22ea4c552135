/*
 * Static string helpers in which every method forwards its arguments unchanged to one of n_2, m_2,
 * g_2, p_2, StringsKt__StringsKt or StringsKt__IndentKt and returns that result, with no logic of
 * its own. Because f_2 extends p_2, callers can reach both sets of statics through one class name.
 */
package kotlin.text;

import java.io.IOException;
import java.util.List;

import jf.Function1;

/**
 * Extending p_2 lets its inherited static members be reached through f_2 as well, and the statics
 * declared here that share a name with p_2's hide them.
 */
public final class f_2 extends p_2 {
    /**
     * The trailing int and Object arguments are passed through exactly as given, and the same pair
     * recurs on many forwarders below. No values are filled in here.
     */
    public static String A(String str, String str2, String str3, boolean z10, int i10, Object obj) {
        return n_2.A(str, str2, str3, z10, i10, obj);
    }

    public static boolean B(String str, String str2, int i10, boolean z10) {
        return n_2.B(str, str2, i10, z10);
    }

    /**
     * Like every StringsKt__StringsKt forwarder here, this keeps the target's exact parameter
     * order and types, so arguments line up one to one.
     */
    public static String C0(String str, char c, String str2, int i10, Object obj) {
        return StringsKt__StringsKt.C0(str, c, str2, i10, obj);
    }

    public static boolean D(String str, String str2, int i10, boolean z10, int i11, Object obj) {
        return n_2.D(str, str2, i10, z10, i11, obj);
    }

    public static String D0(String str, String str2, String str3, int i10, Object obj) {
        return StringsKt__StringsKt.D0(str, str2, str3, i10, obj);
    }

    public static boolean E(String str, String str2, boolean z10, int i10, Object obj) {
        return n_2.E(str, str2, z10, i10, obj);
    }

    public static String F0(String str, char c, String str2, int i10, Object obj) {
        return StringsKt__StringsKt.F0(str, c, str2, i10, obj);
    }

    public static boolean H(CharSequence charSequence, CharSequence charSequence2, boolean z10) {
        return StringsKt__StringsKt.H(charSequence, charSequence2, z10);
    }

    public static boolean I(CharSequence charSequence, char c, boolean z10, int i10, Object obj) {
        return StringsKt__StringsKt.I(charSequence, c, z10, i10, obj);
    }

    public static String I0(String str, char c, String str2, int i10, Object obj) {
        return StringsKt__StringsKt.I0(str, c, str2, i10, obj);
    }

    public static boolean J(CharSequence charSequence, CharSequence charSequence2, boolean z10, int i10, Object obj) {
        return StringsKt__StringsKt.J(charSequence, charSequence2, z10, i10, obj);
    }

    public static String J0(String str, String str2, String str3, int i10, Object obj) {
        return StringsKt__StringsKt.J0(str, str2, str3, i10, obj);
    }

    public static String L0(String str, String str2, String str3, int i10, Object obj) {
        return StringsKt__StringsKt.L0(str, str2, str3, i10, obj);
    }

    public static boolean M(CharSequence charSequence, char c, boolean z10, int i10, Object obj) {
        return StringsKt__StringsKt.M(charSequence, c, z10, i10, obj);
    }

    /**
     * The return type is boxed Boolean, so a null from the target reaches callers as is, and
     * unboxing it directly would throw NullPointerException.
     */
    public static Boolean M0(String str) {
        return StringsKt__StringsKt.M0(str);
    }

    public static CharSequence N0(CharSequence charSequence) {
        return StringsKt__StringsKt.N0(charSequence);
    }

    /**
     * The call is qualified as p_2.P0 on purpose, because an unqualified P0 here would resolve to
     * this same method and recurse without end. Q0, R0 and S0 below are qualified the same way.
     */
    public static String P0(String str, int i10) {
        return p_2.P0(str, i10);
    }

    public static char Q0(CharSequence charSequence) {
        return p_2.Q0(charSequence);
    }

    public static String R0(String str, of.c_2 c_2Var) {
        return p_2.R0(str, c_2Var);
    }

    public static String S0(String str, int i10) {
        return p_2.S0(str, i10);
    }

    public static int V(CharSequence charSequence, char c, int i10, boolean z10, int i11, Object obj) {
        return StringsKt__StringsKt.V(charSequence, c, i10, z10, i11, obj);
    }

    public static int W(CharSequence charSequence, String str, int i10, boolean z10, int i11, Object obj) {
        return StringsKt__StringsKt.W(charSequence, str, i10, z10, i11, obj);
    }

    /**
     * The throws clause lets an IOException from g_2.a reach the caller unhandled, so callers must
     * catch or declare it.
     */
    public static void a(Appendable appendable, Object obj, Function1 function1) throws IOException {
        g_2.a(appendable, obj, function1);
    }

    public static int a0(CharSequence charSequence, char c, int i10, boolean z10, int i11, Object obj) {
        return StringsKt__StringsKt.a0(charSequence, c, i10, z10, i11, obj);
    }

    public static int b0(CharSequence charSequence, String str, int i10, boolean z10, int i11, Object obj) {
        return StringsKt__StringsKt.b0(charSequence, str, i10, z10, i11, obj);
    }

    /**
     * f and h go to StringsKt__IndentKt rather than to StringsKt__StringsKt.
     */
    public static String f(String str) {
        return StringsKt__IndentKt.f(str);
    }

    public static String h(String str, String str2, int i10, Object obj) {
        return StringsKt__IndentKt.h(str, str2, i10, obj);
    }

    /**
     * i and k return boxed Integer and Long, so a null from m_2 reaches the caller unchanged, and
     * unboxing such a result would throw.
     */
    public static Integer i(String str) {
        return m_2.i(str);
    }

    public static Long k(String str) {
        return m_2.k(str);
    }

    public static String k0(String str, CharSequence charSequence) {
        return StringsKt__StringsKt.k0(str, charSequence);
    }

    public static String l0(String str, CharSequence charSequence) {
        return StringsKt__StringsKt.l0(str, charSequence);
    }

    public static String m(String str) {
        return n_2.m(str);
    }

    public static String o(char[] cArr) {
        return n_2.o(cArr);
    }

    /**
     * p passes its two int arguments to n_2.p in the same order they arrive, after the char array.
     */
    public static String p(char[] cArr, int i10, int i11) {
        return n_2.p(cArr, i10, i11);
    }

    /**
     * q0 and r0 return a raw List, so element types are unchecked at the call site and callers
     * must cast as needed.
     */
    public static List q0(CharSequence charSequence, char[] cArr, boolean z10, int i10, int i11, Object obj) {
        return StringsKt__StringsKt.q0(charSequence, cArr, z10, i10, i11, obj);
    }

    public static boolean r(String str, String str2, boolean z10, int i10, Object obj) {
        return n_2.r(str, str2, z10, i10, obj);
    }

    public static List r0(CharSequence charSequence, String[] strArr, boolean z10, int i10, int i11, Object obj) {
        return StringsKt__StringsKt.r0(charSequence, strArr, z10, i10, i11, obj);
    }

    public static boolean s(String str, String str2, boolean z10) {
        return n_2.s(str, str2, z10);
    }

    public static boolean t(CharSequence charSequence) {
        return n_2.t(charSequence);
    }

    public static boolean v(String str, int i10, String str2, int i11, int i12, boolean z10, int i13, Object obj) {
        return n_2.v(str, i10, str2, i11, i12, z10, i13, obj);
    }

    /**
     * w takes any CharSequence but returns a String from n_2.
     */
    public static String w(CharSequence charSequence, int i10) {
        return n_2.w(charSequence, i10);
    }

    public static boolean w0(CharSequence charSequence, char c, boolean z10, int i10, Object obj) {
        return StringsKt__StringsKt.w0(charSequence, c, z10, i10, obj);
    }

    public static String z(String str, char c, char c10, boolean z10, int i10, Object obj) {
        return n_2.z(str, c, c10, z10, i10, obj);
    }

    /**
     * z0 and R0 both take an of.c_2 argument, but they reach different targets,
     * StringsKt__StringsKt and p_2 respectively.
     */
    public static String z0(String str, of.c_2 c_2Var) {
        return StringsKt__StringsKt.z0(str, c_2Var);
    }
}
