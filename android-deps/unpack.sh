#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files: the whole AAR to target/aars/NAME (its res/ and
# AndroidManifest.xml are read by 001_com/aapt.sh), its classes.jar and libs/*.jar into this module's classes.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aars && mkdir -p aars classes
for f in aar-files/*.aar; do
  name=$(basename "$f" .aar)
  unzip -q -o "$f" -d "aars/$name"
  for j in "aars/$name/classes.jar" "aars/$name"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qq -o "$j" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" -d classes || true; }
  done
done
exit 0
