#!/usr/bin/env bash
# Starts the program on this machine: the backend stand-in of stubs/, then MainActivity under
# Robolectric (the host) with a saved member. Prints the texts shown and writes target/screen.png.
# Usage: bash start.sh [member.properties] [home|home2|menu] [view id to tap] [ok: press the dialog's button]
set -euo pipefail
cd "$(dirname "$0")"
python3 stubs/backend.py stubs/members.json 18080 &
backend=$!
trap 'kill $backend' EXIT
mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false \
    -Dmember="${1:-member.properties}" -Dscreen="${2:-home}" -Dtap="${3:-}" -Ddialog="${4:-}"
