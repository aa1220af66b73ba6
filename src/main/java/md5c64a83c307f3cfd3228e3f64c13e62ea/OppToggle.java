/*
 * Shows the regular files of the save folder's toggle subfolder in a grid. A SimpleAdapter binds
 * each cell to the file's path for the image and to its name for the title. The folder is read
 * only in onCreate, so files added later appear only once the activity is created again.
 */
package md5c64a83c307f3cfd3228e3f64c13e62ea;

public class OppToggle
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("AnMei.MyActivity.OppToggle, AnMei, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", OppToggle.class, __md_methods);
	}


	public OppToggle () throws java.lang.Throwable
	{
		super ();
		if (getClass () == OppToggle.class)
			mono.android.TypeManager.Activate ("AnMei.MyActivity.OppToggle, AnMei, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private void n_onCreate (android.os.Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		setContentView (net.fendedex.anmei.R.layout.statusbargridview);
		java.io.File folder = new java.io.File (Setting.savePath (this), "toggle");
		java.io.File[] files = folder.listFiles (java.io.File::isFile);
		// A missing folder, or one that is not a directory, gives null. The empty array then
		// triggers the toast and an empty grid.
		if (files == null)
			files = new java.io.File[0];
		if (files.length == 0)
			android.widget.Toast.makeText (this, "No toggle icons in " + folder.getPath (), android.widget.Toast.LENGTH_LONG).show ();
		// File compares by path string, so cells appear in lexicographic order; for example,
		// a10.png comes before a2.png.
		java.util.Arrays.sort (files);
		java.util.List<java.util.Map<String, String>> items = new java.util.ArrayList<> ();
		for (java.io.File file : files)
		{
			// The keys must match the from-array given to SimpleAdapter below, which binds them in
			// order to imgPhoto and txtTitle.
			java.util.Map<String, String> item = new java.util.HashMap<> ();
			item.put ("imgPhoto", file.getPath ());
			item.put ("txtTitle", file.getName ());
			items.add (item);
		}
		((android.widget.GridView) findViewById (net.fendedex.anmei.R.id.gvImageList)).setAdapter (new android.widget.SimpleAdapter (this, items, net.fendedex.anmei.R.layout.statusbargridviewitem, new String[] { "imgPhoto", "txtTitle" }, new int[] { net.fendedex.anmei.R.id.imgPhoto, net.fendedex.anmei.R.id.txtTitle }));
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
