#!/bin/bash
set -e
T=$PWD/target L=$PWD/target/lib C=node_modules/@capacitor/android/capacitor/src/main
npm ci
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=$T
java -jar $T/ivy-2.5.2.jar -warn -ivy ivy.xml -retrieve "$L/[artifact]-[revision].[ext]"
R=() P=
for a in $L/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -q $a -d $d; [ -d $d/res ] && R+=(-S $d/res)
  P+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
sed -i 's/<id name=/<item type="id" name=/' $L/*/res/values/values.xml
mkdir -p $T/gen $T/classes/com/android/tools
aapt package -f -m -J $T/gen -M src/main/AndroidManifest.xml -I $L/android-all-14-robolectric-10818077.jar \
  -F $T/app.ap_ -S $C/res "${R[@]}" --auto-add-overlay -A $C/assets -A src/main/assets \
  --custom-package com.getcapacitor.android --extra-packages ${P:1}
CP=$(ls $L/*.jar $L/*/classes.jar | tr '\n' :)$T/classes
javac -d $T/classes -cp $CP $(find src $C/java $T/gen -name '*.java')
echo android_resource_apk=$T/app.ap_ > $T/classes/com/android/tools/test_config.properties
java -cp $CP org.junit.runner.JUnitCore mx.dalnomex.ejercicio.MainActivityTest
