#!/bin/sh -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=lib
C=node_modules/@capacitor/android/capacitor/src/main
rm -rf build
mkdir -p build/classes/com/android/tools
aapt2 compile --dir src/main/res -o build/app.zip
aapt2 compile --dir $C/res -o build/capacitor.zip
CP=build/classes:$(ls lib/*.jar | tr '\n' :)
for a in lib/*.aar; do
  d=build/${a#lib/}
  unzip -q $a -d $d
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  CP=$CP:$d/classes.jar
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
done
aapt2 link -o build/app.apk -I lib/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  -A src/main/assets -A $C/assets build/*.zip --java build --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d build/classes -cp $CP $(find src/*/java $C/java build -name '*.java')
printf 'android_resource_apk=build/app.apk\nandroid_merged_manifest=src/main/AndroidManifest.xml' >build/classes/com/android/tools/test_config.properties
java -cp $CP org.junit.runner.JUnitCore md.claudefast.bezopasny.MainActivityTest
