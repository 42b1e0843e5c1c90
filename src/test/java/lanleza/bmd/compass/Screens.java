package lanleza.bmd.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;

/**
 * Test helper: follows the app from screen to screen the way a user would.
 */
public class Screens {

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts a screen the way the app starts it, and lets it draw its first frame. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent.setClassName("lanleza.bmd.compass", screen.getName())).setup().get();
        idle(100);
        return activity;
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** The next screen `from` started (permission requests skipped), asserted to be `screen`. */
    public static Intent nextIntent(Activity from, Class<? extends Activity> screen) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
            assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        } while (intent.getComponent() == null);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the next screen `from` started, asserted to be `screen`. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        return open(screen, nextIntent(from, screen));
    }
}
