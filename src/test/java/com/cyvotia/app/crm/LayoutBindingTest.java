/*
 * Inflates each layout that DataBinderMapperImpl registers under a "layout/<name>_0" tag, then
 * uses reflection to check every final instance field of a View or binding type. The checked
 * fields are those on the binding class and on its superclasses below ViewDataBinding, and each
 * must be non-null. The test then runs pending bindings once and counts the layouts it checked.
 */
package com.cyvotia.app.crm;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Every layout the mapper registers inflates through its binding class with every view field set. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyRegisteredLayoutBindsAllItsViews() throws Exception {
        Activity activity = Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // A layout counts only when the mapper gives back its own R id for that tag, so
            // layouts without a binding are skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), id, null, false);
            assertNotNull(layout.getName(), binding);
            // The walk stops at ViewDataBinding so that the runtime's own fields, such as the root
            // view, are not checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    boolean view = View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType());
                    if (view && Modifier.isFinal(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        assertNotNull(layout.getName() + "." + f.getName(), f.get(binding));
                    }
                }
            }
            // The stub's ViewDataBinding runs executeBindings only when hasPendingBindings is
            // true, with no variables set here.
            binding.executePendingBindings();
            bound++;
        }
        // Adding or dropping a registered layout changes this count.
        assertEquals(38, bound);
    }
}
