/*
 * Starts the app from its real launch intent and follows the home button to the lessons list. It
 * then opens the three info screens and compares each text view with its string resource.
 */
package org.valmerix.learnlao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 1 and 8: the app starts the way Android starts it, and the help, settings and about
 * screens open with their text.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherIntentStartsHomeWhoseButtonOpensTheLessonsList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager resolves this from the manifest's MAIN/LAUNCHER filter, so moving or
        // dropping that filter fails the test.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest has no MAIN/LAUNCHER activity", launch);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        // The click reaches goLessonsList through the layout's onClick binding.
        home.findViewById(R.id.go_lessons_list_button).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LessonsList.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void helpSettingsAndAboutShowTheirText() {
        assertText(Help.class, R.id.help_text, R.string.help_text);
        assertText(Settings.class, R.id.settings_text, R.string.settings_text);
        assertText(about.class, R.id.about_text, R.string.about_text);
    }

    private static void assertText(Class<? extends Activity> screen, int viewId, int stringId) {
        // Each screen is fully set up before its text is compared, so a layout that hard-codes
        // other text or points at another string fails.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        TextView text = activity.findViewById(viewId);
        assertEquals(activity.getString(stringId), text.getText().toString());
    }
}
