package proxy;

import java.io.IOException;

/**
 * Finds proxy settings for one scheme; SystemProxyResolver implements it.
 */
public interface ProxyResolver {

    /**
     * Resolves proxy info of a given type, or NoProxy if no proxy information was able to be resolved.
     * @return must not return null, returns NoProxy if no info is available.
     */
    ProxyInfo resolve(ProxyType proxyType) throws IOException;
}
