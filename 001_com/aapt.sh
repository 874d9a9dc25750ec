#!/usr/bin/env bash
# Links src/main/res with the served AARs' res/ (unpacked by android-deps) using Debian's aapt against
# framework-res.apk. Writes R.java for the app package and, through --extra-packages, for each package whose code
# reads an R that the first commit lacks (the app's module packages and every AAR package); the R classes that
# src/main/java holds are compiled as they are. Also writes the resource APK and the config Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
framework=/usr/share/android-framework-res/framework-res.apk
aars=../android-deps/target/aars
out=${1:-target}
rm -rf "$out/aar-res" "$out/generated-sources/r"
mkdir -p "$out/aar-res" "$out/generated-sources/r" "$out/test-classes/com/android/tools"

# Packages whose R is already in src/main/java (compiled as they are, with their numbers).
own=$(grep -rl --include=R.java '^public final class R' src/main/java | xargs -n1 dirname | sed 's|src/main/java/||; s|/|.|g')
# The app's module packages that import an R of their own.
modules="com.taltaro.lib_common com.taltaro.module_question com.taltaro.module_mine com.taltaro.module_course
com.taltaro.module_shop com.taltaro.module_regist_login com.taltaro.module_class com.velnofen.view
com.taltaro.lib_common_player com.taltaro.video_player com.tencent.qcloud.tim.uikit com.tencent.liteav.demo.play
com.taltaro.module_update com.taltaro.module_app_sign"

res_args=(-S src/main/res)
pkgs=($modules)
aar_r=()
for d in "$aars"/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ]; then
    # aapt 1 reads no <id name=".."/> element: write it as <item type="id">.
    cp -r "$d/res" "$out/aar-res/$name"
    { grep -rl '<id name=' "$out/aar-res/$name" || true; } | xargs -r sed -i 's/<id name=\("[^"]*"\)/<item type="id" name=\1/g'
    res_args+=(-S "$out/aar-res/$name")
  fi
  if [ -s "$d/R.txt" ]; then
    aar_r+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)=$d/R.txt")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vxF -f <(printf '%s\n' $own) | sort -u | paste -sd:)

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f --auto-add-overlay --no-version-vectors -m \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" -I "$framework" \
  -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/resources.ap_"

# Each AAR package gets an R with only the symbols of its R.txt, at the ids of the app's R.
python3 - "$out/generated-sources/r" $own -- "${aar_r[@]}" <<'PY'
import os, re, sys
gen = sys.argv[1]
sep = sys.argv.index('--')
own, pairs = set(sys.argv[2:sep]), sys.argv[sep + 1:]
app = open(os.path.join(gen, 'com/taltaro/shenji/R.java')).read()
decl = {}
for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', app, re.S):
    for arr, name, value in re.findall(r'public static final int(\[\])? (\w+)\s*=\s*([^;]*);', body, re.S):
        decl[(cls, name)] = 'public static final int%s %s = %s;' % (arr, name, ' '.join(value.split()))
for pair in pairs:
    pkg, txt = pair.split('=', 1)
    if pkg in own:
        continue
    classes = {}
    for line in open(txt):
        parts = line.split()
        if len(parts) >= 3 and (parts[1], parts[2]) in decl:
            classes.setdefault(parts[1], []).append(decl[(parts[1], parts[2])])
    path = os.path.join(gen, pkg.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for cls, lines in sorted(classes.items()):
            f.write('  public static final class %s {\n    %s\n  }\n' % (cls, '\n    '.join(lines)))
        f.write('}\n')
PY

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$out" && pwd)/resources.ap_
android_custom_package=com.taltaro.shenji
PROPS
