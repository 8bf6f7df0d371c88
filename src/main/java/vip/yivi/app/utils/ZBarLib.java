/*
 * Opens a camera scanner screen for QR codes or barcodes on behalf of Weex JavaScript and reports
 * the decoded text back to the script. ZBarScan reads an options object, filling in defaults for
 * absent keys, and turns it into a QrConfig. It hands that config to the shared QrManager through
 * init and then startScan. On a successful scan, the callback receives an object with code
 * "success" and the content under "res".
 */
package vip.yivi.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

public class ZBarLib extends WXModule {

    /**
     * uiThread = true makes Weex call this on the main thread, so the scan screen is launched from
     * it.
     */
    @JSMethod(uiThread = true)
    public void ZBarScan(JSONObject options, final JSCallback callback){

        // If the instance is missing or its context is not an Activity, nothing happens and the
        // callback is never invoked.
        if(mWXSDKInstance != null && mWXSDKInstance.getContext() instanceof Activity){

            Activity activity = (Activity) mWXSDKInstance.getContext();

            //zbar config
            //配置二维码参数
            String title = options.getString("title");
            // A missing or empty title hides the title bar, and an empty destext hides the hint in
            // the same way.
            boolean showTitle = !TextUtils.isEmpty(title);//是否显示标题栏
            String desText = options.getString("destext");
            boolean showDes = !TextUtils.isEmpty(desText);//底部提示文字是否显示
            boolean showLight = true;
            // fastjson's getBoolean returns null for an absent key, so the null check keeps the
            // default. Key names are case-sensitive and mixed, for example "showLight" but
            // "ShowAlbum".
            if (options.getBoolean("showLight") != null)
                showLight = options.getBoolean("showLight");//是否显示闪光灯
            boolean showAlbum = true;
            if (options.getBoolean("ShowAlbum") != null)
                showAlbum = options.getBoolean("ShowAlbum");//选取照片识别
            // Any supplied colour string must be a form Color.parseColor accepts, such as
            // "#RRGGBB". Otherwise parseColor throws while the config is being built, before any
            // scan starts.
            String CornerColor = "#E42E30";
            if (options.getString("CornerColor") != null)
                CornerColor = options.getString("CornerColor");//码框四角颜色
            String LineColor = "#E42E30";
            if (options.getString("LineColor") != null)
                LineColor = options.getString("LineColor");//条码线条颜色
            // This starting value is always overwritten by the switch below.
            int ScanType = 1;//扫码类型
            String ScanTypeTmp = options.getString("ScanType");//扫码类型

            int ScanViewType = 1;
            // Any value other than these two names, or none, scans with type 3 and keeps the QR-style
            // frame (view type 1).
            switch (ScanTypeTmp == null ? "" : ScanTypeTmp) {
                case "TYPE_QRCODE":
                    ScanType = 1;
                    ScanViewType = 1;
                    break;
                // For example, "TYPE_BARCODE" gives scan type 2 and the barcode-shaped frame, view
                // type 2.
                case "TYPE_BARCODE":
                    ScanType = 2;
                    ScanViewType = 2;
                    break;
                default:
                    ScanType = 3;
                    ScanViewType = 1;
            }

            boolean needCrop = false;
            if (options.getBoolean("needCrop") != null)
                needCrop = options.getBoolean("needCrop");//是否识别后截取图片
            boolean playSound = true;
            if (options.getBoolean("playSound") != null)
                playSound = options.getBoolean("playSound");//识别播放声音
            boolean OnlyCenter = false;
            if (options.getBoolean("OnlyCenter") != null)
                OnlyCenter = options.getBoolean("OnlyCenter");//识别区域是否为中心
            boolean AutoLight = false;
            if (options.getBoolean("AutoLight") != null)
                AutoLight = options.getBoolean("AutoLight");//是否自动闪光灯
            boolean Vibrator = true;
            if (options.getBoolean("Vibrator") != null)
                Vibrator = options.getBoolean("Vibrator");//识别成功是否震动

            // Only the options read above come from the caller. Line speed, zoom, orientation,
            // line style and album text are fixed here.
            QrConfig qrConfig = new QrConfig.Builder()
                    .setDesText(desText)//扫描框下面的字
                    .setShowDes(showDes)//是否显示扫描框下面的字
                    .setShowLight(showLight)//显示手电筒按钮
                    .setShowTitle(showTitle)//显示Title
                    .setShowAlbum(showAlbum)//显示从相册选择按钮
                    .setCornerColor(Color.parseColor(CornerColor))//设置扫描框颜色
                    .setLineColor(Color.parseColor(LineColor))//设置扫描线颜色
                    .setLineSpeed(2000)//设置扫描线速度
                    .setScanType(ScanType)//设置扫码类型
                    .setScanViewType(ScanViewType)//设置扫描框类型（二维码还是条形码）
                    .setPlaySound(playSound)//是否扫描成功后bi~的声音
                    .setNeedCrop(needCrop)//设置是否需要切取锁定追朔框的图
                    .setIsOnlyCenter(OnlyCenter)//设置是否只能识别框中内容
                    .setTitleText(title)//设置Tilte文字
                    .setTitleBackgroudColor(Color.parseColor("#75BBFF"))//设置标题栏颜色
                    .setShowZoom(false)//是否显示缩放控制
                    .setAutoZoom(true)//自动缩放
                    .setFingerZoom(true)//手势缩放
                    .setScreenOrientation(3)//设置屏幕方向
                    .setDoubleEngine(false)//双引擎识别
                    .setOpenAlbumText("相册")//设置打开相册文字
                    .setLooperScan(false)//是否连续扫描
                    .setScanLineStyle(2)//扫描线样式
                    .setAutoLight(AutoLight)//自动光线强弱，自动闪光灯
                    .setShowVibrator(Vibrator)//识别成功是否震动
                    .create();
            // QrManager is a single shared instance, and init replaces its config on every call
            // before startScan uses it.
            QrManager.getInstance().init(qrConfig).startScan(activity, new QrManager.OnScanResultCallback() {
                @Override
                public void onScanSuccess(ScanResult result) {
                    Log.e("SCAN", "onScanSuccess: " + result);
                    // Only success is reported, and a cancelled or failed scan produces no
                    // callback. The callback may be null, in which case the result is only logged.
                    if (callback != null) {
                        JSONObject re = new JSONObject();
                        re.put("code", "success");
                        re.put("res", result.getContent());
                        callback.invoke(re);
                    }
                }
            });
        }
    }
}
