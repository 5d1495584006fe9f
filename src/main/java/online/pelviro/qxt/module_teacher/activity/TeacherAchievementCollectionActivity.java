/*
 * Shows a teacher the achievement types of one lesson in one open class, and plays an
 * achievement's audio in a dialog once it is downloaded. initView reads the route extras and
 * builds the RecyclerView and its adapter. onWindowAttached and initData both use
 * achievementAdapter, so they rely on initView having run first. onWindowAttached posts a request
 * built from openClassId, lessonId, a teacher id and a token, then hands the parsed list to the
 * adapter. AudioDownloadCallback handles one download: it records the saved file, then opens the
 * player.
 */
package online.pelviro.qxt.module_teacher.activity;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.teacher.listeners.AchievementCollectionCloseListener;
import app.teacher.listeners.AudioMediaClickListener;

import java.io.File;
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.db.FileDbUtils;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.OpenClassAchievementTypeItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.HttpDownloadCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.adapter.TeacherAchievementCollectionAdapter;
import online.pelviro.qxt.module_teacher.databinding.ActivityTeacherAchievementCollectionBinding;
import online.pelviro.qxt.module_teacher.dialog.AudioPlayDialog;

/**
 * @Description : 我的成果收集页面
 */
@Route(path = "/teacher/achievement_collection")
public class TeacherAchievementCollectionActivity extends BaseViewBindingActivity<ActivityTeacherAchievementCollectionBinding> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Both fields stay null until ARouter.inject in initView fills them from the launching Intent.
     */
    @Autowired(name = "lessonId")
    public String lessonId;
    @Autowired(name = "OpenClassID")
    public String openClassId;

    public TeacherAchievementCollectionAdapter achievementAdapter;

    @Override
    public void initView() {
        // Must run before anything reads lessonId or openClassId, because injection is what sets
        // them.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("我的成果");
        titleBar.setLeftClickListener(new AchievementCollectionCloseListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        achievementAdapter = new TeacherAchievementCollectionAdapter(this);
        binding.recyclerView.setAdapter(achievementAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_achievement_collection;
    }

    @Override
    public void onWindowAttached() {
        // fastjson's ordered constructor keeps keys in insertion order, so the serialized body
        // lists entries in the order they are put.
        JSONObject object = new JSONObject(true);
        object.put("openClassId", openClassId);
        // Passing the backing map means whatever these helpers put lands in the same request body.
        // The token lookup takes the teacher id returned here, so the two calls must keep this
        // order.
        String teacherId = CommonUtils.putAndGetTeacherId(object.getInnerMap(), "lessonId", lessonId);
        String token = CommonUtils.putAndGetToken(object.getInnerMap(), "teacherID", teacherId);
        object.put("token", token);
        NetUtils.getInstance().request(this, "Get_OpenClassAchievementTypes", object.toJSONString(), new HttpCallBack() {
            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String data) {
                // An errCode of 0 is the only success case. Any other code shows the server's
                // message and leaves the list unchanged.
                if (httpEntity.getErrCode() == 0) {
                    List<OpenClassAchievementTypeItem> list = JSON.parseArray(httpEntity.getData(), OpenClassAchievementTypeItem.class);
                    // fastjson returns null for null or empty data, and in that case the adapter
                    // keeps its current list.
                    if (list != null) {
                        achievementAdapter.setList(list);
                    }
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String errMessage) {
                XToastUtils.show2(errMessage);
            }
        });
    }

    @Override
    public void initData() {
        // The adapter's audio click handling goes through this listener, which is given the
        // activity. The adapter must already exist from initView.
        achievementAdapter.audioMediaClickListener = new AudioMediaClickListener(this);
    }

    /**
     * Static nested class, so it holds the activity explicitly. The constructor captures
     * everything needed to record and play one achievement's audio after the download finishes.
     */
    public static class AudioDownloadCallback extends HttpDownloadCallBack {
      public final String fileName;

      public final int itemPosition;

      public final String lessonId;

      public final String openClassId;

      public final String achievementName;

      public final TeacherAchievementCollectionActivity activity;

      public AudioDownloadCallback(TeacherAchievementCollectionActivity activity, String lessonId,
          String achievementName, String openClassId, String fileName, int itemPosition) {
        this.activity=activity;
        this.lessonId = lessonId;
        this.achievementName = achievementName;
        this.openClassId = openClassId;
        this.fileName = fileName;
        this.itemPosition = itemPosition;
      }

      @Override
      public void onStart() {
      }

      @Override
      public void onPause() {
        activity.loadingDialog.dismiss();
      }

      @Override
      public void onStop() {
        activity.loadingDialog.loadingText.setText("成果加载中");
        activity.loadingDialog.show();
      }

      /**
       * A failed download only shows a retry toast. No file record is saved and no dialog opens.
       */
      @Override
      public void onError(Exception e) {
        XToastUtils.show2("下载失败，请重试！");
      }


      @Override
      public void onProgress(int currentProgress, long currentSize, long totalSize) {

      }

      @Override
      public void onDownloadSuccess(String destination) {
        // File.length() is 0 if nothing exists at destination, and that size is what gets
        // recorded.
        File file = new File(destination);
        // The record is keyed by lessonId, achievementName, openClassId and fileName, and it is
        // saved before the player dialog is created.
        FileDbUtils.saveFileRecord(lessonId, achievementName, openClassId, fileName, file.length());
        String absolutePath = file.getAbsolutePath();
        LogUtils.logInfoWithTag("音频路径", absolutePath);
        // Plays from the absolute path and passes on the item position captured when the callback
        // was built.
        new AudioPlayDialog(activity, absolutePath, achievementName, itemPosition).show();
      }
    }
}
