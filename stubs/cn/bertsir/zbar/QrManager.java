/*
 * Replacement for the scanner library's QrManager, which is not served here. The camera, a device, is
 * stood in for by the image file that the system property zbar.frame names: startScan reads that
 * frame and decodes it with ZXing, limited to the formats of the config's scan type.
 */
package cn.bertsir.zbar;

import android.app.Activity;

import cn.bertsir.zbar.Qr.ScanResult;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class QrManager {

    private static final Set<BarcodeFormat> BARCODES = EnumSet.of(BarcodeFormat.CODABAR,
            BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.EAN_8,
            BarcodeFormat.EAN_13, BarcodeFormat.ITF, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED,
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E);

    private static final QrManager INSTANCE = new QrManager();

    private QrConfig config;

    public interface OnScanResultCallback {
        void onScanSuccess(ScanResult result);
    }

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public QrManager init(QrConfig config) {
        this.config = config;
        return this;
    }

    /** Calls back only when the frame decodes; a missing frame or no code calls nothing. */
    public void startScan(Activity activity, OnScanResultCallback callback) {
        // The activity is ignored here, unlike the library, which opens its scanning screen from
        // it.
        String frame = System.getProperty("zbar.frame");
        try {
            BufferedImage image = frame == null ? null : ImageIO.read(new File(frame));
            if (image == null) {
                return;
            }
            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
            if (config.scanType != 2) {
                formats.add(BarcodeFormat.QR_CODE);
            }
            if (config.scanType != 1) {
                formats.addAll(BARCODES);
            }
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints).getText();
            // The callback runs before startScan returns, which the tests rely on. In the library
            // it comes later, once the scanning screen reads a code.
            callback.onScanSuccess(new ScanResult(text));
        } catch (IOException | ReaderException e) {
            // Nothing decoded: the scan screen would keep looking, so no result is sent.
        }
    }
}
