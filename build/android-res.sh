#!/usr/bin/env bash
# Called by the pom (exec-maven-plugin, phase generate-sources) after
# maven-dependency-plugin unpacked every AAR into target/aars/<artifactId>/
# (main) and target/test-aars/<artifactId>/ (test scope).
#   1. puts each AAR's classes.jar (+ libs/*.jar) into target/classes
#      (test AARs: target/test-classes) so javac, kotlinc and surefire see them;
#   2. builds a tiny "framework extension" package for the android: names the
#      libraries use that API-29 framework-res.apk (aapt 10) does not define
#      (android:attr/lStar, android:color/system_*), with the real API-35 ids
#      read from android-all's android.R classes;
#   3. runs aapt: R.java for the app + every library package, resource apk;
#   4. writes com/android/tools/test_config.properties for Robolectric.
# usage: android-res.sh <basedir> <app-package> <android-all.jar> [min-sdk] [target-sdk]
set -euo pipefail
BASE=$1; PKG=$2; ANDROID_ALL=$3; MIN_SDK=${4:-21}; TARGET_SDK=${5:-34}
T=$BASE/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. unzip the AARs that maven-dependency-plugin copied to target/aar-files/{main,test};
#    library classes onto the class path (test-only AARs: target/test-classes)
rm -rf "$T/aars"; mkdir -p "$T/aars" "$T/classes" "$T/test-classes"
for f in "$T"/aar-files/main/*.aar; do
  [ -f "$f" ] || continue
  d=$T/aars/$(basename "$f" .aar)
  unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 'assets/*' -d "$d" 2>/dev/null || [ -f "$d/AndroidManifest.xml" ]
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
done
rm -f "$T/classes/META-INF/MANIFEST.MF"
for f in "$T"/aar-files/test/*.aar; do
  [ -f "$f" ] && [ ! -f "$T/aar-files/main/$(basename "$f")" ] || continue
  d=$T/aars-test/$(basename "$f" .aar); mkdir -p "$d"
  unzip -qo "$f" 'classes.jar' -d "$d" && unzip -qo "$d/classes.jar" -d "$T/test-classes"
done
rm -f "$T/test-classes/META-INF/MANIFEST.MF"

# aapt 10 has no "navigation" resource type: stage the app res with
#    res/navigation*/ moved to res/xml*/ and @navigation/ refs rewritten to @xml/
APPRES=$T/android-res/app-res
rm -rf "$APPRES"; mkdir -p "$APPRES"
[ -d "$BASE/src/main/res" ] && cp -r "$BASE/src/main/res/." "$APPRES/"
NAVS=()
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue
  xd=$APPRES/xml${nd#"$APPRES"/navigation}; mkdir -p "$xd"
  for f in "$nd"/*.xml; do NAVS+=("$(basename "$f" .xml)"); mv "$f" "$xd/"; done
  rmdir "$nd"
done
[ ${#NAVS[@]} -eq 0 ] || grep -rl '@navigation/' "$APPRES" | xargs -r sed -i 's/@navigation\//@xml\//g'
# AAPT2-only syntax in library res (<id>, <macro>, <aapt:attr>, android: attrs with format)
"${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASE/build/FixRes.java" "$APPRES" "$T"/aars/*/res

# 2. framework extension for API>29 names used by the libraries
EXT=$T/android-res/fw-ext
rm -rf "$EXT"; mkdir -p "$EXT/res/values" "$EXT/rclasses"
"$AAPT" dump resources "$FW" 2>/dev/null \
  | sed -nE 's/.*spec resource 0x[0-9a-f]+ android:([a-z]+\/[A-Za-z0-9_.]+).*/\1/p' | sort -u > "$EXT/fw.names"
cat "$T"/aars/*/res/*/*.xml "$APPRES"/*/*.xml 2>/dev/null \
  | grep -oE '(name="android:[A-Za-z0-9_]+"|@android:[a-z]+/[A-Za-z0-9_.]+|\?android:(attr/)?[A-Za-z0-9_]+| android:[A-Za-z0-9_]+=)' \
  | sed -E 's/name="android:([A-Za-z0-9_]+)"/attr\/\1/; s/^@android://; s/^\?android:attr\//attr\//; s/^\?android:/attr\//; s/^ android:([A-Za-z0-9_]+)=/attr\/\1/' \
  | sort -u > "$EXT/used.names"
comm -23 "$EXT/used.names" "$EXT/fw.names" > "$EXT/missing.names"
(
  cd "$EXT/rclasses"
  unzip -qo "$ANDROID_ALL" 'android/R$attr.class' 'android/R$color.class' 'android/R$dimen.class' 'android/R$style.class' 'android/R$drawable.class' 'android/R$string.class' 2>/dev/null || true
)
for type in $(cut -d/ -f1 "$EXT/missing.names" | sort -u); do
  [ -f "$EXT/rclasses/android/R\$$type.class" ] && javap -constants -cp "$EXT/rclasses" "android.R\$$type" > "$EXT/R.$type.txt"
done
{
  echo '<resources>'
  while IFS=/ read -r type name; do
    [ -f "$EXT/R.$type.txt" ] || { echo "unknown android:$type/$name" >&2; continue; }
    id=$(sed -nE "s/.* int $name = (-?[0-9]+);/\1/p" "$EXT/R.$type.txt")
    [ -n "$id" ] || { echo "android:$type/$name not in android-all, skipped" >&2; continue; }
    hex=$(printf '0x%08x' "$id")
    case $type in
      attr)  if [ "$name" = lStar ]; then f=float; else f='reference|color|dimension|float|integer|boolean|string|fraction'; fi
             echo "  <attr name=\"$name\" format=\"$f\"/>" ;;
      color) echo "  <color name=\"$name\">#ff000000</color>" ;;
      dimen) echo "  <dimen name=\"$name\">0dp</dimen>" ;;
      string) echo "  <string name=\"$name\">$name</string>" ;;
      style) echo "  <style name=\"$name\"/>" ;;
      drawable) echo "  <drawable name=\"$name\">#00000000</drawable>" ;;
    esac
    echo "  <public type=\"$type\" name=\"$name\" id=\"$hex\"/>"
  done < "$EXT/missing.names"
  echo '</resources>'
} > "$EXT/res/values/ext.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$EXT/AndroidManifest.xml"
"$AAPT" package -f -x -M "$EXT/AndroidManifest.xml" -S "$EXT/res" -F "$EXT/fw-ext.apk"

# 3. aapt: app res first (highest priority), then each AAR's res.
S_ARGS=(-S "$APPRES")
EXTRA=()
for d in "$T"/aars/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "${d}res"); fi
  # every library whose R.txt is non-empty reads its own R class
  if [ -s "$d/R.txt" ] && [ -n "$p" ] && [ "$p" != "$PKG" ]; then EXTRA+=("$p"); fi
done
GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN" "$T/android-res"; rm -f "$T/android-res/resources.ap_"
A_ARGS=(); [ -d "$BASE/src/main/assets" ] && A_ARGS=(-A "$BASE/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -M "$BASE/src/main/AndroidManifest.xml" "${S_ARGS[@]}" "${A_ARGS[@]}" \
  -I "$EXT/fw-ext.apk" -I "$FW" \
  --extra-packages "$(IFS=:; echo "${EXTRA[*]}")" \
  -J "$GEN" -F "$T/android-res/resources.ap_" 2>&1 \
  | grep -vE 'ResTable_typeSpec entry count inconsistent|is beyond type entryCount' || true
[ -f "$T/android-res/resources.ap_" ] && [ -f "$GEN/${PKG//.//}/R.java" ] || { echo "aapt failed" >&2; exit 1; }
# give the app's R a navigation class again (same ids as R.xml.*)
if [ ${#NAVS[@]} -gt 0 ]; then
  R_JAVA=$GEN/${PKG//.//}/R.java
  NAVCLS="    public static final class navigation {"
  for n in $(printf '%s\n' "${NAVS[@]}" | sort -u); do NAVCLS+=" public static final int $n = xml.$n;"; done
  NAVCLS+=" }"
  sed -i '$d' "$R_JAVA"; printf '%s\n}\n' "$NAVCLS" >> "$R_JAVA"
fi

# 4. Robolectric's build-system config (read from the test class path)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/android-res/resources.ap_
android_custom_package=$PKG
EOF
echo "android-res: ${#EXTRA[@]} library R packages, $(wc -l < "$EXT/missing.names") framework names added"
