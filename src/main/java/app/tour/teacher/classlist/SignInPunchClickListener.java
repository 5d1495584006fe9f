/*
 * Handles the punch button on the sign-in screen, choosing between signing in and signing out.
 * Nothing happens unless the location listener has set isLocating. The first entry of the loaded
 * sign list decides: if it is not yet signed in, the fragment's submitSignIn runs. Otherwise a
 * sign-out entity is built from the account and the fragment's schoolId and sent as an
 * Insert_InspectionSignOut request. With a loaded entity but no sign entries, the click signs in.
 */
package app.tour.teacher.classlist;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionSignEntity;
import online.pelviro.qxt.module_tour_teacher.fragment.TourTeacherSignInFragment;
import online.pelviro.qxt.module_tour_teacher.http.HttpTourTeacherUtils;

public final class SignInPunchClickListener implements View.OnClickListener {
    public final TourTeacherSignInFragment fragment;
    public SignInPunchClickListener(TourTeacherSignInFragment f){this.fragment=f;}
    @Override
    public final void onClick(View v) {
        if (fragment.isLocating) {
            // Only element 0 of the sign list is examined; with a null inspectionSignEntity
            // neither branch runs and the click is ignored.
            if (fragment.inspectionSignEntity != null && fragment.inspectionSignEntity.getInspectionSigns() != null && fragment.inspectionSignEntity.getInspectionSigns().size() > 0) {
                InspectionSignEntity signEntity = fragment.inspectionSignEntity.getInspectionSigns().get(0);
                if (!signEntity.getSignIn()) {
                    fragment.submitSignIn();
                } else {
                    // The sign-out entity carries only the agency, school and teacher IDs, and the
                    // user's default department ID fills the agency field.
                    InspectionSignEntity submitEntity = new InspectionSignEntity();
                    submitEntity.setAgencyID(AccountUtils.getInstance().getDefaultUserDeptId());
                    submitEntity.setSchoolID(fragment.schoolId);
                    submitEntity.setTeacherID(AccountUtils.getInstance().getUserId());
                    // 有序的请求参数
                    JSONObject params = new JSONObject(true);
                    params.put("item", submitEntity);
                    params.put("token", AccountUtils.getInstance().getUserToken());
                    NetUtils.getInstance().request(fragment.context, "Insert_InspectionSignOut", params.toJSONString(), new HttpTourTeacherUtils.SignInCallback() {
                        @Override
                        public void callback(String token, int code, String message, JSONObject data) {
                            // Code 1 is success: an InspectionSignEntity is posted, as the
                            // sign-in does, so the day view reloads its sign strip, then the page
                            // closes. Any other code shows the server message.
                            if (code == 1) {
                                XToastUtils.show2("签退成功");
                                EventBus.getDefault().post(new InspectionSignEntity());
                                fragment.closeCurrentPage();
                            } else {
                                XToastUtils.show2(message);
                            }
                        }
                    });
                }
            } else if (fragment.inspectionSignEntity != null && (fragment.inspectionSignEntity.getInspectionSigns() == null || fragment.inspectionSignEntity.getInspectionSigns().size() == 0)) {
                // A null or empty sign list is handled the same way as an entry that is not yet
                // signed in.
                fragment.submitSignIn();
            }
        }
    }
}
