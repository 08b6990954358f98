/*
 * Builds EmptyMessage values; it declares no setters, so it can only produce messages equal to the
 * field-less default instance.
 */
package app.keyset;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link EmptyMessage}.
 */
public final class EmptyMessageBuilder extends GeneratedMessageLite.Builder<
    EmptyMessage, EmptyMessageBuilder>
    implements MessageLiteOrBuilder {
  EmptyMessageBuilder() {
    super(EmptyMessage.DEFAULT_INSTANCE);
  }
}
