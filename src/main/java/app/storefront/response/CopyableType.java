/*
 * Declares a marker interface that extends Cloneable, typed over a U4.a_2 subtype.
 */
package app.storefront.response;

public interface CopyableType<T extends U4.a_2<T>> extends Cloneable {}
