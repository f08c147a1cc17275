/*
 * Replaces ARouter's class listing in Robolectric tests, so the router can load route classes that
 * sit as plain .class files on the test class path. For the requested package, every class path
 * directory holding that package path is found. The files directly inside it are turned into fully
 * qualified class names, and the router then loads its tables from those names.
 */
package com.quavabex;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * ARouter finds its route tables by scanning the app's dex files, which a JVM has none of: this
 * shadow lists the route classes that arouter-compiler generated from the class path instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        // getResources returns one URL for each class path entry that contains the package path,
        // so routes generated into several output directories are all found.
        Enumeration<URL> dirs = ShadowClassUtils.class.getClassLoader().getResources(packageName.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            // Only directories on the file system can be listed; a jar entry, or a path that does
            // not list, gives null and is skipped as an empty array.
            File[] files = "file".equals(dir.getProtocol()) ? new File(dir.getPath()).listFiles() : null;
            for (File file : files == null ? new File[0] : files) {
                String name = file.getName();
                if (name.endsWith(".class")) {
                    // Only direct children are taken, and subpackages are not walked; "Foo.class"
                    // in package "a.b" becomes "a.b.Foo".
                    classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
                }
            }
        }
        return classNames;
    }
}
