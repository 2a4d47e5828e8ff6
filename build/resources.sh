#!/usr/bin/env bash
# Links the app's resources with the libraries' (unpacked by the libs module) through Debian's aapt,
# into the resource apk that Robolectric loads, and writes the libraries' R classes.
# Usage: resources.sh PROJECT_ROOT LIBS_TARGET OUT_DIR
set -euo pipefail
root=$1; libs=$2; out=$3
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/lib-res" "$out/generated-sources/r"
mkdir -p "$out/lib-res" "$out/generated-sources/r"
res_args=(-S "$root/src/main/res")
packages=(com.cymero.malaysia com.eghl.android.sdk)
for aar in "$libs"/aars/*/; do
  name=$(basename "$aar")
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$aar/res" ] || continue
  # API 29's framework has no android:lStar, and aapt refuses a framework attribute declared again
  # with a format: keep the styleable index under a name of the library's own, drop the format.
  cp -r "$aar/res" "$out/lib-res/$name"
  find "$out/lib-res/$name" -name '*.xml' -exec sed -i \
    -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's# android:lStar="[^"]*"##g' \
    -e 's#<id name=\("[^"]*"\)/>#<item type="id" name=\1/>#g' \
    -e 's#<attr format="[a-z|]*" name="android:#<attr name="android:#g' {} +
  res_args+=(-S "$out/lib-res/$name")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.cymero.my | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" \
  $( [ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets" ) \
  -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/resources.ap_"
# The first commit's R.java is the app's R: give each type the id it holds there.
rm -f "$out/generated-sources/r/com/cymero/my/R.java"
python3 "$root/build/retype.py" "$root/src/main/java/com/cymero/my/R.java" "$out/resources.ap_" "$out/generated-sources/r"
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.cymero.my
PROPS
