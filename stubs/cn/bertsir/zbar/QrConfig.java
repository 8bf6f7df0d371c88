/*
 * Replacement for the scanner library's QrConfig, which is not served here: the settings of one scan.
 * Only the scan type (1 QR codes, 2 one-dimensional barcodes, 3 both) acts, choosing what QrManager
 * decodes; the other settings style the scanning screen and the device's light, sound and vibrator,
 * which the camera stand-in does not have, so the Builder takes them without effect.
 */
package cn.bertsir.zbar;

public class QrConfig {

    int scanType;

    public static class Builder {

        private final QrConfig config = new QrConfig();

        public Builder setScanType(int scanType) {
            config.scanType = scanType;
            return this;
        }

        public Builder setDesText(String value) {
            return this;
        }

        public Builder setShowDes(boolean value) {
            return this;
        }

        public Builder setShowLight(boolean value) {
            return this;
        }

        public Builder setShowTitle(boolean value) {
            return this;
        }

        public Builder setShowAlbum(boolean value) {
            return this;
        }

        public Builder setCornerColor(int value) {
            return this;
        }

        public Builder setLineColor(int value) {
            return this;
        }

        public Builder setLineSpeed(int value) {
            return this;
        }

        public Builder setScanViewType(int value) {
            return this;
        }

        public Builder setPlaySound(boolean value) {
            return this;
        }

        public Builder setNeedCrop(boolean value) {
            return this;
        }

        public Builder setIsOnlyCenter(boolean value) {
            return this;
        }

        public Builder setTitleText(String value) {
            return this;
        }

        public Builder setTitleBackgroudColor(int value) {
            return this;
        }

        public Builder setShowZoom(boolean value) {
            return this;
        }

        public Builder setAutoZoom(boolean value) {
            return this;
        }

        public Builder setFingerZoom(boolean value) {
            return this;
        }

        public Builder setScreenOrientation(int value) {
            return this;
        }

        public Builder setDoubleEngine(boolean value) {
            return this;
        }

        public Builder setOpenAlbumText(String value) {
            return this;
        }

        public Builder setLooperScan(boolean value) {
            return this;
        }

        public Builder setScanLineStyle(int value) {
            return this;
        }

        public Builder setAutoLight(boolean value) {
            return this;
        }

        public Builder setShowVibrator(boolean value) {
            return this;
        }

        public QrConfig create() {
            return config;
        }
    }
}
