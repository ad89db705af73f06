/*
 * Builds each lesson activity under Robolectric and checks its pager, sound clicks, practice
 * toasts, done button and options menu. The clip expected for each clickable view is read from the
 * activity's own source file by parsing the case labels of its playSound switch. The player is
 * read back through reflection on a field named mp. Pages come from calling the adapter's
 * instantiateItem directly, so views on pages the pager has not laid out can still be found. The
 * screen table is LessonsListTest.SCREENS, so a lesson added there is covered here too.
 */
package org.valmerix.learnlao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Jobs 3 to 7 on the 35 lesson screens: the pages, the sounds, the practice answers, the way back
 * to the list and the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonScreensTest {

    /**
     * Runs before every test, since the provider is static shadow state; every data source gets
     * the same info, a 200 ms duration and no preparation delay.
     */
    @Before
    public void describeClips() {
        // Robolectric's media stand-in needs to be told what a clip is before create() succeeds.
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyScreenHasItsPagesAndEveryItemPlaysItsClip() throws Exception {
        // Each screen is built fresh and taken through setup(), which runs create, start and
        // resume, so the pager and its adapter exist before anything is clicked.
        for (Object[] screen : LessonsListTest.SCREENS) {
            Class<? extends Activity> type = (Class<? extends Activity>) screen[1];
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type);
            Activity activity = controller.setup().get();
            ViewPager pager = activity.findViewById(R.id.viewpager);
            PagerAdapter adapter = pager.getAdapter();
            // The nested enum CustomPagerEnum is loaded by name, so a screen without one fails
            // here. Its constant count must equal the page count: four constants require
            // getCount() to return 4.
            Object[] constants = Class.forName(type.getName() + "$CustomPagerEnum").getEnumConstants();
            assertEquals(type.getSimpleName(), constants.length, adapter.getCount());

            List<View> pages = pages(pager);
            // Each parsed case is found on whichever page holds it and clicked. The player present
            // after the click must use that case's raw clip and be started.
            for (Map.Entry<String, String> item : playSoundCases(type).entrySet()) {
                View view = find(pages, id(R.id.class, item.getKey()));
                assertNotNull(type.getSimpleName() + ": no page holds " + item.getKey(), view);
                assertTrue(view.performClick());
                MediaPlayer mp = player(activity);
                assertEquals(type.getSimpleName() + " " + item.getKey(),
                        id(R.raw.class, item.getValue()), shadowOf(mp).getSourceResId());
                assertEquals(State.STARTED, shadowOf(mp).getState());
            }

            // Leaving the screen frees the last clip's player.
            MediaPlayer last = player(activity);
            // The lifecycle is driven in order; END on the captured player shows that teardown
            // released it.
            controller.pause().stop().destroy();
            assertEquals(type.getSimpleName(), State.END, shadowOf(last).getState());
        }
    }

    /**
     * Reads lesson.mp directly, so mp must be visible from this package.
     */
    @Test
    public void theThirdConversationsFirstLinePlaysItsOwnClip() {
        Lesson23 lesson = Robolectric.buildActivity(Lesson23.class).setup().get();
        find(pages(lesson.findViewById(R.id.viewpager)), R.id.con23_3_1).performClick();
        assertEquals(R.raw.con23_3_1, shadowOf(lesson.mp).getSourceResId());
    }

    /**
     * Two lines clicked in turn on one screen: the second click must leave the first player in END
     * while the new one plays its own clip.
     */
    @Test
    public void aSecondTapReleasesTheFirstPlayer() throws Exception {
        Lesson1 lesson = Robolectric.buildActivity(Lesson1.class).setup().get();
        lesson.findViewById(R.id.con1_1_1).performClick();
        MediaPlayer first = lesson.mp;
        assertEquals(R.raw.sabai_di, shadowOf(first).getSourceResId());

        lesson.findViewById(R.id.con1_1_2).performClick();
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(R.raw.chao_sabai_di, shadowOf(lesson.mp).getSourceResId());
        assertEquals(State.STARTED, shadowOf(lesson.mp).getState());
    }

    /**
     * Both practice screens share the ids maen_laew and bo_maen. Each click must play its clip and
     * post a toast with the expected text, and the latest toast is read right after each click.
     */
    @Test
    public void practiceAnswersPlayAndSayRightOrWrong() throws Exception {
        for (Class<? extends Activity> type : List.of(IntroPractice.class, IntroPractice2.class)) {
            Activity practice = Robolectric.buildActivity(type).setup().get();
            List<View> pages = pages(practice.findViewById(R.id.viewpager));
            find(pages, R.id.maen_laew).performClick();
            assertEquals(R.raw.maen_laew, shadowOf(player(practice)).getSourceResId());
            assertEquals("ແມ່ນແລ້ວ", ShadowToast.getTextOfLatestToast());

            find(pages, R.id.bo_maen).performClick();
            assertEquals(R.raw.bo_maen, shadowOf(player(practice)).getSourceResId());
            assertEquals("ບໍ່ແມ່ນ", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theLastPageLeadsBackToTheList() {
        Lesson30 lesson = Robolectric.buildActivity(Lesson30.class).setup().get();
        ViewPager pager = lesson.findViewById(R.id.viewpager);
        // Idling the main looper lets pending pager work run, so the last page is laid out before
        // lesson_done_button is searched for and clicked.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        ShadowLooper.idleMainLooper();

        pager.findViewById(R.id.lesson_done_button).performClick();
        Intent started = shadowOf(lesson).getNextStartedActivity();
        assertEquals(LessonsList.class.getName(), started.getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theMenuOpensItsFiveScreensFromTheListAndEveryLesson() throws Exception {
        // The LinkedHashMap keeps the insertion order, so the five items are always checked in the
        // same order.
        Map<Integer, Class<?>> items = new LinkedHashMap<>();
        items.put(R.id.action_lessons_list, LessonsList.class);
        items.put(R.id.action_help, Help.class);
        items.put(R.id.action_settings, Settings.class);
        items.put(R.id.action_about, about.class);
        items.put(R.id.action_home, MainActivity.class);

        List<Class<? extends Activity>> screens = new ArrayList<>();
        screens.add(LessonsList.class);
        for (Object[] screen : LessonsListTest.SCREENS) {
            screens.add((Class<? extends Activity>) screen[1]);
        }
        for (Class<? extends Activity> type : screens) {
            Activity activity = Robolectric.buildActivity(type).setup().get();
            // A PopupMenu supplies an empty Menu for the screen's onCreateOptionsMenu to fill; it
            // must end up with exactly five items.
            Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
            assertTrue(activity.onCreateOptionsMenu(menu));
            assertEquals(items.size(), menu.size());
            for (Map.Entry<Integer, Class<?>> item : items.entrySet()) {
                boolean handled = activity.onOptionsItemSelected(menu.findItem(item.getKey()));
                // getNextStartedActivity takes the intent off the queue, so each item's check sees
                // only what its own selection started.
                Intent started = shadowOf(activity).getNextStartedActivity();
                if (type == LessonsList.class && item.getValue() == LessonsList.class) {
                    // The list is already open: its own handler leaves this item to the base class.
                    assertFalse(handled);
                    continue;
                }
                assertTrue(handled);
                assertEquals(type.getSimpleName(), item.getValue().getName(),
                        started.getComponent().getClassName());
            }
        }
    }

    /** The view id and clip name of each case in the screen's playSound switch, from its source. */
    private static Map<String, String> playSoundCases(Class<?> type) throws Exception {
        // The path is relative to the working directory, so the tests must run from the module
        // root that holds src/main/java.
        String source = new String(Files.readAllBytes(
                Paths.get("src/main/java/org/valmerix/learnlao/" + type.getSimpleName() + ".java")),
                "UTF-8");
        // The body runs from the playSound declaration up to onCreateOptionsMenu, so in every
        // screen's file playSound must come before that method.
        String body = source.substring(source.indexOf("public void playSound"),
                source.indexOf("onCreateOptionsMenu"));
        // Matches a case label, any number of line comments, then the mp assignment from
        // MediaPlayer.create. For example, "case R.id.con1_1_1: mp = MediaPlayer.create(this,
        // R.raw.sabai_di)" yields con1_1_1 and sabai_di.
        Matcher m = Pattern.compile(
                "case R\\.id\\.(\\w+):(?:\\s*//[^\\n]*)*\\s*mp\\s*=\\s*MediaPlayer\\.create\\([^,]*,\\s*R\\.raw\\.(\\w+)\\)")
                .matcher(body);
        Map<String, String> cases = new LinkedHashMap<>();
        while (m.find()) {
            cases.put(m.group(1), m.group(2));
        }
        // Splitting on the label checks that every case matched: three labels give four pieces, so
        // three entries are needed. A case of another shape, or a repeated id that collapses in
        // the map, fails here.
        assertEquals(type.getSimpleName(), body.split("case R\\.id\\.").length - 1, cases.size());
        return cases;
    }

    private static int id(Class<?> kind, String name) throws Exception {
        // Reads a generated R constant by field name, such as id(R.raw.class, "sabai_di"); an
        // unknown name throws NoSuchFieldException.
        return kind.getField(name).getInt(null);
    }

    /** Every page of the pager, each made by the screen's own adapter. */
    private static List<View> pages(ViewPager pager) {
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // The cast requires the adapter's instantiateItem to return the page View itself.
            pages.add((View) pager.getAdapter().instantiateItem(pager, i));
        }
        return pages;
    }

    private static View find(List<View> pages, int id) {
        // Returns the first match in page order, or null when no page holds the id.
        for (View page : pages) {
            View view = page.findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static MediaPlayer player(Activity activity) throws Exception {
        // getDeclaredField searches only the screen's own class, so each screen must declare mp
        // itself. The field is read without setAccessible, so it cannot be private.
        Field mp = activity.getClass().getDeclaredField("mp");
        return (MediaPlayer) mp.get(activity);
    }
}
