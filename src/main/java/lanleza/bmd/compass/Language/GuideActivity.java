/*
 * Runs a three-page onboarding guide: a ViewPager2 shows Guide1Fragment to Guide3Fragment, and a
 * Next button and an indicator image follow the current page. The position field is shared. The
 * page-change callback sets it on swipes and on programmatic moves, and the button reads it to
 * advance, or on the last page to open LANLEZA_CompassActivity and finish. A small native ad below
 * uses the preloader that LanguageSelectorScreen stores in AdsVariable.adsPreloadUtilsintro.
 */
package lanleza.bmd.compass.Language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import lanleza.bmd.compass.LANLEZA_CompassActivity;
import lanleza.bmd.compass.R;
import lanleza.bmd.compass.ads.AdsNativeSmallUtils;
import lanleza.bmd.compass.ads.AdsVariable;
import lanleza.bmd.compass.databinding.ActivityGuideBinding;
import lanleza.bmd.compass.utils.LANLEZA_Helper;

public class GuideActivity extends BaseActivity {
    ActivityGuideBinding binding;

    int position = 0;
    GuidePagerAdapter adapter;

    Context context;
    long mLastClickTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, or Android throws,
        // so this call stays ahead of the setContentView call below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;


        adapter = new GuidePagerAdapter(getSupportFragmentManager(), getLifecycle());
        adapter.addFragment(new Guide1Fragment());
        adapter.addFragment(new Guide2Fragment());
        adapter.addFragment(new Guide3Fragment());
        binding.viewPager.setAdapter(adapter);

        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(GuideActivity.this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        // The shimmer runs until the callback shows the ad and hides the shimmer, or until it
        // hides the whole ad block on failure.
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsintro, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_intro_high, AdsVariable.native_intro_normal, this, new AdsNativeSmallUtils.AdsInterface() {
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


        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                GuideActivity.this.position = position;
                // Page 1 shows the second indicator image and Next, and page 2 shows the third
                // image and Done. Page 0 and any other index fall back to the first image with
                // Next.
                if (position == 1) {
                    binding.dotsIndicator.setImageResource(R.drawable.intro_page_2);
                    binding.btnNext.setText(getResources().getString(R.string.next));
                } else if (position == 2) {
                    binding.dotsIndicator.setImageResource(R.drawable.intro_page_3);
                    binding.btnNext.setText(getResources().getString(R.string.done));
                } else {
                    binding.dotsIndicator.setImageResource(R.drawable.intro_page_1);
                    binding.btnNext.setText(getResources().getString(R.string.next));
                }
            }
        });
        binding.btnNext.setOnClickListener(view -> {
            // On page 2 the button ends onboarding. Otherwise it moves one page on: from page 0 it
            // sets position to 1 and calls setCurrentItem(1), and the callback then swaps in the
            // second indicator image.
            if (position == 2) {
                position = 0;
                startActivity(new Intent(context, LANLEZA_CompassActivity.class));
                finish();
            } else {
                position++;
                binding.viewPager.setCurrentItem(position);
            }
        });
        LANLEZA_Helper.setSize(binding.dotsIndicator, 127, 18, true);


    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, so Back closes the app's screens rather than stepping back a page.
        finishAffinity();
    }
}
