// Stands in for the Xamarin.Android runtime (a host, not rebuilt): there is no managed code to register with.
package mono.android;

public class Runtime
{
	public static void register (String managedType, java.lang.Class type, String methods)
	{
	}
}
