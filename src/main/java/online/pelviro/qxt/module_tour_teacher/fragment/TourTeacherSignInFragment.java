/*
 * Shows a school inspection sign-in page: a map with the school point and the device location, a
 * running clock, two sign-in status rows and a punch button. getInstance stores the school id and
 * date parts as arguments. The first load waits until the view exists and the page has been
 * reported visible. loadFromArguments then copies the arguments into fields and calls
 * loadSignInDetails(true). That fetches the day's record, draws the school marker once, fills the
 * status rows and, on that first load only, starts a location client. submitSignIn posts a
 * sign-in, broadcasts an event and reloads with false. A background TimeThread sends a tick every
 * second to timeHandler, which writes the current time, and onDestroy stops that thread by
 * clearing the handler.
 */
package online.pelviro.qxt.module_tour_teacher.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import app.tour.teacher.classlist.DialogEmptyClickListener;
import app.tour.teacher.classlist.SignInLocationListener;
import app.tour.teacher.classlist.SignInPunchClickListener;

import online.pelviro.qxt.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.LngLonUtil;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.databinding.FragmentTourTeacherSignInBinding;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionSignEntity;
import online.pelviro.qxt.module_tour_teacher.entity.SchoolInspectionSignEntity;
import online.pelviro.qxt.module_tour_teacher.http.HttpTourTeacherUtils;
import online.pelviro.qxt.module_tour_teacher.utils.TourTeacherTimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * @description 课程巡查签到
 */
public class TourTeacherSignInFragment extends Fragment {
    public static final int DEFAULT_INT = 0;

    /**
     * Set when the page is reported visible before onCreateView has run, so that onCreateView
     * performs the first load itself; nothing clears it again.
     */
    public boolean needsLoad = false;
    /**
     * Last parsed sign-in detail; null until the first successful load and replaced by each
     * reload.
     */
    public SchoolInspectionSignEntity inspectionSignEntity;
    /**
     * viewCreated and argumentsLoaded together make the first load run exactly once: either
     * onCreateView or setUserVisibleHint runs it, whichever sees both a bound view and visibility,
     * and argumentsLoaded blocks a repeat.
     */
    public boolean viewCreated;
    public boolean argumentsLoaded;

    //视图绑定
    public FragmentTourTeacherSignInBinding binding;
    //视图对象
    public View rootView;
    //上下文对象
    public Context context;
    /**
     * Copied from the arguments by loadFromArguments; loadSignInDetails builds its day range from
     * year, month and day, so these must be set before it runs.
     */
    public String schoolId;
    public int year;
    public int month;
    public int day;
    //是否已添加校园位置记号
    public boolean markerAdded = false;
    //当前定位经纬度
    public double currentLatitude = 0;
    public double currentLongitude = 0;
    public boolean isLocating = false;
    //地图控制器
    public AMap aMap;
    /**
     * Created only on the first successful detail load and null before that, which is why the
     * lifecycle callbacks check it before use.
     */
    public AMapLocationClient locationClient = null;
    //校园中心点经纬度
    public LatLng schoolLatLng;
    /**
     * Built in onCreateView from the context captured in onCreate, so onCreate has to run first.
     */
    public IosLoadingDialog loadingDialog;
    /**
     * Started once per created view; because onCreateView returns the cached rootView early, a
     * second call does not start another thread.
     */
    public TimeThread timeThread;

    /**
     * Only stores the values; nothing is read from the Bundle until loadFromArguments.
     */
    public static TourTeacherSignInFragment getInstance(String schoolId, int year, int month, int day) {
        TourTeacherSignInFragment fragment = new TourTeacherSignInFragment();
        Bundle arguments = new Bundle();
        arguments.putString("schoolId", schoolId);
        arguments.putInt("year", year);
        arguments.putInt("month", month);
        arguments.putInt("day", day);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Closes the screen that holds this page. */
    public void closeCurrentPage() {
        // getActivity returns null once the fragment is detached, so the check avoids a
        // NullPointerException.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning the cached view keeps the map, clock thread and click listener from being set
        // up a second time.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_tour_teacher_sign_in, container, false);
        binding = FragmentTourTeacherSignInBinding.bind(rootView);
        // The map view must receive onCreate with the saved state before getMap is called below.
        binding.mapView.onCreate(savedInstanceState);
        loadingDialog = new IosLoadingDialog(context, getActivity());

        //设置地图控件的布局
        ViewGroup.LayoutParams params = binding.mapView.getLayoutParams();
        //获取屏幕的宽度
        int screenWidth = ScreenUtils.a();
        // Width is screenWidth less twice DensityUtils.a(12), and height keeps a 10:16 ratio to
        // screenWidth; for screenWidth 1080 the height is 1080 * 10 / 16 = 675.
        params.width = screenWidth - DensityUtils.a(12) * 2;
        params.height = screenWidth * 10 / 16;
        binding.mapView.setLayoutParams(params);

        aMap = binding.mapView.getMap();

        //隐藏缩放按钮
        try {
            //通过ZoomControllerView先拿到ZoomControls
            ViewGroup zoom = (ViewGroup) binding.mapView.getChildAt(0);
            // Reaches the map's internal children by index; any exception, such as a null or
            // non-ViewGroup child, is swallowed so the map still loads with the control left
            // visible.
            View childAt = zoom.getChildAt(2);
            childAt.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }

        //不显示地图定位蓝点按钮
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);

        //设置比例尺大小
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));

        //显示蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The interval is in milliseconds, so the location layer refreshes every 5 seconds.
        myLocationStyle.interval(5000);
        myLocationStyle.myLocationType(6);
        myLocationStyle.showMyLocation(true);
        //自定义蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_my_loacation)));
        //设置蓝点的定位小蓝点的精度圆圈
        myLocationStyle.strokeWidth(0);
        // A zero colour is fully transparent, so with zero stroke width no accuracy circle is
        // drawn around the icon.
        myLocationStyle.strokeColor(0);
        myLocationStyle.radiusFillColor(0);
        aMap.setMyLocationStyle(myLocationStyle);
        //设置定位图层显示
        aMap.setMyLocationEnabled(true);

        //时间线程
        timeThread = new TimeThread();
        // The thread only sends messages; the clock text is written in timeHandler on its looper.
        timeThread.start();

        //点击打卡事件
        binding.llPunchCardContainer.setOnClickListener(new SignInPunchClickListener(this));

        // Covers the case where setUserVisibleHint saw visibility before the view existed; loading
        // must wait for the binding because the response handler writes to it.
        if (needsLoad && !viewCreated && !argumentsLoaded) {
            loadFromArguments();
            argumentsLoaded = true;
        }
        viewCreated = true;

        return rootView;
    }

    @SuppressLint("HandlerLeak")
    public volatile Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(@NotNull Message message) {
            super.handleMessage(message);
            // Only what 1, the tick sent by TimeThread, updates the clock with the current time as
            // hours, minutes and seconds.
            if (message.what == 1) {
                CharSequence sb = DateFormat.format("HH:mm:ss", System.currentTimeMillis());
                binding.tvTime.setText(sb);
            }
        }
    };

    public void loadFromArguments() {
        Bundle arguments = getArguments();
        // Without arguments the fields keep their defaults and no request is made.
        if (arguments == null) {
            XToastUtils.show2("未找到学校信息");
            return;
        }
        schoolId = arguments.getString("schoolId");
        year = arguments.getInt("year");
        month = arguments.getInt("month");
        day = arguments.getInt("day");
        // true asks the load to also start the location client after a successful response.
        loadSignInDetails(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here, before onCreateView, because the loading dialog and the requests use it.
        context = getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // binding exists only after onCreateView; the map and location updates pause together here
        // and restart together in onResume.
        binding.mapView.onPause();
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
        // Null until the first load succeeds, so an earlier resume starts nothing;
        // loadSignInDetails starts the client itself when it creates it.
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    @Override
    public void onDestroy() {
        // The interrupt wakes the thread from its sleep; nulling timeHandler afterwards is what
        // ends the loop, because run re-checks the field on each pass.
        timeThread.interrupt();
        timeHandler.removeCallbacks(timeThread);
        timeThread = null;
        timeHandler = null;
        // The location client is stopped and released after the map, and the field is cleared so
        // no later code reuses it.
        binding.mapView.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visible before the view exists: defer the load to onCreateView through needsLoad.
        if (!viewCreated && !argumentsLoaded && isVisibleToUser) {
            needsLoad = true;
        }
        // View already bound: load now, and only once.
        if (viewCreated && !argumentsLoaded && isVisibleToUser) {
            loadFromArguments();
            argumentsLoaded = true;
        }
    }

    //获取签到详情
    public final void loadSignInDetails(boolean isLoadLocation) {
        // Month and day are not zero-padded, so month 3 and day 5 give "-3-5"; the range spans the
        // whole day from 00:00:00 to 23:59:59.
        String startDate = year + "-" + month + "-" + day + " 00:00:00";
        String endDate = year + "-" + month + "-" + day + " 23:59:59";
        HttpTourTeacherUtils.getInstance().getSchoolSignInDetails(context, schoolId, startDate, endDate, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.show2(msg);
            }

            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity data, String msg) {
                // Only error code 0 counts as success; any other code shows the server message
                // instead.
                if (data.getErrCode() == 0) {
                    inspectionSignEntity = JSON.parseObject(data.getData(), SchoolInspectionSignEntity.class);
                    if (inspectionSignEntity != null) {
                        //百度地图
                        double[] doubles = LngLonUtil.bd09ToGcj02(inspectionSignEntity.getLatitude(), inspectionSignEntity.getLongitude());
                        schoolLatLng = new LatLng(doubles[0], doubles[1]);

                        //校园中只有一个记号即可
                        if (!markerAdded) {
                            markerAdded = true;
                            // 标记配置
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_teacher_course_sign_in_location)));
                            markerOptions.position(schoolLatLng);

                            //往地图加入记号
                            aMap.addMarker(markerOptions);

                            //圆形配置
                            CircleOptions circleOptions = new CircleOptions();
                            circleOptions.center(schoolLatLng);
                            //圆形描边的宽度
                            circleOptions.strokeWidth(DensityUtils.a(1));
                            //圆形的描边颜色
                            circleOptions.strokeColor(Color.parseColor("#997272FF"));
                            //圆形的填充色
                            circleOptions.fillColor(Color.parseColor("#337272FF"));
                            //圆形的半径/m
                            circleOptions.radius(500);

                            //往地图加入圆形
                            aMap.addCircle(circleOptions);
                        }
                        //设置校园时段打卡状态
                        if (inspectionSignEntity != null && inspectionSignEntity.getInspectionSigns() != null && inspectionSignEntity.getInspectionSigns().size() > 0) {
                            InspectionSignEntity entity = inspectionSignEntity.getInspectionSigns().get(0);

                            //设置时段到校打卡状态和完成课程巡查打卡状态
                            if (entity.getSignInTime() == null) {
                                binding.ivSchoolTimeCheck.setVisibility(View.GONE);
                                binding.tvSchoolTimeCheckTime.setVisibility(View.GONE);
                                binding.tvSchoolTimeCheck.setText("未打卡");
                            } else {
                                binding.ivSchoolTimeCheck.setVisibility(View.VISIBLE);
                                binding.tvSchoolTimeCheckTime.setVisibility(View.VISIBLE);
                                binding.tvSchoolTimeCheckTime.setText(TourTeacherTimeUtils.formatTime(entity.getSignInTime()));
                                binding.tvSchoolTimeCheck.setText("已打卡");
                            }
                            if (entity.getSignOutTime() == null) {
                                binding.ivFinishClassCheck.setVisibility(View.GONE);
                                binding.tvFinishClassCheckTime.setVisibility(View.GONE);
                                binding.tvFinishClassCheck.setText("未打卡");
                            } else {
                                binding.ivFinishClassCheck.setVisibility(View.VISIBLE);
                                binding.tvFinishClassCheckTime.setVisibility(View.VISIBLE);
                                binding.tvFinishClassCheckTime.setText(TourTeacherTimeUtils.formatTime(entity.getSignOutTime()));
                                binding.tvFinishClassCheck.setText("已打卡");
                            }

                            //设置打卡按钮文字
                            if (entity.getSignInTime() == null) {
                                binding.tvPunchCard.setText("到校打卡");
                            } else {
                                if (entity.getSignOutTime() == null) {
                                    binding.tvPunchCard.setText("离校打卡");
                                } else {
                                    binding.tvPunchCard.setText("更新打卡");
                                }
                            }
                        } else if (inspectionSignEntity != null && (inspectionSignEntity.getInspectionSigns() == null || inspectionSignEntity.getInspectionSigns().size() == 0)) {
                            binding.ivSchoolTimeCheck.setVisibility(View.GONE);
                            binding.tvSchoolTimeCheckTime.setVisibility(View.GONE);
                            binding.tvSchoolTimeCheck.setText("未打卡");
                            binding.ivFinishClassCheck.setVisibility(View.GONE);
                            binding.tvFinishClassCheckTime.setVisibility(View.GONE);
                            binding.tvFinishClassCheck.setText("未打卡");
                            binding.tvPunchCard.setText("到校打卡");
                        }
                        // Only the first load passes true. Reloads after a submission return here
                        // so that a second location client is not created over the running one, and
                        // so does an answer that comes after the fragment was destroyed.
                        if (!isLoadLocation || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                            return;
                        }
                        //定位
                        //初始化定位
                        locationClient = new AMapLocationClient(context);
                        //设置定位回调监听
                        locationClient.setLocationListener(new SignInLocationListener(TourTeacherSignInFragment.this));
                        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
                        locationClientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
                        locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                        locationClientOption.setNeedAddress(true);
                        locationClientOption.setMockEnable(false);
                        // Interval and timeout are in milliseconds: a location every 6 seconds
                        // with a 20-second network timeout, and mock locations are disabled.
                        locationClientOption.setInterval(6000);
                        locationClientOption.setHttpTimeOut(20000);
                        locationClient.setLocationOption(locationClientOption);
                        locationClient.startLocation();
                    }
                } else {
                    XToastUtils.show2(data.getMessage());
                }
            }
        });
    }

    //提交签到
    public final void submitSignIn() {
        //提交参数
        InspectionSignEntity entity = new InspectionSignEntity();
        // Only the agency, school and teacher ids are filled; schoolId must already be set by
        // loadFromArguments, and the other two come from AccountUtils.
        entity.setAgencyID(AccountUtils.getInstance().getDefaultUserDeptId());
        entity.setSchoolID(schoolId);
        entity.setTeacherID(AccountUtils.getInstance().getDefaultTeacherId());
        HttpTourTeacherUtils.getInstance().submitSignIn(context, entity, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.show2(msg);
            }

            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity data, String msg) {
                if (data.getErrCode() == 0) {
                    //发送签到事件
                    EventBus.getDefault().post(new InspectionSignEntity());
                    loadSignInDetails(false);
                } else {
                    // An error without a message is dropped silently; otherwise the message is
                    // shown in a one-button dialog whose confirm uses
                    // DialogEmptyClickListener.instance.
                    if (TextUtils.isEmpty(data.getMessage())) {
                        return;
                    }
                    CustomOneButtonDialog.Builder builder = new CustomOneButtonDialog.Builder(context, true);
                    builder.content = data.getMessage();
                    builder.title = "提示";
                    builder.confirmText = "我知道了";
                    builder.confirmListener = DialogEmptyClickListener.instance;
                    builder.build().show();
                }
            }
        });
    }

    //时间线程
    public class TimeThread extends Thread {
        @Override
        public void run() {
            // Loops until onDestroy clears timeHandler, sending one tick about every second.
            while (timeHandler != null) {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1;
                    // Reads the volatile field once into a local, so a null written by onDestroy
                    // between the check and the send cannot cause a NullPointerException.
                    Handler handler = timeHandler;
                    if (handler != null) {
                        handler.sendMessage(msg);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
