/*
 * Builds the course-selection screen: a 16:9 banner carousel at the top and a tabbed pager with a
 * leading "全部" page plus one CourseSelectionTypeFragment per course category. lazyLoad either runs
 * the banner, filter-source and guardian-check requests at once, or first fetches the personal
 * profile, whose LoadPersonalCallback then starts the same three requests. loadScreenSource fills
 * the shared category and service-type lists and rebuilds the whole pager from them. loadBanners
 * refills the banners list that the banner adapter reads. A failed filter request turns on the
 * empty view, and a missing student opens the add-student dialog.
 */
package online.pelviro.qxt.module_parent.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xutil.display.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.parent.click.CourseBannerClick;
import app.parent.click.CourseFilterClick;
import app.parent.click.CourseSelectionClick;
import app.parent.click.AddStudentFinishListener;
import app.parent.click.CourseSelectionDialogClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt.common_base.entity.DictEntity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.PersonalItem;
import online.pelviro.qxt.common_base.entity.UserExtensionsItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.StudentMainActivity;
import online.pelviro.qxt.module_parent.adapter.ImageNetAdapter;
import online.pelviro.qxt.module_parent.databinding.FragmentCourseSelectionBinding;
import online.pelviro.qxt.module_parent.dialog.AssociateAddStudentDialog;
import online.pelviro.qxt.module_parent.entity.BannersItem;
import online.pelviro.qxt.module_parent.entity.PairList;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseSelectionFragment extends BaseLazyViewBindingFragment<FragmentCourseSelectionBinding> {
    /**
     * Null until initView runs, which is why the lifecycle overrides check it before use.
     */
    public Banner<BannersItem, ImageNetAdapter> banner;
    public final static int DEFAULT_INDEX = 0;

    /**
     * Final because this same list instance is handed to ImageNetAdapter in initView; loadBanners
     * clears and refills it in place rather than replacing it.
     */
    public final List<BannersItem> banners = new ArrayList<>();
    /**
     * Replaced wholesale on each successful filter-source response; each entry pairs a name with a
     * list of DictEntity values.
     */
    public List<PairList> pairs = new ArrayList<>();

    /**
     * Value list of the last pair named "CourseCategory_Aft"; categoryNames holds its dict texts
     * in the same order.
     */
    public List<DictEntity> categoryItems = new ArrayList<>();
    public final List<String> categoryNames = new ArrayList<>();

    /**
     * Taken from the same "CourseCategory_Aft" pair as categoryItems, so index i here lines up
     * with categoryNames index i when the pager pages are built.
     */
    public List<DictEntity> categories;
    public List<DictEntity> serviceTypes;
    /**
     * Index into serviceTypes of the type passed to every category page. It keeps its previous
     * value (initially 0) when no service type text contains "课后".
     */
    public int selectedTypeIndex = 0;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_selection;
    }

    @Override
    public void initView(View view) {
        LogUtils.logErrorWithTag("1CourseSelectionFragment","initView");

        banner = binding.banner;
        // The cast assumes the banner's parent is a FrameLayout. The height is the width times
        // 0.5625 (16:9), truncated: a width of 1080 gives 607.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) banner.getLayoutParams();
        int width = ScreenUtils.a();
        layoutParams.height = (int) (width * 0.5625);
        layoutParams.width = width;
        banner.setLayoutParams(layoutParams);
        ImageNetAdapter imageNetAdapter = new ImageNetAdapter(context, banners);
        // Auto loop starts off; loadBanners switches it on only once at least one banner has
        // arrived. Clicks go to a CourseBannerClick holding this fragment.
        banner.setAdapter(imageNetAdapter)
                .addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                .setIndicator(new CircleIndicator(context))
                .setIndicatorNormalColorRes(R.color.gray)
                .isAutoLoop(false)
                .setIndicatorSelectedColorRes(R.color.white)
                .setOnBannerListener(new CourseBannerClick(this));
    }

    @Override
    public void initData() {
        binding.ivCourseSelect.setOnClickListener(new CourseFilterClick(this));
    }

    @Override
    public void lazyLoad() {
        LogUtils.logErrorWithTag("1CourseSelectionFragment", "loadData");
        String schoolId = SPUtils.getInstance().getString("default_student_school_id_key", null);
        String defaultStudentId = AccountUtils.getInstance().getDefaultStudentId();
        String areaId = AccountUtils.getInstance().getUserAreaId();
        // If school id, default student id or area id is missing, the profile is fetched first and
        // LoadPersonalCallback runs the same three loads after it. Otherwise they run at once
        // with the stored values.
        if (TextUtils.isEmpty(schoolId) || TextUtils.isEmpty(defaultStudentId) || TextUtils.isEmpty(areaId)){
            HttpStudentUtils.getInstance().getPersonal(context, new LoadPersonalCallback(this));
        }else {
            loadBanners(areaId);
            loadScreenSource();
            HttpStudentUtils.getInstance().getPersonalInfo(context, new GuardianCheckCallback(this));
        }
    }

    /**
     * 加载筛选条件并创建分类页面
     */
    public final void loadScreenSource(){
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                // Only error code 0 counts as success; any other code shows the no-data empty view
                // through type 1.
                if(httpEntity.getErrCode() == 0){
                    pairs = JSON.parseArray(httpEntity.getData(), PairList.class);
                    for (PairList item:pairs){
                        // If several pairs share this name, the last one wins. categoryNames is
                        // cleared first so that repeated responses don't pile up titles.
                        if(item.getName().equals("CourseCategory_Aft")){
                            categoryItems = item.getValue();
                            categoryNames.clear();
                            for (DictEntity val:categoryItems){
                                    categoryNames.add(val.getDictText());
                            }
                        }
                    }

                    //获取筛选条件
                    for (PairList item:pairs){
                        if(item.getName().equals("CourseCategory_Aft")){
                            categories = item.getValue();
                        }
                        if(item.getName().equals("ServiceType")){
                            serviceTypes = item.getValue();
                        }
                    }

                    // Picks the first service type whose text contains "课后", shows it in
                    // tvCourseType and remembers its index for every page built below.
                    for (int i = 0; i < serviceTypes.size(); i++) {
                        DictEntity dict = serviceTypes.get(i);
                        if (dict.getDictText().contains("课后")){
                            binding.tvCourseType.setText(dict.getDictText());
                            selectedTypeIndex = i;
                            break;
                        }
                    }

                    //选择默认类型条件
                    for (DictEntity type:serviceTypes){
                        if (type.getDictText().contains("课后")){
                            binding.tvCourseType.setText(type.getDictText());
                            break;
                        }
                    }

                    //将筛选条件写入adapter等
                    MyFragmentAdapter<Fragment> fragmentAdapter = new MyFragmentAdapter<Fragment>(Objects.requireNonNull(getActivity()).getSupportFragmentManager());
                    //全部课程，拼接固定加上
                    DictEntity categoryAll = new DictEntity();
                    categoryAll.setDictText("全部");
                    DictEntity type = serviceTypes.get(selectedTypeIndex);
                    Fragment fragment = new CourseSelectionTypeFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("categorys", categoryAll);
                    bundle1.putSerializable("types", type);
                    fragment.setArguments(bundle1);
                    fragmentAdapter.addFragment(fragment);
                    //添加其它fragment
                    for(int i=0; i<categoryNames.size(); i++){
                        DictEntity category = categories.get(i);
                        DictEntity type2 = serviceTypes.get(selectedTypeIndex);
                        Fragment fragment1 = new CourseSelectionTypeFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("categorys", category);
                        bundle2.putSerializable("types", type2);
                        fragment1.setArguments(bundle2);
                        fragmentAdapter.addFragment(fragment1);
                    }

                    // The fixed "全部" title goes first so that the titles line up with the page
                    // order built above.
                    binding.tabLayout.setTitles(Collections.singletonList("全部"));
                    binding.tabLayout.addTitles(categoryNames);
                    binding.viewPager.setAdapter(fragmentAdapter);
                    binding.tabLayout.setViewPager(binding.viewPager);
                    // Hides the empty view that an earlier failure or non-zero code may have
                    // shown.
                    binding.layoutEmpty.rlEmpty.setVisibility(View.GONE);
                }else {
                    showEmptyView(CourseSelectionFragment.this, 1);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                showEmptyView(CourseSelectionFragment.this, 0);
            }
        };
        // Passing true makes the fastjson object keep its keys in insertion order in the
        // serialized body.
        JSONObject params = new JSONObject(true);
        params.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().post(context, "Get_ScreenSource", params.toJSONString(), callBack);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(PersonalItem item){
        loadBanners(AccountUtils.getInstance().getUserAreaId());
    }


    @Override
    public void onDestroy() {
        // Releases the banner's resources, but only if initView has set the banner.
        super.onDestroy();
        //页面销毁时,释放轮播图资源
        if (banner != null) {
            banner.onDestroy(this);
        }
    }

    @Override
    public void onPause() {
        // Stops the carousel while the fragment is paused; onResume starts it again.
        super.onPause();
        if (banner != null) {
            banner.onStop(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            banner.onStart(this);
        }
    }

    /**
     * Posts to Get_BannerByPlatform with the given area id. On error code 0 it refills banners in
     * place and shows the banner only when the parsed list is non-empty.
     */
    public final void loadBanners(String areaId) {
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if(httpEntity.getErrCode() == 0){
                    banners.clear();
                    List<BannersItem> list = JSON.parseArray(httpEntity.getData(), BannersItem.class);
                    // A null parse result is treated as an empty list, so the banner is hidden
                    // instead of failing.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    banners.addAll(list);
                    if (banners.size() == 0) {
                        banner.setVisibility(View.GONE);
                    } else {
                        banner.setVisibility(View.VISIBLE);
                        banner.setDatas(banners);
                        banner.isAutoLoop(true);
                    }
                } else {
                    // Neither a non-zero code nor a request failure clears banners; both only hide
                    // the carousel.
                    banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                banner.setVisibility(View.GONE);
            }

            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }
        };
        JSONObject params = new JSONObject(true);
        params.put("platform", "Appform");
        params.put("Position", "AppHome");
        // areaId goes through CommonUtils.putAndGetToken together with the parameter map, and its
        // return value is sent as the token.
        params.put("token", CommonUtils.putAndGetToken(params.getInnerMap(), "areaId", areaId));
        NetUtils.getInstance().postRequest(context, "Get_BannerByPlatform",
                NetUtils.host("https://service.example") + "/MobileDevice.Service/BannerManage/" + "Get_BannerByPlatform",
                params.toJSONString(), callBack);
    }


    /**
     * Type 0 shows the network-error text, used on request failure; any other value shows the
     * no-data text, used on a non-zero code. Both make the empty layout visible and wire its retry
     * button to a CourseSelectionClick for the fragment.
     */
    public static void showEmptyView(CourseSelectionFragment fragment, int type){
        if(type == 0){
            fragment.binding.layoutEmpty.tvEmpty.setText("网络异常");
        }else {
            fragment.binding.layoutEmpty.tvEmpty.setText("暂无数据");
        }
        fragment.binding.layoutEmpty.rlEmpty.setVisibility(View.VISIBLE);
        fragment.binding.layoutEmpty.btnRetry.setOnClickListener(new CourseSelectionClick(fragment));
    }

    /**
     * builder.cancelable is true, but the built Dialog is then set non-cancelable with outside
     * touches ignored, so back presses and taps outside do not close it.
     */
    public static void showAddStudentDialog(CourseSelectionFragment fragment){
        AssociateAddStudentDialog.Builder builder = new AssociateAddStudentDialog.Builder(fragment.context, fragment.getActivity());
        builder.showLogout = true;
        builder.cancelable = true;
        builder.listener = new AddStudentFinishListener(fragment);
        Dialog dialog = builder.build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Static class that holds the fragment explicitly. It handles the profile request lazyLoad
     * makes when the stored school, student or area id is missing.
     */
    public static class LoadPersonalCallback extends HttpCallBack {
        public LoadPersonalCallback(CourseSelectionFragment fragment) {
            this.fragment = fragment;
        }
        public final CourseSelectionFragment fragment;
        @Override
        public void onStart() {
            fragment.loadingDialog.dismiss();
        }

        @Override
        public void onFinish() {
            fragment.loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity httpEntity, String msg) {
            // A profile with a non-empty student id is saved, then drives the banner,
            // guardian-check and filter-source loads, using the profile's area rather than the
            // stored one. A missing student id, a null parse or a non-zero code each open the
            // add-student dialog. A request failure only shows a toast and does not retry.
            if(httpEntity.getErrCode() == 0){
                PersonalItem item = JSON.parseObject(httpEntity.getData(), PersonalItem.class);
                if (item != null && !TextUtils.isEmpty(item.getStudentId())){
                    //保存学生信息
                    AccountUtils.getInstance().saveStudentInfo(item);
                    //首页轮播图
                    fragment.loadBanners(item.getArea());
                    HttpStudentUtils.getInstance().getPersonalInfo(fragment.context, new GuardianCheckCallback(fragment));
                    //获取筛选条件
                    fragment.loadScreenSource();
                }else CourseSelectionFragment.showAddStudentDialog(fragment);
            }else CourseSelectionFragment.showAddStudentDialog(fragment);
        }

        @Override
        public void onFailure(int errCode, String errMsg) {
            XToastUtils.show2("数据请求失败！");
        }
    }

    /**
     * When guardian 1's name, masked ID and masked phone are all non-empty, it calls showGuidance
     * on the hosting StudentMainActivity. Otherwise it shows a one-button tip asking to bind a
     * guardian. Non-zero codes and request failures are ignored.
     */
    public static class GuardianCheckCallback extends HttpCallBack {
        public GuardianCheckCallback(CourseSelectionFragment fragment) {
            this.fragment = fragment;
        }
        public final CourseSelectionFragment fragment;
        @Override
        public void onSuccess(HttpEntity httpEntity, String msg) {
            if(httpEntity.getErrCode() == 0){
                UserExtensionsItem item = JSON.parseObject(httpEntity.getData(), UserExtensionsItem.class);
                if (item != null && !TextUtils.isEmpty(item.getGuardian1Name())
                        && !TextUtils.isEmpty(item.getGuardian1IDMaskText())
                        && !TextUtils.isEmpty(item.getGuardian1PhoneMaskText())){
                    // The cast requires the fragment to be hosted by StudentMainActivity; the null
                    // check covers a fragment that is already detached.
                    StudentMainActivity activity = (StudentMainActivity) fragment.getActivity();
                    if (activity != null) {
                        activity.showGuidance();
                    }
                } else {
                    String title = "学生未绑定监护人，\n为确保接收短信通知，\n请到“我的--家长信息”绑定";
                    CustomOneButtonTipDialog.Builder builder = new CustomOneButtonTipDialog.Builder(fragment.context);
                    builder.content = title;
                    builder.confirmText = "确定";
                    // The confirm listener receives this callback object, not the fragment.
                    builder.confirmListener = new CourseSelectionDialogClick(this);
                    builder.build().show();
                }
            }
        }

        @Override
        public void onFailure(int errCode, String errMsg) {}
    }
}
