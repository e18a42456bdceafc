/*
 * Lazily builds and caches one Retrofit instance in a static field, choosing its OkHttp setup by
 * the environment name it is given. "sit" gets a Conscrypt TLS stack that trusts only certificates
 * read from CertManager. "unpin" gets a plain client against the given URL, and any other name
 * gets a pooled client against BaseApiUtils.BASE_URL. Every branch adds a TokenInterceptor built
 * from the caller's context and an RxJava2 call adapter, so one instance serves both Call and
 * Single interfaces. The first successful build fixes the configuration for the rest of the
 * process.
 */
package com.galsavik.jiohumsafar.webservices;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.commons.utils.TokenInterceptor;
import com.galsavik.commons.utils.sslcert.CertManager;
import com.galsavik.commons.utils.sslcert.InternalSSLSocketFactory;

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

public class RetrofitClient {
    public static Retrofit retrofit;

    /**
     * url is read only by the "unpin" branch; the other two branches use BaseApiUtils.BASE_URL.
     * Once retrofit is non-null, all arguments are ignored. For example, a later call with "sit"
     * still returns the client first built for "prod". While retrofit is null, baseURLName must
     * not be null, because equalsIgnoreCase is called on it.
     */
    public static Retrofit getClient(String url, String baseURLName, Context context) {
        if (retrofit == null) {
            // Used only by the "sit" and default branches. The "unpin" branch uses
            // GsonConverterFactory's own Gson, which is built without setLenient.
            Gson customGson = new GsonBuilder()
                    .setLenient() // must accept LENIENT Gson and JSON syntax
                    .create();
            if (baseURLName.equalsIgnoreCase("sit")) {
                try {
                    Provider conscryptProvider = Conscrypt.newProvider();
                    // Position 1 makes Conscrypt the most preferred security provider for the
                    // whole process, not just this client. It therefore affects any later
                    // getInstance lookup that names no provider.
                    Security.insertProviderAt(conscryptProvider, 1);

                    // The pool keeps up to 5 idle connections, each for up to 5 minutes.
                    // RESTRICTED_TLS allows only OkHttp's narrowest set of TLS versions and cipher
                    // suites.
                    OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder()
                            .connectionPool(new ConnectionPool(5, 5, TimeUnit.MINUTES))
                            .dns(Dns.SYSTEM)
                            .connectionSpecs(Collections.singletonList(ConnectionSpec.RESTRICTED_TLS));

                    // trust store holding only the certificate(s) bundled for this environment
                    KeyStore trustedKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    // Loading with a null stream creates an empty keystore, which must happen
                    // before entries can be set.
                    trustedKeyStore.load(null, null);
                    // The stream may hold several certificates one after another.
                    // Try-with-resources closes it even if parsing throws.
                    try (BufferedInputStream certificateIn = new BufferedInputStream(CertManager.getCertificate(baseURLName))) {

                        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

                        int certIndex = 0;
                        // available() serves as the end-of-data test. Each generateCertificate
                        // call reads one certificate, and aliases run ca0, ca1 and so on in stream
                        // order. An empty stream adds no entries.
                        while (certificateIn.available() > 0) {
                            Certificate certificate = certificateFactory.generateCertificate(certificateIn);
                            trustedKeyStore.setCertificateEntry("ca" + certIndex++, certificate);
                        }
                    }

                    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

                    // Initialising with this store means only chains that lead to the loaded
                    // certificates are trusted, not the system CA set.
                    trustManagerFactory.init(trustedKeyStore);

                    TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                    // The first trust manager is cast to X509TrustManager because OkHttp needs it
                    // together with the socket factory.
                    X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                    Conscrypt.getDefaultX509TrustManager();
                    // The context is requested from conscryptProvider by name, so Conscrypt's TLS
                    // is used. A null key manager array means no client certificate is offered,
                    // and a null SecureRandom takes the default.
                    SSLContext sslContext = SSLContext.getInstance("TLS", conscryptProvider);
                    sslContext.init(null, trustManagers, null);
                    // Sockets come from Conscrypt's factory wrapped in InternalSSLSocketFactory,
                    // paired with the trust manager built from the custom store.
                    clientBuilder.sslSocketFactory(new InternalSSLSocketFactory(sslContext.getSocketFactory()), trustManager);
                    // timeouts
                    clientBuilder.connectTimeout(2,TimeUnit.MINUTES);
                    clientBuilder.readTimeout(2,TimeUnit.MINUTES);
                    clientBuilder.writeTimeout(2,TimeUnit.MINUTES);
                    // Delegates to the platform's default verifier, so the server certificate must
                    // still match the requested host name.
                    clientBuilder.hostnameVerifier((hostname, session) -> {
                        HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                        return hv.verify(hostname, session);
                    });

                    // Added as an application interceptor, so it runs once per call, before
                    // OkHttp's retries and redirects.
                    OkHttpClient client = clientBuilder
                            .addInterceptor(new TokenInterceptor(context))
                            .build();

                    // Base URL comes from BaseApiUtils.BASE_URL, not from url.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(BaseApiUtils.BASE_URL)
                            .addConverterFactory(GsonConverterFactory.create(customGson))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(client)
                            .build();

                } catch (Exception e) {
                    // On any failure the stack trace is printed and retrofit stays null. This call
                    // then returns null, and the next call retries the whole setup.
                    e.printStackTrace();
                }
            } else if (baseURLName.equalsIgnoreCase("unpin")) {
                try {
                    // No connection specs, pool or trust store are set here, so OkHttp's defaults
                    // and the platform CA store apply.
                    OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(2, TimeUnit.MINUTES)
                            .readTimeout(2, TimeUnit.MINUTES)
                            .writeTimeout(2, TimeUnit.MINUTES);
                    okHttpClient.addInterceptor(new TokenInterceptor(context));

                    // This is the only branch that reads url. If Retrofit.Builder rejects it, for
                    // example because the base URL does not end in "/", the catch below prints the
                    // error and null is returned.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(url)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(okHttpClient.build())
                            .build();
                } catch (Exception e){
                    e.printStackTrace();
                }

            } else {

                // Reached for "prod" from ApiUtils and for any unrecognised name. It uses the same
                // pool, DNS and timeouts as "sit", but OkHttp's default TLS specs and the platform
                // trust store. It has no try block, so a failure here propagates to the caller.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(2, TimeUnit.MINUTES)
                        .readTimeout(2, TimeUnit.MINUTES)
                        .writeTimeout(2, TimeUnit.MINUTES)
                        .connectionPool(new ConnectionPool(5, 5, TimeUnit.MINUTES))
                        .dns(Dns.SYSTEM)
                        .addInterceptor(new TokenInterceptor(context))
                        .build();

                retrofit = new Retrofit.Builder()
                        .baseUrl(BaseApiUtils.BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create(customGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(client)
                        .build();
            }
        }
        // Null only if the "sit" or "unpin" setup threw.
        return retrofit;
    }
}
