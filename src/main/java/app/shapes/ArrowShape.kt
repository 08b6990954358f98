/*
 * Reads arrow data from a map; only kind 3 has a second control point.
 */
package app.shapes

class ArrowShape(map: Map<*, *>) : BaseShape(map) {
    val kind: Int = map["kind"] as Int
    val target = getPoint("target")
    val control1 = getPoint("c1")
    val control2 = if (kind == 3) getPoint("c2") else null
}
