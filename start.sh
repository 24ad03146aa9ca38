#!/bin/bash
# Starts the app under Robolectric (NxApp, MainActivity) against the backend stand-in and the XMPP
# server, and runs the steps in STEPS_FILE (see stubs/device/com/solrivia/nx/stub/device/Device.java
# for the step list). Prints each step and what the device shows after it; the whole Maven output
# goes to target/start.log.
# usage: bash start.sh STEPS_FILE      e.g. bash start.sh examples/login.steps
cd "$(dirname "$0")"
STEPS=$(realpath "${1:?usage: bash start.sh STEPS_FILE}") || exit 1
bash xmpp/run.sh || exit 1
mkdir -p target
mvn -B -q test -Dtest=Device -Dsteps="$STEPS" -Dsurefire.failIfNoSpecifiedTests=false 2>&1 \
  | tee target/start.log | grep -a --line-buffered -E '^(> |  [a-z])'
status=${PIPESTATUS[0]}
[ "$status" -eq 0 ] || { echo "start failed (exit $status); last lines of target/start.log:"; tail -40 target/start.log; }
exit "$status"
