/*
 * Robolectric tests for TxjFont, which packs an imported font and a description.xml into a .txj
 * zip, plus helpers shared with the theme tests. file writes text into storage and returns its
 * file Uri for pick, type fills the form and clicks create, and entries reads every zip entry into
 * a name-sorted map.
 */
package md5c64a83c307f3cfd3228e3f64c13e62ea;

@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class TxjFontTest
{
	static android.net.Uri file (String path, String content) throws java.io.IOException
	{
		java.io.File file = SettingTest.storage (path);
		// Parent folders are created so nested paths such as AnMei/toggle/wifi.png can be written
		// onto empty storage.
		file.getParentFile ().mkdirs ();
		java.nio.file.Files.write (file.toPath (), content.getBytes ("UTF-8"));
		return android.net.Uri.fromFile (file);
	}

	static java.util.Map<String, String> entries (java.io.File file) throws java.io.IOException
	{
		java.util.Map<String, String> entries = new java.util.TreeMap<> ();
		try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile (file))
		{
			for (java.util.zip.ZipEntry entry : java.util.Collections.list (zip.entries ()))
				entries.put (entry.getName (), new String (zip.getInputStream (entry).readAllBytes (), "UTF-8"));
		}
		return entries;
	}

	static void type (android.app.Activity activity, String title, String author)
	{
		((android.widget.EditText) activity.findViewById (net.fendedex.anmei.R.id.edtTitle)).setText (title);
		((android.widget.EditText) activity.findViewById (net.fendedex.anmei.R.id.edtAuthor)).setText (author);
		// The fields are set before the click so that create reads the new values.
		activity.findViewById (net.fendedex.anmei.R.id.btnThemeCreate).performClick ();
	}

	@org.junit.Test
	public void importedFontGoesIntoTheTxj () throws java.io.IOException
	{
		TxjFont activity = org.robolectric.Robolectric.buildActivity (TxjFont.class).setup ().get ();
		SettingTest.pick (activity, net.fendedex.anmei.R.id.btnThemeInput, android.app.Activity.RESULT_OK, file ("Download/Round.ttf", "font bytes"));
		type (activity, "Round", "Mei & Lan");
		java.io.File txj = SettingTest.storage ("AnMei/Round.txj");
		// tvInfo shows the path of the written archive, named from the title: "Round" gives
		// AnMei/Round.txj.
		org.junit.Assert.assertEquals (txj.getPath (), SettingTest.text (activity, net.fendedex.anmei.R.id.tvInfo));
		java.util.Map<String, String> expected = new java.util.TreeMap<> ();
		// The "&" in the author is escaped to "&amp;", and the font keeps its file name under
		// fonts/.
		expected.put ("description.xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<theme><title>Round</title><author>Mei &amp; Lan</author></theme>");
		expected.put ("fonts/Round.ttf", "font bytes");
		org.junit.Assert.assertEquals (expected, entries (txj));
	}

	@org.junit.Test
	public void refusesWithoutTitleOrFont () throws java.io.IOException
	{
		TxjFont activity = org.robolectric.Robolectric.buildActivity (TxjFont.class).setup ().get ();
		type (activity, "Round", "");
		// A missing font is reported even when a title is given; the next step supplies a font but
		// leaves the title empty.
		org.junit.Assert.assertEquals ("Please import a font first", org.robolectric.shadows.ShadowToast.getTextOfLatestToast ());
		SettingTest.pick (activity, net.fendedex.anmei.R.id.btnThemeInput, android.app.Activity.RESULT_OK, file ("Round.ttf", "font bytes"));
		type (activity, "", "");
		org.junit.Assert.assertEquals ("Please enter a title", org.robolectric.shadows.ShadowToast.getTextOfLatestToast ());
		// Neither refused attempt creates even the AnMei folder.
		org.junit.Assert.assertFalse (SettingTest.storage ("AnMei").exists ());
	}
}
