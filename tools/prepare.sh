#!/usr/bin/env bash
# Runs at generate-sources (pom.xml): picks the sources to compile, unpacks the AARs and makes R.
# 1. Every file of src/main/java but those named in leftout.txt is linked into target/src.
# 2. Each AAR of target/aar: classes.jar into target/classes, res/ to aapt.
# 3. Debian's aapt links src/main/res with the AARs' res against framework-res.apk: the R classes
#    (target/r) and the resource apk that Robolectric loads (test_config.properties).
set -euo pipefail
t=target
rm -rf $t/src $t/aar-res $t/r
mkdir -p $t/src $t/aar-res $t/r $t/classes
grep -v '^#' leftout.txt | sed '/^\s*$/d' | sort > $t/leftout.sorted
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > $t/all.sorted
comm -23 $t/all.sorted $t/leftout.sorted | while read -r f; do
  mkdir -p "$t/src/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$t/src/$f"
done
pk=(); S=(-S src/main/res)
for f in $t/aar/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" classes.jar -d $t/aar-res/$n 2>/dev/null && (cd $t/classes && unzip -qo ../aar-res/$n/classes.jar -x 'META-INF/*' 2>/dev/null; unzip -qo ../aar-res/$n/classes.jar 'META-INF/*.kotlin_module' 2>/dev/null || true) || true
  if unzip -l "$f" | grep ' res/' >/dev/null; then
    unzip -qo "$f" 'res/*' -d $t/aar-res/$n; S+=(-S $t/aar-res/$n/res)
    # aapt 1 reads <item type="id">, not the <id> tag of newer AARs, and no format on android: attrs
    find $t/aar-res/$n/res -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  fi
  pk+=("$(unzip -p "$f" AndroidManifest.xml | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2)")
done
for d in stubs/android/res; do [ -d $d ] && S+=(-S $d); done
extra=$(printf '%s\n' "${pk[@]}" $(cat stubs/android/packages.txt 2>/dev/null) | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${S[@]}" -A src/main/assets --extra-packages "$extra" -J $t/r -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.belveto.passenger
P
