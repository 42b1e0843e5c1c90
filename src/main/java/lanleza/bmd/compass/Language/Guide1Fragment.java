package lanleza.bmd.compass.Language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import lanleza.bmd.compass.databinding.FragmentGuide1Binding;

/**
 * Page 1 of the guide: its picture and two texts come from fragment_guide1.
 */
public class Guide1Fragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentGuide1Binding.inflate(inflater, container, false).getRoot();
    }
}
