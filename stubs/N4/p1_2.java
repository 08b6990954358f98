// Stand-in for the storefront API client's generated schema: the arguments of a connection field.
package N4;

import app.storefront.response.ProductFilter;
import java.util.List;

public final class p1_2 extends U4.b_2 {
    public p1_2(StringBuilder builder, boolean first) {
        super(builder, first);
    }

    /** first: the number of items from the start. */
    public p1_2 e(int count) {
        b("first");
        a.append(count);
        return this;
    }

    /** last: the number of items from the end. */
    public p1_2 f(int count) {
        b("last");
        a.append(count);
        return this;
    }

    /** after: the cursor to continue after; nothing for null. */
    public p1_2 after(String cursor) {
        if (cursor != null) {
            b("after");
            U4.g_2.a(a, cursor);
        }
        return this;
    }

    /** query: the search text. */
    public p1_2 query(String text) {
        b("query");
        U4.g_2.a(a, text);
        return this;
    }

    /** reverse: whether the order is reversed. */
    public p1_2 reverse(boolean reverse) {
        b("reverse");
        a.append(reverse);
        return this;
    }

    /** sortKey: the sort key. */
    public p1_2 sortKey(Enum<?> key) {
        b("sortKey");
        a.append(key.name());
        return this;
    }

    /** filters: the product filters; nothing for an empty list. */
    public p1_2 filters(List<ProductFilter> filters) {
        if (!filters.isEmpty()) {
            b("filters");
            a.append('[');
            String separator = "";
            for (ProductFilter filter : filters) {
                a.append(separator);
                filter.appendTo(a);
                separator = ",";
            }
            a.append(']');
        }
        return this;
    }

    /** intent: the kind of recommendation. */
    public p1_2 intent(String intent) {
        b("intent");
        a.append(intent);
        return this;
    }
}
