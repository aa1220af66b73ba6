// Stands in for the Xamarin.Android runtime (a host, not rebuilt): the interface its Java peers implement.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
