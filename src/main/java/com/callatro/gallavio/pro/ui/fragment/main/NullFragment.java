/*
 * Fragment with no logic of its own: onCreateView inflates one fixed layout into container without
 * attaching it, leaving attachment to the fragment manager.
 */
package com.callatro.gallavio.pro.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class NullFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131427582,container,false);
    }
}
