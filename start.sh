#!/bin/bash
# Starts the app under Robolectric (NxApp, MainActivity) against the backend stand-in and runs the
# steps in STEPS_FILE (see stubs/device/com/solrivia/nx/stub/device/Device.java for the step list).
# usage: bash start.sh STEPS_FILE      e.g. bash start.sh examples/login.steps
set -e
cd "$(dirname "$0")"
STEPS=$(realpath "${1:?usage: bash start.sh STEPS_FILE}")
bash xmpp/run.sh
exec mvn -B -q -o test -Dtest=Device -Dsteps="$STEPS" -Dsurefire.failIfNoSpecifiedTests=false
