/*
 * Bounded shape whose rectangle is read from its "rect" entry when built.
 */
package app.shapes

class RectAreaShape(map: Map<*, *>) : MapShape(map), Bounded {
    val rect = readRect()
}
