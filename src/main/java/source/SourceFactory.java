/*
 * Maps a MediaDescriptor to the extractors able to read it; createExtractors is a static form that
 * calls extractorsFor on the given factory and returns its array.
 */
package source;

import extraction.StreamExtractor;

import media.MediaDescriptor;

/**
 * Makes the extractors that can read a described media.
 */
public interface SourceFactory {
    StreamExtractor[] extractorsFor(MediaDescriptor descriptor);

    static StreamExtractor[] createExtractors(SourceFactory factory, MediaDescriptor descriptor) {
        return factory.extractorsFor(descriptor);
    }
}
