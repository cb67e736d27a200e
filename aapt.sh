# Unpacks the support libraries' AARs onto the class path, then makes R and the resource apk with aapt.
set -e
cd target
res=
for aar in aar/*.aar; do
	dir=${aar%.aar}
	unzip -qo $aar -d $dir
	[ ! -f $dir/classes.jar ] || unzip -qo $dir/classes.jar -d classes
	[ ! -d $dir/res ] || res="$res -S $dir/res"
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
	--extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
	-A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.apk
