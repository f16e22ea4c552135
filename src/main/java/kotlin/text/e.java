/*
 * Static helpers over java.util.regex. a searches a matcher from a start index and wraps the hit
 * together with the input text, while b and c pass the bounds of a whole match or of one group to
 * of.g_2.l. Each public method only forwards to a private twin, and a returns null when nothing is
 * found.
 */
package kotlin.text;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

public final class e {
    public static final rf.d_2 a(Matcher matcher, int i10, CharSequence charSequence) {
        return d(matcher, i10, charSequence);
    }

    public static final of.c_2 b(MatchResult matchResult) {
        return e(matchResult);
    }

    public static final of.c_2 c(MatchResult matchResult, int i10) {
        return f(matchResult, i10);
    }

    private static final rf.d_2 d(Matcher matcher, int i10, CharSequence charSequence) {
        if (!matcher.find(i10)) {
            return null;
        }
        return new MatcherMatchResult(matcher, charSequence);
    }

    private static final of.c_2 e(MatchResult matchResult) {
        return of.g_2.l(matchResult.start(), matchResult.end());
    }

    private static final of.c_2 f(MatchResult matchResult, int i10) {
        return of.g_2.l(matchResult.start(i10), matchResult.end(i10));
    }
}
