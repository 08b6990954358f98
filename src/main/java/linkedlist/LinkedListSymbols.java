/*
 * One private sentinel object, unique, so comparing prepare's result with conditionFalse() by
 * identity is exact.
 */
package linkedlist;

public final class LinkedListSymbols {
    private static final Object CONDITION_FALSE = new Object();

    private LinkedListSymbols() {
    }

    /**
     * The symbol prepare returns when the condition of an add does not hold.
     */
    public static Object conditionFalse() {
        return CONDITION_FALSE;
    }
}
