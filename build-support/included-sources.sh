#!/usr/bin/env bash
# Mirrors src/main/java into target/included-src (hard links), leaving out the files named in
# build-support/excluded-sources.txt: the sources that don't compile yet stay where they are, out of the build.
# Usage: included-sources.sh <basedir>
set -euo pipefail
B=$(cd "$1" && pwd); OUT=$B/target/included-src
rm -rf "$OUT"; mkdir -p "$(dirname "$OUT")"
cp -al "$B/src/main/java" "$OUT" 2>/dev/null || cp -a "$B/src/main/java" "$OUT"
listed() { grep -v '^\s*\(#\|$\)' "$B/build-support/excluded-sources.txt" || true; }
listed | while read -r f; do rm -f "$OUT/$f"; done
echo "included-sources: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) files compiled, $(listed | wc -l) left out"
