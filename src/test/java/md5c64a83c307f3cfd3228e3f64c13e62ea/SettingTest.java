package md5c64a83c307f3cfd3228e3f64c13e62ea;

@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class SettingTest
{
	@org.junit.Test
	public void starts ()
	{
		Setting activity = org.robolectric.Robolectric.buildActivity (Setting.class).setup ().get ();
		org.junit.Assert.assertEquals ("AnMei", activity.getString (net.fendedex.anmei.R.string.ApplicationName));
	}
}
