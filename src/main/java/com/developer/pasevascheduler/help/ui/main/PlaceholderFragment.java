/*
 * Creates a page fragment whose only state, its section number, travels in the fragment's
 * arguments, so the system restores it when it recreates the fragment; newInstance is the way to
 * set that number.
 */
package com.developer.pasevascheduler.help.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.databinding.FragmentHelpDetailsBinding;

/**
 * One page of HelpDetails; shows its section number in section_label.
 */
public class PlaceholderFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";

    public static PlaceholderFragment newInstance(int index) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHelpDetailsBinding binding = FragmentHelpDetailsBinding.inflate(inflater, container, false);
        // Falls back to 1 when there are no arguments or the key is missing.
        int index = getArguments() != null ? getArguments().getInt(ARG_SECTION_NUMBER, 1) : 1;
        // The number is passed as the format argument of the section_format string.
        binding.sectionLabel.setText(getString(R.string.section_format, index));
        return binding.getRoot();
    }
}
