/*
 * Supplies, through create, the array of extractors to try on one stream.
 */
package extraction;

/**
 * Makes the extractors for a stream.
 */
public interface ExtractorProvider {
    StreamExtractor[] create();
}
