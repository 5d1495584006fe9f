/*
 * Shows one course product's details to a parent and lets them enroll. initView injects the route
 * extras and sets up the title bar. onWindowAttached posts a Query_ProductDeatils request carrying
 * the product and open class ids. Its success callback parses the reply into productDetails and
 * fills the layout's sections: cover, name, tags, place, grades, schedule, enrollment window and
 * status, price breakdown, button state and HTML introduction. The computed totalPrice is kept in
 * a field so CourseEnrollCallback can forward it to the result screen after an enrollment reply.
 */
package online.pelviro.qxt.module_parent.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.listeners.CourseDetailsBackListener;
import app.listeners.CourseEnrollClickListener;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import online.pelviro.qxt.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.common_base.utils.PriceUtils;
import online.pelviro.qxt.common_base.utils.ProductUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityCourseDetailsBinding;
import online.pelviro.qxt.module_parent.entity.ProductDetailsItem;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;
import online.pelviro.qxt.module_parent.utils.StudentTimeUtils;

/**
 * Opened through ARouter at this path; the caller supplies productID, openClassId and optionally
 * isOnlyShow as intent extras.
 */
@Route(path = "/parent/course_details")
public class CourseDetailsActivity extends BaseViewBindingActivity<ActivityCourseDetailsBinding> {
    /**
     * The extra key is productID with a capital ID, not the field name, so callers must use that
     * exact key.
     */
    @Autowired(name = "productID")
    public String productId;
    @Autowired(name="openClassId")
    public String openClassId;
    /**
     * When true, initView hides the bottom container that holds the confirm button.
     */
    @Autowired
    public boolean isOnlyShow = false;

    /**
     * Null until the details reply parses; only the success callback below assigns it.
     */
    public ProductDetailsItem productDetails = null;

    /**
     * Subtotal worked out in the success callback; it stays 0 until details have loaded, and
     * CourseEnrollCallback reads it when it navigates.
     */
    public float totalPrice;

    @Override
    public void initView() {
        // Injection must come first so that isOnlyShow below, and the ids the request uses later,
        // hold the intent values.
        ARouter.getInstance().inject(this);

        titleBar.setTitle("课程详情");
        titleBar.setLeftClickListener(new CourseDetailsBackListener(this));

        if (isOnlyShow) {
            binding.rlBottomContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Error code that marks a successful reply; the callback shows any other code's message as a
     * toast.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Indexed by a course time's week value, so 0 is Sunday through 6 for Saturday; a value
     * outside 0–6 throws ArrayIndexOutOfBoundsException.
     */
    public final String[] weekNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    public void onWindowAttached() {
        // 获取学生端请求工具实例
        HttpStudentUtils.getInstance();
        // The true argument makes fastjson keep insertion order, so productID is serialized before
        // token.
        JSONObject params = new JSONObject(true);
        params.put("productID", productId);
        // putAndGetToken is handed the same params along with the openClassId key and value;
        // whatever it returns is stored under token.
        params.put("token", CommonUtils.putAndGetToken(params, "openClassId", openClassId));
        NetUtils.getInstance().postRequest(this, "Query_ProductDeatils", params.toJSONString(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                XToastUtils.show2(message);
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
            public void onSuccess(HttpEntity httpEntity, String des) {
                // Only a zero error code is read as data; the else branch toasts the server
                // message instead.
                if (httpEntity.getErrCode() == DEFAULT_FLAG) {

                    // A null parse result skips all view updates and leaves the layout as
                    // inflated.
                    productDetails = JSON.parseObject(httpEntity.getData(), ProductDetailsItem.class);

                    if (productDetails != null) {

                        // With a cover, NetUtils turns the path into a download URL and Glide
                        // falls back to icon_default_picture; without one the view is GONE, so it
                        // leaves no empty space.
                        if(!TextUtils.isEmpty(productDetails.getCoverImage())) {
                            // 有封面时加载，否则隐藏图片
                            GlideLoadUtils.GlideLoadUtilsHolder.instance.loadActivityUrl(CourseDetailsActivity.this,
                                    NetUtils.getInstance().getFileDownloadUrl(productDetails.getOrderCoverImage()),
                                    binding.ivClassPic, R.drawable.icon_default_picture);
                        }else {
                            binding.ivClassPic.setVisibility(View.GONE);
                        }


                        binding.tvClassName.setText(ProductUtils.joinProductName(productDetails.getProductName(),
                                productDetails.getActiveClassName()));

                        // 标签
                        CourseTypeFlowTagAdapter courseTypeFlowTagAdapter = new CourseTypeFlowTagAdapter(CourseDetailsActivity.this);
                        binding.flowTagLayout.e(courseTypeFlowTagAdapter);
                        binding.flowTagLayout.b(productDetails.getProCourseTypes());

                        // 上课地点
                        binding.tvAttendPlace.setText(productDetails.getClassroomName());

                        // 年级

                        String[] grades = productDetails.getOpenClass_GradeNames().split(",");
                        // 创建一个Set并添加所有元素（这会自动去重）
                        Set<String> uniqueSet = new LinkedHashSet<>(Arrays.asList(grades));
                        // Unique grades are joined with '/' and the trailing slash is cut off. For
                        // example, "三年级,四年级,三年级" becomes the set {三年级, 四年级}, is built as
                        // "三年级/四年级/" and is shown as "三年级/四年级". The LinkedHashSet keeps first-seen
                        // order. An empty grade string splits into one empty element and still
                        // ends as "". The size-zero branch only runs when split returns no
                        // elements, as for a string of commas.
                        String gradeStr;
                        if (uniqueSet.size() == 0) {
                            gradeStr = "";
                        } else {
                            StringBuilder gradeBuilder = new StringBuilder();
                            for (String grade : uniqueSet) {
                                gradeBuilder.append(grade).append("/");
                            }
                            gradeStr = gradeBuilder.toString().substring(0, gradeBuilder.toString().length() - 1);
                        }
                        binding.tvCourseGrade.setText(gradeStr);
                        // 节数
                        binding.tvCourseSectionNumber.setText(String.format(Locale.CHINA, "共 %d 节课", productDetails.getCourseCount()));
                        // 授课时间
                        String openClassBeginDate = productDetails.getOpenClassBeginDate();
                        String openClassEndDate = productDetails.getOpenClassEndDate();
                        StringBuilder courseTimeStr = new StringBuilder();
                        // The range is shown only when both dates are non-empty; otherwise the
                        // text is set to an empty string.
                        if (!TextUtils.isEmpty(openClassBeginDate) && !TextUtils.isEmpty(openClassEndDate)) {
                            courseTimeStr.append(StudentTimeUtils.formatDateOnly(openClassBeginDate))
                                    .append(" ~ ")
                                    .append(StudentTimeUtils.formatDateOnly(openClassEndDate));
                        }
                        binding.tvCourseStartTime.setText(courseTimeStr.toString());
                        // 授课机构
                        binding.tvCourseAgency.setText(productDetails.getCompanyName());

                        // 课程时间也是上课时间段
                        List<ProductDetailsItem.OpenClassCourseTimeBean> openClassCourseTimeBeans = productDetails.getOpenClass_Course_Time();
                        StringBuilder classTimeStr = new StringBuilder();
                        StringBuilder classDayStr = new StringBuilder();

                        // The beans are sorted by their natural ordering first, so the lines
                        // follow that order rather than the server's.
                        Collections.sort(openClassCourseTimeBeans);
                        for (int i = 0; i < openClassCourseTimeBeans.size(); i++) {
                            ProductDetailsItem.OpenClassCourseTimeBean bean = openClassCourseTimeBeans.get(i);
                            // Separators go before every entry except the first, so there's no
                            // leading newline. For example, week 1 09:00/10:30 and then week 3
                            // 14:00/15:00 give "周一 09:00-10:30\n周三 14:00-15:00".
                            if (i != 0) {
                                classTimeStr.append("\n");
                                classDayStr.append("、");
                            }
                            classDayStr.append(weekNames[bean.getWeek()]);
                            classTimeStr.append(weekNames[bean.getWeek()]).append(" ").append(bean.getBeginTime()).append("-").append(bean.getEndTime());
                        }

                        binding.tvCourseAttendTime.setText(classTimeStr.toString());

                        // 报名时间
                        Date enrollBeginDate = productDetails.getEnrollBeginDate();
                        Date enrollEndDate = productDetails.getEnrollEndDate();
                        // Each date gets a fresh SimpleDateFormat with full date and 24-hour time.
                        binding.tvRegistrationStartTime.setText(
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(enrollBeginDate));
                        binding.tvRegistrationEndTime.setText(
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(enrollEndDate));

                        // 报名状态
                        long curr = System.currentTimeMillis();
                        // Three states come from the current time against the enrollment window.
                        // Before the begin time it is waiting (yellow). From begin through end
                        // inclusive, with btnClick true, it is enrolling (red). Anything else is
                        // ended (dark), including a time inside the window when btnClick is false.
                        if (curr < enrollBeginDate.getTime()) {
                            binding.tvRegistrationEndStatus.setText("等待报名");
                            binding.tvRegistrationEndStatus.setBackgroundResource(R.drawable.icon_bg_registration_status_yellow);
                        } else if (curr >= enrollBeginDate.getTime() && (curr <= enrollEndDate.getTime())
                                && productDetails.getBtnClick()) {
                            binding.tvRegistrationEndStatus.setText("报名中");
                            binding.tvRegistrationEndStatus.setBackgroundResource(R.drawable.icon_bg_registration_status_red);
                        } else {
                            binding.tvRegistrationEndStatus.setText("报名结束");
                            binding.tvRegistrationEndStatus.setBackgroundResource(R.drawable.icon_bg_registration_status_dark);
                        }


                        // 原价=课程数量*课程原单价
                        float originPrice = productDetails.getProductPrice() * productDetails.getCourseCount();
                        // The original price is the per-course price times the course count. For
                        // example, price 30, 10 courses, material fee 50 and reduce 5 give an
                        // original price of 300, a subsidy of 50 and a totalPrice of 300 + 50 - 50
                        // = 300.
                        binding.tvCourseOriginalPrice.setText(String.format("%s 元", PriceUtils.formatPrice(originPrice)));
                        // 教材费
                        float materialFee = productDetails.getMaterialPrice();
                        binding.tvCourseTeachingMaterialPrice.setText(String.format("%s 元", PriceUtils.formatPrice(materialFee)));

                        // 补贴=课程数量*单节减免
                        float subsidy = productDetails.getReduce() * productDetails.getCourseCount();
                        // The subsidy is shown with a leading minus sign, but the stored value is
                        // positive and is subtracted in the subtotal.
                        binding.tvCourseSubsidyPrice.setText(String.format("-%s 元", PriceUtils.formatPrice(subsidy)));
                        // 小计
                        totalPrice = originPrice + materialFee - subsidy;

                        // The same subtotal fills two views, the breakdown line and tvCoursePrice.
                        binding.tvCourseCurrentPrice.setText(String.format("%s 元",
                                PriceUtils.formatPrice(totalPrice)));

                        binding.tvCoursePrice.setText(String.format("%s 元",
                                PriceUtils.formatPrice(totalPrice)));
                        // btnClick drives both the status label above and whether the confirm
                        // button takes taps; when it is false the button text becomes 停止报名.
                        if (productDetails.getBtnClick()) {
                            binding.btnConfirm.setClickable(true);
                            binding.btnConfirm.setEnabled(true);
                        } else {
                            binding.btnConfirm.setText("停止报名");
                            binding.btnConfirm.setEnabled(false);
                            binding.btnConfirm.setClickable(false);
                        }

                        if (!TextUtils.isEmpty(productDetails.getIntroduction())) {
                            binding.llIntroduction.setVisibility(View.VISIBLE);
                            // UTF-8 is set as the default encoding and passed again to
                            // loadDataWithBaseURL, so the introduction's text decodes the same way
                            // in both places.
                            binding.webViewCourseDetails.getSettings().setDefaultTextEncodingName("UTF-8");
                            // 加载课程介绍HTML
                            String html = "<style> img{max-width:100%;} </style>" + productDetails.getIntroduction();
                            // The prepended style caps images at the WebView's width; loading with
                            // a base URL lets relative resource paths in the introduction resolve
                            // against it.
                            binding.webViewCourseDetails.loadDataWithBaseURL(
                                    "https://web.example",
                                    html,
                                    "text/html",
                                    "utf-8",
                                    ""
                            );

                        } else {
                            binding.llIntroduction.setVisibility(View.GONE);
                        }

                    }
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }
        });
    }

    @Override
    public void initData() {
        // Taps on confirm go to CourseEnrollClickListener, which is given this activity.
        binding.btnConfirm.setOnClickListener(new CourseEnrollClickListener(this));
    }

    /**
     * Handles the enrollment reply; onSuccess opens /parent/course_application_result in all three
     * of its branches, with extras that depend on the outcome.
     */
    public static class CourseEnrollCallback extends HttpCallBack {
        public final CourseDetailsActivity activity;

        public CourseEnrollCallback(CourseDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(int i, String s) {
            XToastUtils.show2(s);
        }

        @Override
        public void onStart() {
            activity.loadingDialog.dismiss();
        }

        @Override
        public void onFinish() {
            activity.loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity httpEntity, String s) {
            // Code 0 with data passes the returned enrollmentId and totalPrice. Code 0 with empty
            // data passes an empty enrollmentId and no price. Any other code passes an empty id
            // plus the server message as errorStr.
            if (httpEntity.getErrCode() == 0) {
                if (!TextUtils.isEmpty(httpEntity.getData())) {
                    ARouter.getInstance().build("/parent/course_application_result")
                            .withString("enrollmentId", httpEntity.getData())
                            .withFloat("totalPrice", activity.totalPrice)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/parent/course_application_result")
                            .withString("enrollmentId", "")
                            .navigation();
                }
            } else {
                ARouter.getInstance().build("/parent/course_application_result")
                        .withString("enrollmentId", "")
                        .withString("errorStr", httpEntity.getMessage())
                        .navigation();
            }
        }
    }
}
