/*
 * Gives the items for an index, a LayoutSpec and an int array.
 */
package app.lists

import app.layout.LayoutSpec

/** Holds the items that lists are built from. */
interface ItemListSource {
    fun items(index: Int, spec: LayoutSpec, values: IntArray): List<Any?>
}
