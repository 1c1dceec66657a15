#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources (see pom.xml): unpacks each AAR that
# maven-dependency-plugin copied to target/aar, puts its classes.jar into target/classes,
# and runs Debian's aapt once to make R (app, share module and each AAR's package) and
# target/resources.ap_, which Robolectric reads through test_config.properties.
set -euo pipefail
top=$(pwd)
out=${1:-$top/target}
mkdir -p "$out/classes" "$out/aar-x" "$out/generated-sources/r" "$out/test-config/com/android/tools"
res_args=()
pkgs=com.veldevia.share
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/aar-x/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && unzip -q -o "$aar")
  fi
  if [ -f "$dir/classes.jar" ]; then (cd "$out/classes" && unzip -q -o "$dir/classes.jar" -x 'META-INF/*') || [ $? = 11 ]; fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs=$pkgs:$pkg
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" --extra-packages "$pkgs" \
  -F "$out/resources.ap_"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.veldevia.b2b
PROPS
