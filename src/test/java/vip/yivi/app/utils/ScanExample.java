/*
 * A manual scan run with no assertions. It builds an Activity-backed WXSDKInstance, passes the
 * options from zbar.options to ZBarLib.ZBarScan and prints whatever the callback receives.
 */
package vip.yivi.app.utils;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.taobao.weex.WXSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the Weex host's part for one scan: puts ZBarLib on an Activity and calls ZBarScan as script
 * would. Run it as the README says, with -Dzbar.frame=<image file> -Dzbar.options='<JSON options>'.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanExample {

	@Test
	public void scan() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ZBarLib module = new ZBarLib();
		module.mWXSDKInstance = new WXSDKInstance(activity);
		// Without -Dzbar.options, the scan asks for QR codes only.
		String options = System.getProperty("zbar.options", "{\"ScanType\":\"TYPE_QRCODE\"}");
		// A one-element array, because the lambda can change state only through an effectively
		// final local. It stays false when nothing is called back, for example when zbar.frame is
		// unset or no code is found.
		boolean[] called = {false};
		module.ZBarScan(JSON.parseObject(options), data -> {
			called[0] = true;
			System.out.println("callback: " + data);
		});
		if (!called[0]) {
			System.out.println("nothing reached the callback");
		}
	}
}
