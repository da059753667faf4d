#!/usr/bin/env bash
# Build step (generate-sources): unpacks the aar libraries, makes R.java and the resource apk with
# Debian's aapt, and writes the file through which Robolectric finds the app's resources.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$1
aars=$target/aars
mkdir -p "$target/generated-sources/r" "$target/classes" "$target/test-classes/com/android/tools"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
done
# The libraries' classes go with the app's own, so that both compile and tests see them.
# (easing's res/ holds only its demo app's icon and name, which its classes don't use, so aapt leaves it out.)
for lib in getbase melnykov photoview androidanimations easing circular; do
  unzip -q -o "$aars/$lib/classes.jar" -x 'META-INF/*' -d "$target/classes"
done
aapt package -f -m --auto-add-overlay \
  --extra-packages com.getbase.floatingactionbutton:com.melnykov.fab:fr.castorflex.android.circularprogressbar \
  -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" -S "$aars/getbase/res" -S "$aars/melnykov/res" -S "$aars/circular/res" \
  -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.selvolor.themes.rotox
EOF
