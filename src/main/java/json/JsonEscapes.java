package json;

public final class JsonEscapes {
    private static final String[] escapeStrings;
    private static final byte[] escapeBytes;

    public static final byte[] escapeBytes() {
        return escapeBytes;
    }

    public static final String[] escapeStrings() {
        return escapeStrings;
    }

    static {
        // Length 93 makes backslash (code 92), the highest escaped character, the last index.
        String[] stringArray = new String[93];
        for (int j = 0; j < 32; j++) {
            int k = j >> 12;
            int l = j >> 8;
            int m = j >> 4;
            String string = "\\u" + hexDigit(k)
                    + hexDigit(l)
                    + hexDigit(m)
                    + hexDigit(j);
            stringArray[j] = string;
        }
        stringArray['"'] = "\\\"";
        stringArray['\\'] = "\\\\";
        stringArray['\t'] = "\\t";
        stringArray['\b'] = "\\b";
        stringArray['\n'] = "\\n";
        stringArray['\r'] = "\\r";
        stringArray['\f'] = "\\f";
        escapeStrings = stringArray;

        int size = 93;
        byte[] bytes = new byte[size];
        for (int j = 0; j < 32; j++) {
            bytes[j] = (byte)1;
        }
        bytes['"'] = (byte) '"';
        bytes['\\'] = (byte) '\\';
        bytes['\t'] = (byte) 't';
        bytes['\b'] = (byte) 'b';
        bytes['\n'] = (byte) 'n';
        bytes['\r'] = (byte) 'r';
        bytes['\f'] = (byte) 'f';

        escapeBytes = bytes;
    }

    private static final char hexDigit(int i) {
        int j = i & 15;
        // 48 and 97 are the codes of '0' and 'a': 9 maps to '9' and 15 to 15 - 10 + 97 = 102, 'f'.
        i = j < 10 ? j + 48 : j - 10 + 97;
        return (char)i;
    }
}
