/*
 * Bounded line whose start and end points are read at construction.
 */
package app.shapes

class LineShape(map: Map<*, *>) : MapShape(map), Bounded {
    val start = getPoint("start")
    val end = getPoint("end")
}
