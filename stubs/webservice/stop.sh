#!/bin/bash
# Stops the web service stand-in that start.sh started (its pid is in run/server.pid).
ICI=$(cd "$(dirname "$0")" && pwd)
if [ -f "$ICI/run/server.pid" ]; then
	kill "$(cat "$ICI/run/server.pid")" 2>/dev/null && echo "Arrêté."
	rm -f "$ICI/run/server.pid"
fi
