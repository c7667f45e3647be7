#!/bin/bash
# Stands in for the app's web service host: starts WebService.java over HTTPS on 127.0.0.1:443 for
# the host webservice.example. Makes (once) a self-signed certificate with keytool into run/, a
# trust store holding it, a hosts file mapping webservice.example to 127.0.0.1, and writes the JVM
# settings that point the app at this machine into run/jvm.flags (also printed).
# PORT=8443 ./start.sh listens elsewhere (the app's address then needs that port); ADDR=127.0.0.2 ./start.sh
# listens on another loopback address (so that several checkouts can run their own).
set -euo pipefail
ICI=$(cd "$(dirname "$0")" && pwd)
RUN="$ICI/run"
PORT="${PORT:-443}"
ADDR="${ADDR:-127.0.0.1}"
mkdir -p "$RUN"
if [ -f "$RUN/server.pid" ] && kill -0 "$(cat "$RUN/server.pid")" 2>/dev/null; then
	echo "Déjà lancé (pid $(cat "$RUN/server.pid"))."
	cat "$RUN/jvm.flags"
	exit 0
fi
if [ ! -f "$RUN/storepass" ]; then
	head -c 18 /dev/urandom | base64 | tr -d '/+=' > "$RUN/storepass"
fi
PW=$(cat "$RUN/storepass")
if [ ! -f "$RUN/server.p12" ]; then
	rm -f "$RUN/truststore.p12"
	keytool -genkeypair -alias webservice -keyalg RSA -keysize 2048 -validity 825 \
		-dname "CN=webservice.example" -ext "SAN=dns:webservice.example,ip:127.0.0.1" \
		-keystore "$RUN/server.p12" -storetype PKCS12 -storepass "$PW" -keypass "$PW" >/dev/null 2>&1
	keytool -exportcert -alias webservice -keystore "$RUN/server.p12" -storepass "$PW" -rfc -file "$RUN/webservice.crt" >/dev/null 2>&1
	keytool -importcert -noprompt -alias webservice -file "$RUN/webservice.crt" \
		-keystore "$RUN/truststore.p12" -storetype PKCS12 -storepass "$PW" >/dev/null 2>&1
fi
echo "$ADDR webservice.example" > "$RUN/hosts"
echo "-Djdk.net.hosts.file=$RUN/hosts -Djavax.net.ssl.trustStore=$RUN/truststore.p12 -Djavax.net.ssl.trustStorePassword=$PW" > "$RUN/jvm.flags"
cd "$ICI"
nohup java WebService.java --https --keystore "$RUN/server.p12" --storepass "$PW" --host "$ADDR" --port "$PORT" \
	--data "$ICI/data" --run "$RUN" > "$RUN/server.out" 2>&1 &
echo $! > "$RUN/server.pid"
for _ in $(seq 1 60); do
	grep -q "prêt" "$RUN/server.out" 2>/dev/null && break
	kill -0 "$(cat "$RUN/server.pid")" 2>/dev/null || { cat "$RUN/server.out"; exit 1; }
	sleep 0.5
done
grep "prêt" "$RUN/server.out"
echo "Codes de connexion : $RUN/messages.log"
echo "Réglages JVM de l'app ($RUN/jvm.flags) :"
cat "$RUN/jvm.flags"
