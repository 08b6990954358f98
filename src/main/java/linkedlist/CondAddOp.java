/*
 * Base of a conditional insert: newNode is fixed at construction, and LinkedListNode.addLastIf
 * calls prepare under the list's lock to decide.
 */
package linkedlist;

/**
 * Adds a node to a list only when prepare returns null.
 */
public abstract class CondAddOp {
    final LinkedListNode newNode;

    protected CondAddOp(LinkedListNode newNode) {
        this.newNode = newNode;
    }

    /**
     * Returns null to let the add go on, or a failure symbol such as conditionFalse().
     */
    public abstract Object prepare(Object affected);
}
