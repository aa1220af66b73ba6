/*
 * Robolectric tests for OppToggle's icon grid, which lists images from AnMei/toggle in external
 * storage. One test seeds two icons and reads each cell's title through the adapter, and the other
 * sets up with no folder and checks the toast.
 */
package md5c64a83c307f3cfd3228e3f64c13e62ea;

@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class OppToggleTest
{
	@org.junit.Test
	public void gridShowsTheIconsByName () throws java.io.IOException
	{
		TxjFontTest.file ("AnMei/toggle/wifi.png", "wifi");
		TxjFontTest.file ("AnMei/toggle/mobile.png", "mobile");
		OppToggle activity = org.robolectric.Robolectric.buildActivity (OppToggle.class).setup ().get ();
		android.widget.GridView grid = activity.findViewById (net.fendedex.anmei.R.id.gvImageList);
		java.util.List<String> names = new java.util.ArrayList<> ();
		// Cells are built straight from the adapter with no convert view, so names come in adapter
		// order. The expected list puts mobile before wifi, the reverse of the order they were
		// written.
		for (int i = 0; i < grid.getAdapter ().getCount (); i++)
			names.add (((android.widget.TextView) grid.getAdapter ().getView (i, null, grid).findViewById (net.fendedex.anmei.R.id.txtTitle)).getText ().toString ());
		org.junit.Assert.assertEquals (java.util.List.of ("mobile.png", "wifi.png"), names);
	}

	@org.junit.Test
	public void missingFolderSaysSo ()
	{
		org.robolectric.Robolectric.buildActivity (OppToggle.class).setup ();
		// The expected message embeds the full path from SettingTest.storage, so it follows
		// wherever Robolectric places external storage.
		org.junit.Assert.assertEquals ("No toggle icons in " + SettingTest.storage ("AnMei/toggle").getPath (), org.robolectric.shadows.ShadowToast.getTextOfLatestToast ());
	}
}
