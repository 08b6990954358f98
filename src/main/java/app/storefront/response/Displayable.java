/*
 * Declares an empty marker interface with no methods.
 */
package app.storefront.response;

public interface Displayable {}
