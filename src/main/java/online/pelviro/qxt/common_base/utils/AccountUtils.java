/*
 * Keeps the logged-in account's session in shared preferences under fixed string keys, through one
 * eagerly built singleton. saveUserInfo writes the account and the chosen department and role
 * after a login or role switch, and saveStudentInfo adds a parent's default student. clearUserInfo
 * blanks every session key except the user code. Every getter reads through get, which returns ""
 * for an unset key, so callers see "" before login and after logout alike. navigateByRole turns a
 * role mark into a route and replaces the open pages with that route's page.
 */
package online.pelviro.qxt.common_base.utils;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.base.BaseApplication;
import online.pelviro.qxt.common_base.entity.PersonalItem;
import online.pelviro.qxt.common_base.entity.UserDeptsItemEx;
import online.pelviro.qxt.common_base.manage.ActivityManage;

/**
 * 当前登录账号的信息（SharedPreferences 中保存）
 */
public class AccountUtils {
    public static final String USER_CODE_KEY = "user_code_key";
    public static final String USER_PASSWORD_KEY = "user_password_key";
    public static final String USER_DEVICE_ID_KEY = "user_device_id_key";
    public static final String USER_TOKEN_KEY = "user_token_key";
    public static final String USER_ID_KEY = "user_id_key";
    public static final String USER_NAME_KEY = "user_name_key";
    public static final String USER_ROLE_ID_KEY = "user_role_id_key";
    public static final String USER_ROLE_MARK_KEY = "user_role_mark_key";
    public static final String USER_DEPT_ID_KEY = "user_dept_id_key";
    public static final String USER_TEACHER_ID_KEY = "user_teacher_id_key";
    public static final String USER_AREA_ID_KEY = "user_area_id_key";
    public static final String DEFAULT_STUDENT_ID_KEY = "default_student_id_key";
    public static final String DEFAULT_STUDENT_USER_ID_KEY = "default_student_user_id_key";
    public static final String DEFAULT_STUDENT_SCHOOL_ID_KEY = "default_student_school_id_key";

    /**
     * Everything clearUserInfo removes. The user code is kept, so fingerprint login still finds
     * the last account.
     */
    private static final String[] SESSION_KEYS = {USER_PASSWORD_KEY, USER_DEVICE_ID_KEY,
            USER_TOKEN_KEY, USER_ID_KEY, USER_NAME_KEY, USER_ROLE_ID_KEY, USER_ROLE_MARK_KEY,
            USER_DEPT_ID_KEY, USER_TEACHER_ID_KEY, USER_AREA_ID_KEY,
            DEFAULT_STUDENT_ID_KEY, DEFAULT_STUDENT_USER_ID_KEY, DEFAULT_STUDENT_SCHOOL_ID_KEY};

    /**
     * Created when the class loads, so getInstance needs no lock and always returns this one
     * object.
     */
    private static final AccountUtils instance = new AccountUtils();

    public static AccountUtils getInstance() {
        return instance;
    }

    private AccountUtils() {
    }

    private String get(String key) {
        // An unset key reads as "", the same value put writes for null and clearUserInfo writes on
        // logout, so callers test for emptiness rather than for null.
        return SPUtils.getInstance().getString(key, "");
    }

    private void put(String key, String value) {
        // A null value is stored as "", so reading it back gives "" whether the value was null or
        // empty.
        SPUtils.getInstance().putString2(key, value == null ? "" : value);
    }

    /**
     * 保存登录（或切换角色）后的账号信息
     *
     * @param item     选中的部门与角色，带本次登录的 Token
     * @param userCode 登录账号（手机号）
     * @param password 登录密码，启动页凭它判断能否自动登录
     */
    public void saveUserInfo(UserDeptsItemEx item, String userCode, String password) {
        put(USER_CODE_KEY, userCode);
        put(USER_PASSWORD_KEY, password);
        // The device id comes from the application object, not from the item, so it is whatever
        // login last put there.
        put(USER_DEVICE_ID_KEY, BaseApplication.instance.deviceId);
        put(USER_TOKEN_KEY, item.getToken());
        put(USER_ID_KEY, item.getUserID());
        put(USER_NAME_KEY, item.getUserName());
        put(USER_ROLE_ID_KEY, item.getRoleID());
        put(USER_ROLE_MARK_KEY, item.getRoleConfigName());
        put(USER_DEPT_ID_KEY, item.getDeptID());
        // The area and default-student keys are not touched here; saveStudentInfo writes them.
        put(USER_TEACHER_ID_KEY, item.getTeacherId());
    }

    /**
     * 保存家长的默认学生
     */
    public void saveStudentInfo(PersonalItem item) {
        // Each setter goes through put, so a null field on the item is stored as "".
        setStudentId(item.getStudentId());
        setSchoolId(item.getSchoolID());
        setStudentUserId(item.getStudentUserId());
        setUserAreaId(item.getArea());
    }

    /**
     * 退出登录：清除会话信息，保留登录账号
     */
    public void clearUserInfo() {
        // Writes "" instead of removing each key, so a getter returns the same "" it returns for a
        // key that was never set.
        for (String key : SESSION_KEYS) {
            put(key, "");
        }
    }

    /**
     * 打开角色对应的主页面，之前打开的页面全部关闭
     *
     * @param roleMark   角色标识（RoleConfigName）
     * @param fromSplash true 来自启动页的自动登录，false 来自切换角色；两种情况都替换掉当前所有页面
     */
    public void navigateByRole(String roleMark, boolean fromSplash) {
        String path;
        // Both parent marks open the same page. Any other mark, including the "" left after
        // logout, shows the toast and returns before finishAll, so the current pages stay open.
        if ("Parent".equals(roleMark) || "Parent_No_Student".equals(roleMark)) {
            path = "/parent/main";
        } else if ("Age_Ins_Teacher".equals(roleMark)) {
            path = "/teacher/main";
        } else if ("Sch_Cla_SchoolJob".equals(roleMark)) {
            path = "/class_teacher/main";
        } else if ("Age_Pat_Teacher".equals(roleMark)) {
            path = "/tour_teacher/main";
        } else {
            XToastUtils.show2("当前APP暂不支持登录该角色");
            return;
        }
        // Closes every tracked page before navigating, so the role's main page becomes the only
        // open page.
        ActivityManage.ActivityManagerHolder.instance.finishAll();
        ARouter.getInstance().build(path).navigation();
    }

    public String getUserCode() {
        return get(USER_CODE_KEY);
    }

    public String getUserToken() {
        return get(USER_TOKEN_KEY);
    }

    public String getUserId() {
        return get(USER_ID_KEY);
    }

    public String getUserName() {
        return get(USER_NAME_KEY);
    }

    public String getUserRoleId() {
        return get(USER_ROLE_ID_KEY);
    }

    /**
     * 角色标识，如 Parent、Age_Ins_Teacher
     */
    public String getUserRoleMarkStamp() {
        return get(USER_ROLE_MARK_KEY);
    }

    /**
     * 当前部门：机构（老师、巡课老师）或学校（班主任）
     */
    public String getDefaultUserDeptId() {
        return get(USER_DEPT_ID_KEY);
    }

    public String getDefaultTeacherId() {
        return get(USER_TEACHER_ID_KEY);
    }

    public String getUserAreaId() {
        return get(USER_AREA_ID_KEY);
    }

    public void setUserAreaId(String areaId) {
        put(USER_AREA_ID_KEY, areaId);
    }

    public String getDefaultStudentId() {
        return get(DEFAULT_STUDENT_ID_KEY);
    }

    public void setStudentId(String studentId) {
        put(DEFAULT_STUDENT_ID_KEY, studentId);
    }

    public void setStudentUserId(String studentUserId) {
        put(DEFAULT_STUDENT_USER_ID_KEY, studentUserId);
    }

    /**
     * 默认学生所在学校，家长模块直接读取 default_student_school_id_key
     */
    public void setSchoolId(String schoolId) {
        put(DEFAULT_STUDENT_SCHOOL_ID_KEY, schoolId);
    }
}
