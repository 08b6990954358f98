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
 * A message holding key material.
 */
public final class KeyValueMessage extends GeneratedMessageLite<KeyValueMessage, KeyValueMessageBuilder>
    implements MessageLiteOrBuilder {
  private KeyValueMessage() {
  }

  public static final int KEY_VALUE_FIELD_NUMBER = 1;
  private ByteString keyValue_ = ByteString.EMPTY;

  public final ByteString getKeyValue() {
    return keyValue_;
  }

  static void setKeyValue(KeyValueMessage message, ByteString value) {
    Objects.requireNonNull(value);
    message.keyValue_ = value;
  }

  static void clearKeyValue(KeyValueMessage message) {
    message.keyValue_ = getDefaultInstance().getKeyValue();
  }

  public static KeyValueMessageBuilder newBuilder() {
    return (KeyValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static KeyValueMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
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
          "keyValue_",
        };
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new KeyValueMessage();
      case 4:
        return new KeyValueMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser<KeyValueMessage> parser = PARSER;
        if (parser == null) {
          synchronized (KeyValueMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<KeyValueMessage>(DEFAULT_INSTANCE);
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

  static final KeyValueMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new KeyValueMessage();
    GeneratedMessageLite.registerDefaultInstance(KeyValueMessage.class, DEFAULT_INSTANCE);
  }

  public static KeyValueMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<KeyValueMessage> PARSER;
}
