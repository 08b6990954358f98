/*
 * Each constant carries its AudioManager stream type integer in streamType, ready to pass to
 * AudioManager calls.
 */
package audio;

/**
 * The audio streams whose volume can be read, with their AudioManager stream types.
 */
public enum AudioStream {
    VOICE_CALL(0),
    SYSTEM(1),
    RING(2),
    MUSIC(3),
    ALARM(4),
    NOTIFICATION(5);

    public final int streamType;

    AudioStream(int streamType) {
        this.streamType = streamType;
    }
}
