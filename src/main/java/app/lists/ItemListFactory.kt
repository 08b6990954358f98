/*
 * Produces a list of items from an index, a LayoutSpec and an int array.
 */
package app.lists

import app.layout.LayoutSpec

/** Creates the items of a list at an index, for a layout and its values. */
interface ItemListFactory {
    fun create(index: Int, spec: LayoutSpec, values: IntArray): List<Any?>
}
