/*
 * Holds a proxy address and optional credentials and turns them into Apache HttpClient objects: a
 * client that carries proxy credentials, and a request config that routes through the proxy. Each
 * method falls back to the library default when a field it needs is null.
 */
package proxy;

import java.io.IOException;

import logging.Logger;

import org.apache.http.HttpHost;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;

import org.apache.http.impl.client.CloseableHttpClient;

import org.apache.http.client.config.RequestConfig;

import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.client.BasicCredentialsProvider;

/**
 * Immutable class containing all information needed to connect to a proxy.
 */
public class ProxyInfo {

    public final String host;
    public final Integer port;
    public final String username;
    public final String password;

    public ProxyInfo(String host, Integer port, String username, String password) {
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    public CloseableHttpClient toAuthenticatedClient() throws IOException {
        CloseableHttpClient result = null;

        // Credentials are attached only when all four fields are set, so a host and port with no
        // user name still yield a plain default client.
        if (host == null || port == null || username == null || password == null) {
            // address or credentials missing, fall back to the default client
            result = HttpClients.createDefault();
        } else {
            Logger.debug("Crashlytics using proxy auth:" + username);
            BasicCredentialsProvider authenticator = new BasicCredentialsProvider();
            UsernamePasswordCredentials proxyCredentials = new UsernamePasswordCredentials(username, password);
            // The scope binds the credentials to challenges from this exact host and port.
            authenticator.setCredentials(new AuthScope(host, port), proxyCredentials);

            HttpClientBuilder builder = HttpClients.custom();
            builder.setDefaultCredentialsProvider(authenticator);
            result = builder.build();
        }

        return result;
    }

    public RequestConfig toProxy() {
        RequestConfig result = null;

        // Only host and port decide routing, so a ProxyInfo that has a user name but no host still
        // returns RequestConfig.DEFAULT.
        if (host == null || port == null) {
            result = RequestConfig.DEFAULT;
        } else {
            Logger.debug("Crashlytics using custom proxy settings: " + host + ":" + port);
            // With a null scheme, HttpHost uses its default scheme, "http", for the connection to
            // the proxy.
            HttpHost proxyConfig = new HttpHost(host, port, null);
            RequestConfig.Builder configBuilder = RequestConfig.custom();
            configBuilder.setProxy(proxyConfig);
            result = configBuilder.build();
        }

        return result;

    }

}
