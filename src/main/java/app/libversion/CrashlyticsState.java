/*
 * Wraps a single context object whose real type depends on the method that uses it: a Context in
 * getCrashlyticsDir, a Set in getEntries and a Connection.Request in onComplete. The int
 * constructor makes an empty SparseArray for kind 3 and an empty HashSet for any other kind.
 * ComponentHelper keeps one shared instance in the volatile instance field.
 */
package app.libversion;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import common.Callback;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import service.Connection;
import service.ServiceBinder;

public class CrashlyticsState implements Callback, OnCompleteListener {
    public static volatile CrashlyticsState instance;

    public final Object context;

    public CrashlyticsState(Object o) {
        this.context = o;
    }

    public File getCrashlyticsDir() {
        File crashlyticsDir = new File(
                ((Context)context).getFilesDir(),
                ".com.google.firebase.crashlytics");
        // An existing directory is reused, and null comes back only when the directory is missing
        // and cannot be created.
        if (!crashlyticsDir.exists() && !crashlyticsDir.mkdirs()) {
            return null;
        }
        return crashlyticsDir;
    }

    public Set getEntries() {
        // Locks on the set itself while wrapping it, and the returned read-only view still
        // reflects later changes to that set.
        synchronized (((Set)context)) {
            return Collections.unmodifiableSet(((Set)context));
        }
    }

    @Override
    public void onComplete(Task task) {
        Connection.Request request = (Connection.Request) context;
        int flags = ServiceBinder.flags;
        request.finish();
    }

    public CrashlyticsState(int kind) {
        if (kind != 3) {
            this.context = new HashSet<>();
            return;
        }
        this.context = new SparseArray<>();
    }
}
