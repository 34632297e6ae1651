#!/usr/bin/env bash
# Build step, run by Maven in generate-sources: unpacks the AARs that Maven copied to
# target/aars, puts their classes into target/classes, mends their resources for Debian's
# aapt, generates the R classes and the resource apk, writes Robolectric's test_config and
# copies the first commit's sources, less those on notyet.txt, and the stubs into target/build-src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/build-src" "$T/gen-r" "$T/gen-res" "$T/classes"
mkdir -p "$T/aar" "$T/build-src" "$T/gen-r" "$T/classes" "$T/test-classes/com/android/tools"

res=() pkgs=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar)
  unzip -qo "$a" -d "$T/aar/$n"
  [ -f "$T/aar/$n/classes.jar" ] && unzip -qo "$T/aar/$n/classes.jar" -d "$T/classes"
  if [ -d "$T/aar/$n/res" ] && [ -n "$(ls -A "$T/aar/$n/res")" ]; then
    find "$T/aar/$n/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
    find "$T/aar/$n/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$T/aar/$n/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar/$n/AndroidManifest.xml" | head -1)")
  fi
done

python3 build/pin-ids.py "$T/gen-res/values"
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S "$T/gen-res" "${res[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/gen-r" -F "$T/resources.ap_" ${extra:+--extra-packages "$extra"}
python3 build/r-navigation.py "$T/gen-r/at/valnetix/blooddonor/app/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=at.valnetix.blooddonor.app
PROPS

cp -r src/main/java/. "$T/build-src/"
# stubs/ stands in for outside code and compiles with the app; stubs/server, the server
# stand-in, runs beside the app in the tests and the start, so it is a test source root.
[ -d stubs ] && (cd stubs && find . -type f \( -name '*.java' -o -name '*.kt' \) ! -path './server/*' -exec cp --parents {} "../$T/build-src/" \;)
sed -n 's#^src/main/java/##p' notyet.txt | (cd "$T/build-src" && xargs -r rm -f)
