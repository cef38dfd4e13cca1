#!/usr/bin/env bash
# The Android part of the Maven build (generate-sources): unpacks the AARs' classes and res, rewrites
# slidinguppanel to androidx (Jetify.java), compiles src/main/res with Debian's aapt into R classes with
# constant ids and a resource package, and tells Robolectric where the app is (test_config.properties).
# Argument: the build directory.
set -euo pipefail
T=$1
JCP="$T/jetifier/*"
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-x
mkdir -p "$X" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

if [ ! -f "$X/slidinguppanel.aar" ]; then
  java -cp "$JCP" "$ROOT/tools/Jetify.java" "$T/aar/library-3.4.0.aar" "$X/slidinguppanel.aar"
fi

res_args=()
packages=()
unpack() { # aar, classes destination
  local name dir
  name=$(basename "$1" .aar)
  dir=$X/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
    if [ -d "$dir/res" ]; then
      # Debian's aapt (Android 10) knows no android:lStar and no <id name=".."/> form.
      { grep -rl 'android:lStar\|<id name=' "$dir/res" || true; } | while read -r f; do
        sed -i -e '/<attr name="android:lStar"\/>/d' -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' "$f"
      done
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
}
for aar in "$T"/aar/*.aar; do
  [ "$(basename "$aar")" = library-3.4.0.aar ] || unpack "$aar" "$T/classes"
done
unpack "$X/slidinguppanel.aar" "$T/classes"
for aar in "$T"/aar-test/*.aar; do unpack "$aar" "$T/test-classes"; done

aapt package -f -m --auto-add-overlay -I "$FW" -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$ROOT/src/main/res" "${res_args[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=kr.co.melnovia
PROPS
