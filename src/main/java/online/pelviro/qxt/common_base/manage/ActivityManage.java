/*
 * Tracks open activities in a shared stack and finishes or finds them by exact class. The single
 * instance is ActivityManagerHolder.instance, created when the holder class is first loaded.
 */
package online.pelviro.qxt.common_base.manage;

import android.app.Activity;

import java.util.Stack;

import online.pelviro.qxt.common_base.utils.LogUtils;

/**
 * Description:Activity页面管理器
 */
public class ActivityManage {
    public static class ActivityManagerHolder {
        public static final ActivityManage instance = new ActivityManage();
    }

    public Stack<Activity> activityStack;
    public String logTag="页面管理";
    public ActivityManage() {}

    public void finishActivity(Class<?> className) {
        // Only the first activity of the class is handled. The loop breaks right after the
        // removal, so the for-each iterator never advances over the changed stack.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(className)) {
                if (!activity.isFinishing()) {
                    activity.finish();
                    activityStack.remove(activity);
                    LogUtils.logErrorWithTag(logTag,activity.getLocalClassName()+" 出栈，栈内数量："+activityStack.size());
                }
                break;
            }
        }
    }
    public void finishAll(){
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                    activity.finish();
            }
            // Cleared after the loop, because removing entries during the for-each would break the
            // iteration.
            activityStack.clear();
        }
    }

    public boolean containsActivity(Class<?> className) {
        for (Activity activity : activityStack) {
            // Uses exact class equality, so a subclass of className does not match.
            if (activity.getClass().equals(className)) {
                return true;
            }
        }
        return false;
    }

}
