#!/usr/bin/env bash
# Puts the classes of the AAR dependencies on the class path and compiles the app's and the
# libraries' resources with Debian's aapt, making R.java for every package and target/resources.ap_
# for Robolectric. Run by maven-antrun-plugin in generate-sources (see pom.xml).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
STAMP=$T/aar/.done
inputs=(pom.xml build/aar.sh src/main/AndroidManifest.xml src/main/res src/main/assets)
if [ -f "$STAMP" ] && [ -z "$(find "${inputs[@]}" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "resources up to date"; exit 0
fi
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res"; exit 1; }
rm -rf $T/aar/x $T/generated-sources/r
mkdir -p $T/aar/x $T/classes $T/test-classes $T/generated-sources/r
packages=()
resdirs=()
unpack() { # $1 aar, $2 classes dir
  local name dir
  name=$(basename "$1" .aar); dir=$T/aar/x/$name
  mkdir -p "$dir"; unzip -q -o "$1" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  if [ "$2" = "$T/classes" ] && [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e \
      's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
       s/<attr format="[^"]*" name="(android:[^"]*)"\s*\/>/<attr name="$1"\/>/g;
       s/<attr name="(android:[^"]*)" format="[^"]*"\s*\/>/<attr name="$1"\/>/g' {} +
    find "$dir/res" -mindepth 2 -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    resdirs+=(-S "$dir/res")
  fi
  if [ "$2" = "$T/classes" ] && [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
}
for a in $T/aar/main/*.aar; do unpack "$a" $T/classes; done
for a in $T/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$a")" ] || unpack "$a" $T/test-classes
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${resdirs[@]}" "${assets[@]}" --custom-package com.elririx.aca_regus \
  --extra-packages "$extra" -I "$FRAMEWORK" -J $T/generated-sources/r -F $T/resources.ap_
touch "$STAMP"
echo "aapt: R for com.elririx.aca_regus and $extra"
