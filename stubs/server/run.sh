#!/bin/sh
# Compiles the content server's stand-in (ContentServer.java, JDK only) into /tmp and starts it on 127.0.0.1:<port>.
set -e
[ -n "$1" ] || { echo "usage: $0 <port>" >&2; exit 2; }
here=$(cd "$(dirname "$0")" && pwd)
classes=${TMPDIR:-/tmp}/content-server-classes
mkdir -p "$classes"
javac -d "$classes" "$here/ContentServer.java"
exec java -Djava.awt.headless=true -cp "$classes" ContentServer "$1" "$here/data"
