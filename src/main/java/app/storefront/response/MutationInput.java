/*
 * Input object that writes itself as text into a mutation's builder.
 */
package app.storefront.response;

/** An input object of a mutation. */
public interface MutationInput {
    void appendTo(StringBuilder builder);
}
