/*
 * Maps a URL or URI scheme to a proxy category; matching ignores case and sends every other scheme
 * to Other.
 */
package proxy;

import java.net.URI;
import java.net.URL;

public enum ProxyType {
    HTTP,
    HTTPS,
    Other;

    public static ProxyType[] allTypes() {
        return new ProxyType[]{HTTP, HTTPS, Other};
    }

    public static ProxyType fromScheme(String scheme){
        if(scheme.equalsIgnoreCase("HTTP")) {
            return HTTP;
        }

        if(scheme.equalsIgnoreCase("HTTPS")) {
            return HTTPS;
        }

        return Other;
    }

    /**
     * A relative URI has a null scheme, and calling equalsIgnoreCase on it in fromScheme throws
     * NullPointerException.
     */
    public static ProxyType fromUri(URI uri) {
        return fromScheme(uri.getScheme());
    }

    public static ProxyType fromUrl(URL url) {
        return fromScheme(url.getProtocol());
    }
}
