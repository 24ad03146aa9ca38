#!/bin/bash
# Starts prosody (Debian's XMPP server) in the background for runs and tests on this machine, with
# xmpp/prosody.cfg.lua. Under NX_XMPP_DIR (default target/xmpp): fresh data with an account for each
# seeded user's XMPP account (stubs/backend/data) and for "push" (the backend's push sender), all with
# the app's password (AppCore.XMPP.XmppPassword); a self-signed certificate for the XMPP domain; and
# truststore.p12 (the JDK's CAs plus that certificate), which the test JVM uses (pom.xml, nx.xmpp.dir).
# Stops a prosody it started before. usage: bash xmpp/run.sh
set -e
cd "$(dirname "$0")/.."
export NX_XMPP_DIR=${NX_XMPP_DIR:-$PWD/target/xmpp}
DIR=$NX_XMPP_DIR
DOMAIN=xmpp-server.example
CFG=$PWD/xmpp/prosody.cfg.lua
PASSWORD=$(sed -n 's/.*XmppPassword *= *"\([^"]*\)".*/\1/p' src/main/java/com/solrivia/nx/core/AppCore.java)

OLD=$(cat "$DIR/prosody.pid" 2>/dev/null || true)
if [ -n "$OLD" ] && kill "$OLD" 2>/dev/null; then
  for i in $(seq 50); do kill -0 "$OLD" 2>/dev/null || break; sleep 0.1; done
fi
if (echo > /dev/tcp/127.0.0.1/5222) 2>/dev/null; then echo "xmpp/run.sh: port 5222 is taken by another process" >&2; exit 1; fi
rm -rf "$DIR/data" "$DIR/prosody.pid"
mkdir -p "$DIR/data" "$DIR/modules"
cp stubs/xmpp/*.lua "$DIR/modules/"

if [ ! -f "$DIR/xmpp.crt" ]; then
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=$DOMAIN" -addext "subjectAltName=DNS:$DOMAIN" \
    -keyout "$DIR/xmpp.key" -out "$DIR/xmpp.crt" 2>/dev/null
  rm -f "$DIR/truststore.p12"
fi
if [ ! -f "$DIR/truststore.p12" ]; then
  CACERTS=$(dirname "$(dirname "$(readlink -f "$(command -v java)")")")/lib/security/cacerts
  keytool -importkeystore -noprompt -srckeystore "$CACERTS" -srcstorepass changeit \
    -destkeystore "$DIR/truststore.p12" -deststoretype PKCS12 -deststorepass changeit > /dev/null 2>&1
  keytool -importcert -noprompt -alias $DOMAIN -file "$DIR/xmpp.crt" -keystore "$DIR/truststore.p12" -storepass changeit > /dev/null 2>&1
fi

for account in $(grep -oh '"xmppAccount": *"[^"]*"' stubs/backend/data/*.json | sed 's/.*"\([^"]*\)"$/\1/' | sort -u) push; do
  prosodyctl --config "$CFG" register "$account" $DOMAIN "$PASSWORD"
done
prosody --config "$CFG" -D
for i in $(seq 50); do [ -s "$DIR/prosody.pid" ] && (echo > /dev/tcp/127.0.0.1/5222) 2>/dev/null && break; sleep 0.2; done
echo "prosody: 127.0.0.1:5222 ($DOMAIN), pid $(cat "$DIR/prosody.pid" 2>/dev/null), dir $DIR"
