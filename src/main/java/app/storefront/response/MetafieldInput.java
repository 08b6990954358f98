/*
 * Declares a serializable type with no fields or methods; CartInput holds a list of it among its
 * optional fields.
 */
package app.storefront.response;

import java.io.Serializable;

public final class MetafieldInput implements Serializable {}
