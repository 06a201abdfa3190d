#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources); every input comes from the environment:
#   SRC STUBS      src/main/java and stubs/ (stand-ins for outside code)
#   SOURCES_OUT    paths or globs under SRC not yet in the build (the pom's list)
#   BUILD_SRC      where the sources in the build are copied (what kotlinc and javac compile)
#   AAR_LIST       main (compile+runtime) AARs from dependency:build-classpath, ':'-separated, class path order
#   TEST_AAR_LIST  same for the test-only AARs (androidx.test:monitor, ...)
#   WORK           scratch folder for the unpacked AARs (wiped on each run)
#   CLASSES        where the AARs' classes.jar (and libs/*.jar) get unpacked (target/classes)
#   TEST_CLASSES   where the test AARs' classes get unpacked (target/test-classes)
#   MANIFEST RES   the app's AndroidManifest.xml and res/ folder
#   FRAMEWORK      framework-res.apk to link against (-I)
#   GEN            output folder for R.java (app package and every library package)
#   APK            output: the packaged resources (.ap_) that Robolectric loads
set -euo pipefail

: "${SRC:?}" "${STUBS:?}" "${BUILD_SRC:?}" "${AAR_LIST:?}" "${TEST_AAR_LIST:?}" "${WORK:?}" "${CLASSES:?}"
: "${TEST_CLASSES:?}" "${MANIFEST:?}" "${RES:?}" "${FRAMEWORK:?}" "${GEN:?}" "${APK:?}"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

# the sources in the build: src/main/java and stubs/, less the pom's list of sources not yet in
rm -rf "$BUILD_SRC"
mkdir -p "$BUILD_SRC"
cp -r "$SRC"/. "$BUILD_SRC"/
(cd "$BUILD_SRC" && for p in ${SOURCES_OUT:-}; do rm -rf $p; done)
if [ -d "$STUBS" ]; then cp -r "$STUBS"/. "$BUILD_SRC"/; fi

# unzip exits 11 when a listed pattern has no match (an AAR without res/ or libs/): not an error
unz() {
  local out rc=0
  out=$(unzip -qq -o "$@" 2>&1) || rc=$?
  if [ $rc -ne 0 ] && [ $rc -ne 11 ]; then echo "$out" >&2; return $rc; fi
}

rm -rf "$WORK" "$GEN"
mkdir -p "$WORK" "$GEN" "$CLASSES" "$TEST_CLASSES" "$(dirname "$APK")"

# $1 list file, $2 prefix of the unpack folders, $3 where the classes go
unpack_list() {
  local list=$1 prefix=$2 dest=$3 i=0 aar dir
  IFS=':' read -r -a aars < "$list" || true
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    i=$((i + 1))
    dir="$WORK/$prefix$(printf %03d $i)-$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unz "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unz "$jar" -x 'META-INF/MANIFEST.MF' -d "$dest"; fi
    done
  done
}
unpack_list "$AAR_LIST" main- "$CLASSES"
unpack_list "$TEST_AAR_LIST" test- "$TEST_CLASSES"

# Forms aapt v1 (Android 10) rejects, rewritten in the unpacked copies, meaning unchanged:
#  <id name="x"/>  (AGP 7+ shorthand)                   -> <item type="id" name="x"/>
#  <attr name="android:x" format="..."/> in a styleable -> <attr name="android:x"/>
find "$WORK" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
#  "@id/x" before the "@+id/x" that declares it      -> "@+id/x" in every XML file outside values*/
find "$WORK" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

# Framework attrs newer than the -I framework (API 29) named inside a <declare-styleable>: S:x drops
# <attr name="android:x"/> from styleable S; after aapt every R.java with S_x gets S_android_x = S_x back,
# since the AARs' classes read it (androidx.core's ColorStateListInflaterCompat: android:lStar is API 31).
NEWER_FRAMEWORK_ATTRS=(ColorStateListItem:lStar)
for sa in "${NEWER_FRAMEWORK_ATTRS[@]}"; do
  s=${sa%%:*} a=${sa#*:}
  { grep -rlZ --include='*.xml' "<attr name=\"android:$a\"" "$WORK"/*/res/values* || true; } \
    | xargs -0 -r perl -0pi -e \
      's{(<declare-styleable name="'"$s"'">(?:(?!</declare-styleable>).)*?)\s*<attr name="android:'"$a"'"\s*/>}{$1}s'
done

# aapt v1: the first -S wins, later ones are overlays (--auto-add-overlay). Order: the app, then the AARs in
# class path order. Every AAR package gets its own R.java with the app's final ids (--extra-packages), and so
# do the app's rounded-views library (com.meldanix.radius) and logger (org.beldaria.slog), whose resources
# live in the app's res/.
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
res_args=(-S "$RES")
pkgs=(com.meldanix.radius org.beldaria.slog)
for dir in "$WORK"/main-*; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

cmd=(aapt package -f -m --auto-add-overlay
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}"
  -J "$GEN" --extra-packages "$extra" -F "$APK")
printf '%q ' "${cmd[@]}" > "$(dirname "$APK")/aapt-command.txt"
echo "aapt: $((${#res_args[@]} / 2)) res folders, R.java for $app_pkg + $(echo "$extra" | tr : "\n" | grep -c .) other packages -> $APK"
"${cmd[@]}"

# aapt writes ~1 MB of javadoc into every R.java: drop the comments, keep the code
find "$GEN" -name R.java -print0 | xargs -0 -r perl -0pi -e 's{/\*.*?\*/\s*}{}gs'

# the styleable fields of the dropped framework attrs, back as aliases (see NEWER_FRAMEWORK_ATTRS)
for sa in "${NEWER_FRAMEWORK_ATTRS[@]}"; do
  s=${sa%%:*} a=${sa#*:}
  { grep -rlZ --include=R.java "int ${s}_$a = " "$GEN" || true; } | xargs -0 -r perl -0pi -e \
    's{^(\s*)public static final int '"${s}_$a"' = \d+;\n}{$&$1public static final int '"${s}_android_$a = ${s}_$a"';\n}m
     unless /int '"${s}_android_$a"' =/'
done
