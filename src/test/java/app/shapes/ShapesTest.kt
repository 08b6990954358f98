/*
 * A Robolectric test checks that each shape class turns its nested maps of plain integers into
 * Android Point and Rect values, including the optional second control point.
 */
package app.shapes

import android.graphics.Point
import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShapesTest {
    /**
     * Builds the point map that every shape reads.
     */
    private fun point(x: Int, y: Int) = mapOf("x" to x, "y" to y)

    @Test
    fun shapesReadTheirPointsAndRect() {
        // Kind 3 reads a second control point from c2.
        val curve = ArrowShape(mapOf("kind" to 3, "target" to point(1, 2), "c1" to point(3, 4), "c2" to point(5, 6)))
        assertEquals(Point(5, 6), curve.control2)
        val arrow = ArrowShape(mapOf("kind" to 1, "target" to point(1, 2), "c1" to point(3, 4)))
        assertEquals(Point(1, 2), arrow.target)
        // Kind 1 without a c2 entry leaves control2 null.
        assertNull(arrow.control2)
        val rect = RectShape(mapOf("rect" to mapOf("left" to 10, "top" to 20, "width" to 5, "height" to 6)))
        // The map holds left, top, width and height, so right is 10 + 5 = 15 and bottom is 20 + 6
        // = 26.
        assertEquals(Rect(10, 20, 15, 26), rect.rect)
        val line = LineShape(mapOf("start" to point(0, 0), "end" to point(7, 8)))
        assertEquals(Point(7, 8), line.end)
        assertEquals(Point(9, 9), OffsetShape(mapOf("offset" to point(9, 9))).offset)
    }
}
