/*
 * Holds a paint map; createPaint reads color, lineWeight and paintStyleFill from it.
 */
package app.shapes

class PaintSpec(map: Map<*, *>) : MapDataReader(map) {

}
