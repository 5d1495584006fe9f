package online.pelviro.qxt.module_tour_teacher;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherMainActivity;

/** Test support for the tour teacher's jobs: the home after the app's start, its tabs, rows and pickers. */
final class Tour {
    private Tour() {
    }

    /** The app started with the saved tour-teacher login: its home, with the answers arrived. */
    static TourTeacherMainActivity home() {
        TourTeacherMainActivity main = (TourTeacherMainActivity) AppRun.startApp();
        AppRun.settle();
        return main;
    }

    /** Shows tab i of the home by a click on its tab button and returns its fragment. */
    @SuppressWarnings("unchecked")
    static <F> F tab(TourTeacherMainActivity main, int i) {
        AppRun.tap(main.binding.mTabBar.getChildAt(i));
        AppRun.settle();
        return (F) ((FragmentPagerAdapter) main.binding.mViewPager.getAdapter()).getItem(i);
    }

    /**
     * The device's location as AMap delivers it to the listener that the code set on its client (AMap's served
     * client starts under Robolectric but reports no fix): errorCode 0 with the position, or, for a position the
     * device mocks while the client refuses mock locations, AMap's errorCode 15.
     */
    static void locate(AMapLocationClient client, double latitude, double longitude, boolean mock) {
        AMapLocation fix = new AMapLocation(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setMock(mock);
        fix.setErrorCode(mock ? AMapLocation.ERROR_CODE_FAILURE_SIMULATION_LOCATION : 0);
        listenerOf(client, 0).onLocationChanged(fix);
        AppRun.settle();
    }

    private static AMapLocationListener listenerOf(Object holder, int depth) {
        if (holder instanceof AMapLocationListener) {
            return (AMapLocationListener) holder;
        }
        if (holder instanceof Iterable) {
            for (Object o : (Iterable<?>) holder) {
                AMapLocationListener found = listenerOf(o, depth);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        if (holder == null || depth > 2 || !holder.getClass().getName().startsWith("com.")) {
            return null;
        }
        for (Class<?> c = holder.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) {
                    try {
                        f.setAccessible(true);
                        AMapLocationListener found = listenerOf(f.get(holder), depth + 1);
                        if (found != null) {
                            return found;
                        }
                    } catch (ReflectiveOperationException | RuntimeException ignored) {
                    }
                }
            }
        }
        if (depth == 0) {
            throw new AssertionError("no location listener set on the client");
        }
        return null;
    }

    /** The text of the latest toast (the app's toasts are a box with an icon and a TextView). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = text(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps row i of a list as a finger does. */
    static void clickRow(RecyclerView list, int i) {
        list.scrollToPosition(i);
        AppRun.settle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, row);
        AppRun.tap(row.itemView);
        AppRun.settle();
    }

    /** In the open picker sheet: taps the given rows, then 确定. */
    static void pick(int... rows) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        for (int i : rows) {
            clickRow(sheet.findViewById(R.id.recyclerView), i);
        }
        AppRun.screen(sheet.getWindow().getDecorView(), "tour_picker");
        AppRun.tap(sheet.findViewById(R.id.tv_confirm));
        AppRun.settle();
    }
}
