/*
 * Robolectric tests for the Setting screen, plus helpers shared by the other test classes. storage
 * resolves paths under emulated external storage, and pick clicks a button and answers the started
 * intent with a chosen result code and data Uri. choose wraps pick for the save-folder button with
 * a document-tree Uri. The tests check that the folder and the photo-same option survive into a
 * new instance, that apps are exported as "package label" lines into separate system and user
 * files, and that a cancelled choice changes nothing.
 */
package md5c64a83c307f3cfd3228e3f64c13e62ea;

@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class SettingTest
{
	static java.io.File storage (String path)
	{
		return new java.io.File (android.os.Environment.getExternalStorageDirectory (), path);
	}

	// The button must start an activity: getNextStartedActivity takes that intent, and
	// receiveResult hands the result code and a new intent carrying only the Uri back to the
	// activity.
	static void pick (android.app.Activity activity, int button, int result, android.net.Uri data)
	{
		activity.findViewById (button).performClick ();
		org.robolectric.shadows.ShadowActivity shadow = org.robolectric.shadow.api.Shadow.extract (activity);
		shadow.receiveResult (shadow.getNextStartedActivity (), result, new android.content.Intent ().setData (data));
	}

	static void choose (Setting activity, int result, String tree)
	{
		// The tree id is URL-encoded: "primary%3AThemes%2FOut" decodes to "primary:Themes/Out",
		// which the first test expects to map to storage("Themes/Out").
		pick (activity, net.fendedex.anmei.R.id.btnSavePath, result, android.net.Uri.parse ("content://com.android.externalstorage.documents/tree/" + tree));
	}

	static String text (android.app.Activity activity, int id)
	{
		return ((android.widget.TextView) activity.findViewById (id)).getText ().toString ();
	}

	static String read (java.io.File file) throws java.io.IOException
	{
		// Reads the whole file and decodes it as UTF-8 for substring checks.
		return new String (java.nio.file.Files.readAllBytes (file.toPath ()), "UTF-8");
	}

	@org.junit.Test
	public void chosenFolderAndOptionStayAndExportLandsThere () throws java.io.IOException
	{
		Setting activity = org.robolectric.Robolectric.buildActivity (Setting.class).setup ().get ();
		choose (activity, android.app.Activity.RESULT_OK, "primary%3AThemes%2FOut");
		activity.findViewById (net.fendedex.anmei.R.id.chkPhotoSame).performClick ();
		// A second instance proves that the folder and the checkbox come back from stored state,
		// not from the first instance's fields.
		activity = org.robolectric.Robolectric.buildActivity (Setting.class).setup ().get ();
		java.io.File folder = storage ("Themes/Out");
		org.junit.Assert.assertEquals (folder.getPath (), text (activity, net.fendedex.anmei.R.id.tvSavePath));
		org.junit.Assert.assertTrue (((android.widget.CheckBox) activity.findViewById (net.fendedex.anmei.R.id.chkPhotoSame)).isChecked ());
		activity.findViewById (net.fendedex.anmei.R.id.btnAppUser).performClick ();
		org.junit.Assert.assertEquals (new java.io.File (folder, "AppUser.txt").getPath (), text (activity, net.fendedex.anmei.R.id.tvAoutAppData));
		// The app's own package is expected in the user list as "net.fendedex.anmei AnMei"
		// followed by a newline.
		org.junit.Assert.assertTrue (read (new java.io.File (folder, "AppUser.txt")).contains ("net.fendedex.anmei AnMei\n"));
	}

	@org.junit.Test
	public void systemAndUserAppsGoToTheirOwnFile () throws java.io.IOException
	{
		// The FLAG_SYSTEM bit alone decides which file a package is written to. With no folder
		// chosen, both files land in AnMei.
		install ("com.example.system", android.content.pm.ApplicationInfo.FLAG_SYSTEM);
		install ("com.example.user", 0);
		Setting activity = org.robolectric.Robolectric.buildActivity (Setting.class).setup ().get ();
		activity.findViewById (net.fendedex.anmei.R.id.btnAppSys).performClick ();
		activity.findViewById (net.fendedex.anmei.R.id.btnAppUser).performClick ();
		String system = read (storage ("AnMei/AppSys.txt"));
		String user = read (storage ("AnMei/AppUser.txt"));
		org.junit.Assert.assertTrue (system.contains ("com.example.system Label\n") && !system.contains ("com.example.user"));
		org.junit.Assert.assertTrue (user.contains ("com.example.user Label\n") && !user.contains ("com.example.system"));
	}

	// Registers a fake package with the shadow package manager. nonLocalizedLabel supplies the
	// "Label" text expected after the package name in the exported lines.
	static void install (String name, int flags)
	{
		android.content.pm.PackageInfo info = new android.content.pm.PackageInfo ();
		info.packageName = name;
		info.applicationInfo = new android.content.pm.ApplicationInfo ();
		info.applicationInfo.packageName = name;
		info.applicationInfo.flags = flags;
		info.applicationInfo.nonLocalizedLabel = "Label";
		((org.robolectric.shadows.ShadowPackageManager) org.robolectric.shadow.api.Shadow.extract (org.robolectric.RuntimeEnvironment.getApplication ().getPackageManager ())).installPackage (info);
	}

	@org.junit.Test
	public void cancelledChoiceKeepsTheFolder ()
	{
		Setting activity = org.robolectric.Robolectric.buildActivity (Setting.class).setup ().get ();
		choose (activity, android.app.Activity.RESULT_OK, "primary%3AThemes");
		choose (activity, android.app.Activity.RESULT_CANCELED, "primary%3AOther");
		// Reads Setting.savePath directly: the RESULT_CANCELED answer leaves Themes in place even
		// though a different tree was offered.
		org.junit.Assert.assertEquals (storage ("Themes"), Setting.savePath (activity));
	}
}
