#!/usr/bin/env bash
# Compile Android resources for a pure-Maven build with Debian's aapt (v1).
#
#   build-res.sh BASEDIR MAIN_AARS_FILE ALL_AARS_FILE
#
# MAIN_AARS_FILE / ALL_AARS_FILE: ':'-separated .aar paths written by
# maven-dependency-plugin:build-classpath (includeTypes=aar), in Maven's
# resolution order (dependents before their dependencies).
#
# It:
#  1. unpacks every AAR under target/aars/<file-name>/
#  2. unpacks each main AAR's classes.jar (+ libs/*.jar) into target/classes and
#     each test-only AAR's into target/test-classes, so kotlinc/javac/surefire see them
#  3. runs aapt over src/main/res (first = highest priority) + every AAR's res,
#     writing target/resources.ap_ (binary resources for Robolectric) and R.java for
#     every library package (--extra-packages) into target/generated-sources/aapt
#  4. checks that every id in the hand-kept src/main/java/<pkg>/R.java equals the id
#     aapt gave (pinned with res/values/public.xml), then drops aapt's app R.java
set -euo pipefail

BASE=${1:?basedir}
MAIN_LIST=${2:?main aar list}
ALL_LIST=${3:?all aar list}
TARGET="$BASE/target"
FW_APK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST="$BASE/src/main/AndroidManifest.xml"
APP_RES="$BASE/src/main/res"
GEN="$TARGET/generated-sources/aapt"
RAW_R="$TARGET/aapt-r"
AARS="$TARGET/aars"

command -v "$AAPT" >/dev/null || { echo "build-res: '$AAPT' not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW_APK" ] || { echo "build-res: $FW_APK missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$AARS" "$TARGET/classes" "$TARGET/test-classes" "$GEN"
rm -rf "$RAW_R" && mkdir -p "$RAW_R"

# aapt v1 rejects some aapt2-era syntax found in AAR values files:
#  - <id name="x"/>                      -> <item type="id" name="x"/>
#  - <attr format="..." name="android:y"/> inside a declare-styleable (a framework attr
#    given a format is a re-definition for aapt v1) -> drop the format
#  - <dimen name="d">30%</dimen> (a fraction in a dimen)  -> <item type="dimen" format="fraction">
#  - <macro name="m">value</macro> (aapt2 only; material >= 1.9): replace every @macro/m
#    with its value and drop the <macro> elements
#  - resource dirs qualified for API levels above framework-res.apk's (29), e.g. color-v31,
#    values-v34, refer to framework resources aapt cannot see: they are removed (under
#    Robolectric the unqualified defaults are used instead)
patch_res() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
    -regex ".*-v(${FW_API_ABOVE})" -exec rm -rf {} +
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id ([^>]*[^/])/>#<item type="id" \1/>#g' \
    -e 's#<id ([^>]*)></id>#<item type="id" \1/>#g' \
    -e 's#(<attr [^>]*)format="[^"]*"([^>]*name="android:)#\1\2#g' \
    -e 's#(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  if grep -rqs '<macro ' "$1/res"; then
    local script="$1/macros.sed"
    grep -rhoE '<macro name="[A-Za-z0-9_.]+">[^<]*</macro>' "$1/res" \
      | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' \
      | awk -F'\t' '{ v = $2; gsub(/[\\&~]/, "\\\\&", v); print length($1) "\t" "s~@macro/" $1 "([^A-Za-z0-9_.]|$)~" v "\\1~g" }' \
      | sort -rn | cut -f2- > "$script"
    find "$1/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E -f "$script"
    find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E '/<macro name="[^"]*">[^<]*<\/macro>/d'
    if grep -rqs '<macro \|@macro/' "$1/res"; then echo "build-res: unexpanded macros left in $1/res" >&2; exit 1; fi
  fi
}

# regex of API levels above the framework-res.apk given (29 for Debian's android-framework-res 10)
FW_API=$("$AAPT" dump badging "$FW_APK" 2>/dev/null | sed -n "s/^sdkVersion:'\([0-9]*\)'.*/\1/p")
FW_API=${FW_API:-29}
FW_API_ABOVE=$(seq $((FW_API + 1)) 99 | paste -sd'|' -)

read_list() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }  # build-classpath writes no final newline

declare -A IS_MAIN=()
while read -r aar; do IS_MAIN["$aar"]=1; done < <(read_list "$MAIN_LIST")

RES_ARGS=(-S "$APP_RES")
PKGS=()
while read -r aar; do
  name=$(basename "$aar" .aar)
  dir="$AARS/$name"
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    patch_res "$dir"
    touch "$dir/.unpacked"
  fi
  if [ -n "${IS_MAIN[$aar]:-}" ]; then dest="$TARGET/classes"; else dest="$TARGET/test-classes"; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  # resources of main (not test-only) AARs go into the app's resource table
  if [ -n "${IS_MAIN[$aar]:-}" ]; then
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then PKGS+=("$pkg"); fi
  fi
done < <(read_list "$ALL_LIST")

# aapt v1 needs an id declared before a layout refers to it with @id/x (aapt2 does not):
# declare every @+id/ found in any res dir as <item type="id"/> in one extra values dir,
# also pinned ids in public.xml need such a declaration.
IDS_RES="$TARGET/aapt-ids/res"
rm -rf "$IDS_RES" && mkdir -p "$IDS_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i = 1; i < ${#RES_ARGS[@]}; i += 2)); do
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "${RES_ARGS[$i]}" || true
  done | sed 's#@+id/##' | sort -u | sed 's#.*#    <item type="id" name="&" />#'
  echo '</resources>'
} > "$IDS_RES/values/aapt1_ids.xml"
RES_ARGS+=(-S "$IDS_RES")

# optional extra -I packages (e.g. an 'android' supplement with attrs newer than framework-res)
EXTRA_INCLUDES=()
# androidx.core >= 1.7.0 declares <attr name="android:lStar"/> (API 31) in a styleable: give aapt
# a tiny extra 'android' package holding attr lStar at its real id 0x01010647
RES_DIRS=()
for ((i = 1; i < ${#RES_ARGS[@]}; i += 2)); do RES_DIRS+=("${RES_ARGS[$i]}"); done
if grep -rqs --include='*.xml' 'name="android:lStar"' "${RES_DIRS[@]}"; then
  SUP="$TARGET/aapt-android-supplement"
  rm -rf "$SUP" && mkdir -p "$SUP/res/values"
  printf '%s\n' '<?xml version="1.0" encoding="utf-8"?>' \
    '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android" />' > "$SUP/AndroidManifest.xml"
  printf '%s\n' '<?xml version="1.0" encoding="utf-8"?>' '<resources>' \
    '    <attr name="lStar" format="float" />' \
    '    <public type="attr" name="lStar" id="0x01010647" />' '</resources>' > "$SUP/res/values/lstar.xml"
  "$AAPT" package -f -x -M "$SUP/AndroidManifest.xml" -S "$SUP/res" -F "$SUP/android-supplement.apk"
  EXTRA_INCLUDES+=(-I "$SUP/android-supplement.apk")
fi
IFS=':' read -r -a _inc <<< "${AAPT_EXTRA_INCLUDES:-}"
for i in "${_inc[@]}"; do [ -n "$i" ] && EXTRA_INCLUDES+=(-I "$i"); done

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FW_APK" \
  "${EXTRA_INCLUDES[@]}" \
  "${RES_ARGS[@]}" \
  -J "$RAW_R" \
  --output-text-symbols "$TARGET" \
  --extra-packages "$EXTRA" \
  -F "$TARGET/resources.ap_" \
  2> >(grep -v -E 'ResTable_typeSpec entry count inconsistent|For resource 0x01010647, entry index' >&2)
{ set +x; } 2>/dev/null

# --- check the hand-kept R.java against what aapt assigned -------------------
APP_R_DIR="${APP_PKG//.//}"
HAND_R="$BASE/src/main/java/$APP_R_DIR/R.java"
GEN_APP_R="$RAW_R/$APP_R_DIR/R.java"
ids() { # prints type.name=0x... for every int id in an R.java
  awk '/static final class [A-Za-z_]+/ { match($0, /class [A-Za-z_]+/); t = substr($0, RSTART + 6, RLENGTH - 6) }
       /static final int [A-Za-z0-9_]+ *= *0x[0-9a-fA-F]+/ { s = $0; sub(/.*static final int /, "", s); gsub(/[ ;\r]/, "", s); print t "." tolower(s) }' "$1"
}
if [ -f "$HAND_R" ]; then
  bad=0
  declare -A GOT=()
  while IFS='=' read -r k v; do GOT["$k"]=$v; done < <(ids "$GEN_APP_R")
  checked=0
  # R.java names more resources than the app defines: only those aapt defines are compared
  while IFS='=' read -r k v; do
    [ -n "${GOT[$k]:-}" ] || continue
    checked=$((checked + 1))
    if [ "${GOT[$k]}" != "$v" ]; then echo "build-res: R.$k is $v in $HAND_R but aapt gave ${GOT[$k]}" >&2; bad=1; fi
  done < <(ids "$HAND_R")
  [ $bad = 0 ] || { echo "build-res: pin the ids above in src/main/res/values/public.xml" >&2; exit 1; }
  echo "build-res: $checked ids of $HAND_R match aapt's resource table"
  rm -f "$GEN_APP_R"   # the hand-kept R.java is compiled instead
fi

# library R classes (full, final ids of the app's table) for the compilers
rm -rf "$GEN" && mkdir -p "$GEN" && cp -r "$RAW_R"/. "$GEN"/
echo "build-res: $(find "$GEN" -name R.java | wc -l) library R.java files, $((${#RES_ARGS[@]} / 2)) res dirs, apk $(stat -c %s "$TARGET/resources.ap_") bytes"
