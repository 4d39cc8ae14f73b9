#!/usr/bin/env bash
# Runs Debian's aapt over the app's manifest and res plus every unpacked AAR's res (the
# support-library based ones; the AndroidX AARs only bring classes for utilcode), writes R for
# the app and each AAR package, the resources.ap_ and Robolectric's test_config.properties.
# Usage: aapt.sh <src/main> <target>
set -euo pipefail
main=$(cd "$1" && pwd)
target=$(mkdir -p "$2" && cd "$2" && pwd)
aars="$target/aars"
gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen" "$target/test-classes/com/android/tools"

res=(-S "$main/res")
packages=()
while IFS= read -r manifest; do
    dir=$(dirname "$manifest")
    pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -n 1 | cut -d'"' -f2)
    [[ -n "$pkg" ]] && packages+=("$pkg")
    case "$dir" in "$aars"/androidx/*) continue ;; esac
    [[ -d "$dir/res" ]] && res+=(-S "$dir/res")
done < <(find "$aars" -name AndroidManifest.xml | sort)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'wellalio.kaytrip.com' | paste -sd: -)

aapt package -f -m -J "$gen" -M "$main/AndroidManifest.xml" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
    --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_custom_package=wellalio.kaytrip.com
PROPS
