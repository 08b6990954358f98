package app.storefront.response;

/** An object with a global id. */
public interface Identifiable extends Node {
}
