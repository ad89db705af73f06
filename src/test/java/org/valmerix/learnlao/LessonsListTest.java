/*
 * Builds the ordered table of lesson screens that both test classes share. The test then clicks
 * each listed button on a set-up LessonsList and checks the intent it starts. Each row pairs a
 * button id name, resolved against R.id by reflection, with the activity class that button must
 * open.
 */
package org.valmerix.learnlao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 2: each of the lessons list's 35 buttons opens its own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonsListTest {

    /** The 35 screens in the order of the list, each beside the name of its button's id. */
    static final List<Object[]> SCREENS = new ArrayList<>();

    static {
        SCREENS.add(new Object[] {"intro_lesson1_button", IntroLesson1.class});
        SCREENS.add(new Object[] {"intro_lesson2_button", IntroLesson2.class});
        SCREENS.add(new Object[] {"intro_practice_button", IntroPractice.class});
        SCREENS.add(new Object[] {"intro_practice2_button", IntroPractice2.class});
        SCREENS.add(new Object[] {"consonantflashcards_button", ConsonantFlashcards.class});
        // Lessons 1 to 30 are found by class name, so a missing class fails as an AssertionError
        // during class loading, before any test runs.
        for (int i = 1; i <= 30; i++) {
            try {
                SCREENS.add(new Object[] {"lesson" + i + "_button",
                        Class.forName("org.valmerix.learnlao.Lesson" + i)});
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        LessonsList list = Robolectric.buildActivity(LessonsList.class).setup().get();
        for (Object[] screen : SCREENS) {
            // A missing id name throws NoSuchFieldException here instead of failing the
            // assertNotNull below.
            View button = list.findViewById(R.id.class.getField((String) screen[0]).getInt(null));
            assertNotNull(screen[0] + " is not on the list", button);
            button.performClick();
            // Each intent is taken off the queue, so the next row sees only its own button's
            // intent.
            Intent started = shadowOf(list).getNextStartedActivity();
            assertNotNull(screen[0] + " opened nothing", started);
            assertEquals(((Class<?>) screen[1]).getName(), started.getComponent().getClassName());
        }
    }
}
