/*
 * Builds a theme package. Two image pickers fill the wallpaper and lockscreen URIs, and onStart
 * reloads the save folder and the photoSame preference. create() gathers the chosen pictures and
 * every regular file in the folder's toggle subfolder into a name-to-URI map, which
 * TxjFont.writePackage zips into <title>.theme. Each lifecycle callback forwards to its n_ method,
 * which does the work.
 */
package md5c64a83c307f3cfd3228e3f64c13e62ea;

public class OppTheme
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each line names an n_ method, its JNI signature and a handler name. When the class
		// loads, the table and the type name go to mono.android.Runtime.register.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"n_onStart:()V:GetOnStartHandler\n" +
			"";
		mono.android.Runtime.register ("AnMei.MyActivity.OppTheme, AnMei, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", OppTheme.class, __md_methods);
	}


	public OppTheme () throws java.lang.Throwable
	{
		super ();
		// Only an exact OppTheme instance is activated here; subclass instances skip this call.
		if (getClass () == OppTheme.class)
			mono.android.TypeManager.Activate ("AnMei.MyActivity.OppTheme, AnMei, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private void n_onCreate (android.os.Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		setContentView (net.fendedex.anmei.R.layout.opptheme);
		// Request codes 1 and 2 tell n_onActivityResult whether the picked image is the wallpaper
		// or the lockscreen.
		findViewById (net.fendedex.anmei.R.id.btnPicture1).setOnClickListener (v -> startActivityForResult (new android.content.Intent (android.content.Intent.ACTION_GET_CONTENT).setType ("image/*"), 1));
		findViewById (net.fendedex.anmei.R.id.btnPicture2).setOnClickListener (v -> startActivityForResult (new android.content.Intent (android.content.Intent.ACTION_GET_CONTENT).setType ("image/*"), 2));
		findViewById (net.fendedex.anmei.R.id.btnToggleInput).setOnClickListener (v -> startActivity (new android.content.Intent (this, OppToggle.class)));
		findViewById (net.fendedex.anmei.R.id.btnThemeCreate).setOnClickListener (v -> create ());
	}

	private android.net.Uri wallpaper, lockscreen;
	private java.io.File savePath;
	private boolean photoSame;

	private java.util.Map<String, android.net.Uri> pictures ()
	{
		// Insertion order keeps wallpaper before lockscreen in both the tvInfo listing and the
		// zip. The folder prefixes keep the keys distinct even when both fields hold the same URI.
		java.util.Map<String, android.net.Uri> entries = new java.util.LinkedHashMap<> ();
		if (wallpaper != null)
			entries.put ("wallpaper/" + wallpaper.getLastPathSegment (), wallpaper);
		if (lockscreen != null)
			entries.put ("lockscreen/" + lockscreen.getLastPathSegment (), lockscreen);
		return entries;
	}

	private void create ()
	{
		java.util.Map<String, android.net.Uri> entries = pictures ();
		// listFiles returns null when the toggle folder is missing or not a directory; that
		// becomes an empty loop, so the package still holds just the pictures.
		java.io.File[] toggles = new java.io.File (savePath, "toggle").listFiles (java.io.File::isFile);
		for (java.io.File toggle : toggles == null ? new java.io.File[0] : toggles)
			entries.put ("toggle/" + toggle.getName (), android.net.Uri.fromFile (toggle));
		TxjFont.writePackage (this, savePath, ".theme", entries);
	}


	public void onActivityResult (int p0, int p1, android.content.Intent p2)
	{
		n_onActivityResult (p0, p1, p2);
	}

	private void n_onActivityResult (int requestCode, int resultCode, android.content.Intent data)
	{
		super.onActivityResult (requestCode, resultCode, data);
		if (resultCode != RESULT_OK)
			return;
		if (requestCode == 1)
			wallpaper = data.getData ();
		// With photoSame set, any accepted pick also fills lockscreen. For example, a pick with
		// code 1 sets both fields to the same URI, and tvInfo then shows two lines.
		if (requestCode == 2 || photoSame)
			lockscreen = data.getData ();
		((android.widget.TextView) findViewById (net.fendedex.anmei.R.id.tvInfo)).setText (android.text.TextUtils.join ("\n", pictures ().keySet ()));
	}


	public void onStart ()
	{
		n_onStart ();
	}

	private void n_onStart ()
	{
		super.onStart ();
		savePath = Setting.savePath (this);
		photoSame = getSharedPreferences ("setting", MODE_PRIVATE).getBoolean ("photoSame", false);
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
