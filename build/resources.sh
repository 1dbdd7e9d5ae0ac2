#!/usr/bin/env bash
# Makes the R classes and the resource package (target/resources.ap_) with Debian's aapt, from the
# app's src/main/res and the res/ folder of every AAR that Maven copied into target/aar-files,
# unpacked here into target/aar/<name>. Debian's aapt is older than these AARs, so four textual
# fixes are made to their resources first.
# Usage: build/resources.sh <project dir> <target dir>
set -euo pipefail
base=$1
target=$2
aars=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$aars" "$target/test-aar-classes"
for aar in "$target"/aar-files/*.aar; do
    dir=$aars/$(basename "$aar" .aar)
    [ -d "$dir" ] || unzip -q -o "$aar" -d "$dir"
done
# The test class path's AARs (androidx.test:monitor that Robolectric brings): classes only.
for aar in "$target"/test-aar-files/*.aar; do
    unzip -q -o -p "$aar" classes.jar > "$target/test-aar.jar"
    unzip -q -o "$target/test-aar.jar" -d "$target/test-aar-classes"
done

# 1. <id name="x"/> is not read by this aapt.
find "$aars" -path '*/res/values*/*.xml' -print0 |
    xargs -0 sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
# 2. android:lStar (API 31) is unknown to the framework this aapt links against; the field
#    ColorStateListItem_android_lStar that core and material read is kept.
sed -i 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#' "$aars"/core-1.*/res/values/values.xml
# 3. A format given again on an android: attribute is "already defined".
sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' "$aars"/constraintlayout-2*/res/values/values.xml
# 4. Forward references in material's layouts.
find "$aars"/material-*/res -path '*/layout*/*.xml' -print0 | xargs -0 sed -i 's#"@id/#"@+id/#g'

res=(-S "$base/src/main/res")
packages=(com.talvetix.utilslibrary)
for dir in "$aars"/*/; do
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.cardview's R is the project's own (src/main/java/androidx/cardview/R.java).
    if [ -n "$package" ] && [ "$package" != androidx.cardview ]; then
        packages+=("$package")
    fi
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -I "$framework" \
    -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_"
