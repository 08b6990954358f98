/*
 * Fluent builder for VersionedKeyWithOtherParams, obtained from newBuilder() through
 * dynamicMethod's case 4. Each method runs copyOnWrite, then calls the matching static set or
 * clear helper on the working instance and returns this.
 */
package app.keyset;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class VersionedKeyWithOtherParamsBuilder extends GeneratedMessageLite.Builder<
        VersionedKeyWithOtherParams, VersionedKeyWithOtherParamsBuilder>
    implements MessageLiteOrBuilder {
  VersionedKeyWithOtherParamsBuilder() {
    super(VersionedKeyWithOtherParams.DEFAULT_INSTANCE);
  }

  public final VersionedKeyWithOtherParamsBuilder setKeyValue(ByteString value) {
    copyOnWrite();
    VersionedKeyWithOtherParams.setKeyValue(instance, value);
    return this;
  }

  /**
   * A null value throws NullPointerException from the message's requireNonNull check.
   */
  public final VersionedKeyWithOtherParamsBuilder setParams(EmptyMessage value) {
    copyOnWrite();
    VersionedKeyWithOtherParams.setParams(instance, value);
    return this;
  }

  /**
   * Resets version to 0, its default.
   */
  public final VersionedKeyWithOtherParamsBuilder clearVersion() {
    copyOnWrite();
    VersionedKeyWithOtherParams.clearVersion(instance);
    return this;
  }
}
