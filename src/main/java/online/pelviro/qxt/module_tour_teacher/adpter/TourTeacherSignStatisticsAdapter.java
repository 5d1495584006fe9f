/*
 * Binds one InspectionSignEntity per row of a sign-in statistics list. Each row shows the school
 * name and the punch date with a today marker. For sign-in and for sign-out, it shows either a
 * not-punched label or a punched label with the time beside it. When attached, the adapter
 * installs an empty view saying there are no punch records, which the base adapter shows while the
 * data is empty.
 */
package online.pelviro.qxt.module_tour_teacher.adpter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionSignEntity;
import online.pelviro.qxt.module_tour_teacher.utils.TourTeacherTimeUtils;

import org.jetbrains.annotations.NotNull;

public class TourTeacherSignStatisticsAdapter extends BaseQuickAdapter {

    public TourTeacherSignStatisticsAdapter(List<InspectionSignEntity> data) {
        super(R.layout.item_tour_teacher_sign_statistics, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Object object) {
        InspectionSignEntity item = (InspectionSignEntity) object;
        helper.setText(R.id.tv_school_name, item.getSchoolName());
        // 打卡日期
        String text = "";
        String signDate = item.getSignDate();
        Date date;
        // Parsing runs only on a non-empty string because of the short-circuit, and the assignment
        // inside the condition keeps the parsed Date for the block.
        if (!TextUtils.isEmpty(signDate) && (date = DateUtils.parseDateTime(signDate)) != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            StringBuilder builder = new StringBuilder();
            Calendar now = Calendar.getInstance();
            // MONTH is zero-based, hence +1; the result holds month and day with the 月 and 日
            // suffixes and no year.
            builder.append(TourTeacherTimeUtils.formatTwoDigits(cal.get(Calendar.MONTH) + 1))
                    .append("月").append(TourTeacherTimeUtils.formatTwoDigits(cal.get(Calendar.DATE))).append("日");
            // The "today" test compares year, month and day, so only today's date gets the marker.
            if (cal.get(Calendar.YEAR) == now.get(Calendar.YEAR) && cal.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                    && cal.get(Calendar.DATE) == now.get(Calendar.DATE)) {
                builder.append("（今天）");
            }
            text = builder.toString();
        }
        helper.setText(R.id.tv_punch_day, text);
        // 签到
        if (item.getSignInTime() == null) {
            // Both branches set the status text and the visibility of tv_is_change1, because
            // recycled holders keep the previous row's state.
            helper.setText(R.id.tv_sign_time1, "未打卡");
            helper.setVisible(R.id.tv_is_change1, false);
        } else {
            // A non-null time shows "已打卡" (punched) and puts the time from formatTime in
            // tv_is_change1.
            helper.setText(R.id.tv_sign_time1, "已打卡");
            helper.setVisible(R.id.tv_is_change1, true);
            helper.setText(R.id.tv_is_change1, TourTeacherTimeUtils.formatTime(item.getSignInTime()));
        }
        // 签退
        if (item.getSignOutTime() == null) {
            helper.setText(R.id.tv_sign_time2, "未打卡");
            helper.setVisible(R.id.tv_is_change2, false);
        } else {
            helper.setText(R.id.tv_sign_time2, "已打卡");
            helper.setVisible(R.id.tv_is_change2, true);
            helper.setText(R.id.tv_is_change2, TourTeacherTimeUtils.formatTime(item.getSignOutTime()));
        }
    }

    /**
     * RecyclerView 的 Adapter 设置到 RecyclerView 后，就能立即拿到 RecyclerView 对象
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 创建一个新的视图
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        // The layout is inflated with no parent, so its root has no layout params. iv_empty keeps
        // the params from its parent in the layout, which lets them be resized below.
        AppCompatImageView iv_empty = view.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty2);
        ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();
        // These values replace the shared empty layout's image size for this list only.
        layoutParams.width = DensityUtils.a(171.0F);
        layoutParams.height = DensityUtils.a(160.0F);
        iv_empty.setLayoutParams(layoutParams);
        TextView tv_empty = view.findViewById(R.id.tv_empty);
        tv_empty.setText("还没有打卡记录");
        // Built anew on each attach, replacing any earlier empty view.
        setEmptyView(view);
    }
}
