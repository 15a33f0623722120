#!/usr/bin/env bash
# Unpacks the AARs Maven resolved, puts their classes on the class path files and links
# src/main/res with every AAR's res/ into R classes with Debian's aapt.
# Usage: resources.sh <build dir> <compile jars class path>
set -eu
exec 2>&1
out=$1; jars=$2
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/aar" "$out/generated-sources/aapt" "$out/generated-test-resources/config/com/android/tools"
cp_aar=""; res_args=(); pkgs=()
IFS=: read -ra aars < "$out/aars.txt" || true
for aar in "${aars[@]}"; do
  name=$(basename "$aar" .aar)
  dir="$out/aar/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 does not read <id name=.../> nor android: attributes re-declared with a format.
      find "$dir/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)" ?/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
      # ids used before they are declared
      if [ -f "$dir/R.txt" ]; then
        mkdir -p "$dir/res/values"
        { echo '<resources>'; awk '$2=="id"{print "<item type=\"id\" name=\"" $3 "\"/>"}' "$dir/R.txt"; echo '</resources>'; } > "$dir/res/values/zz_ids.xml"
      fi
    fi
    touch "$dir/.done"
  fi
  [ -f "$dir/classes.jar" ] && cp_aar="$cp_aar:$dir/classes.jar"
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && cp_aar="$cp_aar:$j"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
cp_aar=${cp_aar#:}
printf '%s' "$cp_aar" > "$out/aar-jars.txt"
printf '%s' "${cp_aar//:/,}" > "$out/aar-jars-comma.txt"
printf '%s' "$cp_aar:$jars" > "$out/cp-main.txt"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$out/generated-sources/aapt" -F "$out/resources.ap_" 2>&1
cat > "$out/generated-test-resources/config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.mivalio.manager
PROPS
