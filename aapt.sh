#!/usr/bin/env bash
# Links the app's res/ with the res/ of the AARs it uses into R and target/resources.ap_, and unpacks the AARs' classes.
set -e
cd "$(dirname "$0")"
t=$PWD/target
mkdir -p "$t/generated-sources/r" "$t/classes/com/android/tools"
res=() pkgs=()
for aar in "$t"/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -q "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$t/classes"
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$t/resources.ap_" \
  > "$t/classes/com/android/tools/test_config.properties"
