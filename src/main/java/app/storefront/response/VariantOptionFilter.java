/*
 * Writes a variant option filter as a GraphQL input object literal: appendTo emits
 * {name:…,value:…}, with each string written through U4.g_2.a between the fixed keys and the
 * closing brace.
 */
package app.storefront.response;

import java.io.Serializable;

/** A product filter on a variant option's value. */
public final class VariantOptionFilter implements Serializable {
    private final String name;
    private final String value;

    public VariantOptionFilter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public void appendTo(StringBuilder builder) {
        builder.append("{name:");
        U4.g_2.a(builder, name);
        builder.append(",value:");
        U4.g_2.a(builder, value);
        builder.append('}');
    }
}
