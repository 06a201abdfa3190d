package proxy;

import java.io.IOException;

import logging.Logger;

import netcore.HostAddress;

import netauth.AuthTarget;
import netauth.UserCredentials;

import netclient.NetworkClient;

import netconfig.RequestSettings;

import netimpl.ClientBuilder;
import netimpl.ClientFactory;
import netimpl.CredentialsRegistry;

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

    /**
     * An authenticated client needs all four fields. If any one is missing, the default client is
     * used without proxy credentials.
     */
    public NetworkClient toAuthenticatedClient() throws IOException {
        NetworkClient result = null;

        if (host == null || port == null || username == null || password == null) {
            // address or credentials missing, fall back to the default client
            result = ClientFactory.createDefaultClient();
        } else {
            // Only the username is logged; the password never appears in log output.
            Logger.debug("Crashlytics using proxy auth:" + username);
            CredentialsRegistry authenticator = new CredentialsRegistry();
            UserCredentials proxyCredentials = new UserCredentials(username, password);
            // Credentials are bound to the proxy host and port, so they are offered only to that
            // address.
            authenticator.register(new AuthTarget(host, port), proxyCredentials);

            ClientBuilder builder = new ClientBuilder();
            builder.credentialsRegistry = authenticator;
            result = builder.build();
        }

        return result;
    }

    /**
     * Needs host and port only. Username and password are ignored here and used only by
     * toAuthenticatedClient.
     */
    public RequestSettings toProxy() {
        RequestSettings result = null;

        if (host == null || port == null) {
            result = RequestSettings.DEFAULT;
        } else {
            Logger.debug("Crashlytics using custom proxy settings: " + host + ":" + port);
            HostAddress proxyConfig = new HostAddress(host, port, null);
            RequestSettings.Builder configBuilder = RequestSettings.builder();
            configBuilder.proxy = proxyConfig;
            result = configBuilder.build();
        }

        return result;

    }

}
