package app.keyset;

import com.google.crypto.tink.shaded.protobuf.D_2;
import com.google.crypto.tink.shaded.protobuf.F0_2;
import com.google.crypto.tink.shaded.protobuf.N_2;
import com.google.crypto.tink.shaded.protobuf.S_2;
import com.google.crypto.tink.shaded.protobuf.T_2;
import com.google.crypto.tink.shaded.protobuf.a0_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.y0_2;
import java.util.Objects;

/**
 * A message containing a version, key and parameters.
 */
public final class VersionedKeyWithParams
        extends T_2<VersionedKeyWithParams, VersionedKeyWithParamsBuilder>
        implements y0_2 {
  private VersionedKeyWithParams() {}
  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  private p_2 keyValue_ = p_2.r;

  public final com.google.crypto.tink.shaded.protobuf.p_2 getKeyValue() {
    return keyValue_;
  }

  static void setKeyValue(VersionedKeyWithParams message, p_2 value) {
    message.keyValue_ = value;
  }

  public static final int PARAMS_FIELD_NUMBER = 2;
  private KeyParams params_;

  public final KeyParams getParams() {
    return params_ == null ? KeyParams.getDefaultInstance() : params_;
  }

  static void setParams(VersionedKeyWithParams message, KeyParams value) {
    Objects.requireNonNull(value);
    message.params_ = value;
  }

  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;

  public final int getVersion() {
    return version_;
  }

  static void clearVersion(VersionedKeyWithParams message) {
    
    message.version_ = 0;
  }

  public static VersionedKeyWithParamsBuilder newBuilder() {
    return (VersionedKeyWithParamsBuilder) DEFAULT_INSTANCE.p();
  }

  public static VersionedKeyWithParams parseFrom(p_2 data, D_2 extensionRegistry) throws a0_2 {
    return T_2.E(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object q(S_2 method) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "version_",
          "params_",
          "keyValue_",
        };
        String info =
            "";
        return T_2.C(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new VersionedKeyWithParams();
      }
      case 4: {
        return new VersionedKeyWithParamsBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        F0_2<VersionedKeyWithParams> parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKeyWithParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new N_2<VersionedKeyWithParams>(DEFAULT_INSTANCE);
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

  static final VersionedKeyWithParams DEFAULT_INSTANCE;
  static {
    VersionedKeyWithParams defaultInstance = new VersionedKeyWithParams();
    T_2.I(
            VersionedKeyWithParams.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static VersionedKeyWithParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile F0_2<VersionedKeyWithParams> PARSER;

}
