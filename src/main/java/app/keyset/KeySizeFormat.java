package app.keyset;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

/**
 * A KeyFormat used to indicate the requested key size.
 */
public final class KeySizeFormat extends GeneratedMessageLite<KeySizeFormat, KeySizeFormatBuilder>
    implements MessageLiteOrBuilder {
  private KeySizeFormat() {
  }

  public static final int KEY_SIZE_FIELD_NUMBER = 1;
  private int keySize_;

  public final int getKeySize() {
    return keySize_;
  }

  // Sets the key size of the given message to 64.
  static void setKeySizeTo64(KeySizeFormat message) {
    message.keySize_ = 64;
  }

  public static final int VERSION_FIELD_NUMBER = 2;
  private int version_;

  public static KeySizeFormatBuilder newBuilder() {
    return (KeySizeFormatBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static KeySizeFormat parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "keySize_", "version_",
        };
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new KeySizeFormat();
      case 4:
        return new KeySizeFormatBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser<KeySizeFormat> parser = PARSER;
        if (parser == null) {
          synchronized (KeySizeFormat.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<KeySizeFormat>(DEFAULT_INSTANCE);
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


  static final KeySizeFormat DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new KeySizeFormat();
    GeneratedMessageLite.registerDefaultInstance(
        KeySizeFormat.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<KeySizeFormat> PARSER;

}
