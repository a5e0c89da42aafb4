#!/usr/bin/env bash
# Unpacks the AAR dependencies (their classes into target/libclasses, linked into target/classes
# or target/test-classes), builds the
# supplemental "android" package for framework resources newer than framework-res.apk (API 29), runs
# Debian's aapt over the app's and the libraries' resources (R classes, target/resources.ap_), and
# writes Robolectric's test_config.properties.  Called by Maven (antrun, generate-sources).
set -euo pipefail
target=$1 android_all=$2 framework=$3
mkdir -p "$target/aar" "$target/classes" "$target/libclasses/main" "$target/libclasses/test" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack() { # $1 aar, $2 dir, $3 classes dir
  local aar=$1 dir=$2 classes=$3
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    [ -d "$dir/res" ] && python3 build/fix-aar-res.py "$dir/res"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    touch "$dir/.done"
  fi
}
main_res=() packages=()
for aar in "$target"/aars/main/*.aar; do
  name=$(basename "$aar" .aar); dir="$target/aar/$name"
  unpack "$aar" "$dir" "$target/libclasses/main"
  [ -d "$dir/res" ] && main_res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
for aar in "$target"/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  [ -f "$target/aars/main/$name.aar" ] && continue
  unpack "$aar" "$target/aar/test-$name" "$target/libclasses/test"
done

# kotlinc, javac and surefire see the AAR classes in the output folders (hard links, no copy)
cp -alf "$target/libclasses/main/." "$target/classes/"
cp -alf "$target/libclasses/test/." "$target/test-classes/"

# Robolectric's native runtime copies its fonts from the class path's "fonts/" folder, and target/classes
# holds the app's package "fonts": the runtime's own fonts go first on the class path, in target/test-classes.
dist="$(dirname "$(dirname "$(dirname "$android_all")")")/nativeruntime-dist-compat/1.0.19/nativeruntime-dist-compat-1.0.19.jar"
[ -f "$target/test-classes/fonts/Roboto-Regular.ttf" ] || unzip -qo "$dist" 'fonts/*' -d "$target/test-classes"

# Framework resources that framework-res.apk (API 29) lacks, with their real ids from android-all.
supplement="$target/android-supplement.apk"
if [ ! -f "$supplement" ]; then
  python3 build/android-supplement.py "$android_all" "$framework" "$target/android-supplement"
  aapt package -f -x -M "$target/android-supplement/AndroidManifest.xml" -S "$target/android-supplement/res" \
    -I "$framework" -F "$supplement"
fi

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com\.hd\.live\.wallpaper\.hd\.parallax$' | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${main_res[@]}" "${assets[@]}" \
  -I "$framework" -I "$supplement" -J "$target/generated-sources/r" \
  --extra-packages "$extra" -F "$target/resources.ap_" 2>&1 \
  | { grep -vE '^(ResourceType W|warning: Package not found)' || true; } >&2
# Only the APK: Robolectric reads the manifest from it (a merged-manifest file would also make it build
# every manifest receiver before the Application starts, which Android doesn't do).
printf "android_resource_apk=%s\n" "$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
