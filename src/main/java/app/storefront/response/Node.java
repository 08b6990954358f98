/*
 * Object that has a global id, given as a U4.e_2.
 */
package app.storefront.response;

/** An object with a global id. */
public interface Node {
    U4.e_2 getId();
}
