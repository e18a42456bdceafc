#!/usr/bin/env bash
# Unpacks the AARs (classes into target/classes, test AARs into target/test-classes)
# and runs Debian's aapt over the app's and the AARs' resources: R for every package
# into target/generated-sources/r, and the resource apk that Robolectric reads.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES=com.galsavik.fleetowner:com.galsavik.cargodriver:com.galsavik.commons:com.galsavik.facerecognition
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r

# classes that stubs/ stands in for are not unpacked from the jars (nested classes neither)
STUBBED=(); [ -d stubs ] && while IFS= read -r f; do STUBBED+=("${f%.java}.class" "${f%.java}\$*.class"); done \
  < <(cd stubs && find . -name '*.java' | sed 's|^\./||')
unpack() { # aar, classes dir
  local n d; n=$(basename "$1" .aar); d=$T/aar/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"
    # aapt v1 reads no AAPT2 short form <id name="x"/>
    [ -d "$d/res" ] && grep -rlZ '<id name=' "$d/res" | xargs -0 -r sed -i 's/<id name=/<item type="id" name=/g' || true
    touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2" ${STUBBED[@]+-x "${STUBBED[@]}"} 2> >(grep -v "^caution: excluded filename not matched" >&2)
  done
  return 0
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes; done
for a in $T/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" $T/test-classes; done

APK=$T/resources.ap_
# rerun aapt when a resource, asset, the manifest or an AAR is added, removed or changed
STAMP=$(find src/main/res src/main/assets src/main/AndroidManifest.xml $T/aars -type f -printf '%p %s %T@\n' 2>/dev/null | sort | md5sum)
if [ -f $APK ] && [ "$(cat $T/resources.stamp 2>/dev/null)" = "$STAMP" ]; then
  exit 0
fi
RES=(-S src/main/res) PKGS=$APP_PACKAGES
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  RES+=(-S "$d/res")
  PKGS+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$PKGS" -F $APK
echo "$STAMP" > $T/resources.stamp
