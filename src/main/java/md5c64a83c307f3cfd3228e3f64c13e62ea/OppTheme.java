package md5c64a83c307f3cfd3228e3f64c13e62ea;

public class OppTheme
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
		mono.android.Runtime.register ("AnMei.MyActivity.OppTheme, AnMei, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", OppTheme.class, __md_methods);
	}


	public OppTheme () throws java.lang.Throwable
	{
		super ();
		if (getClass () == OppTheme.class)
			mono.android.TypeManager.Activate ("AnMei.MyActivity.OppTheme, AnMei, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private void n_onCreate (android.os.Bundle p0)
	{
		super.onCreate (p0);
	}


	public void onActivityResult (int p0, int p1, android.content.Intent p2)
	{
		n_onActivityResult (p0, p1, p2);
	}

	private void n_onActivityResult (int p0, int p1, android.content.Intent p2)
	{
		super.onActivityResult (p0, p1, p2);
	}


	public void onStart ()
	{
		n_onStart ();
	}

	private void n_onStart ()
	{
		super.onStart ();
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
