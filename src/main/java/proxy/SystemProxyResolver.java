/*
 * Finds proxy settings for a scheme type by checking JVM system properties first and the matching
 * environment variable second. If neither gives a result, it returns the shared empty NO_PROXY.
 * Each source signals "not set" with null, while malformed values throw instead of being skipped.
 */
package proxy;

import java.io.IOException;

import logging.Logger;

public class SystemProxyResolver implements ProxyResolver {

    /**
     * The password is never put into this message; the fourth argument is only the user name,
     * which is null for environment settings.
     */
    public static final String PROXY_OVERRIDE_MESSAGE = "Found proxy override specified in %s. [host=%s; port=%d; username=%s; pw=HIDDEN]";
    public static final ProxyInfo NO_PROXY = new ProxyInfo(null,null,null,null );

    @Override
    public ProxyInfo resolve(ProxyType proxyType) throws IOException {

        ProxyInfo proxyInfo = fromSystemProperties(proxyType);

        if (proxyInfo == null) {
            proxyInfo = fromEnvironment(proxyType);
        }

        if (proxyInfo == null) {
            proxyInfo = NO_PROXY;
        }

        return proxyInfo;
    }

    public final ProxyInfo fromEnvironment(ProxyType proxyType) throws NumberFormatException {
        String envVarValue = null;
        switch (proxyType) {
            case HTTP:
                envVarValue = System.getenv().get(ProxyConstants.HTTP_PROXY_ENV_VAR);
                break;
            case HTTPS:
                envVarValue = System.getenv().get(ProxyConstants.HTTPS_PROXY_ENV_VAR);
                break;
            // Other has no variable, so the value stays null and resolve ends at NO_PROXY.
            case Other:
            default:
                break;
        }

        if (envVarValue == null) {
            return null;
        }

        // format: http[s]://host:port
        String[] splitVarValue = envVarValue.split(":");
        // A value with scheme, host and port splits on colons into exactly three parts, such as
        // "https", "//host" and "3128". A missing port gives two parts and an extra colon gives
        // four, and both are rejected.
        if (splitVarValue.length != 3) {
            throw new IllegalArgumentException("Could not parse proxy string from environment variable value: "
                    + envVarValue + "; expected: http[s]://host:port");
        }

        // [1] removes the double '//' of the above format
        String host = splitVarValue[1].substring(2);
        // A port part that is not a plain number throws NumberFormatException, including one
        // followed by a slash or path.
        Integer port = Integer.parseInt(splitVarValue[2]);

        Logger.debug(String.format(PROXY_OVERRIDE_MESSAGE,
                "environment variable", host, port, null));
        // The environment supplies no credentials, so toAuthenticatedClient on this result returns
        // a default client.
        return new ProxyInfo(host, port, null,null);
    }


    public final ProxyInfo fromSystemProperties(ProxyType proxyType) throws NumberFormatException {

        String host = null;
        String port = null;
        String username = null;
        String password = null;
        switch (proxyType) {
            case HTTP:
                host = System.getProperty(ProxyConstants.HTTP_PROXY_HOST);
                port = System.getProperty(ProxyConstants.HTTP_PROXY_PORT);
                username = System.getProperty(ProxyConstants.HTTP_PROXY_USER);
                password = System.getProperty(ProxyConstants.HTTP_PROXY_PASSWORD);
                break;
            case HTTPS:
                host = System.getProperty(ProxyConstants.HTTPS_PROXY_HOST);
                port = System.getProperty(ProxyConstants.HTTPS_PROXY_PORT);
                username = System.getProperty(ProxyConstants.HTTPS_PROXY_USER);
                password = System.getProperty(ProxyConstants.HTTPS_PROXY_PASSWORD);
                break;
            case Other:
            default:
                break;
        }

        // Any single property, even just a user name, counts as an override and stops the
        // environment lookup; without a host, toProxy still returns the default config.
        if (host == null && port == null && username == null && password == null) {
            return null;
        }

        Integer portNum = null;
        if (port != null) {
            portNum = Integer.parseInt(port);
        }

        Logger.debug(String.format(PROXY_OVERRIDE_MESSAGE,
                "properties", host, portNum, username));
        return new ProxyInfo(host, portNum, username, password);
    }

}
