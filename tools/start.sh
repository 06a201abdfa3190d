#!/usr/bin/env bash
# The start: builds the app and launches it in Robolectric (src/test/java/com/meldanix/museai/AppStart.kt),
# printing each screen; PNGs in target/start/ where Robolectric's native graphics exist (x86_64 Linux).
set -euo pipefail
cd "$(dirname "$0")/.."
graphics=LEGACY
[ "$(uname -m)" = x86_64 ] && graphics=NATIVE
mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.argLine="-Drobolectric.graphicsMode=$graphics"
