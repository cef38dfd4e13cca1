#!/usr/bin/env bash
# The start command: builds if needed, starts the backend replacement (stubs/server) on 127.0.0.1, then runs
# the app in its host (stubs/launcher/host/AppHost.java), which reads a person's commands on standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-8090}
B=${BUILD_DIR:-$PWD/target}
mvn -q -B -DbuildDir="$B" test-compile dependency:build-classpath -Dmdep.outputFile="$B/test.cp" -Dmdep.includeScope=test >&2 </dev/null
CP=$B/test-classes:$B/classes:$(cat "$B/test.cp")
java -cp "$CP" stubserver.StubServer "$PORT" >&2 </dev/null &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/"$PORT") 2>/dev/null; do sleep 0.2; done
java -Dbase.url="http://127.0.0.1:$PORT/" -Drobolectric.usePreinstrumentedJars=false -cp "$CP" \
  org.junit.runner.JUnitCore host.AppHost
