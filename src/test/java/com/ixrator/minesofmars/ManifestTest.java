package com.ixrator.minesofmars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
	@Test
	public void declaresC2dMessageWithSignatureProtection() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		PermissionInfo info = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals("com.ixrator.minesofmars", info.packageName);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
		assertThrows(PackageManager.NameNotFoundException.class,
				() -> pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE + "S", 0));
	}
}
