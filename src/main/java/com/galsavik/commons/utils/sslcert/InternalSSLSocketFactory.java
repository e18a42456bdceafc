/*
 * Decorates another SSLSocketFactory. Each createSocket overload forwards its arguments to the
 * delegate and passes the resulting socket through enableTls, which restricts an SSLSocket to TLS
 * 1.2 and 1.3. Cipher suite queries are answered directly by the delegate. Socket creation itself,
 * including any handshake settings, is left to the delegate.
 */
package com.galsavik.commons.utils.sslcert;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps a socket factory so that every socket it makes speaks only TLS 1.2 and 1.3.
 */
public class InternalSSLSocketFactory extends SSLSocketFactory {

    /**
     * Makes every socket and answers the cipher suite queries. This class only adjusts the enabled
     * protocols afterwards.
     */
    private final SSLSocketFactory delegate;

    public InternalSSLSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // This overload layers TLS over an already connected socket. autoClose decides whether
        // closing the TLS socket also closes s.
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }

    private Socket enableTls(Socket socket) {
        // Sockets that are not SSLSockets are returned unchanged. setEnabledProtocols throws
        // IllegalArgumentException for a protocol name the socket does not support, and that
        // exception propagates out of createSocket.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2", "TLSv1.3"});
        }
        return socket;
    }
}
