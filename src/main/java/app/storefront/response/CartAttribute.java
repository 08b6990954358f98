package app.storefront.response;

import java.io.Serializable;

/** A custom attribute of a cart input. */
public final class CartAttribute implements Serializable {}
