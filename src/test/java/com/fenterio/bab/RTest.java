/*
 * Uses Robolectric to check that every constant in the generated R class maps back to a resource
 * with the same type and name. It then loads a few specific values, a theme attribute and the
 * manifest's application theme and label, and compares them with literals.
 */
package com.fenterio.bab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyFieldResolvesToItsResourceAndLoads() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Resources res = app.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // The fields are static, so the id is read with no instance.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // R field names cannot hold dots, so a style named Theme.App.SplashScreen is compared as
        // Theme_App_SplashScreen.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }

    assertEquals(0xffffffff, res.getColor(R.color.colorPrimary, null));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
    try (InputStream in = res.openRawResource(R.raw.keep)) {
      assertEquals("<resources/>", new String(in.readAllBytes()).trim());
    }
    Resources.Theme theme = res.newTheme();
    // Passing true lets this style's values override any already set in the new theme.
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedArray noTitle = theme.obtainStyledAttributes(new int[] {android.R.attr.windowNoTitle});
    assertTrue(noTitle.getBoolean(0, false));

    // The application's theme id comes from the manifest.
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    assertEquals("bab", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
  }
}
