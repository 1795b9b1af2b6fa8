// Stands in for the Sophix hot-patch SDK (com.taobao.sophix.SophixApplication): with no patch to load, it just starts the Application named by the @SophixEntry nested class as the app.
package com.taobao.sophix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SophixApplication extends Application {
    private Application realApplication;

    // The entry Application is created and attached to this one's base context as soon as that is
    // set; its onCreate runs in this one's onCreate.
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Class<? extends Application> entry = entryClass();
        try {
            realApplication = entry.newInstance();
            attach(realApplication, base);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start " + entry.getName(), e);
        }
    }

    private Class<? extends Application> entryClass() {
        for (Class<?> c = getClass(); c != SophixApplication.class; c = c.getSuperclass()) {
            for (Class<?> nested : c.getDeclaredClasses()) {
                SophixEntry entry = nested.getAnnotation(SophixEntry.class);
                if (entry != null) return entry.value();
            }
        }
        throw new IllegalStateException(getClass().getName() + " has no nested class annotated @SophixEntry");
    }

    private static void attach(Application application, Context base) throws ReflectiveOperationException {
        try {
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(application, base);
        } catch (NoSuchMethodException e) {
            Method attachBaseContext = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attachBaseContext.setAccessible(true);
            attachBaseContext.invoke(application, base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The system tells only this Application of its activities; what the entry Application
        // registers hears them through this.
        registerActivityLifecycleCallbacks(new Forwarder());
        realApplication.onCreate();
    }

    private final class Forwarder implements ActivityLifecycleCallbacks {

        // The entry Application's callbacks as registered at the time of the event.
        private List<ActivityLifecycleCallbacks> callbacks() {
            try {
                Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
                field.setAccessible(true);
                List<?> registered = (List<?>) field.get(realApplication);
                List<ActivityLifecycleCallbacks> copy = new ArrayList<>();
                synchronized (registered) {
                    for (Object callback : registered) copy.add((ActivityLifecycleCallbacks) callback);
                }
                return copy;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot reach the activity callbacks of " + realApplication, e);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            for (ActivityLifecycleCallbacks c : callbacks()) c.onActivityCreated(activity, savedInstanceState);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            for (ActivityLifecycleCallbacks c : callbacks()) c.onActivityStarted(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            for (ActivityLifecycleCallbacks c : callbacks()) c.onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            for (ActivityLifecycleCallbacks c : callbacks()) c.onActivityPaused(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            for (ActivityLifecycleCallbacks c : callbacks()) c.onActivityStopped(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            for (ActivityLifecycleCallbacks c : callbacks()) c.onActivitySaveInstanceState(activity, outState);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            for (ActivityLifecycleCallbacks c : callbacks()) c.onActivityDestroyed(activity);
        }
    }
}
