/*
 * Single-method callback that receives a LimitBuilder to set a page size.
 */
package response;

/** Defines the page size of a list. */
public interface PageVisitable {
    void visitPageSize(LimitBuilder limit);
}
