// Stand-in for Firebase Crashlytics' report file store (not served here): the folders that hold
// written, priority and native crash reports, and the listing helpers used on them.
package storage;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FileStore {
    public final File reportsDir;
    public final File priorityDir;
    public final File nativeDir;

    public FileStore(File root) {
        this.reportsDir = new File(root, "reports");
        this.priorityDir = new File(root, "priority-reports");
        this.nativeDir = new File(root, "native-reports");
    }

    /** The files of dir that filter accepts; empty when dir does not exist. */
    public static List<File> listFiles(File dir, FilenameFilter filter) {
        File[] files = dir.listFiles(filter);
        return files == null ? Collections.<File>emptyList() : Arrays.asList(files);
    }

    /** All lists joined, in order, into one new ArrayList. */
    @SafeVarargs
    public static <T> List<T> combine(List<T>... lists) {
        ArrayList<T> all = new ArrayList<>();
        for (List<T> list : lists) {
            all.addAll(list);
        }
        return all;
    }
}
