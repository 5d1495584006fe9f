/*
 * Builds a focusable popup, 85% of the screen wide and full height, that shows two grids of
 * DictEntity items. The constructor inflates the layout, takes the category and service-type lists
 * from pairLists by entry name, then gives each list to its own adapter and grid. Every listener
 * it sets is built with this popup instance. setWindowAlpha changes the alpha of the host
 * activity's window.
 */
package online.pelviro.qxt.module_parent.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import app.listener.popup.PopupConfirmClickListener;
import app.listener.popup.SingleSelectItemListener;
import app.listener.popup.PopupDismissListener;
import app.listener.popup.CourseSubmitClickListener;
import app.listener.popup.MultiSelectItemListener;
import app.listener.popup.PopupCloseClickListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import online.pelviro.qxt.common_base.entity.DictEntity;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.CourseSelectDetailAdapter;
import online.pelviro.qxt.module_parent.entity.PairList;

public class CourseSelectPopupWindow extends PopupWindow {
    public final Activity activity;
    public final List<PairList> pairLists;
    /**
     * Both lists start empty so an adapter still gets a list when no pairLists entry has the
     * matching name.
     */
    public List<DictEntity> categoryList = new ArrayList<>();
    public List<DictEntity> serviceTypeList = new ArrayList<>();
    public GridView categoryGridView, typeGridView;
    public CourseSelectDetailAdapter categoryAdapter, typeAdapter;


    public CourseSelectPopupWindow(Context context, Activity activity, List<PairList> pairLists) {
        super(context);
        this.pairLists = pairLists;
        this.activity = activity;
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_course_select, null);
        setContentView(view);
        //获取屏幕宽度
        int screenWidth = ScreenUtils.getScreenSize(activity)[0];
        //设置宽度为屏幕宽度的85%
        setWidth((int) (screenWidth * 0.85));
        // The int cast above cuts the width toward zero: a 1080 px screen gives 918 px, and a 1079
        // px one gives 917 px (917.15 cut down); the height fills the window.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置点击外部消失
        setFocusable(true);
        //设置动画
        setAnimationStyle(R.style.AnimationRightFade);
        // On older platform versions a PopupWindow dismisses on an outside touch or the back key
        // only when it has a background; the empty BitmapDrawable supplies one.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new PopupDismissListener(this));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        //初始化数据
        categoryGridView = view.findViewById(R.id.gridview_category);
        typeGridView = view.findViewById(R.id.gridview_type);

        RoundButton resetBtn = view.findViewById(R.id.btn_reset);
        RoundButton confirmBtn = view.findViewById(R.id.btn_confirm);
        AppCompatImageView closeButton = view.findViewById(R.id.iv_close_dialog);

        resetBtn.setOnClickListener(new PopupConfirmClickListener(this));
        confirmBtn.setOnClickListener(new CourseSubmitClickListener(this));
        closeButton.setOnClickListener(new PopupCloseClickListener(this));


        //填入数据
        for (PairList pairList : pairLists) {
            if (pairList.getName().equals("CourseCategory_Aft")) {
//                集合中存放的是key-value实体类集合
                categoryList = pairList.getValue();
            }
            if (pairList.getName().equals("ServiceType")) {
                serviceTypeList = pairList.getValue();
            }
        }
//        设置选项卡数据
        typeAdapter = new CourseSelectDetailAdapter(context, serviceTypeList, true);
        typeGridView.setAdapter(typeAdapter);
        typeGridView.setOnItemClickListener(new SingleSelectItemListener(this));
//        设置属性卡数据
        categoryAdapter = new CourseSelectDetailAdapter(context, categoryList);
        categoryGridView.setAdapter(categoryAdapter);
        categoryGridView.setOnItemClickListener(new MultiSelectItemListener(this));

    }

    /**
     * 设置窗口透明度
     *
     * @param bgAlpha 透明，0-1，0全透明，1全不透明
     */
    public void setWindowAlpha(float bgAlpha) {
        // Only alpha is changed on the current attributes before they are written back, so other
        // window settings keep their values; 0.5f leaves the activity window half transparent.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = bgAlpha;
        activity.getWindow().setAttributes(params);
    }


}
