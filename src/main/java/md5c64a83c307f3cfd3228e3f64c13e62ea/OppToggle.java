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

	private void n_onCreate (android.os.Bundle p0)
	{
		super.onCreate (p0);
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
