/*
 * Shape with a single offset point, parsed from "offset" at construction.
 */
package app.shapes

class OffsetShape(map: Map<*, *>) : BaseShape(map) {
    val offset = getPoint("offset")
}
