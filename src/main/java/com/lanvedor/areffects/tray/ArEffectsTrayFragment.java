package com.lanvedor.areffects.tray;

import androidx.fragment.app.Fragment;

import app.dispatch.LazyHolder;

/** The AR effects tray: its view model and shown category. */
public class ArEffectsTrayFragment extends Fragment {
    public LazyHolder viewModelLazy;
    public LazyHolder categoryLazy;
}
