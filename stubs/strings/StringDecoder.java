package strings;

/**
 * Stand-in for the runtime of the string-hiding tool the app was built with (not part of this project).
 * It decodes nothing and holds no text: every call answers an opaque token made from the place it is
 * called from (calling class and line), so that strings hidden separately stay apart and last across runs.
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
                return (c + "_" + e.getLineNumber()).replaceAll("[^A-Za-z0-9_]", "_");
            }
        }
        return "hidden";
    }
}
