/*
 * Tabbed help screen. It inflates its layout through view binding and gives the view pager a
 * SectionsPagerAdapter built with the fragment manager. It then links the tab layout to the pager,
 * so tabs are created from the adapter's pages and stay in step with swipes.
 */
package com.developer.pasevascheduler.help;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.developer.pasevascheduler.databinding.ActivityHelpDetailsBinding;
import com.developer.pasevascheduler.help.ui.main.SectionsPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class HelpDetails extends AppCompatActivity {
    private ActivityHelpDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpDetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = binding.tabs;
        // Must run after the pager has its adapter, since the tabs are built from that adapter's
        // page titles.
        tabs.setupWithViewPager(viewPager);
    }
}
