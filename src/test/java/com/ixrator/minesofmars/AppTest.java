/*
 * Robolectric tests that check the app's merged manifest and generated resources. One test checks
 * that this package declares the C2D_MESSAGE permission with signature protection. The other
 * checks that each drawable and raw id maps back to its field, opens as a stream, and supplies the
 * application's icon and banner.
 */
package com.ixrator.minesofmars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Test
	public void declaresC2dMessageWithSignatureProtection() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		PermissionInfo info = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals("com.ixrator.minesofmars", info.packageName);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
		// Appending "S" gives a permission name the package does not declare, so the lookup must
		// throw.
		assertThrows(PackageManager.NameNotFoundException.class,
				() -> pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE + "S", 0));
	}

	@Test
	public void everyIdOfRResolvesOpensAndNamesIconAndBanner() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Resources res = app.getResources();
		// Reflection reads each public static int field of these R classes as a resource id.
		for (Class<?> type : new Class<?>[] {R.drawable.class, R.raw.class}) {
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				// For R.drawable the simple name is "drawable", which must equal the resource type
				// name.
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				assertEquals(field.getName(), res.getResourceEntryName(id));
				// Opening and closing the stream fails if the id has no backing data.
				res.openRawResource(id).close();
			}
		}
		assertEquals(1, app.getDrawable(R.drawable.icon).getIntrinsicWidth());
		// The id just past ouya_xiaomi_icon is expected to have no resource assigned.
		assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(R.drawable.ouya_xiaomi_icon + 1));
		ApplicationInfo info = app.getApplicationInfo();
		assertEquals(R.drawable.icon, info.icon);
		assertEquals(R.drawable.banner, info.banner);
	}
}
