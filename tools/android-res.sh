#!/usr/bin/env bash
# Unpacks the AARs that Maven fetched into target/aar and builds the Android resources with Debian's aapt:
# the AARs' classes go into target/classes, R.java for the app and for each library package into
# target/generated-sources/r, the compiled resources and the config Robolectric reads into target/.
set -euo pipefail
target=$1 framework=$2
base=$(dirname "$target")
rm -rf "$target/aar-unpacked" "$target/generated-sources/r"
mkdir -p "$target/aar-unpacked" "$target/classes" "$target/generated-sources/r" "$target/test-libs" "$target/test-config/com/android/tools"
res_args=() packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar) dir="$target/aar-unpacked/$name"
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  # aapt reads ids only as <item type="id">, and android: attributes in a styleable without a format
  find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -e 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} + 2>/dev/null || true
  find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i 's/"@id\//"@+id\//g' {} + 2>/dev/null || true
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
unzip -qo "$target"/test-aar/monitor-*.aar classes.jar -d "$target/test-aar" && mv "$target/test-aar/classes.jar" "$target/test-libs/monitor.jar"
# This aapt knows no navigation resource type: the graphs are compiled as xml and R.navigation points at them.
rm -rf "$target/res-app" && cp -r "$base/src/main/res" "$target/res-app"
mkdir -p "$target/res-app/xml" && mv "$target/res-app/navigation/"*.xml "$target/res-app/xml/" && rmdir "$target/res-app/navigation"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f --auto-add-overlay -m -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" -S "$target/res-app" "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" -F "$target/resources.ap_"
r="$target/generated-sources/r/net/selmetor/wallpaperscentral/R.java"
navigation=$(for graph in "$base"/src/main/res/navigation/*.xml; do
  name=$(basename "$graph" .xml)
  sed -n "/class xml /,/}/s/.* int $name=\(0x[0-9a-f]*\);/        public static final int $name=\1;/p" "$r"
done)
printf '    public static final class navigation {\n%s\n    }\n' "$navigation" > "$target/r-navigation"
sed -i "/^public final class R {/r $target/r-navigation" "$r"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=net.selmetor.wallpaperscentral
PROPS
