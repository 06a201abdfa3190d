/*
 * Names the JVM system properties and environment variables that proxy host, port and credentials
 * are read from, split into HTTP and HTTPS.
 */
package proxy;

public class ProxyConstants {
    public static final String HTTP_PROXY_PORT = "http.proxyPort";
    public static final String HTTP_PROXY_HOST = "http.proxyHost";
    public static final String HTTP_PROXY_USER = "http.proxyUser";
    public static final String HTTP_PROXY_PASSWORD = "http.proxyPassword";
    public static final String HTTPS_PROXY_PORT = "https.proxyPort";
    public static final String HTTPS_PROXY_HOST = "https.proxyHost";
    public static final String HTTPS_PROXY_USER = "https.proxyUser";
    public static final String HTTPS_PROXY_PASSWORD = "https.proxyPassword";

    /**
     * Only these uppercase variable names are looked up; lowercase variants are not read.
     */
    public static final String HTTPS_PROXY_ENV_VAR = "HTTPS_PROXY";
    public static final String HTTP_PROXY_ENV_VAR = "HTTP_PROXY";
}
