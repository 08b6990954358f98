/*
 * Bounded map-backed shape with no fields of its own.
 */
package app.shapes

class EmptyShape(map: Map<*, *>) : MapShape(map), Bounded
