/*
 * Lazily builds and caches the main Retrofit instance, choosing its HTTP setup from an environment
 * string compared without regard to case. "sit" installs Conscrypt as the top security provider,
 * trusts only certificates read from CertManager, restricts TLS and checks host names; "unpin"
 * uses the builder from SSLNewTLS with an RxJava adapter; any other value, such as "prod", uses a
 * plain client. Every branch adds the token interceptor. The first successful call fixes the
 * instance for the process, and later arguments are ignored.
 */
package com.galsavik.fleetowner.webservices;

import android.content.Context;
import android.content.SharedPreferences;

import com.galsavik.commons.utils.TokenInterceptor;
import com.galsavik.commons.utils.sslcert.CertManager;
import com.galsavik.commons.utils.sslcert.InternalSSLSocketFactory;
import com.galsavik.commons.utils.sslcert.SSLNewTLS;

import io.paperdb.Paper;

import java.io.BufferedInputStream;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

import org.conscrypt.Conscrypt;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * the retrofit instance will be created in this class
 * it is used to create Retrofit Instance
 */

public class RetrofitClient {
    /**
     * Stays null if the chosen branch fails, so the method returns null and the next call tries
     * again.
     */
    public static Retrofit retrofit;

    public static Retrofit getClient(String baseUrl, Context context, String env) {
        if (retrofit == null) {
            // Paper storage must be ready before the token interceptor is built, since both are
            // set up from the same context here.
            Paper.init(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            if (env.equalsIgnoreCase("sit")) {
                try {

                    // Putting Conscrypt at position 1 makes it the preferred provider for the
                    // whole process, not just this client.
                    Provider conscrypt = Conscrypt.newProvider();
                    Security.insertProviderAt(conscrypt, 1);

                    // RESTRICTED_TLS allows only the strictest cipher suites, so servers that
                    // offer only older suites fail the handshake.
                    OkHttpClient.Builder okHttpClient = new OkHttpClient().newBuilder()
                            .connectionPool(new ConnectionPool(5, 5L, TimeUnit.MINUTES))
                            .dns(Dns.SYSTEM)
                            .connectionSpecs(Collections.singletonList(ConnectionSpec.RESTRICTED_TLS));
                    try {
                        // An empty keystore loaded with null input holds only the certificates
                        // added below, so system roots are not trusted here.
                        KeyStore localTrustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                        localTrustStore.load(null, null);

                        try (BufferedInputStream bis = new BufferedInputStream(CertManager.getCertificate(env))) {
                            CertificateFactory cf = CertificateFactory.getInstance("X.509");

                            int certIndex = 0;
                            // Reads certificates back to back until the stream is empty; three
                            // certificates become entries "ca0", "ca1" and "ca2".
                            while (bis.available() > 0) {
                                Certificate cert = cf.generateCertificate(bis);
                                localTrustStore.setCertificateEntry("ca" + certIndex++, cert);
                            }
                        }
                        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
                        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
                        tmf.init(localTrustStore);
                        TrustManager[] trustManagers = tmf.getTrustManagers();
                        // The first trust manager from the default algorithm is expected to be the
                        // X.509 one that OkHttp needs alongside the socket factory.
                        final X509TrustManager origTrustmanager = (X509TrustManager) trustManagers[0];
                        // The TLS context comes from the same Conscrypt provider installed above.
                        SSLContext sslContext = SSLContext.getInstance("TLS", conscrypt);
                        sslContext.init(null, trustManagers, null);
                        okHttpClient.sslSocketFactory(new InternalSSLSocketFactory(sslContext.getSocketFactory()), origTrustmanager);
                        okHttpClient.connectTimeout(2L, TimeUnit.MINUTES);
                        okHttpClient.readTimeout(2L, TimeUnit.MINUTES);
                        okHttpClient.writeTimeout(2L, TimeUnit.MINUTES);

                        // enable host verification
                        okHttpClient.hostnameVerifier((hostname, session) -> {
                            // Delegates to the platform's default host-name check, so the
                            // certificate must also match the requested host.
                            HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                            return hv.verify(hostname, session);
                        });

                    } catch (Exception e) {
                        // Passes the error on to the outer catch, which prints it and leaves the
                        // cached instance null.
                        throw e;
                    }
                    // The token interceptor is added only after the TLS settings succeed.
                    OkHttpClient okHttpClient1 = okHttpClient
                            .addInterceptor(new TokenInterceptor(context))
                            .build();

                    // No RxJava adapter is registered here, so in this branch only Call-returning
                    // methods can be created.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(okHttpClient1).build();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (env.equalsIgnoreCase("unpin")) {
                try {
                    // Takes a prepared builder from SSLNewTLS and only adds the interceptor;
                    // timeouts and TLS settings come from that builder.
                    OkHttpClient.Builder builder = SSLNewTLS.getUnsafeOkHttpClient();
                    builder.addInterceptor(new TokenInterceptor(context));
                    retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(builder.build())
                            .build();
                } catch (Exception e) {

                }
            } else {
                // Reached for "prod" and any other value that is neither "sit" nor "unpin".
                OkHttpClient okHttpClient;

                okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(2L, TimeUnit.MINUTES)
                        .readTimeout(2L, TimeUnit.MINUTES)
                        .writeTimeout(2L, TimeUnit.MINUTES)
                        .connectionPool(new ConnectionPool(5, 5L, TimeUnit.MINUTES))
                        .dns(Dns.SYSTEM)
                        .addInterceptor(new TokenInterceptor(context))
                        .build();

                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(okHttpClient)
                        .build();
            }
        }
        // Null when the "sit" or "unpin" setup threw; otherwise the cached instance.
        return retrofit;
    }
}
