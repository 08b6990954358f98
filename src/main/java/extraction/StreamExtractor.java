package extraction;

/**
 * Extracts samples from a media stream.
 */
public interface StreamExtractor {
}
