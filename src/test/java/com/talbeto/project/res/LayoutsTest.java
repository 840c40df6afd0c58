/*
 * Inflates each layout listed in R.layout into a fresh FrameLayout inside a started
 * AppCompatActivity and collects every failure, so one run reports all broken layouts together.
 */
package com.talbeto.project.res;

import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.talbeto.project.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app inflates, with the app's theme, into a plain parent. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        // Every public field of R.layout is taken as a layout id and read with getInt(null), since
        // the fields are static.
        for (Field field : R.layout.class.getFields()) {
            FrameLayout parent = new FrameLayout(activity);
            try {
                inflater.inflate(field.getInt(null), parent, true);
            } catch (RuntimeException e) {
                // Inflation errors surface as runtime exceptions; they are gathered rather than
                // rethrown, so the loop goes on to the remaining layouts.
                failed.add(field.getName() + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
