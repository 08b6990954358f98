// Stand-in for the storefront client's query-builder base: appends a selection set to the
// document under construction.
package U4;

public abstract class g_2 {
    public final StringBuilder a;
    private boolean first = true;

    protected g_2(StringBuilder builder) {
        this.a = builder;
    }

    /** Starts a field of this selection. */
    public void b(String field) {
        if (!first) {
            a.append(' ');
        }
        first = false;
        a.append(field);
    }

    /** Appends the text as a quoted GraphQL string. */
    public static void a(StringBuilder builder, String text) {
        builder.append('"');
        for (char ch : text.toCharArray()) {
            switch (ch) {
                case '"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                default:
                    if (ch < 0x20) {
                        builder.append(String.format("\\u%04x", (int) ch));
                    } else {
                        builder.append(ch);
                    }
            }
        }
        builder.append('"');
    }
}
