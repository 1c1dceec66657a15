/*
 * Inflates every layout in R.layout with Robolectric to check the data-binding ones. A plain
 * inflation first picks out binding layouts by the root tag "layout/<name>_0" that data binding
 * gives them. Each of those is then inflated again through DataBindingUtil. Every null public
 * instance field of the binding, and every runtime error, is collected into one list, so a single
 * run reports all faults together instead of stopping at the first.
 */
package com.veldevia.b2b;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every data-binding layout inflates through DataBindingUtil into its binding class, with each
 * bound view and included binding found, so a tag, id, slot or cast that does not match fails.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void everyBindingLayoutInflatesIntoItsBindingWithAllViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Layouts that resolve theme attributes need the app theme on the inflating context, or
        // the plain inflation throws and the layout is skipped.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> faults = new ArrayList<>();
        int bindings = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            View plain;
            try {
                // A throwaway FrameLayout parent with attachToRoot false gives the root its layout
                // params without attaching it, so every iteration starts from a detached view.
                plain = inflater.inflate(field.getInt(null), new FrameLayout(activity), false);
            } catch (RuntimeException e) {
                continue; // plain layouts that only their own widget can inflate
            }
            // Only the root's tag tells a binding layout from a plain one; any other tag, or none,
            // skips the layout before it is counted.
            if (!("layout/" + name + "_0").equals(plain.getTag())) {
                continue;
            }
            bindings++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null),
                        new FrameLayout(activity), false);
                for (Field view : binding.getClass().getFields()) {
                    // Static fields and names starting with "__" are skipped; every other public
                    // field must hold a view or an included binding, so a null one means an id or
                    // include the layout does not supply.
                    if (!Modifier.isStatic(view.getModifiers()) && !view.getName().startsWith("__")
                            && view.get(binding) == null) {
                        faults.add(name + "." + view.getName() + " is null");
                    }
                }
            } catch (RuntimeException e) {
                faults.add(name + ": " + e);
            }
        }
        // Pins the number of binding layouts, so adding or removing one, or a layout that loses
        // its root tag, fails here even when every binding inflates.
        assertEquals(140, bindings);
        assertTrue(faults.toString(), faults.isEmpty());
    }
}
