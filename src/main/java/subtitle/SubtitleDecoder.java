package subtitle;

/**
 * Decodes subtitle data, one buffer at a time.
 */
public abstract class SubtitleDecoder {
    /** Decodes the first length bytes; reset tells that earlier state no longer applies. */
    protected abstract SubtitleOutput decode(byte[] data, int length, boolean reset);
}
