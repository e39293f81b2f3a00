/*
 * Sets up the help screen. The layout is inflated through view binding, the toolbar views are then
 * bound with ButterKnife, and a two-page pager is linked to the tab strip. The titles array gives
 * both the page count and the tab labels, so adding a title needs a matching case in getItem. Both
 * toolbar icons lead to the dashboard through gotohome.
 */
package com.developer.pasevascheduler.help.helpdetail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.DashboardActivity;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.databinding.ActivityHelpMainBinding;

/**
 * Two tabs over the submitted questions: the answered ones and those still waiting for an answer.
 * Each tab reloads its list when it is shown.
 */
public class HelpMainActivity extends AppCompatActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.right_arrow_iv)
    ImageView right_arrow_iv;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelpMainBinding binding = ActivityHelpMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();
        // Must run after setContentView, because ButterKnife finds the toolbar views by id in the
        // content view already set.
        ButterKnife.bind(this);
        title_tv.setText("Help");
        right_arrow_iv.setImageResource(R.drawable.homeicon);

        final String[] titles = {"Answered", "Not Answered"};
        binding.viewpagerId.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 is Answered and every other position gives NotAnswered. The pager
                // calls this only when it holds no fragment for that position yet.
                return position == 0 ? new Answered() : new NotAnswered();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Builds one tab per page, labelled from getPageTitle.
        binding.tablayoutId.setupWithViewPager(binding.viewpagerId);
    }

    /**
     * Back and home both lead to the dashboard.
     */
    @OnClick({R.id.back_iv, R.id.right_arrow_iv})
    public void gotohome() {
        try {
            Intent intent = new Intent(this, DashboardActivity.class);
            // If the dashboard is already in the back stack, the screens above it in the task are
            // closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            CommonFunctions.showActivityAnimation(this);
        } catch (Exception e) {
            // Any failure is only logged, and the help screen then stays open.
            e.printStackTrace();
        }
    }
}
