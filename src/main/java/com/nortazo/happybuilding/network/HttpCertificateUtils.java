/*
 * Builds TLS parts from the platform's default trust. The hostname verifier delegates to the
 * HttpsURLConnection default. The socket factory's TLS context uses the first X509TrustManager
 * that the default TrustManagerFactory gives for the system key store. If no such manager can be
 * obtained, a manager that rejects every client and server chain is used, so connections fail
 * rather than go unchecked.
 */
package com.nortazo.happybuilding.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpCertificateUtils {
    public static HostnameVerifier getHostnameVerifier() {
        return new HostnameVerifier() {
            public boolean verify(String hostname, SSLSession session) {
                // The default verifier is looked up on each check, so a later change to the global
                // default also affects verifiers already handed out.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }

    public static SSLSocketFactory createSSLSocketFactory() {
        // Stays null if getting or initialising the context throws, because the exception is
        // swallowed, so the result can be null.
        SSLSocketFactory client = null;
        try {
            X509TrustManager xtm = getX509TrustManager();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
            client = sslContext.getSocketFactory();
        } catch (Exception e) {

        }
        return client;
    }

    public static X509TrustManager getX509TrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted CA store.
            factory.init((KeyStore) null);
            // Returns the first X509 manager found; if there is none, or a
            // GeneralSecurityException occurs, control falls through to the rejecting manager
            // below.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {

        }
        // No platform trust manager available: reject every certificate
        return new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain,
                                           String authType) throws CertificateException {
                throw new CertificateException("No trust manager available");
            }

            public void checkServerTrusted(X509Certificate[] chain,
                                           String authType) throws CertificateException {
                throw new CertificateException("No trust manager available");
            }

            public X509Certificate[] getAcceptedIssuers() {
                // An empty array advertises no acceptable issuers for client certificates.
                return new X509Certificate[0];
            }
        };
    }
}
