// Stand-in for PermissionGen: asks the system for the permissions not yet granted, then calls the @PermissionSuccess / @PermissionFail method of the request code by reflection.
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionGen {

    /**
     * 发起请求的 Activity 或 Fragment，结果方法也在它身上
     */
    public final Object mObject;
    public int mRequestCode;
    public String[] mPermissions = new String[0];

    private PermissionGen(Object object) {
        mObject = object;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public static PermissionGen with(Fragment fragment) {
        return new PermissionGen(fragment);
    }

    public PermissionGen addRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        mPermissions = permissions;
        return this;
    }

    /**
     * 全部已授权时直接调用成功方法，否则向系统申请还没有的权限
     */
    public void request() {
        Context context = mObject instanceof Fragment ? ((Fragment) mObject).getActivity() : (Activity) mObject;
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            invoke(mObject, PermissionSuccess.class, mRequestCode);
            return;
        }
        String[] asked = missing.toArray(new String[0]);
        if (mObject instanceof Fragment) {
            ((Fragment) mObject).requestPermissions(asked, mRequestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) mObject, asked, mRequestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        result(activity, requestCode, grantResults);
    }

    public static void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        result(fragment, requestCode, grantResults);
    }

    /**
     * 没有结果（请求被取消）或有一项被拒绝都算失败
     */
    private static void result(Object object, int requestCode, int[] grantResults) {
        // An empty or null result counts as failure here, while the library only looks for a
        // refused entry and so calls the success method when there is none.
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        invoke(object, granted ? PermissionSuccess.class : PermissionFail.class, requestCode);
    }

    /**
     * 调用 object 上（含父类）第一个带 annotation 且 requestCode 相同的无参方法，私有方法也调用
     */
    private static void invoke(Object object, Class<? extends Annotation> annotation, int requestCode) {
        // Superclasses are searched as well; the library looks only at the methods declared by the
        // object's own class.
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Annotation a = method.getAnnotation(annotation);
                if (a == null) {
                    continue;
                }
                int code = a instanceof PermissionSuccess ? ((PermissionSuccess) a).requestCode()
                        : ((PermissionFail) a).requestCode();
                if (code != requestCode) {
                    continue;
                }
                // Exceptions from the annotated method are thrown on here, where the library
                // catches them and prints their stack traces.
                try {
                    method.setAccessible(true);
                    method.invoke(object);
                    return;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
    }
}
