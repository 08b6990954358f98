/*
 * A single-method interface that writes fields into UserErrorFields, so it can be implemented with
 * a lambda.
 */
package app.storefront.response;

/** The fields a product's values hold. */
public interface ConsumerDefinition {
    void defineFields(UserErrorFields fields);
}
