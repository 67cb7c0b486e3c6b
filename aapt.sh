#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the unpacked AARs' classes on the class path
# (in target/classes), makes R for the app and every AAR with Debian's aapt, packs the resources
# and tells Robolectric where they are.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=() packages=()
for file in "$target"/aar/*.aar; do
    aar=${file%.aar}
    if [ ! -e "$aar/.unpacked" ]; then
        mkdir -p "$aar" && (cd "$aar" && jar xf "$file")
        for jar in "$aar/classes.jar" "$aar"/libs/*.jar; do
            [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar" && rm -rf META-INF)
        done
        touch "$aar/.unpacked"
    fi
    [ -d "$aar/res" ] && res+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
[ -d "$target/jar-assets/assets" ] && assets+=(-A "$target/jar-assets/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.garvario.study
PROPS
