/*
 * Casts nested map entries into Android Point and Rect values. A missing key or a non-Int value
 * makes a read throw instead of defaulting.
 */
package app.shapes

import android.graphics.Point
import android.graphics.Rect

abstract class MapDataReader(val map: Map<*, *>) {
    fun getPoint(key: String): Point {
        val data = map[key] as Map<*, *>
        return parsePoint(data)
    }

    fun readRect(): Rect {
        val data = map["rect"] as Map<*, *>
        val left = data["left"] as Int
        val top = data["top"] as Int
        val width = data["width"] as Int
        val height = data["height"] as Int
        // Rect takes right and bottom edges, so left 10 with width 5 gives right 15.
        return Rect(left, top, left + width, top + height)
    }

    fun parsePoint(data: Map<*, *>): Point {
        val x = data["x"] as Int
        val y = data["y"] as Int
        return Point(x, y)
    }
}
