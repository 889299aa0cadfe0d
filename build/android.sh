#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies left in
# target/aars, makes R (one class per package) and target/resources.ap_ with Debian's aapt from
# src/main/res and the AARs' res, lays the AARs' classes into target/classes (test ones into
# target/test-classes) and tells Robolectric where the manifest and resources are.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"

unpack() { # $1: folder of copied AARs, $2: class folder
    for aar in "$t/aars/$1"/*.aar; do
        dir=$t/aar/$1/$(basename "$aar" .aar)
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then
                unzip -qo "$jar" -d "$2"
            fi
        done
    done
}
unpack main "$t/classes"
unpack test "$t/test-classes"

# aapt v1 does not take <id name="x"/> in values files.
find "$t/aar/main" -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +

res=()
packages=()
for dir in "$t"/aar/main/*; do
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.exlusoft.otoreport
PROPS
