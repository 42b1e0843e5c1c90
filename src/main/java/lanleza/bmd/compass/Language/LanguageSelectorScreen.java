/*
 * Lets the user pick the app language from a fixed list of 18 entries, either during onboarding or
 * from inside the app; LANLEZA_SplashActivity.checknback decides the mode, and 1 means in-app.
 * onCreate starts the intro native-ad preload that GuideActivity uses later, shows the language
 * native ad, builds the list and wires Done and Back. A tap in the list reaches onClickItem, which
 * keeps the model in globalLanguage. Done then saves the choice through BOOKER_SpManager, applies
 * it with setLocale, and moves on to the guide during onboarding or back to
 * LANLEZA_CompassActivity in-app.
 */
package lanleza.bmd.compass.Language;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import lanleza.bmd.compass.LANLEZA_CompassActivity;
import lanleza.bmd.compass.LANLEZA_SplashActivity;
import lanleza.bmd.compass.R;
import lanleza.bmd.compass.ads.AdsNativeBigUtils;
import lanleza.bmd.compass.ads.AdsPreloadUtils;
import lanleza.bmd.compass.ads.AdsVariable;
import lanleza.bmd.compass.databinding.ActivityLanguageSelectBinding;
import lanleza.bmd.compass.utils.LANLEZA_Helper;

import java.util.ArrayList;
import java.util.List;

public class LanguageSelectorScreen extends BaseActivity implements LanguageAdapter_new.OnClickItemListener {
    ActivityLanguageSelectBinding binding;
    private long mLastClickTime = 0;
    int From = -1;
    List<LanguageModel_new> languageList = new ArrayList<>();
    LanguageAdapter_new adapter;
    String selectedCode = "en";
    Context context1;
    Resources resourcesLang;
    /**
     * Null until a row is tapped. A row preselected from the stored code does not set it, so Done
     * then takes the branch that keeps the stored code.
     */
    private LanguageModel_new globalLanguage = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageSelectBinding.inflate(getLayoutInflater());
        // Only the binding has been inflated so far and nothing is set as content yet, so the
        // window feature request is still allowed here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        From = getIntent().getIntExtra("from", -1);
        // Stored in static AdsVariable, where GuideActivity reads it to show the intro ad, so
        // loading starts one screen before that ad is needed.
        AdsVariable.adsPreloadUtilsintro = new AdsPreloadUtils(LanguageSelectorScreen.this);
        AdsVariable.adsPreloadUtilsintro.callPreloadSmallNativeDouble(AdsVariable.native_intro_high, AdsVariable.native_intro_normal);

        AdsNativeBigUtils adsNativeBigUtils = new AdsNativeBigUtils(LanguageSelectorScreen.this);
        binding.mainNative.constraintAds.setBackground(adsNativeBigUtils.getRoundRectForBg());
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        // The shimmer stays until the callback shows the loaded ad and hides the shimmer, or until
        // it hides the whole ad block on failure.
        binding.mainNative.shimmerEffect.startShimmer();

        adsNativeBigUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsLanguage, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_lang_high, AdsVariable.native_lang_normal, this, new AdsNativeBigUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);


            }

            @Override
            public void loadToFail() {
                binding.mainNative.getRoot().setVisibility(View.GONE);

            }
        });

        // Only in-app mode shows the back arrow; otherwise its visibility is left as the layout
        // sets it.
        if (LANLEZA_SplashActivity.checknback == 1) {
            binding.backBtnAll.setVisibility(View.VISIBLE);
        }

        binding.backBtnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager layoutManagerLanguage = new GridLayoutManager(this, 1);
        binding.languageRv.setLayoutManager(layoutManagerLanguage);
        binding.languageRv.setItemAnimator(new DefaultItemAnimator());


        // Fills languageList before the adapter is built. The adapter stores this same list
        // reference, so both see the same models and selection flags.
        getAllData();

        adapter = new LanguageAdapter_new(languageList, this, this);


        binding.languageRv.setAdapter(adapter);


        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tapped language is applied with setLocale and saved as both its display name
                // and its code before the screen is left.
                if (globalLanguage != null) {
                    BOOKER_SpManager.initializingSharedPreference(LanguageSelectorScreen.this);
                    setLocale(LanguageSelectorScreen.this, globalLanguage.lan_code);
                    BOOKER_SpManager.setLanguageCode(globalLanguage.lan_name);
                    BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);
                    BOOKER_SpManager.setLanguageSelected(true);

                    // In the in-app mode the compass screen below is opened again, in the new
                    // language, and this one is finished. During onboarding this screen is
                    // finished after moving on to the guide.
                    if (LANLEZA_SplashActivity.checknback == 1) {
                        Intent i = new Intent(LanguageSelectorScreen.this, LANLEZA_CompassActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        finish();
                    } else {
                        startActivity(new Intent(LanguageSelectorScreen.this, GuideActivity.class));
                        finish();
                    }

                } else {
                    BOOKER_SpManager.initializingSharedPreference(LanguageSelectorScreen.this);
                    BOOKER_SpManager.setLanguageSelected(true);
                    BOOKER_SpManager.setLanguageCodeSnip(BOOKER_SpManager.getLanguageCodeSnip());

                    if (LANLEZA_SplashActivity.checknback == 1) {
                        Intent i = new Intent(LanguageSelectorScreen.this, LANLEZA_CompassActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        finish();
                    } else {
                        startActivity(new Intent(LanguageSelectorScreen.this, GuideActivity.class));
                        finish();
                    }

                }
            }
        });

        resize();


    }

    /**
     * Adds the 18 languages in display order, all unselected. The adapter compares each code by
     * exact string with the code saved by an earlier Done, so a changed code would no longer be
     * preselected.
     */
    private void getAllData() {

        languageList.add(new LanguageModel_new("en", "English (Default)", false, R.drawable.english_icon));
        languageList.add(new LanguageModel_new("es", "Spanish (Español)", false, R.drawable.spanish_icon));
        languageList.add(new LanguageModel_new("pt", "Portuguese (Português)", false, R.drawable.portuguese_icon));
        languageList.add(new LanguageModel_new("hi", "Hindi (हिन्दी)", false, R.drawable.hindi_icon));
        languageList.add(new LanguageModel_new("fr", "French (Français)", false, R.drawable.french_icon));
        languageList.add(new LanguageModel_new("de", "German (Deutsch)", false, R.drawable.german_icon));
        languageList.add(new LanguageModel_new("pa", "Punjabi (ਪੰਜਾਬੀ)", false, R.drawable.punjabi_icon));
        languageList.add(new LanguageModel_new("ru", "Russian (Русский)", false, R.drawable.russian_icon));
        languageList.add(new LanguageModel_new("in", "Indonesian (Bahasa Indonesia)", false, R.drawable.indonesian_icon));
        languageList.add(new LanguageModel_new("ja", "Japanese (日本語)", false, R.drawable.japanese_icon));
        languageList.add(new LanguageModel_new("vi", "Vietnamese (Tiếng Việt)", false, R.drawable.vietnamese));
        languageList.add(new LanguageModel_new("zh", "Chinese (中文)", false, R.drawable.chinese));
        languageList.add(new LanguageModel_new("ko", "Korean (한국어)", false, R.drawable.korean));
        languageList.add(new LanguageModel_new("tr", "Turkish (Türkçe)", false, R.drawable.turkish));
        languageList.add(new LanguageModel_new("it", "Italian (Italiano)", false, R.drawable.italian));
        languageList.add(new LanguageModel_new("th", "Thai (ไทย)", false, R.drawable.thai));
        languageList.add(new LanguageModel_new("nl", "Dutch (Nederlands)", false, R.drawable.dutch));
        languageList.add(new LanguageModel_new("ms", "Malaysian (Bahasa Malaysia)", false, R.drawable.malaysian));
    }


    /**
     * Sizes the action bar, the Done button and the back button through LANLEZA_Helper, after
     * getHeightAndWidth has been given this activity.
     */
    private void resize() {

        LANLEZA_Helper.getHeightAndWidth(this);

        LANLEZA_Helper.setSize(binding.actionBarLanguage, 1080, 150, true);
        LANLEZA_Helper.setSize(binding.done, 48, 48, true);
        LANLEZA_Helper.setSize(binding.backBtnAll, 74, 74, true);

    }

    @Override
    public void onBackPressed() {
        // In the in-app mode Back returns to the compass screen below and finishes this one.
        // During onboarding it closes the whole task.
        if (LANLEZA_SplashActivity.checknback == 1) {
            // Adding SINGLE_TOP to CLEAR_TOP lets an existing compass instance with the standard
            // launch mode receive the intent in onNewIntent rather than be recreated. The Done
            // path uses CLEAR_TOP alone, so there that instance is recreated.
            startActivity(new Intent(this, LANLEZA_CompassActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        } else {
            finishAffinity();
        }
    }

    @Override
    public void onClickItem(LanguageModel_new languageModel) {

        // globalLanguage refers to the same object the adapter just marked, and
        // notifyDataSetChanged redraws every row so the previous mark disappears.
        globalLanguage = languageModel;
        adapter.notifyDataSetChanged();


    }
}
