/*
 * Bounded shape holding a Rect built from its "rect" entry at construction.
 */
package app.shapes

class RectShape(map: Map<*, *>) : MapShape(map), Bounded {
    val rect = readRect()
}
