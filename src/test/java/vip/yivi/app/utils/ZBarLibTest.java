/*
 * Tests ZBarLib.ZBarScan end to end. ZXing writers draw a QR or Code 128 image into a temporary
 * PNG, zbar.frame points QrManager at it, and the values sent to the JSCallback are collected in a
 * list. The tests check the success payload, that ScanType limits which formats decode, and that a
 * context which is not an Activity gets no callback.
 */
package vip.yivi.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.taobao.weex.WXSDKInstance;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZBarLibTest {

	/** Writes the code as a black-on-white PNG, the frame that the camera stand-in reads. */
	private static String frame(BitMatrix matrix) throws Exception {
		// Each set module becomes a black pixel and every other one white, at the same x and y, so
		// the image matches the matrix one to one.
		BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < matrix.getWidth(); x++) {
			for (int y = 0; y < matrix.getHeight(); y++) {
				image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
			}
		}
		// The file is removed when the JVM exits, and its path is what zbar.frame carries.
		File file = File.createTempFile("frame", ".png");
		file.deleteOnExit();
		ImageIO.write(image, "png", file);
		return file.getPath();
	}

	private static String qrCode(String text) throws Exception {
		return frame(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200));
	}

	private static String barcode(String text) throws Exception {
		return frame(new Code128Writer().encode(text, BarcodeFormat.CODE_128, 300, 80));
	}

	/** Scans the frame through ZBarLib as script would, and returns what reached the callback. */
	private static List<Object> scan(Context context, String scanType, String frame) {
		// zbar.frame is a JVM-wide system property, so each scan replaces the previous frame, and
		// scans must not overlap.
		System.setProperty("zbar.frame", frame);
		ZBarLib module = new ZBarLib();
		module.mWXSDKInstance = new WXSDKInstance(context);
		JSONObject options = new JSONObject();
		options.put("ScanType", scanType);
		List<Object> results = new ArrayList<>();
		// Every value the module passes to the callback is appended, so an empty list means it was
		// never called.
		module.ZBarScan(options, results::add);
		return results;
	}

	private static Activity activity() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void qrCodeScanCallsBackSuccessWithItsText() throws Exception {
		List<Object> results = scan(activity(), "TYPE_QRCODE", qrCode("GCS-0042"));
		assertEquals(1, results.size());
		JSONObject result = (JSONObject) results.get(0);
		assertEquals("success", result.getString("code"));
		assertEquals("GCS-0042", result.getString("res"));
	}

	@Test
	public void scanTypeLimitsWhatDecodes() throws Exception {
		Activity activity = activity();
		assertEquals("6901234", ((JSONObject) scan(activity, "TYPE_BARCODE", barcode("6901234")).get(0)).getString("res"));
		// TYPE_BARCODE leaves QR codes out, so a QR frame produces no callback at all rather than
		// an error result.
		assertTrue(scan(activity, "TYPE_BARCODE", qrCode("GCS-0042")).isEmpty());
		assertEquals("6901234", ((JSONObject) scan(activity, "TYPE_ALL", barcode("6901234")).get(0)).getString("res"));
		// A null ScanType decodes the barcode just as TYPE_ALL does.
		assertEquals("6901234", ((JSONObject) scan(activity, null, barcode("6901234")).get(0)).getString("res"));
	}

	@Test
	public void withoutAnActivityNothingIsCalledBack() throws Exception {
		// The Application context is not an Activity, and the empty list shows that ZBarLib then
		// calls nothing back.
		assertTrue(scan(RuntimeEnvironment.getApplication(), "TYPE_QRCODE", qrCode("GCS-0042")).isEmpty());
	}
}
