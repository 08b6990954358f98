/*
 * Tests BmpExtractor. sniff accepts input that starts with "BM". read gathers the whole input into
 * one sample and hands it, with MIME type "image/bmp", to the callback given to init, returning
 * RESULT_CONTINUE until the input is consumed. After seek, the next reads build a new sample.
 */
package image.bmp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.PositionHolder;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BmpExtractorTest {
    /** Input over a byte array, reading at most three bytes a call. */
    static ExtractorInput input(byte[] data) {
        // read returns at most three bytes per call and -1 at the end, so the extractor must
        // handle partial reads; peekFully never moves position.
        return new ExtractorInput() {
            int position;

            public int read(byte[] buffer, int offset, int length) {
                if (position == data.length) {
                    return -1;
                }
                int count = Math.min(3, Math.min(length, data.length - position));
                System.arraycopy(data, position, buffer, offset, count);
                position += count;
                return count;
            }

            public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
                // Peeking past the end returns false when allowed, otherwise throws; "B" is one
                // byte, so sniff's peek fails and it answers false.
                if (position + length > data.length) {
                    if (allowEndOfInput) {
                        return false;
                    }
                    throw new EOFException();
                }
                System.arraycopy(data, position, target, offset, length);
                return true;
            }
        };
    }

    @Test
    public void sniffsTheSignatureAndReadsTheWholeFileAsOneSample() throws Exception {
        byte[] file = "BMfile-body".getBytes();
        BmpExtractor extractor = new BmpExtractor();
        assertTrue(extractor.sniff(input(file)));
        // The same letters in reverse order are rejected.
        assertFalse(extractor.sniff(input("MBfile".getBytes())));
        assertFalse(extractor.sniff(input("B".getBytes())));

        List<Object> samples = new ArrayList<>();
        extractor.init((mimeType, data) -> samples.add(Arrays.asList(mimeType, data)));
        ExtractorInput in = input(file);
        PositionHolder position = new PositionHolder();
        int reads = 0;
        while (extractor.read(in, position) == Extractor.RESULT_CONTINUE) {
            reads++;
        }
        // Eleven bytes in three-byte chunks (3, 3, 3, 2) give four continuing reads; the read that
        // meets the end ends the loop.
        assertEquals(4, reads);
        assertEquals(1, samples.size());
        assertEquals("image/bmp", ((List<?>) samples.get(0)).get(0));
        assertArrayEquals(file, (byte[]) ((List<?>) samples.get(0)).get(1));

        // A further read after the sample was delivered adds nothing, since samples.get(1) comes
        // from after the seek.
        extractor.read(input(file), position);
        // Resets the extractor so the next bytes form a new sample.
        extractor.seek(0, 0);
        extractor.read(input("BM".getBytes()), position);
        // The empty input ends the second sample, which holds only "BM".
        extractor.read(input(new byte[0]), position);
        assertArrayEquals("BM".getBytes(), (byte[]) ((List<?>) samples.get(1)).get(1));
        extractor.release();
    }
}
