/*
 * Shows a course sign-in screen: a map with the backend sign-in point, the class start and end
 * times with their punch status, and a clock that ticks every second. Loading waits until the
 * fragment is both visible and has its view, tracked by loadOnVisible, viewCreated and
 * dataRequested, so loadSignInDetails(true) runs once and later refreshes pass false. A reply
 * fills the labels and draws the marker and 200 m circle only the first time. On the first load it
 * also creates the location client, which onPause, onResume and onDestroy then stop, restart and
 * release. TimeThread posts a message each second to handler, which writes the time.
 */
package online.pelviro.qxt.module_teacher.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import teacher.fragment.listener.TeacherPunchCardClickListener;
import teacher.fragment.listener.TeacherLocationListener;

import java.util.Calendar;

import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.LngLonUtil;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.databinding.FragmentTeacherCourseSignInBinding;
import online.pelviro.qxt.module_teacher.entity.TeacherClockedInDetailsItem;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;
import online.pelviro.qxt.module_teacher.utils.TeacherTimeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 课程签到
 **/
public class TeacherCourseSignInFragment extends Fragment {

    /**
     * Context
     */
    public Context context;

    /**
     * this View
     */
    public View rootView;

    /**
     * 是否在可见状态加载数据
     */
    public boolean loadOnVisible = false;

    /**
     * 是否视图已创建
     */
    public boolean viewCreated;

    /**
     * 是否已请求过数据
     */
    public boolean dataRequested;

    /**
     * Timer Thread
     */
    public TimeThread timeThread;

    /**
     * View Binding
     */
    public FragmentTeacherCourseSignInBinding binding;

    /**
     * Loading Dialog
     */
    public IosLoadingDialog loadingDialog;

    /**
     * 标记打点是否完成
     */
    public boolean markerDrawn = false;

    /**
     * 纬度
     */
    public double latitude = 0.0;

    /**
     * 经度
     */
    public double longitude = 0.0;

    /**
     * 高德地图
     */
    public AMap map;

    /**
     * 高德地址
     */
    public String address = "";

    /**
     * 是否获取坐标，若已获取则为true
     */
    public boolean locationReady = false;

    /**
     * 高德地图定位客户端
     */
    public AMapLocationClient locationClient = null;

    /**
     * 老师高德地图
     * 要显示的坐标，从后台获取和高德坐标转换
     */
    public LatLng location;

    /**
     * 课程ID
     */
    public String lessonId;

    /**
     * 班级ID
     */
    public String openClassId;

    /**
     * 签到详情数据
     */
    public TeacherClockedInDetailsItem clockedInDetails;

    /**
     * Keeps the host activity as context; the loading dialog, the request in loadSignInDetails and
     * the location client are all built from it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get context
        context = getActivity();
    }

    /**
     * create fragment view
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // return if it's created before
        if (rootView != null) {
            // A second onCreateView call on the same instance returns the first inflated view, so
            // map setup, the TimeThread and the click listener are not created twice.
            return rootView;
        }

        // else create fragment view
        rootView = inflater.inflate(R.layout.fragment_teacher_course_sign_in, container, false);
        // binding is assigned only here, so the handler, the lifecycle methods and the request
        // callback all rely on onCreateView having run first.
        binding = FragmentTeacherCourseSignInBinding.bind(rootView);

        // binding
        binding.mapView.onCreate(savedInstanceState);
        // PushCardCallTransferBack also shows and dismisses this dialog through the public field.
        loadingDialog = new IosLoadingDialog(context, getActivity());

        // get args from parent
        Bundle arguments = getArguments();
        // Without arguments both ids stay null; with arguments a missing key yields an empty
        // string. The class id is read under the key openClassID and later sent in the request as
        // openClassId.
        if (arguments != null) {
            lessonId = arguments.getString("lessonId", "");
            openClassId = arguments.getString("openClassID", "");
        }

        // map style
        ViewGroup.LayoutParams layoutParams = binding.mapView.getLayoutParams();
        int screenWidth = ScreenUtils.a();
        layoutParams.width = screenWidth - DensityUtils.a(12.0f) * 2;
        // Height is ten sixteenths of screenWidth, not of the narrower map width, using integer
        // division: with 1080 it is 1080 * 10 / 16 = 675. Width is screenWidth less twice the
        // value DensityUtils.a gives for 12.
        layoutParams.height = screenWidth * 10 / 16;
        binding.mapView.setLayoutParams(layoutParams);

        // initialize map
        map = binding.mapView.getMap();

        // hide the third child of the map's inner layout
        try {
            ((ViewGroup) binding.mapView.getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
        } catch (Exception ignore) {
            // do nothing
        }

        // ui settings
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.moveCamera(CameraUpdateFactory.zoomTo(17));

        // style my location
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The my-location dot refreshes every 5000 ms, the same 5 s interval later given to the
        // separate locationClient.
        myLocationStyle.interval(5000);

        // mode
        myLocationStyle.myLocationType(6);
        myLocationStyle.showMyLocation(true);

        // location icon
        myLocationStyle.myLocationIcon(
                BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                                getResources(),
                                R.mipmap.icon_my_loacation)));

        // hide the accuracy circle
        myLocationStyle.strokeWidth(0);
        // A colour of 0 is fully transparent ARGB, and together with the zero stroke width the
        // accuracy ring draws as nothing.
        myLocationStyle.strokeColor(0);
        myLocationStyle.radiusFillColor(0);
        map.setMyLocationStyle(myLocationStyle);
        // This on-map location display runs on its own; it is independent of locationClient, which
        // is only created after the first successful load.
        map.setMyLocationEnabled(true);

        // switch the time text
        timeThread = new TimeThread();
        // Started after binding is set, and its first message comes one second later, so
        // handleMessage always finds tvTime bound.
        timeThread.start();

        binding.llPunchCardContainer.setOnClickListener(new TeacherPunchCardClickListener(this));

        // request data
        if (loadOnVisible && !viewCreated && !dataRequested) {
            // request
            loadSignInDetails(true);
            // When setUserVisibleHint(true) came before the view existed, it only set
            // loadOnVisible, so the request is made here. dataRequested then stops
            // setUserVisibleHint from sending it again.
            dataRequested = true;
        }

        // flag
        viewCreated = true;

        return rootView;
    }

    /**
     * Handler of Update Time View
     */
    @SuppressLint("HandlerLeak")
    public volatile Handler handler = new Handler() {
        // The no-argument Handler constructor binds to the Looper of the thread that creates the
        // fragment, so TimeThread's messages are handled there rather than on the background
        // thread. Only what == 1, the value TimeThread sends, updates the clock; any other value
        // is ignored.
        @Override
        public void handleMessage(@NotNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // 24小时
                binding.tvTime.setText(DateFormat.format("HH:mm:ss", System.currentTimeMillis()));
            }
        }
    };

    /**
     * fragment has been destroyed
     */
    @Override
    public void onDestroy() {
        // stop the time thread
        timeThread.interrupt();
        handler.removeCallbacks(timeThread);
        timeThread = null;
        // Setting handler to null is what ends TimeThread: both its while test and its local copy
        // check for null, so no message is sent after this. The interrupt above only cuts the
        // current one-second sleep short.
        handler = null;

        // destroy the map view
        binding.mapView.onDestroy();

        // stop the location client and release data
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            // Clearing the reference keeps onPause and onResume from calling a destroyed client.
            locationClient = null;
        }

        // end
        super.onDestroy();
    }

    /**
     * 当前窗口失去焦点
     */
    @Override
    public void onPause() {
        super.onPause();

        // pause the mapView
        binding.mapView.onPause();

        // stop the location client
        if (locationClient != null) {
            // Stopping here and restarting in onResume keeps location updates off while the
            // fragment is paused. Until the first successful load there is no client, so both
            // calls are skipped.
            locationClient.stopLocation();
        }
    }

    /**
     * 当前窗口重新获得焦点
     */
    @Override
    public void onResume() {
        super.onResume();

        // resume the mapView
        binding.mapView.onResume();

        // start the location client
        if (null != locationClient) {
            locationClient.startLocation();
        }
    }

    /**
     * 判断当前view是否可被用户看见并进一步加载数据
     *
     * @param isVisibleToUser the current fragment is visible
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loading starts only from this hint, because onCreateView requests data only when
        // loadOnVisible was set here first.
        super.setUserVisibleHint(isVisibleToUser);

        // not created
        if (!viewCreated && !dataRequested && isVisibleToUser) {
            // The view is not built yet, so the request is deferred to onCreateView.
            loadOnVisible = true;
        }

        // created but not loaded
        if (viewCreated && !dataRequested && isVisibleToUser) {
            // start location service
            loadSignInDetails(true);
            // Set right after the call rather than on reply, so a second visible hint before the
            // answer does not send another request.
            dataRequested = true;
        }
    }

    /**
     * 加载签到详情
     *
     * @param startLocation 是否开启定位引擎，刷新数据时值为false
     */
    public final void loadSignInDetails(boolean startLocation) {

        HttpTeacherUtils.getInstance();

        // 请求参数
        JSONObject params = new JSONObject(true);
        params.put("openClassId", openClassId);
        // The body is an ordered JSONObject (the true argument), and its inner map goes to each
        // CommonUtils helper with a key and value. Each helper's return value feeds the next step,
        // so the order matters: teacherId is the value of the second call, userId is put under
        // userId, roleId is the value of the third call, and its result goes in as token.
        String teacherId = CommonUtils.putAndGetTeacherId(params.getInnerMap(), "lessonId", lessonId);
        String userId = CommonUtils.putAndGetUserId(params.getInnerMap(), "teacherId", teacherId);
        params.put("userId", userId);
        String roleId = AccountUtils.getInstance().getUserRoleId();
        String token = CommonUtils.putAndGetToken(params.getInnerMap(), "roleId", roleId);
        params.put("token", token);

        // The callbacks update views and the map, so binding and map must still be set when the
        // reply arrives.
        NetUtils.getInstance().request(context, "Get_ClockedIn_Details", params.toJSONString(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.show2(msg);
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String data) {
                // 判断返回resCode
                if (httpEntity.getErrCode() == 0) {
                    // 成功
                    clockedInDetails = JSON.parseObject(httpEntity.getData(), TeacherClockedInDetailsItem.class);
                    // A null parse result, for example from empty data, leaves every view
                    // unchanged and shows no message.
                    if (null != clockedInDetails) {

                        // 签到地理位置
                        double[] gcj02 = LngLonUtil.bd09ToGcj02(clockedInDetails.getLatitude(), clockedInDetails.getLongitude());
                        // The backend coordinate is passed through bd09ToGcj02 before plotting.
                        // Index 0 of the result is used as latitude and index 1 as longitude,
                        // matching LatLng's argument order. location is replaced on every reply.
                        location = new LatLng(gcj02[0], gcj02[1]);
                        // Marker and circle are added only on the first successful reply. Later
                        // refreshes update location but leave the first drawing in place, so
                        // overlays never pile up.
                        if (!markerDrawn) {
                            // 标记已绘制
                            markerDrawn = true;

                            // 学校定位点
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                                    R.mipmap.icon_teacher_course_sign_in_location)));
                            markerOptions.position(location);
                            map.addMarker(markerOptions);

                            // 学校定位圆
                            CircleOptions circleOptions = new CircleOptions();
                            circleOptions.center(location);

                            // 圆样式
                            circleOptions.strokeWidth(DensityUtils.a(1.0f));
                            // Colours are #AARRGGBB. Alpha is 0x99 for the outline and 0x33 for
                            // the fill, so the fill is fainter than the ring.
                            circleOptions.strokeColor(Color.parseColor("#997272FF"));
                            circleOptions.fillColor(Color.parseColor("#337272FF"));

                            // 范围大小 200 m
                            circleOptions.radius(200.0);
                            map.addCircle(circleOptions);
                        }

                        // 上课时间
                        if (null != clockedInDetails.getLessonTimeB()) {
                            // Each time label is written only when its value is present; a null
                            // keeps whatever text was shown before.
                            Calendar lessonTimeB = clockedInDetails.getLessonTimeB();
                            binding.tvSchoolTime.setText(TeacherTimeUtils.formatTime(lessonTimeB));
                        }

                        // 下课时间
                        if (null != clockedInDetails.getLessonTimeE()) {
                            Calendar lessonTimeE = clockedInDetails.getLessonTimeE();
                            binding.tvFinishClass.setText(TeacherTimeUtils.formatTime(lessonTimeE));
                        }

                        // 上课时间打卡
                        if (null == clockedInDetails.getSignInDateB()) {
                            // 未打卡
                            binding.ivSchoolTimeCheck.setVisibility(View.GONE);
                            // Visibility is set in both branches on every reply, so a refresh can
                            // hide a check mark that an earlier reply showed.
                            binding.tvSchoolTimeCheckTime.setVisibility(View.GONE);
                            binding.tvSchoolTimeCheck.setText("未打卡");
                        } else {
                            // 已打卡
                            binding.ivSchoolTimeCheck.setVisibility(View.VISIBLE);
                            binding.tvSchoolTimeCheckTime.setVisibility(View.VISIBLE);
                            binding.tvSchoolTimeCheckTime.setText(TeacherTimeUtils.formatTime(clockedInDetails.getSignInDateB()));
                            binding.tvSchoolTimeCheck.setText("已打卡");
                        }

                        // 下课时间打卡
                        if (null == clockedInDetails.getSignInDateE()) {
                            // 未打卡
                            binding.ivFinishClassCheck.setVisibility(View.GONE);
                            binding.tvFinishClassCheckTime.setVisibility(View.GONE);
                            binding.tvFinishClassCheck.setText("未打卡");
                        } else {
                            // 已打卡
                            binding.ivFinishClassCheck.setVisibility(View.VISIBLE);
                            binding.tvFinishClassCheckTime.setVisibility(View.VISIBLE);
                            binding.tvFinishClassCheckTime.setText(TeacherTimeUtils.formatTime(clockedInDetails.getSignInDateE()));
                            binding.tvFinishClassCheck.setText("已打卡");
                        }

                        // refresh button text
                        if (null == clockedInDetails.getSignInDateB() && null == clockedInDetails.getSignInDateE()) {
                            // The button reads 打卡 whenever the end punch is missing, whatever the
                            // start punch, and 更新打卡 once an end punch exists. For example, start
                            // set and end null gives 打卡; start null and end set reaches the third
                            // branch and gives 更新打卡.
                            binding.tvPunchCard.setText("打卡");
                        } else if (null != clockedInDetails.getSignInDateB() && null == clockedInDetails.getSignInDateE()) {
                            binding.tvPunchCard.setText("打卡");
                        } else if (null != clockedInDetails.getSignInDateE()) {
                            binding.tvPunchCard.setText("更新打卡");
                        }

                        // 初始化定位sdk
                        if (startLocation && getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                            // startLocation is true only on the first load. The lifecycle check
                            // keeps a reply that arrives after onDestroy from creating a client
                            // that onDestroy has already passed and would never stop.
                            locationClient = new AMapLocationClient(context);
                            locationClient.setLocationListener(new TeacherLocationListener(TeacherCourseSignInFragment.this));

                            // 设置定位参数
                            AMapLocationClientOption option = new AMapLocationClientOption();

                            // 定位场景
                            option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);

                            // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                            // AMapLocationMode.Battery_Saving，低功耗模式。
                            // AMapLocationMode.Device_Sensors，仅设备模式。
                            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

                            // 需要地址信息，禁止模拟定位，间隔 5 s
                            option.setNeedAddress(true);
                            option.setMockEnable(false);
                            option.setInterval(5000);

                            // 设置定位请求超时时间 ms 20 s
                            option.setHttpTimeOut(20000);

                            // 设置定位参数
                            locationClient.setLocationOption(option);

                            // 启动定位
                            locationClient.startLocation();
                        }
                    }
                } else {
                    // 提示错误
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }
        });
    }

    /**
     * 线程
     */
    public class TimeThread extends Thread {
        @Override
        public void run() {
            // The loop has no other exit. An interrupt is caught and printed, then the loop tests
            // handler again, so it ends only once onDestroy sets handler to null.
            while (null != handler) {
                try {
                    // 毫秒
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1;

                    // update time
                    Handler handler = TeacherCourseSignInFragment.this.handler;
                    // handler is read once into a local, so a null set by onDestroy between the
                    // check and the send cannot cause a NullPointerException. The volatile field
                    // makes that null visible to this thread.
                    if (null != handler) {
                        handler.sendMessage(msg);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static final int INDEX_NONE = 0;
}
