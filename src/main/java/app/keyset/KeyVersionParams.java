package app.keyset;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import java.util.Objects;

/**
 * A message containing a version and parameters.
 */
public final class KeyVersionParams extends GeneratedMessageLite<KeyVersionParams, KeyVersionParamsBuilder>
    implements MessageLiteOrBuilder {
  private KeyVersionParams() {
  }

  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;

  public final int getVersion() {
    return version_;
  }

  static void setVersion(KeyVersionParams message, int value) {
    message.version_ = value;
  }

  public static final int PARAMS_FIELD_NUMBER = 2;
  private EmptyMessage params_;

  public final EmptyMessage getParams() {
    return params_ == null ? EmptyMessage.getDefaultInstance() : params_;
  }

  static void setParams(KeyVersionParams message, EmptyMessage value) {
    Objects.requireNonNull(value);
    message.params_ = value;
  }

  public static KeyVersionParamsBuilder newBuilder() {
    return (KeyVersionParamsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static KeyVersionParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[] {
          "version_", "params_",
        };
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\t";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new KeyVersionParams();
      case 4:
        return new KeyVersionParamsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser<KeyVersionParams> parser = PARSER;
        if (parser == null) {
          synchronized (KeyVersionParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<KeyVersionParams>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  static final KeyVersionParams DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new KeyVersionParams();
    GeneratedMessageLite.registerDefaultInstance(KeyVersionParams.class, DEFAULT_INSTANCE);
  }

  public static KeyVersionParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<KeyVersionParams> PARSER;
}
