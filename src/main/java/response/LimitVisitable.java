/*
 * Single-method callback that receives a LimitBuilder to set a list size.
 */
package response;

/** Defines the size of a list. */
public interface LimitVisitable {
    void visitLimit(LimitBuilder limit);
}
