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
 * A message containing parameters and a key.
 */
public final class ParamKeyValue extends GeneratedMessageLite<ParamKeyValue, ParamKeyValueBuilder>
    implements MessageLiteOrBuilder {
  private ParamKeyValue() {
  }

  public static final int PARAMS_FIELD_NUMBER = 1;
  private EmptyMessage params_;

  public final EmptyMessage getParams() {
    return params_ == null ? EmptyMessage.getDefaultInstance() : params_;
  }

  static void setParams(ParamKeyValue message, EmptyMessage value) {
    Objects.requireNonNull(value);
    message.params_ = value;
  }

  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  private ByteString keyValue_ = ByteString.EMPTY;

  public final ByteString getKeyValue() {
    return keyValue_;
  }

  static void setKeyValue(ParamKeyValue message, ByteString value) {
    Objects.requireNonNull(value);
    message.keyValue_ = value;
  }

  public static ParamKeyValueBuilder newBuilder() {
    return (ParamKeyValueBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ParamKeyValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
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
          "params_", "keyValue_",
        };
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\n";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new ParamKeyValue();
      case 4:
        return new ParamKeyValueBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser<ParamKeyValue> parser = PARSER;
        if (parser == null) {
          synchronized (ParamKeyValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ParamKeyValue>(DEFAULT_INSTANCE);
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

  static final ParamKeyValue DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ParamKeyValue();
    GeneratedMessageLite.registerDefaultInstance(ParamKeyValue.class, DEFAULT_INSTANCE);
  }

  public static ParamKeyValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ParamKeyValue> PARSER;
}
