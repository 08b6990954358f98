/*
 * Pins Size as a value type. Equality depends on the order of width and height, hashCode does not
 * (2x3 and 3x2 share one hash), toString prints "WxH", and the constructor checks width before
 * height.
 */
package geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SizeTest {
    @Test
    public void comparesAndPrintsBothSides() {
        Size size = new Size(2f, 3f);
        assertEquals(new Size(2f, 3f), size);
        assertNotEquals(new Size(3f, 2f), size);
        // Equal hashes for unequal objects are allowed by the hashCode contract.
        assertEquals(new Size(3f, 2f).hashCode(), size.hashCode());
        assertEquals("2.0x3.0", size.toString());
    }

    @Test
    public void rejectsInvalidWidthBeforeHeight() {
        // Both sides are invalid, but the message names width, so width is checked first.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new Size(Float.NaN, Float.POSITIVE_INFINITY));
        assertEquals("width must not be NaN", e.getMessage());
        e = assertThrows(IllegalArgumentException.class, () -> new Size(1f, Float.NEGATIVE_INFINITY));
        assertEquals("height must not be infinite", e.getMessage());
    }
}
