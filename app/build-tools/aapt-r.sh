#!/bin/bash
# R.java + resource APK with Debian's aapt v1 against API 29 framework-res.
# usage: aapt-r.sh AAR_DIR TARGET_DIR ROOTDIR   (AAR_DIR/<lib>/{AndroidManifest.xml,res/} as unpacked by maven-dependency-plugin)
set -euo pipefail
A=$1; T=$2; B=$3
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T"
rm -rf "$T/aars-fixed"
python3 "$(dirname "$0")/fixres.py" "$A" "$T/aars-fixed" > "$T/fixres.log"
S=(); P=()
for d in "$T"/aars-fixed/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  S+=(-S "$d/res")
  case $pkg in _*) ;; *) P+=("$pkg");; esac
done
# the app's own R packages besides com.eltenor.owner (its modules and the shared library)
P+=(com.eltenor.owner.bundle.dtd com.eltenor.owner.bundle.community com.eltenor.owner.bundle.setting com.eltenor.owner.bundle.propertyfee
    com.meltevel.community com.eltenor.owner.base.architecture com.eltenor.owner.base.widget com.eltenor.owner.platform.user
    com.eltenor.owner.platform.door com.eltenor.owner.platform.call.ry com.eltenor.owner.platform.call.rh com.eltenor.owner.platform.permission
    com.eltenor.owner.platform.scan com.eltenor.owner.platform.web com.eltenor.owner.platform.vcode com.eltenor.owner.platform.update
    com.eltenor.owner.platform.push)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/aapt" "$T/generated-test-resources/aapt/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" -A "$B/src/main/assets" "${S[@]}" -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${P[*]}")" -F "$T/aapt/res.apk"
# keys read by Robolectric 4.18.1 (org.robolectric.internal.DefaultManifestFactory): android_merged_manifest,
# android_resource_apk, android_custom_package (optional); file looked up as /com/android/tools/test_config.properties
cat > "$T/generated-test-resources/aapt/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$T/aapt/res.apk
android_merged_manifest=$B/src/main/AndroidManifest.xml
EOP
