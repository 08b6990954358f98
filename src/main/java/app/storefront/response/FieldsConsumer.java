/*
 * Callback with one method that receives a UserErrorFields to act on.
 */
package app.storefront.response;

public interface FieldsConsumer {

    void accept(UserErrorFields userErrorFields);
}
