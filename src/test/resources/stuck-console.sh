#!/bin/sh
# A capture console that never ends by itself, as a hung one: tells its pid, then sleeps.
echo "$$\$"
exec sleep 600
