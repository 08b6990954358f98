/*
 * A fresh node links to itself, so each one starts as an empty list.
 */
package linkedlist;

/**
 * Node of a circular doubly linked list; a node with no neighbours is the head of an empty list.
 */
public class LinkedListNode {
    LinkedListNode next = this;
    LinkedListNode prev = this;

    public final LinkedListNode getNext() {
        return next;
    }

    /**
     * Adds the node at the end of this list when the operation's prepare step allows it, and
     * tells whether it was added. The check and the add happen under the list's lock.
     */
    public final boolean addLastIf(CondAddOp op) {
        synchronized (this) {
            if (op.prepare(this) != null) {
                return false;
            }
            LinkedListNode node = op.newNode;
            // The new node's links are set before its neighbours point to it; on an empty head H,
            // N gets prev H and next H, then H.next and H.prev both become N.
            node.prev = prev;
            node.next = this;
            prev.next = node;
            prev = node;
            return true;
        }
    }
}
