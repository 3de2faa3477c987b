#!/usr/bin/env bash
# Builds the server, starts the Naming and Notification services (bin/start-services.sh) and
# runs the server until it ends; Ctrl-C (or a TERM) stops the server, then the services.
set -eu
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
ns_port=${NS_PORT:-12001}

mvn -q -DskipTests package
bin/start-services.sh
server=
trap '[ -z "$server" ] || { kill $server && wait $server || true; }; kill $(cat target/services/*.pid) 2>/dev/null' EXIT
trap exit INT TERM

java -Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true \
  -cp "target/classes:$(cat target/server.classpath)" \
  com.dormebex.rtc.ExtendedContentModule.impl.ExtendedContentServer \
  -ORBInitRef NameService=corbaloc::127.0.0.1:"$ns_port"/NameService \
  -ORBInitRef NotificationService=corbaname::127.0.0.1:"$ns_port"#NotificationService &
server=$!
wait $server
