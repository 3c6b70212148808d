# Packs the manifest and res under the ids of R.java into target/app.apk.
set -e
mkdir -p target/public/values
awk 'BEGIN{print "<resources>"}/ class /{t=$5}/0x/{n=$4;if(t=="style")gsub("_",".",n);sub(";","",$6);print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}END{print "</resources>"}' src/main/java/za/co/elvatia/socsci4/R.java >target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay -I $1/org/robolectric/android-all/14*/*.jar -F target/app.apk
unzip -op $1/androidx/test/monitor/*/*.aar classes.jar >target/monitor.jar
