/*
 * Abstract base for shapes that read their fields from a backing map.
 */
package app.shapes

abstract class BaseShape(map: Map<*, *>) : MapDataReader(map)
