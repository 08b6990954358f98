package json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import decoding.StringDecoder;
import descriptor.ElementDescriptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class JsonTest {
    @Test
    public void escapeTablesCoverControlCharsAndQuotes() {
        String[] strings = JsonEscapes.escapeStrings();
        byte[] bytes = JsonEscapes.escapeBytes();
        assertEquals(93, strings.length);
        assertEquals("\\u0000", strings[0]);
        assertEquals("\\u001f", strings[31]);
        assertEquals("\\n", strings['\n']);
        assertEquals("\\\"", strings['"']);
        assertNull(strings['A']);
        assertEquals(1, bytes[1]);
        assertEquals('t', bytes['\t']);
        assertEquals(0, bytes['A']);
        assertTrue(DefaultJson.INSTANCE instanceof JsonFormat);
    }

    @Test
    public void decodesStringsInIndexOrder() {
        List<Integer> asked = new ArrayList<>();
        ElementDescriptor reader = new ElementDescriptor() {
            public int elementCount() {
                return 3;
            }

            public Object elementAt(int index) {
                asked.add(index);
                return null;
            }
        };
        Iterator<String> input = List.of("a", "b", "c").iterator();
        StringDecoder decoder = input::next;
        assertArrayEquals(new String[] {"a", "b", "c"}, new StringArrayInitializer(reader, decoder).invoke());
        assertEquals(List.of(0, 1, 2), asked);
    }
}
