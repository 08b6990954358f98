/*
 * Fluent builder for VersionedKeyWithParams, created by newBuilder() from the default instance;
 * each method calls copyOnWrite before writing through a static VersionedKeyWithParams helper.
 */
package app.keyset;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class VersionedKeyWithParamsBuilder extends GeneratedMessageLite.Builder<
        VersionedKeyWithParams, VersionedKeyWithParamsBuilder>
    implements MessageLiteOrBuilder {
  VersionedKeyWithParamsBuilder() {
    super(VersionedKeyWithParams.DEFAULT_INSTANCE);
  }

  /**
   * Stores the value as keyValue, field 3, whose unset default is ByteString.EMPTY.
   */
  public final VersionedKeyWithParamsBuilder setKeyValue(ByteString value) {
    copyOnWrite();
    VersionedKeyWithParams.setKeyValue(instance, value);
    return this;
  }

  public final VersionedKeyWithParamsBuilder setParams(EmptyMessage value) {
    copyOnWrite();
    VersionedKeyWithParams.setParams(instance, value);
    return this;
  }

  /**
   * Sets version to 0, so getVersion returns the default.
   */
  public final VersionedKeyWithParamsBuilder clearVersion() {
    copyOnWrite();
    VersionedKeyWithParams.clearVersion(instance);
    return this;
  }
}
