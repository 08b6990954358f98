package app.keyset;

import com.google.crypto.tink.shaded.protobuf.D_2;
import com.google.crypto.tink.shaded.protobuf.F0_2;
import com.google.crypto.tink.shaded.protobuf.N_2;
import com.google.crypto.tink.shaded.protobuf.S_2;
import com.google.crypto.tink.shaded.protobuf.T_2;
import com.google.crypto.tink.shaded.protobuf.a0_2;
import com.google.crypto.tink.shaded.protobuf.y0_2;

/**
 * A KeyFormat used to indicate the requested key size.
 */
public final class KeySizeFormat extends T_2<KeySizeFormat, KeySizeFormatBuilder>
    implements y0_2 {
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
    return (KeySizeFormatBuilder) DEFAULT_INSTANCE.p();
  }

  public static KeySizeFormat parseFrom(
          com.google.crypto.tink.shaded.protobuf.p_2 data,
          D_2 extensionRegistry) throws a0_2 {
    return T_2.E(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final Object q(S_2 method) {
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
            "";
        return T_2.C(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new KeySizeFormat();
      case 4:
        return new KeySizeFormatBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        F0_2<KeySizeFormat> parser = PARSER;
        if (parser == null) {
          synchronized (KeySizeFormat.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new N_2<KeySizeFormat>(DEFAULT_INSTANCE);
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
    T_2.I(
        KeySizeFormat.class, DEFAULT_INSTANCE);
  }

  private static volatile F0_2<KeySizeFormat> PARSER;

}
