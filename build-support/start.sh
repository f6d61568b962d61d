#!/usr/bin/env bash
# The start command: builds the app, then runs host.Launcher (src/test/java/host/Launcher.kt), which starts
# the backend stand-in and the app under Robolectric and reads commands from standard input.
# Usage: bash build-support/start.sh [activity class | URL] [--es key value]... < commands
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test </dev/null >&2
target="${1:-}"; shift || true
exec java -Xmx3g --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dstart.target="$target" -Dstart.extras="$*" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" org.junit.runner.JUnitCore host.Launcher
