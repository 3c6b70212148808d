/*
 * Runs under Robolectric against the app's built resources to check that the manifest uses the
 * expected name, icon and theme, that the splash theme keeps the primary color and logo, that the
 * dev server settings are localhost:8081, and that bundled drawables still resolve and are listed
 * in the raw keep file.
 */
package za.co.elvatia.socsci4;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithNameIconAndTheme() {
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
        assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
        assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    }

    @Test
    public void splashScreenKeepsAppTheme() {
        TypedArray a = app.obtainStyledAttributes(R.style.Theme_App_SplashScreen,
                new int[] {android.R.attr.colorPrimary, android.R.attr.windowSplashScreenAnimatedIcon});
        // Index 0 follows colorPrimary's position in the requested attribute array; the fallback 1
        // is returned only if the attribute is unresolved.
        assertEquals(app.getColor(R.color.colorPrimary), a.getColor(0, 1));
        assertEquals(R.drawable.splashscreen_logo, a.getResourceId(1, 0));
    }

    @Test
    public void devServerIsThisMachine() {
        assertEquals("localhost", app.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, app.getResources().getInteger(R.integer.react_native_dev_server_port));
    }

    @Test
    public void bundledImagesAreKept() throws Exception {
        assertNotNull(app.getDrawable(R.drawable.node_modules_exporouter_assets_error));
        // Decodes the whole file with the platform default charset.
        String keep = new String(app.getResources().openRawResource(R.raw.keep).readAllBytes());
        assertTrue(keep.contains("@drawable/node_modules_"));
    }
}
