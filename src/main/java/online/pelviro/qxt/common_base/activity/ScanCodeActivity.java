/*
 * QR code scanner screen reached through the "/common/scan_code" route. initView fills the title
 * (default "扫一扫"), adds a "相册" entry to the title bar and registers this activity as the scanner
 * view's QRCodeView.Delegate. onStart, onStop and onDestroy make the scanner view's lifecycle
 * calls. Decoded results arrive in onScanQRCodeSuccess, which routes them to a web page, a
 * scan-login screen or a tip dialog. Images picked from the album come back through
 * onActivityResult and are decoded by a ProcessDataTask, and brightness callbacks add or remove a
 * flash hint under the scan box.
 */
package online.pelviro.qxt.common_base.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.ProcessDataTask;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;
import com.xuexiang.xutil.app.ActivityUtils;

import app.qxt.listeners.LampToggleListener;
import app.qxt.listeners.ScanAlbumClickListener;
import app.qxt.listeners.ScanCodeCloseListener;
import app.qxt.listeners.ScanDialogClickListener;

import java.util.Objects;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt.common_base.databinding.ActivityScanCodeBinding;
import online.pelviro.qxt.common_base.utils.LogUtils;

/**
 * 扫码
 */
@Route(path = "/common/scan_code")
public class ScanCodeActivity extends BaseViewBindingActivity<ActivityScanCodeBinding> implements QRCodeView.Delegate{
    public int scanType = 1;       // 扫码类型
    @Autowired(name = "title")
    public String title;                   // 标题

    @Override
    public void initView() {
        // Injection must come before the title check, since it is what fills title.
        ARouter.getInstance().inject(this);
        // titleBar
        if (TextUtils.isEmpty(title)){
            titleBar.setTitle("扫一扫");
        }else{
            titleBar.setTitle(title);
        }
        titleBar.setLeftClickListener(new ScanCodeCloseListener(this));
        // 右侧“相册”入口
        titleBar.rightText.setVisibility(View.VISIBLE);
        titleBar.rightText.setText("相册");
        titleBar.rightText.setOnClickListener(new ScanAlbumClickListener(this));
        // 设置扫码类型
        binding.zxingview.setDelegate(this);
        binding.zxingview.j= BarcodeType.ONLY_QR_CODE;
        binding.zxingview.q=null;
        binding.zxingview.h();
    }

    @Override
    public void initData() {
        // 闪光灯开关
        binding.ivLamp.setOnClickListener(new LampToggleListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_code;
    }


    @Override
    public void onStart() {
        super.onStart();
        // 开始扫码
        binding.zxingview.i();
        binding.zxingview.e=true;
        binding.zxingview.i();
        binding.zxingview.g();
        if(binding.zxingview.c!=null){
            binding.zxingview.c.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        binding.zxingview.k();
        super.onStop();
    }

    @Override
    public void onWindowAttached() {

    }

    @Override
    public void onDestroy() {
        binding.zxingview.k();
        binding.zxingview.d=null;
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.logErrorWithTag("扫码","扫描结果为：" + result);
        // Every decoded result vibrates the device for 200 ms before it is examined.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        binding.zxingview.k();
        String resultScheme = Uri.parse(result.trim()).getScheme();
        if("http".equalsIgnoreCase(resultScheme) || "https".equalsIgnoreCase(resultScheme)){
            Intent intent=new Intent(this,AgentWebActivity.class);
            intent.putExtra("title","扫描结果");
            intent.putExtra("url",result.trim());
            finish();
            ActivityUtils.a(this,intent);
        }else{
            // 可能是扫码登录，需要判断
            try{
                // Non-web text is tried as JSON. {"type":1,"cacheKey":"k1"} opens the
                // "/main/scan_code_login" route with cacheKey k1 and returns. Type 2 or an empty
                // cacheKey falls through to the dialog, and plain text such as "hello" makes
                // parseObject throw, which the catch below also turns into the dialog.
                JSONObject jsonObject=JSON.parseObject(result);
                // castToInt returns an Integer that is unboxed into int here, so a JSON object
                // without "type" also ends in the catch and the dialog.
                int type= TypeUtils.castToInt(jsonObject.get("type"));
                String cacheKey =jsonObject.getString("cacheKey");
                LogUtils.logErrorWithTag("扫码","cacheKey：" + cacheKey);
                if(type==1&& !TextUtils.isEmpty(cacheKey)){
                    // 扫码登录跳转
                    finish();
                    ARouter.getInstance()
                            .build("/main/scan_code_login")
                            .withString("cacheKey",cacheKey)
                            .navigation();
                    return;
                }
            }catch (Exception e){
                // 不是扫码登录内容，按普通结果提示
            }

            // 其它提示
            CustomOneButtonTipDialog.Builder builder=new CustomOneButtonTipDialog.Builder(this);
            builder.content = result;
            builder.confirmText = "确定";
            builder.confirmListener = new ScanDialogClickListener(this);
            builder.build().show();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogUtils.logErrorWithTag("扫码","打开相机出错");
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Example: with tip text T, a dark frame makes it T followed by the hint on a new line. A
        // second dark frame leaves it unchanged because the hint is already there, and a bright
        // frame cuts the text back to T at the hint's position.
        String tipText = binding.zxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                binding.zxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    /**
     * 从相册中找二维码
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 相册选图返回
            if (requestCode == 666) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                String picturePath = null;
                if (uri != null) {
                    String scheme = uri.getScheme();
                    if (scheme == null)
                        picturePath = uri.getPath();
                    else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                        picturePath = uri.getPath();
                    } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                        Cursor cursor = this.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                                if (columnIndex > -1) {
                                    picturePath = cursor.getString(columnIndex);
                                }
                            }
                            // The cursor is closed whether or not a row was found.
                            cursor.close();
                        }
                    }
                }
                LogUtils.logErrorWithTag("相册二维码",picturePath);
                // 异步解析图片中的二维码
                QRCodeView zxingview = binding.zxingview;
                Objects.requireNonNull(zxingview);
                // Decoding runs on AsyncTask's shared thread pool rather than the UI thread, with
                // the scanner view passed to the task.
                ProcessDataTask task = new ProcessDataTask(picturePath, zxingview);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                zxingview.f = task;
            }
        }
    }
}
