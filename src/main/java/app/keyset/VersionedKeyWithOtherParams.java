package app.keyset;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import java.util.Objects;

/**
 * A message containing a version, key and parameters.
 */
public final class VersionedKeyWithOtherParams
        extends GeneratedMessageLite<VersionedKeyWithOtherParams, VersionedKeyWithOtherParamsBuilder>
        implements MessageLiteOrBuilder {
  private VersionedKeyWithOtherParams() {}
  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  private ByteString keyValue_ = ByteString.EMPTY;

  public final ByteString getKeyValue() {
    return keyValue_;
  }

  static void setKeyValue(VersionedKeyWithOtherParams message, ByteString value) {
    message.keyValue_ = value;
  }

  public static final int PARAMS_FIELD_NUMBER = 3;
  private EmptyMessage params_;

  public final EmptyMessage getParams() {
    return params_ == null ? EmptyMessage.getDefaultInstance() : params_;
  }

  static void setParams(VersionedKeyWithOtherParams message, EmptyMessage value) {
    Objects.requireNonNull(value);
    message.params_ = value;
  }

  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;

  public final int getVersion() {
    return version_;
  }

  static void clearVersion(VersionedKeyWithOtherParams message) {
    
    message.version_ = 0;
  }

  public static VersionedKeyWithOtherParamsBuilder newBuilder() {
    return (VersionedKeyWithOtherParamsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static VersionedKeyWithOtherParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "version_",
          "keyValue_",
          "params_",
        };
        String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\n\u0003\t";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new VersionedKeyWithOtherParams();
      }
      case 4: {
        return new VersionedKeyWithOtherParamsBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<VersionedKeyWithOtherParams> parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKeyWithOtherParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<VersionedKeyWithOtherParams>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  static final VersionedKeyWithOtherParams DEFAULT_INSTANCE;
  static {
    VersionedKeyWithOtherParams defaultInstance = new VersionedKeyWithOtherParams();
    GeneratedMessageLite.registerDefaultInstance(
            VersionedKeyWithOtherParams.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile Parser<VersionedKeyWithOtherParams> PARSER;

}
