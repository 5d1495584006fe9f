/*
 * Shows the students returned by getParentStudentRelation as header cards in a ViewPager2, with a
 * detail panel for the current card. onWindowAttached starts the load, installs
 * AssociateStudentHeadAdapter over the shared studentInfoList and registers a page callback that
 * fills the detail rows and records selectedPosition. Each load refills studentInfoList in place,
 * chooses a page and switches between the no-student and student layouts. initData wires the add,
 * course and unbind controls to listener classes, and HttpCallBack3 calls loadRelationStudentsInfo
 * again after an unbind.
 */
package online.pelviro.qxt.module_parent.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.utils.DensityUtils;

import app.listeners.AddStudentClickListener;
import app.listeners.AssociateAddStudentClickListener;
import app.listeners.CourseTypeNavigationListener;
import app.listeners.AssociateDeleteClickListener;
import app.listeners.MyCourseNavigationListener;
import app.listeners.AssociateStudentCloseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.ScaleInTransformer;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.AssociateStudentHeadAdapter;
import online.pelviro.qxt.module_parent.databinding.ActivityAssociateStudentBinding;
import online.pelviro.qxt.module_parent.entity.RelationStudentItem;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

/**
 * 描述：绑定学生页面
 */
@Route(path = "/parent/associate_student")
public class AssociateStudentActivity extends BaseViewBindingActivity<ActivityAssociateStudentBinding> {

    /**
     * Created in onWindowAttached and refreshed by each successful load, so it must exist before a
     * response reaches onSuccess.
     */
    public AssociateStudentHeadAdapter mHeadAdapter;
    // 绑定学生数据
    public final List<RelationStudentItem> studentInfoList = new ArrayList<>();
    // 选择的学生位置
    public int selectedPosition = -1;
    // 默认选择位置
    public static final int INITIAL_POSITION = 0;

    /**
     * 绑定的学生信息列表
     *
     * @param initialPosition 初始加载位置
     */
    public void loadRelationStudentsInfo(final int initialPosition) {
        // A one-element array lets the anonymous callback overwrite the starting position, because
        // a captured local must stay effectively final.
        final int[] initialPosition1 = {initialPosition};
        HttpStudentUtils.getInstance().getParentStudentRelation(this, new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String msg) {
                XToastUtils.show2("获取学生信息失败，请退出重试");
                binding.llNoStudent.setVisibility(View.VISIBLE);
                binding.llShowStudents.setVisibility(View.GONE);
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
            public void onSuccess(HttpEntity httpEntity, String msg) {
                // Only errCode 0 counts as success; any other code shows the server message and
                // falls back to the no-student layout.
                if (httpEntity.getErrCode() == 0) {
                    // 清除数据
                    studentInfoList.clear();
                    // 学生信息列表 JSON 字符串
                    String itemStr = httpEntity.getData();
                    List<RelationStudentItem> studentInfoItems = JSON.parseArray(itemStr, RelationStudentItem.class);
                    // A null parse result adds nothing, so the list stays empty after the clear
                    // and the no-student layout is shown.
                    if (studentInfoItems != null) {
                        // 添加学生信息列表
                        studentInfoList.addAll(studentInfoItems);
                    }
                    // 刷新数据
                    mHeadAdapter.notifyDataSetChanged();
                    // 判断是否有学生
                    if (studentInfoList.size() == 0) {
                        // 没有绑定学生
                        binding.llNoStudent.setVisibility(View.VISIBLE);
                        binding.llShowStudents.setVisibility(View.GONE);
                    } else {
                        // 获取初始加载位置
                        if (initialPosition1[0] == 0) {
                            // Only when the requested position is 0 does the first item flagged as
                            // default replace it; with flags false, true, false the pager opens on
                            // page 1, and with no flag it stays on 0. The index is then clamped to
                            // the last page, so a requested 5 with 3 students selects page 2.
                            for (int i = 0; i < studentInfoList.size(); i++) {
                                if (studentInfoList.get(i).getIsDefault()) {
                                    initialPosition1[0] = i;
                                    break;
                                }
                            }
                        }
                        // 更新相应视图
                        binding.headViewpager.setCurrentItem(initialPosition1[0] >= studentInfoList.size() ? studentInfoList.size() - 1 : initialPosition1[0], true);
                        // 有学生
                        binding.llNoStudent.setVisibility(View.GONE);
                        binding.llShowStudents.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Server-side errors also hide the student panel, so stale details are not
                    // left showing.
                    XToastUtils.show2(httpEntity.getMessage());
                    // 没有绑定学生
                    binding.llNoStudent.setVisibility(View.VISIBLE);
                    binding.llShowStudents.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Narrows the pager with 12dp left and 75dp right margins and combines a scaling transform
     * with a 12dp gap between pages.
     */
    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_associate_student);
        titleBar.setLeftClickListener(new AssociateStudentCloseListener(AssociateStudentActivity.this));
        // 初始化
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.headViewpager.getLayoutParams();
        // 设置左边距
        layoutParams.leftMargin = DensityUtils.dp2px(12.0F);
        // 设置右边距
        layoutParams.rightMargin = DensityUtils.dp2px(75.0F);
        // Viewpager 属性设置
        // Page组合管理类
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // 添加页面子项缩放特效
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        // 添加页面外边距变换器
        compositePageTransformer.addTransformer(new MarginPageTransformer(DensityUtils.b(context, 12.0F)));
        // 设置页面变换
        binding.headViewpager.setPageTransformer(compositePageTransformer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_associate_student;
    }

    @Override
    public void onWindowAttached() {
        // 初始化数据
        loadRelationStudentsInfo(INITIAL_POSITION);
        // 初始化适配器
        mHeadAdapter = new AssociateStudentHeadAdapter(this, studentInfoList, true);
        // The adapter is built on studentInfoList itself, which is why the field is final and
        // loads clear and refill it instead of assigning a new list.
        binding.headViewpager.setAdapter(mHeadAdapter);
        // 设置预加载的相邻页面个数
        binding.headViewpager.setOffscreenPageLimit(3);
        // 添加页面切换监听
        binding.headViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Positions beyond the loaded data are ignored, so selectedPosition stays at -1
                // until a page backed by an item is selected.
                super.onPageSelected(position);
                // 确认位置
                if (position < studentInfoList.size()) {
                    // A missing grade dictionary entry shows an empty grade, and the two counts
                    // are formatted with Locale.CHINA as, for example, "3 门课".
                    selectedPosition = position;
                    // 显示学生信息
                    RelationStudentItem item = studentInfoList.get(position);
                    // 设置学生学校
                    binding.tvUserSchool.setRightString(item.getSchoolName());
                    // 设置班级名称
                    binding.tvUserClass.setRightString(item.getClassName());
                    // 年级判空
                    if (item.getGradeDictionaryID() != null) {
                        // 设置年级
                        binding.tvUserGrade.setRightString(item.getGradeDictionaryID().getDictText());
                    } else {
                        // 设置年级
                        binding.tvUserGrade.setRightString("");
                    }
                    // 设置购买的课程
                    binding.tvUserCourseBuy.setRightString(String.format(Locale.CHINA, "%d 门课", item.getPurchasedCount()));
                    // 设置已上的课程
                    binding.tvUserCourseAttend.setRightString(String.format(Locale.CHINA, "%d 门课", item.getAlreadyInClassCount()));
                }
            }
        });
        // The add-student handler is assigned to a field of the adapter after construction rather
        // than passed to its constructor.
        mHeadAdapter.addStudentListener = new AddStudentClickListener(AssociateStudentActivity.this);
    }

    /**
     * The two course rows share singleton listeners, while the add and unbind listeners receive
     * this activity.
     */
    @Override
    public void initData() {
        // 监听事件
        binding.llAddStudent.setOnClickListener(new AssociateAddStudentClickListener(this));
        // 监听已购课程点击
        binding.tvUserCourseBuy.setOnClickListener(MyCourseNavigationListener.INSTANCE);
        // 监听已上课程点击
        binding.tvUserCourseAttend.setOnClickListener(CourseTypeNavigationListener.INSTANCE);
        // 监听 解绑学生按钮
        binding.btnDeleteStudent.setOnClickListener(new AssociateDeleteClickListener(this));
    }
}
