/*
 * Settings screen and shared source of the save folder. Choices are stored in the "setting"
 * preferences under savePath and photoSame, which the other activities read through
 * savePath(Context) and getSharedPreferences. onStart copies both values into the views, and the
 * folder picker result rewrites savePath. The two app buttons export installed packages as text
 * files into that folder.
 */
package md5c64a83c307f3cfd3228e3f64c13e62ea;

public class Setting
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"n_onStart:()V:GetOnStartHandler\n" +
			"";
		mono.android.Runtime.register ("AnMei.MyActivity.Setting, AnMei, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", Setting.class, __md_methods);
	}


	public Setting () throws java.lang.Throwable
	{
		super ();
		if (getClass () == Setting.class)
			mono.android.TypeManager.Activate ("AnMei.MyActivity.Setting, AnMei, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private void n_onCreate (android.os.Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		setContentView (net.fendedex.anmei.R.layout.setting);
		// This activity issues only request code 0, so n_onActivityResult does not check the code.
		findViewById (net.fendedex.anmei.R.id.btnSavePath).setOnClickListener (v -> startActivityForResult (new android.content.Intent (android.content.Intent.ACTION_OPEN_DOCUMENT_TREE), 0));
		((android.widget.CheckBox) findViewById (net.fendedex.anmei.R.id.chkPhotoSame)).setOnCheckedChangeListener ((v, checked) -> getSharedPreferences ("setting", MODE_PRIVATE).edit ().putBoolean ("photoSame", checked).apply ());
		// true writes only packages flagged as system apps, to AppSys.txt; false writes only the
		// rest, to AppUser.txt.
		findViewById (net.fendedex.anmei.R.id.btnAppSys).setOnClickListener (v -> writeApps ("AppSys.txt", true));
		findViewById (net.fendedex.anmei.R.id.btnAppUser).setOnClickListener (v -> writeApps ("AppUser.txt", false));
	}

	private void writeApps (String name, boolean system)
	{
		java.io.File file = new java.io.File (savePath (this), name);
		// The folder must exist first: PrintWriter throws FileNotFoundException, caught below as
		// an IOException, when the parent is missing.
		file.getParentFile ().mkdirs ();
		android.content.pm.PackageManager manager = getPackageManager ();
		try (java.io.PrintWriter writer = new java.io.PrintWriter (file, "UTF-8"))
		{
			// Flags 0 returns every installed application. Each line holds the package name, a
			// space and the display label.
			for (android.content.pm.ApplicationInfo app : manager.getInstalledApplications (0))
				if (((app.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0) == system)
					writer.println (app.packageName + " " + app.loadLabel (manager));
		}
		catch (java.io.IOException e)
		{
			// On failure tvAoutAppData keeps its old text.
			android.widget.Toast.makeText (this, e.getMessage (), android.widget.Toast.LENGTH_LONG).show ();
			return;
		}
		((android.widget.TextView) findViewById (net.fendedex.anmei.R.id.tvAoutAppData)).setText (file.getPath ());
	}

	public static java.io.File savePath (android.content.Context context)
	{
		// The value is read on every call, so a new choice reaches each caller on its next
		// onStart. With no stored value, it falls back to AnMei under external storage.
		String path = context.getSharedPreferences ("setting", MODE_PRIVATE).getString ("savePath", null);
		return path != null ? new java.io.File (path) : new java.io.File (android.os.Environment.getExternalStorageDirectory (), "AnMei");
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
		String id = android.provider.DocumentsContract.getTreeDocumentId (data.getData ());
		// Keeps what follows the first colon of the tree document id and resolves it under
		// external storage. For example, "primary:Themes" gives <external>/Themes; an id with no
		// colon is used whole, because indexOf returns -1.
		String path = new java.io.File (android.os.Environment.getExternalStorageDirectory (), id.substring (id.indexOf (':') + 1)).getPath ();
		getSharedPreferences ("setting", MODE_PRIVATE).edit ().putString ("savePath", path).apply ();
		((android.widget.TextView) findViewById (net.fendedex.anmei.R.id.tvSavePath)).setText (path);
	}


	public void onStart ()
	{
		n_onStart ();
	}

	private void n_onStart ()
	{
		// setChecked calls the change listener only when the state differs, and then the listener
		// just stores the value that was read here.
		super.onStart ();
		((android.widget.TextView) findViewById (net.fendedex.anmei.R.id.tvSavePath)).setText (savePath (this).getPath ());
		((android.widget.CheckBox) findViewById (net.fendedex.anmei.R.id.chkPhotoSame)).setChecked (getSharedPreferences ("setting", MODE_PRIVATE).getBoolean ("photoSame", false));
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
