/*
 * Walks the first-run language list, the guide and the in-app language change through Robolectric,
 * checking which row is selected, which code is stored and which screen starts next. Tests set or
 * clear the stored language first, because the preferences and the static checknback flag outlast
 * a single screen.
 */
package lanleza.bmd.compass.Language;

import static lanleza.bmd.compass.Screens.next;
import static lanleza.bmd.compass.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lanleza.bmd.compass.LANLEZA_CompassActivity;
import lanleza.bmd.compass.LANLEZA_SplashActivity;
import lanleza.bmd.compass.R;
import lanleza.bmd.compass.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The very tall screen lets RecyclerView lay out all 18 rows, so findViewHolderForAdapterPosition
 * in row() returns a holder for any position instead of null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class LanguageGuideTest {

    @Before
    public void firstRun() {
        LANLEZA_SplashActivity.checknback = 0;
    }

    /**
     * Throws a NullPointerException if that position has no bound holder.
     */
    static View row(LanguageSelectorScreen screen, int position) {
        RecyclerView list = screen.findViewById(R.id.language_rv);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static boolean selected(LanguageSelectorScreen screen, int position) {
        return row(screen, position).findViewById(R.id.lan_select).isSelected();
    }

    @Test
    public void firstRunChoosesSpanishThenWalksTheGuideToTheCompass() {
        // The extra from = 1 opens the list in first-run mode: 18 rows, row 0 selected by default,
        // and no back arrow.
        LanguageSelectorScreen language = open(LanguageSelectorScreen.class, new Intent().putExtra("from", 1));
        assertEquals(18, ((RecyclerView) language.findViewById(R.id.language_rv)).getAdapter().getItemCount());
        assertTrue(selected(language, 0));
        assertEquals(View.GONE, language.findViewById(R.id.back_btn_all).getVisibility());

        row(language, 1).performClick();
        Screens.idle(100);
        // Exactly one row may be selected after a tap, here row 1.
        for (int i = 0; i < 18; i++) {
            assertEquals("row " + i, i == 1, selected(language, i));
        }
        language.findViewById(R.id.done).performClick();
        assertEquals("es", BOOKER_SpManager.getLanguageCodeSnip());
        // Done stores the code "es" and, separately, the row's display name under language_code.
        assertEquals("Spanish (Español)", RuntimeEnvironment.getApplication()
                .getSharedPreferences(SpHelper.PREF_NAME, Context.MODE_PRIVATE).getString("language_code", null));
        // The list closes itself after Done.
        assertTrue(language.isFinishing());

        GuideActivity guide = next(language, GuideActivity.class);
        TextView button = guide.findViewById(R.id.btn_next);
        assertEquals("Siguiente", button.getText().toString());
        button.performClick();
        // Two taps with 500 ms of idling each move the guide from its first step to its last,
        // where the label reads Listo.
        Screens.idle(500);
        button.performClick();
        Screens.idle(500);
        assertEquals("Listo", button.getText().toString());
        button.performClick();
        assertTrue(guide.isFinishing());
        LANLEZA_CompassActivity compass = next(guide, LANLEZA_CompassActivity.class);
        // The compass label is in Spanish, so the choice took effect.
        assertEquals("Latitud", ((TextView) compass.findViewById(R.id.subLat)).getText().toString());
    }

    @Test
    public void secondLaunchGoesStraightToTheCompassInTheChosenLanguage() {
        BOOKER_SpManager.initializingSharedPreference(RuntimeEnvironment.getApplication());
        BOOKER_SpManager.setLanguageCodeSnip("es");
        BOOKER_SpManager.setLanguageSelected(true);
        // No active network plus a stored, confirmed choice: the splash goes to the compass
        // without showing the list or the guide.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        LANLEZA_SplashActivity splash = open(LANLEZA_SplashActivity.class);
        Screens.idle(4500);
        LANLEZA_CompassActivity compass = next(splash, LANLEZA_CompassActivity.class);
        // The splash finishes behind the compass.
        assertTrue(splash.isFinishing());
        assertEquals("Latitud", ((TextView) compass.findViewById(R.id.subLat)).getText().toString());
    }

    @Test
    public void inAppModeShowsTheStoredChoiceAndTheBackArrowAndBackReturnsToTheCompass() {
        BOOKER_SpManager.initializingSharedPreference(RuntimeEnvironment.getApplication());
        BOOKER_SpManager.setLanguageCodeSnip("es");
        LANLEZA_CompassActivity compass = open(LANLEZA_CompassActivity.class);
        compass.findViewById(R.id.lang).performClick();
        LanguageSelectorScreen language = next(compass, LanguageSelectorScreen.class);
        // In-app mode marks the stored code's row, 1 for es, and shows the back arrow.
        assertTrue(selected(language, 1));
        assertFalse(selected(language, 0));
        assertEquals(View.VISIBLE, language.findViewById(R.id.back_btn_all).getVisibility());
        language.findViewById(R.id.back_btn_all).performClick();
        assertTrue(language.isFinishing());
        assertTrue(returnsToTheCompassBelow(Screens.nextIntent(language, LANLEZA_CompassActivity.class)));
    }

    /**
     * CLEAR_TOP brings back the compass already on the stack and finishes anything above it.
     */
    static boolean returnsToTheCompassBelow(Intent intent) {
        return (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
    }

    @Test
    public void inAppDoneClosesTheListAndReopensTheCompassBelowInTheNewLanguage() {
        LANLEZA_CompassActivity compass = open(LANLEZA_CompassActivity.class);
        compass.findViewById(R.id.lang).performClick();
        LanguageSelectorScreen language = next(compass, LanguageSelectorScreen.class);
        row(language, 1).performClick();
        language.findViewById(R.id.done).performClick();
        assertTrue(language.isFinishing());
        Intent intent = Screens.nextIntent(language, LANLEZA_CompassActivity.class);
        assertTrue(returnsToTheCompassBelow(intent));
        // Opening the compass with that same intent shows the new language.
        assertEquals("Latitud", ((TextView) open(LANLEZA_CompassActivity.class, intent).findViewById(R.id.subLat)).getText().toString());
    }

    @Test
    public void doneWithNoRowTappedKeepsTheStoredCode() {
        BOOKER_SpManager.initializingSharedPreference(RuntimeEnvironment.getApplication());
        BOOKER_SpManager.setLanguageCodeSnip("fr");
        LanguageSelectorScreen language = open(LanguageSelectorScreen.class, new Intent().putExtra("from", 1));
        // With fr stored the list preselects row 4, and Done without a tap keeps fr, marks the
        // choice as made and moves on to the guide.
        assertTrue(selected(language, 4));
        language.findViewById(R.id.done).performClick();
        assertEquals("fr", BOOKER_SpManager.getLanguageCodeSnip());
        assertTrue(BOOKER_SpManager.getLanguageSelected());
        next(language, GuideActivity.class);
    }

    @Test
    public void backOnTheGuideAndOnTheFirstRunListClosesTheApp() {
        GuideActivity guide = open(GuideActivity.class);
        // Back finishes both first-run screens instead of returning to an earlier one.
        guide.onBackPressed();
        assertTrue(guide.isFinishing());
        LanguageSelectorScreen language = open(LanguageSelectorScreen.class, new Intent().putExtra("from", 1));
        language.onBackPressed();
        assertTrue(language.isFinishing());
    }
}
