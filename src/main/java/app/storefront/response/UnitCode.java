/*
 * Unit codes parsed from response text, with UNKNOWN_VALUE for text that matches no constant.
 */
package app.storefront.response;

public enum UnitCode {
    CL,
    CM,
    G,
    KG,
    L,
    M,
    M2,
    M3,
    MG,
    ML,
    MM,
    UNKNOWN_VALUE;

    @Override
    public final String toString() {
        // Each named constant prints as its own name; UNKNOWN_VALUE falls to default and prints an
        // empty string, so the unrecognised input text is not kept.
        switch (this) {
            case CL:
                return "CL";
            case CM:
                return "CM";
            case G:
                return "G";
            case KG:
                return "KG";
            case L:
                return "L";
            case M:
                return "M";
            case M2:
                return "M2";
            case M3:
                return "M3";
            case MG:
                return "MG";
            case ML:
                return "ML";
            case MM:
                return "MM";
            default:
                return "";
        }
    }

    /**
     * Matching is exact and case-sensitive: "KG" gives KG, while "kg" or "M4" gives UNKNOWN_VALUE.
     */
    public static UnitCode fromString(String str) {
        // A null input yields null, not UNKNOWN_VALUE, so callers must handle both results.
        if (str == null) {
            return null;
        }
        switch (str) {
            case "CL":
                return CL;
            case "CM":
                return CM;
            case "G":
                return G;
            case "KG":
                return KG;
            case "L":
                return L;
            case "M":
                return M;
            case "M2":
                return M2;
            case "M3":
                return M3;
            case "MG":
                return MG;
            case "ML":
                return ML;
            case "MM":
                return MM;
            default:
                return UNKNOWN_VALUE;
        }
    }
}
