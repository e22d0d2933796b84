#!/usr/bin/env bash
# Run by app/pom.xml: links src/main/res over every AAR's resources into target/resources.ap_ (the
# apk that Robolectric loads) and generates com.music.exam.android.R with the R of each AAR package
# and of com.garmeza.rskj.common. aapt's output is printed only when it fails.
set -euo pipefail
cd "$(dirname "$0")/.."
out=app/target
mkdir -p $out/generated-sources/r
res=()
pkgs=com.garmeza.rskj.common
while read -r dir pkg; do
  res+=(-S "$dir")
  pkgs="$pkgs:$pkg"
done < aars/target/aapt-args
pkgs=$(echo "$pkgs" | tr ':' '\n' | sort -u | paste -sd:)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -I aars/target/android-extra.apk "${assets[@]}" \
  -J $out/generated-sources/r -F $out/resources.ap_ -S src/main/res "${res[@]}" \
  --extra-packages "$pkgs" > $out/aapt.log 2>&1 || { grep -v "^ResourceType W" $out/aapt.log; exit 1; }
