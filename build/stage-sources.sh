#!/usr/bin/env bash
# Stages the sources that the build compiles into target/src-main: src/main/java and the
# stand-ins in stubs/, less every file that README.md lists under "Files outside the build"
# (the backticked paths between the out-of-build markers; a path ending in / is a folder).
# usage: stage-sources.sh <basedir>
set -euo pipefail
BASE=$1; OUT=$BASE/target/src-main
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
(cd "$BASE/stubs" && find . \( -name '*.kt' -o -name '*.java' \) -exec cp --parents {} "$OUT" \;)
sed -n '/<!-- out-of-build:start -->/,/<!-- out-of-build:end -->/p' "$BASE/README.md" \
  | grep -oE '`src/main/java/[^`]+`' | tr -d '`' | sed 's#^src/main/java/##' \
  | while read -r p; do rm -rf "${OUT:?}/$p"; done
echo "stage-sources: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files"
