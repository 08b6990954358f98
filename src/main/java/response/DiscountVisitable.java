/*
 * Single-method callback that receives a DiscountQuery to choose discount fields.
 */
package response;

/** Defines the fields of a discount. */
public interface DiscountVisitable {
    void visitDiscount(DiscountQuery discount);
}
