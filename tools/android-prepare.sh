#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that the class path names, puts their
# classes beside the app's, and runs Debian's aapt over the manifest, src/main/res and the AARs' res. It
# writes R for the app and each library package, the resources .ap_ and Robolectric's test_config.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=(); pkgs=(); : > $t/aar-cp.txt
for f in $(tr ':' '\n' < $t/cp-test.txt | grep '\.aar$'); do
    d=$t/aar/$(basename "$(dirname "$(dirname "$(dirname "$f")")")")-$(basename "$f" .aar)
    unzip -q -o "$f" -d "$d"
    out=$t/classes
    grep -q "$f" $t/cp-main.txt || out=$t/test-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        unzip -q -o "$j" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]  # 11: only META-INF
        [ "$out" = $t/classes ] && echo "$PWD/$j" >> $t/aar-cp.txt
    done
    [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.hd.kzscanteen\n' \
    "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
