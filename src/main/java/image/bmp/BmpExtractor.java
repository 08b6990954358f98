/*
 * Declares a BMP image extractor that passes seek, sniff, init and read straight to one
 * BmpSniffer, built with the signature, the argument 2 and the "image/bmp" MIME type, and returns
 * its results unchanged; release does nothing.
 */
package image.bmp;

import java.io.IOException;

import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.PositionHolder;
import extractor.BmpSniffer;
import extractor.Extractor;

public final class BmpExtractor implements Extractor {
    // 16973 is 0x424D, the "BM" file signature.
    private final BmpSniffer extractor = new BmpSniffer(16973, 2, "image/bmp");

    @Override
    public final void seek(long position, long timeUs) {
        // Position and time go to the sniffer as given; this class keeps no state besides the
        // sniffer.
        this.extractor.seek(position, timeUs);
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        return this.extractor.sniff(extractorInput);
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.extractor.init(extractorOutput);
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        return this.extractor.read(extractorInput, positionHolder);
    }

    @Override
    public final void release() {
    }
}
