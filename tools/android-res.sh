#!/bin/sh
# Run by exec-maven-plugin in generate-sources, from the project dir, after maven-dependency-plugin
# copied every AAR to target/aar/<scope>/. Needs: aapt android-framework-res unzip (Debian), a JDK.
#  1. AAR classes.jar + libs/*.jar -> target/classes (test-scope AARs -> target/test-classes)
#  2. aapt v1: src/main/res over every AAR res/ -> target/resources.ap_ (ids pinned by public.xml)
#  3. an R class for every AAR package and stubs/res package; none for the app: its R.java is committed
set -eu
T=target
A=$T/aar
for f in "$A"/*/*.aar; do
  [ -e "$f" ] || continue
  d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  case "$f" in "$A"/test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  mkdir -p "$out"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
done
res=""; pkgs=""
for d in "$A"/compile/* "$A"/runtime/*; do
  [ -d "$d" ] || continue
  if [ -d "$d/res" ]; then
    res="$res -S $d/res"
    # aapt2-era syntax that aapt v1 rejects: <id name=".."/>, and a format on a reference to an android: attr
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' {} +
  fi
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && pkgs="$pkgs $p"
done
# stand-in SDK resources: stubs/res/<package>/ is a res dir whose package gets an R class too
for d in stubs/res/*/; do
  [ -d "$d" ] || continue
  res="$res -S ${d%/}"; pkgs="$pkgs $(basename "$d")"
done
assets=""; [ -d src/main/assets ] && assets="-A src/main/assets"
rm -rf "$T/generated-sources/aapt" "$T/r"; mkdir -p "$T/r"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res $res $assets \
  -F "$T/aapt.ap_" -J "$T/r" --custom-package r
# aapt v1 aborts unless type 0x01 is attr; R.java has anim there and attr at 0x04, so public.xml
# gives aapt the two swapped and they are swapped back here
java tools/Retype.java "$T/aapt.ap_" "$T/resources.ap_" 0x01:0x04 0x04:0x01
sed -i -e 's/0x7f01/0x7fXX/g' -e 's/0x7f04/0x7f01/g' -e 's/0x7fXX/0x7f04/g' "$T/r/r/R.java"
# one R per library package: what --extra-packages would write, without its 5 s
for p in $pkgs; do
  d=$T/generated-sources/aapt/$(echo "$p" | tr . /); mkdir -p "$d"
  sed "s/^package r;/package $p;/" "$T/r/r/R.java" > "$d/R.java"
done
javac -nowarn -encoding UTF-8 --release 8 -d "$T/classes" $(find "$T/generated-sources/aapt" -name R.java)
