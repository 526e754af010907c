#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml, exec-maven-plugin), from the project root.
# 1. target/compile-src: src/main/java less the files named in build/excluded-sources.txt.
# 2. The resource step: Debian's aapt turns the manifest, src/main/res and each AAR's res
#    (unpacked into build/libs/target/aar by the module build/libs) into the R classes
#    (target/generated-sources/r) and the resources apk that Robolectric loads.
# $1 is the application id (pom.xml's app.id), which picks the flavor; the R classes stay in
# com.dorsafen.goalswizard. For another id, aapt and Robolectric read a copy of the manifest with
# that package and full class names.
set -euo pipefail
T=target
APP_ID="${1:-com.dorsafen.goalswizard}"
manifest=src/main/AndroidManifest.xml
if [ "$APP_ID" != com.dorsafen.goalswizard ]; then
  # the manifest with that package and full class names, rewritten only when it changed (aapt reruns on a newer one)
  manifest="$T/flavor/AndroidManifest.xml"; mkdir -p "$T/flavor"
  sed -e "s#package=\"com.dorsafen.goalswizard\"#package=\"$APP_ID\"#" \
    -e 's#android:name="\.#android:name="com.dorsafen.goalswizard.#g' src/main/AndroidManifest.xml > "$manifest.new"
  if cmp -s "$manifest.new" "$manifest"; then rm "$manifest.new"; else mv "$manifest.new" "$manifest"; fi
fi
rm -rf "$T/compile-src"; mkdir -p "$T"
cp -rp src/main/java "$T/compile-src"
{ grep -v -e '^\s*#' -e '^\s*$' build/excluded-sources.txt || true; } | sed 's|^src/main/java/||' | (cd "$T/compile-src" && xargs -r rm -f --)

# Library res, rewritten once for this aapt (aapt2 takes them as they are)
libres=() ; pkgs=()
for d in build/libs/target/aar/*/; do
  name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # the first commit holds this package's R (src/main/java/com/google/android/play/corecommon/R.java)
  [ "$pkg" != "com.google.android.play.corecommon" ] && pkgs+=("$pkg")
  [ -d "$d/res" ] || continue
  out="$T/aar-res/$name"
  if [ ! -d "$out" ]; then
    mkdir -p "$out" && cp -r "$d/res" "$out/"
    find "$out/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#"@id/#"@+id/#g' \
      -e 's#<attr name="android:lStar"\s*/>##g'
  fi
  libres+=(-S "$out/res")
done
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
# aapt runs again only when the manifest, the res, a library or the application id changed since the last apk
if [ ! -f "$T/resources.ap_" ] || [ "$(cat "$T/app-id" 2>/dev/null)" != "$APP_ID" ] ||
  [ -n "$(find "$manifest" src/main/res build/libs/target/aar -newer "$T/resources.ap_" -print -quit)" ]; then
echo "$APP_ID" > "$T/app-id"
aapt package -f -m --auto-add-overlay --no-version-vectors --non-constant-id \
  -M "$manifest" --custom-package com.dorsafen.goalswizard -S src/main/res "${libres[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" || { rm -f "$T/resources.ap_"; exit 1; }
fi
# core's compiled code reads ColorStateListItem_android_lStar, an API 31 attribute this framework lacks
for r in $(grep -rl 'ColorStateListItem_lStar' "$T/generated-sources/r"); do
  grep -q 'ColorStateListItem_android_lStar' "$r" ||
    sed -i -E 's#(public static (final )?int) ColorStateListItem_lStar = ([0-9]*);#&\n        \1 ColorStateListItem_android_lStar = \3;#' "$r"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$manifest
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.dorsafen.goalswizard
PROPS
