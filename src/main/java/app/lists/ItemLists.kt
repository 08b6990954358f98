/*
 * build passes the index, spec and values straight to the source's items and returns its list
 * unchanged.
 */
package app.lists

import app.layout.LayoutSpec

object ItemLists {
    /** Builds the list at the index from the source's items. */
    fun build(source: ItemListSource, index: Int, spec: LayoutSpec, values: IntArray): List<Any?> =
        source.items(index, spec, values)
}
