#!/bin/sh
# Android resource/AAR step for a Maven (no Gradle, no SDK) build.
# Runs in generate-sources, after maven-dependency-plugin copied every AAR to
#   target/aar-files/<scope>/<groupId>.<artifactId>.aar ; they are unzipped to
#   target/aar/<scope>/<groupId>.<artifactId>/
# Usage: android-build.sh <basedir> <builddir> <app package> <aapt> <framework-res.apk>
set -eu
BASE=$1
T=$2
PKG=$3
AAPT=$4
FRAMEWORK=$5

AAR=$T/aar
OUT=$T/android                 # merged manifest, res.ap_, merged assets
GEN=$T/generated-sources/r     # R.java for the app and every library package
mkdir -p "$OUT" "$GEN" "$OUT/assets" "$T/classes" "$T/test-classes/com/android/tools"

# ---- 0. unzip the AARs
for f in "$T"/aar-files/*/*.aar; do
  [ -f "$f" ] || continue
  scope=$(basename "$(dirname "$f")")
  d=$AAR/$scope/$(basename "$f" .aar)
  rm -rf "$d" && mkdir -p "$d"
  unzip -q "$f" -d "$d"
done

# ---- 1. aapt v1 does not understand <id name="x"/> (newer AAPT2 values syntax) nor android:lStar: rewrite them
for f in "$AAR"/compile/*/res/values*/*.xml; do
  [ -f "$f" ] || continue
  sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$f"
  # androidx.core declares <attr name="android:lStar"/> (API 31), unknown to the API 29 framework
  sed -i -E 's#<attr name="android:lStar"[[:space:]]*/>#<attr format="float" name="android_lStar"/>#g' "$f"
done

# ---- 2. minimal manifest merge: copy <provider|service|receiver|activity> of every AAR
#         into the app's <application>, substituting ${applicationId}
COMP=$OUT/aar-components.xml
: > "$COMP"
for m in "$AAR"/compile/*/AndroidManifest.xml; do
  awk '
    !inel && match($0, /<(provider|service|receiver|activity)([ \t>\/]|$)/) {
      tag = substr($0, RSTART + 1); sub(/[^a-z].*/, "", tag)
      inel = 1; inopen = 1
      rest = substr($0, RSTART + 1 + length(tag))
    }
    inel {
      print
      if (!inopen) { if ($0 ~ ("</" tag ">")) inel = 0; next }
      if (rest == "") rest = $0
      i = index(rest, ">")
      if (i > 1 && substr(rest, i - 1, 1) == "/") { inel = 0 }
      else if (i > 0) { inopen = 0; if (rest ~ ("</" tag ">")) inel = 0 }
      rest = ""
    }' "$m" >> "$COMP"
done
sed -i "s/\${applicationId}/$PKG/g" "$COMP"
awk -v f="$COMP" '/<\/application>/ { while ((getline l < f) > 0) print l } { print }' \
  "$BASE/src/main/AndroidManifest.xml" > "$OUT/AndroidManifest.xml"

# ---- 3. assets: app assets + AAR assets
if [ -d "$BASE/src/main/assets" ]; then cp -R "$BASE/src/main/assets/." "$OUT/assets/"; fi
for d in "$AAR"/compile/*/assets; do
  if [ -d "$d" ]; then cp -R "$d/." "$OUT/assets/"; fi
done

# ---- 4. aapt: one resource table, R.java for the app package and every library package
SRES=""
PKGS=""
for d in "$AAR"/compile/*; do
  if [ -d "$d/res" ]; then SRES="$SRES -S $d/res"; fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$p" ] && [ "$p" != "$PKG" ]; then PKGS="$PKGS:$p"; fi
done
PKGS=${PKGS#:}
rm -rf "$GEN" && mkdir -p "$GEN"
rm -f "$OUT/res.ap_"
# shellcheck disable=SC2086
if ! "$AAPT" package -f -m --auto-add-overlay \
  -M "$OUT/AndroidManifest.xml" \
  -S "$BASE/src/main/res" $SRES \
  -A "$OUT/assets" \
  -I "$FRAMEWORK" \
  -J "$GEN" -F "$OUT/res.ap_" \
  --extra-packages "$PKGS" > "$OUT/aapt.log" 2>&1; then
  grep -v 'libpng warning' "$OUT/aapt.log" >&2 || true
  echo "aapt failed" >&2; exit 1
fi
grep -v 'libpng warning' "$OUT/aapt.log" >&2 || true
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files" >&2

# ---- 5. AAR classes: compile-scope AARs -> target/classes, test-scope AARs -> target/test-classes
for scope in compile test; do
  case $scope in compile) dest=$T/classes ;; test) dest=$T/test-classes ;; esac
  for d in "$AAR"/$scope/*; do
    [ -d "$d" ] || continue
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
    done
  done
done

# ---- 6. Robolectric binary-resources config (read from the test class path)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/res.ap_
android_custom_package=$PKG
EOF
