#!/usr/bin/env bash
# Build step of pom.xml (generate-sources). Every AAR that the pom copied to target/aar is unpacked
# there, and the classes of each go into target/classes (emptied first, so that no stale class is
# left), on the class path of the compilers and the tests. Then Debian's aapt (v1) links
# src/main/res with the AARs' res/: it writes the R class of the app, of each library package and
# of the app's other R packages (-m, --extra-packages) to target/generated-sources/r, and the
# resource package that Robolectric loads to target/app-res.apk.
set -e
cd "$(dirname "$0")"
out=target/generated-sources/r
rm -rf "$out" target/classes && mkdir -p "$out" target/classes
args=() pkgs=(com.belsanix.ft_login com.belsanix.ft_enterprise com.belsanix.ft_people_management
  com.belsanix.libcommon com.belsanix.libnetwork com.belsanix.lib_camera com.belsanix.lib_qrcode)
for a in target/aar/*.aar; do
  d=${a%.aar}/
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d target/classes; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${args[@]}" -A src/main/assets \
  --extra-packages "$extra" -J "$out" -F target/app-res.apk
