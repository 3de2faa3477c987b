#!/usr/bin/env bash
# Starts JacORB's Naming Service and Notification Service on loopback, in the background, in a
# fresh folder (default target/services), in sessions of their own (a Ctrl-C meant for the
# server leaves them running), and waits until both are up. Their ports come from
# NS_PORT (default 12001) and NOTIFY_PORT (default 12002); their pids are left in the folder.
set -eu
root=$(cd "$(dirname "$0")/.." && pwd)
dir=${1:-$root/target/services}
ns_port=${NS_PORT:-12001}
notify_port=${NOTIFY_PORT:-12002}

[ -s "$root/services/target/services.classpath" ] || mvn -q -f "$root/services/pom.xml" generate-resources
cp=$(cat "$root/services/target/services.classpath")
rm -rf "$dir" && mkdir -p "$dir"

wait_for() { # file, pid, what
  for _ in $(seq 1 300); do
    [ -s "$1" ] && return 0
    kill -0 "$2" 2>/dev/null || break
    sleep 0.1
  done
  echo "$3 did not start, see $dir" >&2
  exit 1
}

(cd "$dir" && exec setsid java -cp "$cp" -DOAPort="$ns_port" -DOAIAddr=127.0.0.1 \
  -Djacorb.naming.ior_filename="$dir/ns.ior" org.jacorb.naming.NameServer >naming.log 2>&1) &
echo $! >"$dir/naming.pid"
wait_for "$dir/ns.ior" "$(cat "$dir/naming.pid")" "Naming Service"

(cd "$dir" && exec setsid java -cp "$cp" -DOAIAddr=127.0.0.1 \
  -DORBInitRef.NameService=corbaloc::127.0.0.1:"$ns_port"/NameService \
  org.jacorb.notification.ConsoleMain -port "$notify_port" -writeIOR "$dir/notify.ior" \
  -registerName NotificationService >notify.log 2>&1) &
echo $! >"$dir/notify.pid"
wait_for "$dir/notify.ior" "$(cat "$dir/notify.pid")" "Notification Service"
echo "Naming Service on 127.0.0.1:$ns_port, Notification Service on 127.0.0.1:$notify_port"
