#!/usr/bin/env bash
# Does what the Android Gradle plugin would do before javac: unpacks the AARs (classes onto the
# class path, res/ into one resource table linked by aapt2 against Debian's framework-res.apk),
# writes the R classes of the app and of every library that reads its own R, and tells Robolectric
# where the linked resources are. Run by Maven in generate-sources, from the project's root.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP=com.example.administrator.jingwei
rm -rf $T/aar $T/flat $T/generated-sources/r
mkdir -p $T/aar $T/flat $T/generated-sources/r $T/classes $T/test-classes/com/android/tools

unpack() { # aar, classes dir
  local aar=$1 name d
  name=$(basename "$aar" .aar)
  if [[ $name == library-1.2.0 ]]; then # SwipeLayout still uses android.support.*
    java -cp "$T/jetifier/*" build/Jetify.java "$aar" $T/$name-jetified.aar
    aar=$T/$name-jetified.aar
  fi
  d=$T/aar/$name
  unzip -qo "$aar" -d "$d"
  unzip -qo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [[ -f $j ]] && unzip -qo "$j" -d "$2"; done
  if [[ -d $d/res ]]; then
    aapt2 compile --dir "$d/res" -o $T/flat/$name.zip
    LINK+=(-R $T/flat/$name.zip)
  fi
  [[ -s $d/R.txt ]] && LIBS+=("$d")
  return 0
}

LINK=() LIBS=()
IFS=: read -ra MAIN < $T/aar.classpath || true
for aar in "${MAIN[@]}"; do unpack "$aar" $T/classes; done
IFS=: read -ra ALL < $T/aar-test.classpath || true
for aar in "${ALL[@]}"; do
  [[ :$(cat $T/aar.classpath): == *:$aar:* ]] || unpack "$aar" $T/test-classes
done

# The checked-in androidx/cardview/R.java holds the original build's ids: pin them.
awk -v app=$APP '
  /static final class/ { type = $5 }
  type != "styleable" && /static final int [A-Za-z_]+ = [0-9]+;/ {
    name = $5
    if (type == "style") gsub(/_/, ".", name)
    printf "%s:%s/%s = 0x%08x\n", app, type, name, $7
  }' src/main/java/androidx/cardview/R.java > $T/stable-ids.txt

aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml -o $T/resources.ap_ \
  --java $T/generated-sources/r --output-text-symbols $T/R.txt --stable-ids $T/stable-ids.txt \
  --auto-add-overlay -A src/main/assets "${LINK[@]}" -R $T/flat/app.zip

# Library R classes: each library's own symbols, with the merged table's values.
for d in "${LIBS[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [[ $pkg == androidx.cardview || $pkg == $APP ]] && continue
  out=$T/generated-sources/r/${pkg//.//}/R.java
  [[ -f $out ]] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    ($2 " " $3) in val { seen[$2] = seen[$2] sprintf("    public static %s %s = %s;\n", $1, $3, val[$2 " " $3]) }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (t in seen) printf "  public static final class %s {\n%s  }\n", t, seen[t]
      print "}"
    }' $T/R.txt "$d/R.txt" > "$out"
done

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP
PROPS
