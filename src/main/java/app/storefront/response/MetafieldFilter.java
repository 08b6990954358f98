/*
 * Holds one metafield filter and writes it into a query as an input object with namespace, key and
 * value.
 */
package app.storefront.response;

import java.io.Serializable;

/** A product filter on a metafield's value. */
public final class MetafieldFilter implements Serializable {
    private final String namespace;
    private final String key;
    private final String value;

    public MetafieldFilter(String namespace, String key, String value) {
        this.namespace = namespace;
        this.key = key;
        this.value = value;
    }

    /**
     * The output has the shape {namespace:N,key:K,value:V}, with each string written through
     * U4.g_2.a in that order.
     */
    public void appendTo(StringBuilder builder) {
        builder.append("{namespace:");
        U4.g_2.a(builder, namespace);
        builder.append(",key:");
        U4.g_2.a(builder, key);
        builder.append(",value:");
        U4.g_2.a(builder, value);
        builder.append('}');
    }
}
