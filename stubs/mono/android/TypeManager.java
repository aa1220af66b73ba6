// Stands in for the Xamarin.Android runtime (a host, not rebuilt): there is no managed peer to activate.
package mono.android;

public class TypeManager
{
	public static void Activate (String managedType, String signature, java.lang.Object instance, java.lang.Object[] parameters)
	{
	}
}
