/*
 * Callback that writes page info fields onto the NodeFieldsBuilder it is handed.
 */
package app.storefront.response;

/** The fields of page info. */
public interface PageInfoConsumer {
    void accept(NodeFieldsBuilder fields);
}
