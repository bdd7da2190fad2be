#!/usr/bin/env bash
# Links src/main/res with the unpacked AARs' resources through Debian's aapt: writes the R classes
# (the app's, com.jalbedor.lib's and each library package's), the resource APK and the
# test_config.properties through which Robolectric finds them. The AARs' classes.jar are unpacked
# into target/classes (and target/test-classes for test-only AARs), where Maven compiles against them.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/generated-sources/r && mkdir -p $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
for kind in aar aar-test; do
  for f in $t/$kind/*.aar; do
    [ -f "$f" ] || continue
    d=$t/$kind/$(basename "$f" .aar)
    [ -d "$d" ] || unzip -qo "$f" -d "$d"
  done
done
res=(-S src/main/res)
pkgs=com.jalbedor.lib
for d in $t/aar/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes; done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
for d in $t/aar-test/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/test-classes
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.example.a14409.overtimerecord
PROPS
