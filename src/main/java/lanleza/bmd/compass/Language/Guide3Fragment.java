package lanleza.bmd.compass.Language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import lanleza.bmd.compass.databinding.FragmentGuide3Binding;

/**
 * Page 3 of the guide: its picture and two texts come from fragment_guide3.
 */
public class Guide3Fragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentGuide3Binding.inflate(inflater, container, false).getRoot();
    }
}
