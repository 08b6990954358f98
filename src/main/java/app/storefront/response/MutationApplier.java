/*
 * Callback that adds a mutation to a MutationBuilder.
 */
package app.storefront.response;

/** A mutation defined on the readable mutation builder. */
public interface MutationApplier {
    void applyToMutation(MutationBuilder mutation);
}
