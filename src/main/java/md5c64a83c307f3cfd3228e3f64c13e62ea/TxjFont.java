/*
 * Builds a font package. The import button lets the user pick any file, and its URI is kept in
 * font. create() hands a single fonts/<name> entry to writePackage, which writes <title>.txj into
 * the save folder read in onStart. OppTheme also uses writePackage, so it reads edtTitle,
 * edtAuthor and tvInfo from whichever activity it receives, and that activity's layout must
 * contain those ids.
 */
package md5c64a83c307f3cfd3228e3f64c13e62ea;

public class TxjFont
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
		mono.android.Runtime.register ("AnMei.MyActivity.TxjFont, AnMei, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", TxjFont.class, __md_methods);
	}


	public TxjFont () throws java.lang.Throwable
	{
		super ();
		if (getClass () == TxjFont.class)
			mono.android.TypeManager.Activate ("AnMei.MyActivity.TxjFont, AnMei, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private void n_onCreate (android.os.Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		setContentView (net.fendedex.anmei.R.layout.txjfont);
		findViewById (net.fendedex.anmei.R.id.btnThemeInput).setOnClickListener (v -> startActivityForResult (new android.content.Intent (android.content.Intent.ACTION_GET_CONTENT).setType ("*/*"), 0));
		findViewById (net.fendedex.anmei.R.id.btnThemeCreate).setOnClickListener (v -> create ());
	}

	private android.net.Uri font;
	private java.io.File savePath;

	private void create ()
	{
		// font stays null until a pick returns RESULT_OK, so nothing is written before then.
		if (font == null)
			android.widget.Toast.makeText (this, "Please import a font first", android.widget.Toast.LENGTH_SHORT).show ();
		else
			writePackage (this, savePath, ".txj", java.util.Collections.singletonMap ("fonts/" + font.getLastPathSegment (), font));
	}

	static void writePackage (android.app.Activity activity, java.io.File folder, String extension, java.util.Map<String, android.net.Uri> entries)
	{
		String title = ((android.widget.TextView) activity.findViewById (net.fendedex.anmei.R.id.edtTitle)).getText ().toString ();
		String author = ((android.widget.TextView) activity.findViewById (net.fendedex.anmei.R.id.edtAuthor)).getText ().toString ();
		// The title becomes the file name, so an empty title writes nothing; an empty author is
		// still written.
		if (title.isEmpty ())
		{
			android.widget.Toast.makeText (activity, "Please enter a title", android.widget.Toast.LENGTH_SHORT).show ();
			return;
		}
		// For example, the title Summer with ".txj" gives Summer.txj in folder. FileOutputStream
		// replaces any existing file of that name.
		java.io.File file = new java.io.File (folder, title + extension);
		folder.mkdirs ();
		try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream (new java.io.FileOutputStream (file)))
		{
			// description.xml is always the first entry, ahead of the map entries in their
			// iteration order.
			zip.putNextEntry (new java.util.zip.ZipEntry ("description.xml"));
			// htmlEncode escapes characters such as < and &, so any title or author keeps the XML
			// well-formed.
			zip.write (("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<theme><title>" + android.text.TextUtils.htmlEncode (title) + "</title><author>" + android.text.TextUtils.htmlEncode (author) + "</author></theme>").getBytes ("UTF-8"));
			byte[] buffer = new byte[8192];
			for (java.util.Map.Entry<String, android.net.Uri> entry : entries.entrySet ())
			{
				// putNextEntry closes the previous entry. Map keys are distinct, so no duplicate
				// entry name reaches the zip.
				zip.putNextEntry (new java.util.zip.ZipEntry (entry.getKey ()));
				try (java.io.InputStream input = activity.getContentResolver ().openInputStream (entry.getValue ()))
				{
					// With a non-empty buffer, read returns either at least one byte or -1 at end
					// of stream, so the > 0 test stops only at the end.
					for (int count; (count = input.read (buffer)) > 0;)
						zip.write (buffer, 0, count);
				}
			}
		}
		catch (java.io.IOException e)
		{
			// Try-with-resources has already closed the zip stream when this runs, and tvInfo is
			// not set to the path.
			android.widget.Toast.makeText (activity, e.getMessage (), android.widget.Toast.LENGTH_LONG).show ();
			return;
		}
		((android.widget.TextView) activity.findViewById (net.fendedex.anmei.R.id.tvInfo)).setText (file.getPath ());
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
		// The URI's last path segment names the zip entry in create() and is shown in tvInfo.
		font = data.getData ();
		((android.widget.TextView) findViewById (net.fendedex.anmei.R.id.tvInfo)).setText (font.getLastPathSegment ());
	}


	public void onStart ()
	{
		n_onStart ();
	}

	private void n_onStart ()
	{
		super.onStart ();
		// Refreshed on each start, so a folder changed in Setting applies on returning here.
		savePath = Setting.savePath (this);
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
