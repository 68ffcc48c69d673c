/*
 * Checks under Robolectric that launching the activity points its WebView at the local address and
 * that the bundled page exists among the assets.
 */
package mx.dalnomex.ejercicio;

import static org.junit.Assert.*;

import android.content.pm.PackageInfo;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchOpensTheBundledWebApp() throws Exception {
        // Registers a WebView package so that WebView.getCurrentWebViewPackage returns it during
        // setup.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        WebView view = activity.getBridge().getWebView();
        assertEquals("https://localhost", Shadows.shadowOf(view).getLastLoadedUrl());
        // read() returns -1 on an empty file, so this requires at least one nonzero leading byte.
        assertTrue(activity.getAssets().open("public/index.html").read() > 0);
    }
}
