/*
 * Robolectric tests that drive the OppTheme screen end to end and check the theme archive it
 * writes. Picture picks come back as activity results through SettingTest.pick, and
 * TxjFontTest.type fills in title and author and clicks create. The resulting .theme file under
 * emulated external storage is opened as a zip and compared entry by entry. The photo-same test
 * relies on the option set on a Setting screen carrying over into a later OppTheme instance.
 */
package md5c64a83c307f3cfd3228e3f64c13e62ea;

@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class OppThemeTest
{
	// Builds a fresh OppTheme, picks only the first picture and creates a theme with an empty
	// author. It returns just the entry names of AnMei/<title>.theme, so callers compare layout
	// rather than content; for example, title "Off" reads AnMei/Off.theme.
	static java.util.Set<String> wallpaperOnly (String title) throws java.io.IOException
	{
		OppTheme activity = org.robolectric.Robolectric.buildActivity (OppTheme.class).setup ().get ();
		SettingTest.pick (activity, net.fendedex.anmei.R.id.btnPicture1, android.app.Activity.RESULT_OK, TxjFontTest.file ("sea.jpg", "sea"));
		TxjFontTest.type (activity, title, "");
		return TxjFontTest.entries (SettingTest.storage ("AnMei/" + title + ".theme")).keySet ();
	}

	@org.junit.Test
	public void picturesAndTogglesGoIntoTheTheme () throws java.io.IOException
	{
		// Written before the theme is created, so the expected toggle/wifi.png entry can appear
		// even though this test never picks it.
		TxjFontTest.file ("AnMei/toggle/wifi.png", "wifi");
		OppTheme activity = org.robolectric.Robolectric.buildActivity (OppTheme.class).setup ().get ();
		SettingTest.pick (activity, net.fendedex.anmei.R.id.btnPicture1, android.app.Activity.RESULT_OK, TxjFontTest.file ("sea.jpg", "sea"));
		SettingTest.pick (activity, net.fendedex.anmei.R.id.btnPicture2, android.app.Activity.RESULT_OK, TxjFontTest.file ("hill.jpg", "hill"));
		TxjFontTest.type (activity, "Sea", "Mei");
		java.util.Map<String, String> expected = new java.util.TreeMap<> ();
		expected.put ("description.xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<theme><title>Sea</title><author>Mei</author></theme>");
		expected.put ("wallpaper/sea.jpg", "sea");
		expected.put ("lockscreen/hill.jpg", "hill");
		expected.put ("toggle/wifi.png", "wifi");
		org.junit.Assert.assertEquals (expected, TxjFontTest.entries (SettingTest.storage ("AnMei/Sea.theme")));
		// The shadow records the intent that the toggle button starts instead of really launching
		// it, so the component class can be checked.
		activity.findViewById (net.fendedex.anmei.R.id.btnToggleInput).performClick ();
		org.robolectric.shadows.ShadowActivity shadow = org.robolectric.shadow.api.Shadow.extract (activity);
		org.junit.Assert.assertEquals (OppToggle.class.getName (), shadow.getNextStartedActivity ().getComponent ().getClassName ());
	}

	@org.junit.Test
	public void photoSameMakesTheWallpaperTheLockScreen () throws java.io.IOException
	{
		// With the checkbox in its starting state, the single picture goes only under wallpaper/.
		org.junit.Assert.assertEquals (java.util.Set.of ("description.xml", "wallpaper/sea.jpg"), wallpaperOnly ("Off"));
		// A separate Setting activity flips the stored option, after which the same picture also
		// lands under lockscreen/.
		org.robolectric.Robolectric.buildActivity (Setting.class).setup ().get ().findViewById (net.fendedex.anmei.R.id.chkPhotoSame).performClick ();
		org.junit.Assert.assertEquals (java.util.Set.of ("description.xml", "wallpaper/sea.jpg", "lockscreen/sea.jpg"), wallpaperOnly ("On"));
	}
}
