package app.storefront.response;

import java.io.Serializable;

/**
 * Key with an optional namespace, written into a query as an input object.
 */
public final class KeyNamespace implements Serializable {
    private String key;

    public KeyNamespace(String key) {
        this.key = key;
    }

    private U4.f<String> namespace = U4.f.d();

    /**
     * Appends this value as `{key:...,namespace:...}`; the namespace only when it was set.
     */
    public final void appendTo(StringBuilder _queryBuilder) {
        _queryBuilder.append('{');
        String separator = "";
        // separator is empty here, so key is written with no leading comma.
        _queryBuilder.append(separator);
        separator = ",";
        _queryBuilder.append("key:");
                            // Throws NullPointerException when key is null.
                            U4.g_2.a(_queryBuilder, key.toString());
        // When this check fails the namespace field is left out entirely rather than written as
        // null.
        if (namespace.b()) {
            _queryBuilder.append(separator);
            separator = ",";
            _queryBuilder.append("namespace:");
            if (namespace.a() != null) {
                U4.g_2.a(_queryBuilder, namespace.a().toString());
            }
            else {
                _queryBuilder.append("null");
            }
        }
        _queryBuilder.append('}');
    }

  /**
     * Sets the namespace
     */
    public final KeyNamespace withNamespace(String value) {
        namespace = U4.f.c(value);
        // Returns this so calls can be chained.
        return this;
    }
}
