/*
 * A Robolectric test that lists the class files in this package's directories on the test
 * classpath. For each one named ...Binding it calls the static inflate(LayoutInflater) by
 * reflection. Each public instance field of the result must then hold a non-null View of the
 * field's declared type, and exactly 23 such bindings must be found.
 */
package com.selmeVan.demo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayoutAndFindsEveryView() throws Exception {
        String pkg = ViewBindingsInflateTest.class.getPackage().getName();
        Set<String> names = new TreeSet<>();
        // getResources can return several directories for one package, such as the main and test
        // outputs, so their names are merged into one sorted set. new File(dir.toURI()) needs a
        // directory on disk and fails for a jar entry.
        for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
            names.addAll(Arrays.asList(new File(dir.toURI()).list()));
        }
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        int bindings = 0;
        for (String name : names) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName(pkg + "." + name.replace(".class", ""));
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            for (Field field : type.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                Object view = field.get(binding);
                assertNotNull(type.getSimpleName() + "." + field.getName(), view);
                assertTrue(field.getName(), field.getType().isInstance(view) && view instanceof View);
            }
            bindings++;
        }
        // The fixed count ties the test to the set of bindings, so adding or removing a layout
        // means changing this number.
        assertEquals(23, bindings);
    }
}
