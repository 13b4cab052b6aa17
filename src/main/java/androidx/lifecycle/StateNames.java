/*
 * Static lookups from small int codes to fixed name strings, plus helpers for building strings,
 * reporting and checking arguments. The mappers split into two groups. Some return the literal
 * string "null" for an unlisted code. Others execute throw null, which raises
 * NullPointerException. Several pairs give identical names for identical codes and differ only in
 * that choice. Every mapper starts its codes at 1, so 0 is never a named value. The class holds no
 * fields, so nothing is shared between calls.
 */
package androidx.lifecycle;

import android.os.Parcelable;

import checks.NullChecks;
import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.t;
import com.google.protobuf.f;
import reporting.Reporter;

/**
 * Static helpers that map int state codes to their names, plus a few small
 * shared utility methods.
 */
public abstract class StateNames {

    /**
     * Appends the decimal form of i to str, so g("id", 7) gives "id7" and g("id", -3) gives
     * "id-3". A null str throws NullPointerException from the StringBuilder constructor.
     */
    public static String g(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * Reports the whole builder contents, not just the two added parts, so any text already in sb
     * is reported too; sb keeps the appended text afterwards.
     */
    public static void m(StringBuilder sb, String first, String second, Reporter reporter) {
        sb.append(first);
        sb.append(second);
        reporter.report(sb.toString());
    }

    /**
     * Unknown codes, including 0 and negatives, map to the string "null" instead of failing. Other
     * mappers here use throw null, which raises NullPointerException, so callers must know which
     * kind they call.
     */
    public static String G(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "INIT_IN_PROGRESS";
            case 3:
                return "READY_TO_LOAD";
            case 4:
                return "LOADING";
            case 5:
                return "LOADED";
            case 6:
                return "LOAD_FAILED";
            case 7:
                return "DESTROYED";
            default:
                // Every int gets a non-null String back, so a caller can concatenate or compare
                // the result without a null check.
                return "null";
        }
    }

    /**
     * Accepts only 1 to 6 and throws NullPointerException otherwise; H maps the same codes to the
     * same names but returns "null" instead.
     */
    public static String u(int i) {
        switch (i) {
            case 1:
                return "STATE_NOT_INITIALIZED";
            case 2:
                return "STATE_READY_TO_LOAD";
            case 3:
                return "STATE_AUCTION";
            case 4:
                return "STATE_LOADING_SMASHES";
            case 5:
                return "STATE_READY_TO_SHOW";
            case 6:
                return "STATE_SHOWING";
            default:
                throw null;
        }
    }

    /**
     * Same six names as v for codes 1 to 6, but an unlisted code gives "null" where v throws. r
     * uses different names for codes 3 to 6: for example, I(3) is "INIT_SUCCESS" while r(3) is
     * "LOAD_IN_PROGRESS".
     */
    public static String I(int i) {
        switch (i) {
            case 1:
                return "NO_INIT";
            case 2:
                return "INIT_IN_PROGRESS";
            case 3:
                return "INIT_SUCCESS";
            case 4:
                return "LOAD_IN_PROGRESS";
            case 5:
                return "LOADED";
            case 6:
                return "LOAD_FAILED";
            default:
                return "null";
        }
    }

    /**
     * Only 1 and 2 are valid; any other code throws NullPointerException.
     */
    public static String d(int i) {
        switch (i) {
            case 1:
                return "BASE";
            case 2:
                return "REALTIME";
            default:
                throw null;
        }
    }

    /**
     * Same names as s, w and C for codes 1 to 5; J and C return "null" outside that range, while s
     * and w throw.
     */
    public static String J(int i) {
        if (i == 1) {
            return "RV_STATE_INITIATING";
        }
        if (i == 2) {
            return "RV_STATE_AUCTION_IN_PROGRESS";
        }
        if (i == 3) {
            return "RV_STATE_NOT_LOADED";
        }
        if (i == 4) {
            return "RV_STATE_LOADING_SMASHES";
        }
        if (i == 5) {
            return "RV_STATE_READY_TO_SHOW";
        }
        return "null";
    }

    /**
     * 4 is reached only after the explicit 1, 2 and 3 checks; every other value returns "null".
     */
    public static String E(int i) {
        if (i == 1) {
            return "NOT_INIT";
        }
        if (i == 2) {
            return "INIT_IN_PROGRESS";
        }
        if (i == 3) {
            return "INIT_FAILED";
        }
        if (i != 4) {
            return "null";
        }
        return "INITIATED";
    }

    /**
     * Codes 1 to 6 map to fixed short keys; any other code throws, so a code must be range-checked
     * before it reaches here.
     */
    public static String a(int i) {
        switch (i) {
            case 1:
                return "_fstec";
            case 2:
                return "_fsntc";
            case 3:
                return "_tsns";
            case 4:
                return "_fr_tot";
            case 5:
                return "_fr_slo";
            case 6:
                return "_fr_fzn";
            default:
                throw null;
        }
    }

    /**
     * The throwing counterpart of J and C, with the same five names. w gives identical results,
     * written as if checks instead of a switch.
     */
    public static String s(int i) {
        switch (i) {
            case 1:
                return "RV_STATE_INITIATING";
            case 2:
                return "RV_STATE_AUCTION_IN_PROGRESS";
            case 3:
                return "RV_STATE_NOT_LOADED";
            case 4:
                return "RV_STATE_LOADING_SMASHES";
            case 5:
                return "RV_STATE_READY_TO_SHOW";
            default:
                throw null;
        }
    }

    /**
     * 1 names the unknown method and 2 to 10 the methods themselves; 0 and anything above 10 give
     * "null".
     */
    public static String B(int i) {
        switch (i) {
            case 1:
                return "HTTP_METHOD_UNKNOWN";
            case 2:
                return "GET";
            case 3:
                return "PUT";
            case 4:
                return "POST";
            case 5:
                return "DELETE";
            case 6:
                return "HEAD";
            case 7:
                return "PATCH";
            case 8:
                return "OPTIONS";
            case 9:
                return "TRACE";
            case 10:
                return "CONNECT";
            default:
                return "null";
        }
    }

    /**
     * Same names as D, but codes outside 1 to 7 throw instead of returning "null". A and x stop at
     * 6 and have no "ENDED".
     */
    public static String t(int i) {
        switch (i) {
            case 1:
                return "NO_INIT";
            case 2:
                return "INIT_IN_PROGRESS";
            case 3:
                return "NOT_LOADED";
            case 4:
                return "LOAD_IN_PROGRESS";
            case 5:
                return "LOADED";
            case 6:
                return "SHOW_IN_PROGRESS";
            case 7:
                return "ENDED";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 6 only; others throw NullPointerException.
     */
    public static String b(int i) {
        switch (i) {
            case 1:
                return "_as";
            case 2:
                return "_astui";
            case 3:
                return "_astfd";
            case 4:
                return "_asti";
            case 5:
                return "_fs";
            case 6:
                return "_bs";
            default:
                throw null;
        }
    }

    /**
     * Gives the same result as J for every int. Only the last check is inverted, so 5 is reached
     * by falling through and any other value returns "null" first.
     */
    public static String C(int i) {
        if (i == 1) {
            return "RV_STATE_INITIATING";
        }
        if (i == 2) {
            return "RV_STATE_AUCTION_IN_PROGRESS";
        }
        if (i == 3) {
            return "RV_STATE_NOT_LOADED";
        }
        if (i == 4) {
            return "RV_STATE_LOADING_SMASHES";
        }
        if (i != 5) {
            return "null";
        }
        return "RV_STATE_READY_TO_SHOW";
    }

    /**
     * Codes 1 to 6 give the same names as x, D and t. Any other code gives "null", so A(7) is
     * "null" while D(7) is "ENDED".
     */
    public static String A(int i) {
        switch (i) {
            case 1:
                return "NO_INIT";
            case 2:
                return "INIT_IN_PROGRESS";
            case 3:
                return "NOT_LOADED";
            case 4:
                return "LOAD_IN_PROGRESS";
            case 5:
                return "LOADED";
            case 6:
                return "SHOW_IN_PROGRESS";
            default:
                return "null";
        }
    }

    /**
     * The non-throwing form of t. Code 7 gives "ENDED", and any code outside 1 to 7, such as 0 or
     * 8, gives "null".
     */
    public static String D(int i) {
        switch (i) {
            case 1:
                return "NO_INIT";
            case 2:
                return "INIT_IN_PROGRESS";
            case 3:
                return "NOT_LOADED";
            case 4:
                return "LOAD_IN_PROGRESS";
            case 5:
                return "LOADED";
            case 6:
                return "SHOW_IN_PROGRESS";
            case 7:
                return "ENDED";
            default:
                return "null";
        }
    }

    /**
     * The throwing counterpart of I: identical names for 1 to 6, and NullPointerException for any
     * other code, 0 included.
     */
    public static String v(int i) {
        switch (i) {
            case 1:
                return "NO_INIT";
            case 2:
                return "INIT_IN_PROGRESS";
            case 3:
                return "INIT_SUCCESS";
            case 4:
                return "LOAD_IN_PROGRESS";
            case 5:
                return "LOADED";
            case 6:
                return "LOAD_FAILED";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 10 only; others give "null".
     */
    public static String y(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * The final throw runs for every value other than 1 to 5, so w(0), w(6) and w(-1) all raise
     * NullPointerException.
     */
    public static String w(int i) {
        if (i == 1) {
            return "RV_STATE_INITIATING";
        }
        if (i == 2) {
            return "RV_STATE_AUCTION_IN_PROGRESS";
        }
        if (i == 3) {
            return "RV_STATE_NOT_LOADED";
        }
        if (i == 4) {
            return "RV_STATE_LOADING_SMASHES";
        }
        if (i == 5) {
            return "RV_STATE_READY_TO_SHOW";
        }
        throw null;
    }

    /**
     * Codes 1 to 8 only; others give "null".
     */
    public static String F(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "READY_TO_LOAD";
            case 3:
                return "STARTED_LOADING";
            case 4:
                return "FIRST_AUCTION";
            case 5:
                return "AUCTION";
            case 6:
                return "LOADING";
            case 7:
                return "RELOADING";
            case 8:
                return "LOADED";
            default:
                return "null";
        }
    }

    /**
     * The non-throwing twin of u. H(6) is "STATE_SHOWING" and H(7) is "null", where u(7) throws.
     */
    public static String H(int i) {
        switch (i) {
            case 1:
                return "STATE_NOT_INITIALIZED";
            case 2:
                return "STATE_READY_TO_LOAD";
            case 3:
                return "STATE_AUCTION";
            case 4:
                return "STATE_LOADING_SMASHES";
            case 5:
                return "STATE_READY_TO_SHOW";
            case 6:
                return "STATE_SHOWING";
            default:
                return "null";
        }
    }

    /**
     * Only 1 and 2 are named; every other value, including 0, gives "null".
     */
    public static String secureFlagName(int i) {
        if (i == 1) {
            return "NOT_SECURE";
        }
        if (i != 2) {
            return "null";
        }
        return "SECURE";
    }

    /**
     * Descending powers of 1024: code 1 is 1024^4 = 1099511627776, code 4 is 1024 and code 5 is 1.
     * Other codes throw. Multiplying code 1's value by a count of 8388608 (2^23) or more overflows
     * a long.
     */
    public static long c(int i) {
        switch (i) {
            case 1:
                return 1099511627776L;
            case 2:
                return 1073741824L;
            case 3:
                return 1048576L;
            case 4:
                // Example: each code is 1024 times the next, so c(2) / c(4) is 1048576 and 3 *
                // c(3) is 3145728.
                return 1024L;
            case 5:
                return 1L;
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 6, throwing otherwise. Code 3 means LOAD_IN_PROGRESS here but INIT_SUCCESS in v,
     * so codes from one mapper can't be fed to another.
     */
    public static String r(int i) {
        switch (i) {
            case 1:
                return "NO_INIT";
            case 2:
                return "INIT_IN_PROGRESS";
            case 3:
                return "LOAD_IN_PROGRESS";
            case 4:
                return "LOADED";
            case 5:
                return "LOAD_FAILED";
            case 6:
                return "DESTROYED";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 5 only; others throw.
     */
    public static String bannerManagerStateName(int i) {
        // Code 2 gives "READY_TO_LOAD", the same name F gives for 2, but the other codes do not
        // line up with F.
        switch (i) {
            case 1:
                return "NOT_INITIATED";
            case 2:
                return "READY_TO_LOAD";
            case 3:
                return "FIRST_LOAD_IN_PROGRESS";
            case 4:
                return "LOAD_IN_PROGRESS";
            case 5:
                return "RELOAD_IN_PROGRESS";
            default:
                throw null;
        }
    }

    /**
     * The throwing counterpart of A, with the same six names. Code 7 throws here, while t names it
     * "ENDED".
     */
    public static String x(int i) {
        switch (i) {
            case 1:
                return "NO_INIT";
            case 2:
                return "INIT_IN_PROGRESS";
            case 3:
                return "NOT_LOADED";
            case 4:
                return "LOAD_IN_PROGRESS";
            case 5:
                return "LOADED";
            case 6:
                return "SHOW_IN_PROGRESS";
            default:
                throw null;
        }
    }

    /**
     * Throws only when i is 0, with a message built from str; any nonzero i returns normally. The
     * trace is passed to sanitizeStackTrace before the throw.
     */
    public static void l(String str, int i) {
        // Example: l("name", 0) throws, while l("name", 1) and l("name", -1) both return without
        // doing anything.
        if (i == 0) {
            NullPointerException e = new NullPointerException(NullChecks.parameterNullMessage(str));
            NullChecks.sanitizeStackTrace(e, NullChecks.class.getName());
            throw e;
        }
    }

    /**
     * null is the only accepted argument; any non-null object throws ClassCastException. i and h
     * follow the same rule.
     */
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Sum of f.x(i) and the other three arguments; int addition wraps silently on overflow. f, n
     * and e follow the same pattern.
     */
    public static int o(int i, int j, int k, int m) {
        // Example: o(i, 1, 2, 3) is f.x(i) + 6. If f.x(i) were Integer.MAX_VALUE, the sum would
        // wrap to -2147483643.
        return f.x(i) + j + k + m;
    }

    /**
     * Only a null e2_2 passes. The value is compared with null and not otherwise read, the same
     * check requireNull makes for any object.
     */
    public static void i(e2_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Always throws ClassCastException, even for null. j behaves the same.
     */
    public static void k(Object obj) {
        throw new ClassCastException();
    }

    /**
     * Example: f(i, 1, 2, 3) adds 6 to whatever Q1_2.C(i) returns. The addition is plain int
     * arithmetic, so it wraps past Integer.MAX_VALUE the same way o does.
     */
    public static int f(int i, int j, int k, int m) {
        return Q1_2.C(i) + j + k + m;
    }

    /**
     * The three-argument form with t.N(i) in place of f.x(i) or Q1_2.C(i). It differs from e only
     * in which of those calls supplies the first term.
     */
    public static int n(int i, int j, int k) {
        return t.N(i) + j + k;
    }

    /**
     * The parameter is never read, so the method throws ClassCastException whatever p_2 value is
     * passed.
     */
    public static void j(p_2 value) {
        throw new ClassCastException();
    }

    /**
     * Only a null Parcelable passes. A non-null one is not read beyond the null check before the
     * exception is thrown.
     */
    public static void h(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Example: e(i, 2, 3) equals f(i, 2, 3, 0) for the same Q1_2.C(i) result, since both add the
     * remaining arguments to that one call.
     */
    public static int e(int i, int j, int k) {
        return Q1_2.C(i) + j + k;
    }
}
