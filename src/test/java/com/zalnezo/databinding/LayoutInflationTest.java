/*
 * Inflates the app's layouts under Robolectric with AppTheme in two ways. Every generated binding
 * class in the package is inflated through its static inflate, and a fixed table of layouts used
 * directly from code is checked for the ids listed with them. Both tests gather failures in a list
 * instead of stopping at the first one, and the final assertion prints them one per line, so a
 * single run names every broken layout. rootCause reduces each exception to its innermost cause.
 */
package com.zalnezo.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.zalnezo.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The layouts inflate with the app theme, and each binding finds every view it looks up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    private Context context;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        // Set before the inflater is made, so theme attributes in the layouts resolve against
        // AppTheme.
        context.setTheme(R.style.AppTheme);
        inflater = LayoutInflater.from(context);
    }

    @Test
    public void everyBindingInflatesAndFindsItsViews() throws Exception {
        List<String> failures = new ArrayList<>();
        for (String name : bindingClasses()) {
            Class<?> cls = Class.forName("com.zalnezo.databinding." + name);
            try {
                Object binding;
                try {
                    // Ordinary bindings have this three-argument inflate. A layout whose root is a
                    // merge tag gets only inflate(inflater, parent), which the catch falls back
                    // to.
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = inflate.invoke(null, inflater, new FrameLayout(context), false);
                } catch (NoSuchMethodException merge) {
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = inflate.invoke(null, inflater, new FrameLayout(context));
                }
                if (((ViewBinding) binding).getRoot() == null) failures.add(name + ": no root");
            } catch (InvocationTargetException | LinkageError e) {
                // InvocationTargetException wraps what inflate threw, and LinkageError covers a
                // binding or view class that fails to load. Other exceptions end the test at once.
                failures.add(name + ": " + rootCause(e));
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void layoutsUsedOnlyFromCodeInflateWithTheIdsTheCodeFinds() {
        // Each row is a layout followed by the ids that must exist in it; a row with only a layout
        // checks just that it inflates.
        int[][] layoutAndIds = {
            {R.layout.activity_finished, R.id.fragment_container},
            {R.layout.activity_share, R.id.fragment_container},
            {R.layout.element_instagram_page_item, R.id.imageView, R.id.progressBar, R.id.holderInstagram, R.id.tvInstagram},
            {R.layout.element_profile_instagram_handle, R.id.tvInstagram},
            {R.layout.fragment_instagram_page, R.id.recyclerView},
            {R.layout.shared_bottomsheet, R.id.rvBottomSheet},
            {R.layout.shared_dialog_button, R.id.btDialog},
            {R.layout.element_feed_list_loading},
        };
        List<String> failures = new ArrayList<>();
        for (int[] entry : layoutAndIds) {
            String name = context.getResources().getResourceEntryName(entry[0]);
            try {
                android.view.View root = inflater.inflate(entry[0], new FrameLayout(context), false);
                for (int i = 1; i < entry.length; i++) {
                    if (root.findViewById(entry[i]) == null) {
                        failures.add(name + ": no " + context.getResources().getResourceEntryName(entry[i]));
                    }
                }
            } catch (RuntimeException | LinkageError e) {
                failures.add(name + ": " + rootCause(e));
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static String rootCause(Throwable e) {
        // The check that a cause differs from itself stops the walk on an exception that lists
        // itself as its own cause.
        Throwable cause = e;
        while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
        return cause.toString();
    }

    private static TreeSet<String> bindingClasses() throws Exception {
        // The package's directory is read from the class path, which works only while the classes
        // sit as files on disk.
        File dir = new File(FragmentDialogBinding.class.getResource("").toURI());
        TreeSet<String> names = new TreeSet<>();
        for (File f : dir.listFiles()) {
            String n = f.getName();
            // Inner classes, which have "$" in the name, are left out, and dropping the last 6
            // characters removes ".class": FragmentDialogBinding.class gives
            // FragmentDialogBinding. The TreeSet keeps the names sorted.
            if (n.endsWith("Binding.class") && !n.contains("$")) names.add(n.substring(0, n.length() - 6));
        }
        return names;
    }
}
