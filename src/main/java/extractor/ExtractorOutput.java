/*
 * Receives each sample found as a MIME type and its bytes.
 */
package extractor;

/**
 * Receives the samples that an extractor finds.
 */
public interface ExtractorOutput {
    void sample(String mimeType, byte[] data);
}
