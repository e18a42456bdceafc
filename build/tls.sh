#!/usr/bin/env bash
# Makes the backend stand-in's TLS key and certificate for 127.0.0.1 on this machine, once:
# target/backend-tls.p12 holds the key pair (the server's, alias "backend") and the certificate
# again as a trusted entry (alias "backend-ca"), so that the same file is the trust store of the
# tests and the start command (javax.net.ssl.trustStore). $1: the JDK home (keytool).
set -euo pipefail
P12=target/backend-tls.p12
[ -f $P12 ] && exit 0
KEYTOOL="$1/bin/keytool"
mkdir -p target
rm -f $P12.tmp target/backend-tls.crt
"$KEYTOOL" -genkeypair -keystore $P12.tmp -storetype PKCS12 -storepass backend -alias backend \
  -keyalg RSA -keysize 2048 -validity 3650 -dname CN=127.0.0.1 -ext san=ip:127.0.0.1
"$KEYTOOL" -exportcert -keystore $P12.tmp -storepass backend -alias backend -file target/backend-tls.crt
"$KEYTOOL" -importcert -noprompt -keystore $P12.tmp -storepass backend -alias backend-ca -file target/backend-tls.crt
mv $P12.tmp $P12
