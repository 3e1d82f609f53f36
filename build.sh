# Packs the resources under R.java's ids with aapt, then runs the test.
set -e
mkdir -p target/res/values
awk 'BEGIN { print "<resources>" } /class/ { t = $5 } /int/ { sub(";", "")
    if (t == "id") print "<item type=\"id\" name=\"" $4 "\" />"
    print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\" />" } END { print "</resources>" }' \
    src/main/java/com/lorbelix/geography24754/R.java > target/res/values/public.xml
mvn -q test-compile
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res --auto-add-overlay \
    -I $(find ~/.m2 -name 'android-all-14*.jar') -F target/app.ap_
unzip -p $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar | (cd target/test-classes && jar x)
mvn test
