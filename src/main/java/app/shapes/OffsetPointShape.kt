/*
 * Shape holding one point, read eagerly from the map's "offset" entry.
 */
package app.shapes

class OffsetPointShape(map: Map<*, *>) : BaseShape(map) {
    val offset = getPoint("offset")
}
