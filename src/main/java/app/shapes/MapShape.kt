/*
 * Abstract map-backed shape base with the same constructor as BaseShape.
 */
package app.shapes

abstract class MapShape(map: Map<*, *>) : MapDataReader(map)
