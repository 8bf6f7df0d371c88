/*
 * Replacement for the scanner library's ScanResult, which is not served here: the text of one decode.
 */
package cn.bertsir.zbar.Qr;

public class ScanResult {

    private final String content;

    public ScanResult(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "ScanResult{content=" + content + "}";
    }
}
