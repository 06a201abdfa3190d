package strings;

/**
 * Stand-in for the runtime of the string-hiding tool the app was built with (not part of this project).
 * It decodes nothing and holds no text: every call answers an opaque token made from the place it is
 * called from (a hash of the calling class, and the line), so that strings hidden separately stay apart and
 * last across runs. Tokens are digits and '_' only, which a date pattern reads as literal text.
 * The other forms the code calls (ObfuscatedCrypto's members, StringDecoderHolder, u2bf) hand on to it.
 */
public final class StringDecoder {

    public StringDecoder(int seed) {
    }

    public String decode(byte[] key, byte[] data) {
        return token();
    }

    public String decrypt(byte[] key, byte[] data) {
        return token();
    }

    public String decodeString(byte[] key, byte[] data) {
        return token();
    }

    public String обфусцированный(byte[] key, byte[] data) {
        return token();
    }

    public String ʼ(byte[] key, byte[] data) {
        return token();
    }

    private static String token() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            String c = e.getClassName();
            if (!c.equals(StringDecoder.class.getName()) && !c.equals("com.meldanix.museai.ObfuscatedCrypto")) {
                return (c.hashCode() & Integer.MAX_VALUE) + "_" + e.getLineNumber();
            }
        }
        return "hidden";
    }
}
