/*
 * Makes a related student the default one when the confirming dialog button is pressed, by posting
 * an update request through NetUtils with a SetDefaultStudentCallback for the reply.
 */
package app.listeners;

import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_parent.activity.StudentInformationActivity;
import online.pelviro.qxt.module_parent.entity.RelationStudentItem;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

public final /* synthetic */ class RelationStudentSetDefaultListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ StudentInformationActivity activity;
    public final /* synthetic */ RelationStudentItem item;

    public /* synthetic */ RelationStudentSetDefaultListener(StudentInformationActivity activity, RelationStudentItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StudentInformationActivity activity = this.activity;
        RelationStudentItem item = this.item;
        String PSRID = item.getPSRID();
        HttpStudentUtils courseInstance = HttpStudentUtils.getInstance();
        StudentInformationActivity.SetDefaultStudentCallback callback = new StudentInformationActivity.SetDefaultStudentCallback(activity, item);
        // new JSONObject(true) keeps keys in insertion order, so the body lists fields in the
        // order they are put.
        JSONObject json = new JSONObject(true);
        // The inner map is passed to CommonUtils.putAndGetUserId with the key psrID and the item's
        // PSRID, and its return value becomes userId.
        String userId = CommonUtils.putAndGetUserId(json.getInnerMap(), "psrID", PSRID);
        json.put("userId", userId);
        json.put("isDefault", Boolean.TRUE);
        json.put("token", AccountUtils.getInstance().getUserToken());
        // The callback gets the same activity and item, so the reply can be matched to the student
        // chosen here.
        NetUtils.getInstance().postUsersManage(activity, "Update_RelationStudent_ByUserID_PSRID", json.toJSONString(), callback);
    }
}
