/*
 * Tests for the generated keyset protobuf messages. Each message is built, serialized with
 * toByteString and parsed back with an empty extension registry, which checks round trips and
 * field defaults. Malformed byte strings must make parsing throw InvalidProtocolBufferException.
 */
package app.keyset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

public class KeysetMessagesTest {
    private static final ExtensionRegistryLite REGISTRY = ExtensionRegistryLite.getEmptyRegistry();
    /**
     * A fixed 16-byte ASCII key value shared by every message that carries a key.
     */
    private static final ByteString KEY = ByteString.copyFromUtf8("0123456789abcdef");

    @Test
    public void messagesBuildAndRoundTrip() throws Exception {
        KeySizeFormat format = KeySizeFormat.newBuilder().setKeySizeTo64().build();
        assertEquals(64, format.getKeySize());
        // Parsing the serialized bytes must give an equal message, which checks that every set
        // field survives the round trip.
        assertEquals(format, KeySizeFormat.parseFrom(format.toByteString(), REGISTRY));

        VersionedKeyWithParams key = VersionedKeyWithParams.newBuilder()
                .setKeyValue(KEY).setParams(EmptyMessage.getDefaultInstance()).build();
        VersionedKeyWithParams keyBack = VersionedKeyWithParams.parseFrom(key.toByteString(), REGISTRY);
        assertEquals(key, keyBack);
        assertEquals(KEY, keyBack.getKeyValue());
        // The version was never set, so it reads back as its default of 0.
        assertEquals(0, keyBack.getVersion());

        // clearVersion before build leaves the version at its default, and the round trip must
        // still match.
        VersionedKeyWithOtherParams other = VersionedKeyWithOtherParams.newBuilder()
                .setKeyValue(KEY).setParams(EmptyMessage.getDefaultInstance()).clearVersion().build();
        assertEquals(other, VersionedKeyWithOtherParams.parseFrom(other.toByteString(), REGISTRY));

        KeyValueMessage value = KeyValueMessage.newBuilder().setKeyValue(KEY).build();
        assertEquals(KEY, KeyValueMessage.parseFrom(value.toByteString(), REGISTRY).getKeyValue());
        // toBuilder works on a copy, so clearing the key there resets only the copy's field to its
        // default.
        assertEquals(ByteString.EMPTY, value.toBuilder().clearKeyValue().build().getKeyValue());

        KeyVersionParams versioned = KeyVersionParams.newBuilder().setVersion(3)
                .setParams(EmptyMessage.getDefaultInstance()).build();
        assertEquals(3, KeyVersionParams.parseFrom(versioned.toByteString(), REGISTRY).getVersion());

        ParamKeyValue paramKey = ParamKeyValue.newBuilder().setKeyValue(KEY)
                .setParams(EmptyMessage.getDefaultInstance()).build();
        assertEquals(paramKey, ParamKeyValue.parseFrom(paramKey.toByteString(), REGISTRY));

        // Rebuilding the default instance gives a message with no fields set, and its serialized
        // form must still parse to an equal one.
        EmptyMessage empty = EmptyMessage.getDefaultInstance().toBuilder().build();
        assertEquals(empty, EmptyMessage.parseFrom(empty.toByteString(), REGISTRY));
    }

    @Test
    public void invalidBytesFailToParse() {
        // A length-delimited key field that claims more bytes than follow.
        ByteString truncated = ByteString.copyFrom(new byte[] {0x1a, 0x10, 0x01});
        // Parsing must throw rather than return a partial message.
        assertThrows(InvalidProtocolBufferException.class, () -> VersionedKeyWithParams.parseFrom(truncated, REGISTRY));
        // A field with the wrong wire type: version (1) sent as length-delimited.
        ByteString wrongType = ByteString.copyFrom(new byte[] {0x0a, 0x01, 0x00, (byte) 0xff});
        assertThrows(InvalidProtocolBufferException.class, () -> KeySizeFormat.parseFrom(wrongType, REGISTRY));
    }
}
