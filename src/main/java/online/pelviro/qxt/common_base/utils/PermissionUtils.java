/*
 * Wraps PermissionX so callers request a named group of runtime permissions and get one callback
 * reporting the outcome. The static arrays are the preset groups, and requestCameraPermission
 * passes one of them to requestPermissions, which builds the PermissionX request.
 */
package online.pelviro.qxt.common_base.utils;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionCollection;

import java.util.List;

/**
 * 权限请求辅助工具类，使用PermissionX进行封装
 */
public class PermissionUtils {

    // RequestCode
    public static int requestCode;

    // 存储和定位权限
    public static String[] storageAndLocationPermissions =
            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    // 存储权限
    public static String[] storagePermissions =
            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // 定位权限
    public static String[] locationPermissions =
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    // 相机权限
    public static String[] cameraPermissions =
            new String[]{Manifest.permission.CAMERA};

    // 录音权限
    public static String[] audioPermissions =
            new String[]{Manifest.permission.RECORD_AUDIO};

    // 相机和录音权限
    public static String[] cameraAndAudioPermissions =
            new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /**
     * Exactly one of the two methods is called for each request, chosen by whether every
     * permission was granted.
     */
    public interface OnPermissionCallBack {
        void onGranted(List<String> grantedList);

        void onDenied(List<String> deniedList);
    }

    /**
     * 请求相机权限 传统方式回调
     *
     * @param activity       FragmentActivity 实例作用域
     * @param permissionCall 权限回调接口
     */
    public static void requestCameraPermission(FragmentActivity activity, OnPermissionCallBack permissionCall) {
        // Uses the single CAMERA entry of cameraPermissions.
        requestPermissions(activity, cameraPermissions, permissionCall);
    }

    /**
     * 请求一组权限 传统方式回调
     *
     * @param activity       FragmentActivity 实例作用域
     * @param permissions    要请求的权限
     * @param permissionCall 权限回调接口
     */
    public static void requestPermissions(FragmentActivity activity, String[] permissions, OnPermissionCallBack permissionCall) {
        // When all permissions are granted, onGranted receives the granted list; otherwise only
        // onDenied is called, with the denied list, and the granted part of a partial grant is not
        // reported. A null permissionCall throws once the result arrives.
        new PermissionCollection(activity).permissions(permissions).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                permissionCall.onGranted(grantedList);
            } else {
                permissionCall.onDenied(deniedList);
            }
        });
    }

}
