/*
 * Single-method callback that receives a SelectionBuilder to fill with fields.
 */
package response;

/** Defines a selection. */
public interface SelectionVisitable {
    void visitSelection(SelectionBuilder selection);
}
