#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar/<scope>: their classes go
# into target/classes (target/test-classes for test scope), and their resources are compiled with
# the app's by aapt into R and target/app.apk, which Robolectric loads through
# test_config.properties.
set -e
cd target
mkdir -p classes r test-classes/com/android/tools
res=() packages=()
for aar in aar/*/*.aar; do
  dir=${aar%.aar} classes=classes
  [[ $aar == aar/test/* ]] && classes=test-classes
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $classes
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
echo "android_resource_apk=$PWD/app.apk" > test-classes/com/android/tools/test_config.properties
