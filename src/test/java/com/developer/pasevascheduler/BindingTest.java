/*
 * Checks every generated view-binding class in the databinding package on the test class path
 * against the layout its name points to. For each class it calls the static
 * inflate(LayoutInflater) and getRoot() by reflection, then inflates the same layout directly by
 * resource id and compares the two root view classes. Failures are gathered rather than thrown, so
 * one run reports every broken binding together with the total bound.
 */
package com.developer.pasevascheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The committed databinding/ classes: each inflates its layout and binds every view it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void everyCommittedBindingInflatesItsLayout() throws Exception {
        // The inflater is themed with AppTheme; layouts that use theme attributes need it to
        // inflate at all.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        String pkg = "com.developer.pasevascheduler.databinding";
        // The classes are found by listing the package's directory, so this only works when they
        // sit on disk as .class files, not inside a jar.
        File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : dir.list()) {
            // Inner or helper classes such as FooBinding$1.class do not end with Binding.class and
            // are skipped.
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            String name = file.substring(0, file.length() - ".class".length());
            // Example: ActivityChatBinding loses "Binding" to give ActivityChat; the regex puts
            // "_" before each capital that follows a lowercase letter or digit, giving
            // Activity_Chat, then activity_chat.
            String layout = name.substring(0, name.length() - "Binding".length())
                    .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
            try {
                Object binding = Class.forName(pkg + "." + name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                View root = (View) binding.getClass().getMethod("getRoot").invoke(binding);
                // The layout id is read from R.layout by field name. A missing field throws and is
                // recorded as a failure for that class.
                View plain = inflater.inflate(R.layout.class.getField(layout).getInt(null), null);
                assertEquals(name, plain.getClass(), root.getClass());
                bound++;
            } catch (Throwable e) {
                // Method.invoke wraps errors in InvocationTargetException, so the cause is
                // reported when there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
        // The exact count also fails the test when classes go missing from the directory, which
        // the failure list alone would not catch.
        assertEquals(90, bound);
    }
}
