/*
 * Stand-in for AppIntro (4.x API; the served 4.1.0 needs the old support library): a ViewPager of the
 * added slides with Skip and Next/Done buttons, built on AndroidX views.
 */
package com.github.paolorotolo.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    protected ViewPager pager;
    private Button skip, next;
    private FragmentPagerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return slides.get(position);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        };
        pager.setAdapter(adapter);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // The bar holds only Skip and Next/Done; AppIntro also shows a dot indicator of the
        // current slide.
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.parseColor("#1565C0"));
        skip = new Button(this);
        skip.setText("Skip");
        next = new Button(this);
        bar.addView(skip, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(next, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        setContentView(root);
        skip.setOnClickListener(v -> onSkipPressed(current()));
        next.setOnClickListener(v -> {
            if (pager.getCurrentItem() < slides.size() - 1) pager.setCurrentItem(pager.getCurrentItem() + 1);
            else onDonePressed(current());
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int shown;

            @Override
            public void onPageSelected(int position) {
                Fragment old = shown < slides.size() ? slides.get(shown) : null;
                shown = position;
                updateButtons();
                onSlideChanged(old, slides.get(position));
            }
        });
        updateButtons();
    }

    private Fragment current() {
        return slides.isEmpty() ? null : slides.get(pager.getCurrentItem());
    }

    private void updateButtons() {
        next.setText(pager.getCurrentItem() >= slides.size() - 1 ? "Done" : "Next");
    }

    public void addSlide(@NonNull Fragment fragment) {
        slides.add(fragment);
        adapter.notifyDataSetChanged();
        updateButtons();
    }

    public void onSkipPressed(Fragment currentFragment) {}

    public void onDonePressed(Fragment currentFragment) {}

    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {}
}
