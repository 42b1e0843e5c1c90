package lanleza.bmd.compass.Language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import lanleza.bmd.compass.databinding.FragmentGuide2Binding;

/**
 * Page 2 of the guide: its picture and two texts come from fragment_guide2.
 */
public class Guide2Fragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentGuide2Binding.inflate(inflater, container, false).getRoot();
    }
}
