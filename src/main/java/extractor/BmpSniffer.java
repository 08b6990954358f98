/*
 * Recognises a file by a fixed leading signature and hands the whole file to the output as one
 * sample. sniff only peeks the signature bytes, which the next read sees again, so read gathers
 * the complete file, signature included, into sample. init must run before read, because read uses
 * output once the input ends.
 */
package extractor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Reads a file that starts with a fixed signature as one sample of the given type.
 */
public final class BmpSniffer implements Extractor {
    private final int signature;
    private final int signatureLength;
    private final String mimeType;
    private final ByteArrayOutputStream sample = new ByteArrayOutputStream();
    private ExtractorOutput output;

    public BmpSniffer(int signature, int signatureLength, String mimeType) {
        this.signature = signature;
        this.signatureLength = signatureLength;
        this.mimeType = mimeType;
    }

    /** Compares the first bytes, read big-endian, with the signature. */
    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        byte[] head = new byte[signatureLength];
        // With end of input allowed, an empty input gives false, while one that ends inside the
        // signature throws EOFException.
        if (!input.peekFully(head, 0, signatureLength, true)) {
            return false;
        }
        int value = 0;
        for (byte b : head) {
            // Masking with 0xff stops a byte such as 0xF0 from sign-extending to all ones; bytes
            // 0x12 0x34 give 0x1234, and past four bytes the earliest are shifted out.
            value = (value << 8) | (b & 0xff);
        }
        return value == signature;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    /** Gathers the input; at its end the whole file goes to the output as one sample. */
    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        byte[] buffer = new byte[4096];
        int count = input.read(buffer, 0, buffer.length);
        if (count == -1) {
            output.sample(mimeType, sample.toByteArray());
            sample.reset();
            return RESULT_END_OF_INPUT;
        }
        sample.write(buffer, 0, count);
        return RESULT_CONTINUE;
    }

    /** A seek to the start drops what was gathered, so the file is read again whole. */
    @Override
    public void seek(long position, long timeUs) {
        if (position == 0) {
            sample.reset();
        }
    }

    @Override
    public void release() {
    }
}
