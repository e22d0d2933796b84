#!/usr/bin/env bash
# Run by this module's pom in target/: unpacks each AAR that aar-files/ holds into aars/<artifactId>/,
# rewrites the resources that Debian's aapt v1 can't read, merges the classes into aar-classes.jar
# (aar-test-classes.jar for the test AARs), writes the aapt arguments that name every AAR's resources
# and R package (aapt-args), and builds android-extra.apk, which declares android:lStar (API 31) for
# aapt's framework-res of API 29.
set -euo pipefail
rm -rf aars classes aapt-args && mkdir aars
for kind in main test; do
  rm -rf classes && mkdir classes
  for f in aar-files/$kind/*.aar; do
    d=aars/$(basename "$f" .aar)
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d classes
    done
    if [ $kind = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      find "$d/res" -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
      find "$d/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[ ]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*" (name="android:[A-Za-z]+")#<attr \1#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      echo "$(pwd)/$d/res $pkg" >> aapt-args
    fi
  done
  jar cfM aar-$([ $kind = main ] && echo classes || echo test-classes).jar -C classes .
done
rm -rf classes

# android:lStar for aapt v1: a tiny package with id 0x01 that the app's aapt step takes as a second -I.
rm -rf extra && mkdir -p extra/res/values
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > extra/AndroidManifest.xml
cat > extra/res/values/values.xml <<'EOT'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOT
aapt package -f -x -M extra/AndroidManifest.xml -S extra/res \
  -I /usr/share/android-framework-res/framework-res.apk -F android-extra.apk
