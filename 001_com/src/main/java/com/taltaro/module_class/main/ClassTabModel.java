package com.taltaro.module_class.main;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The student's class tabs: titles and fragments paired by index, and whether the titles need the
 * scrolling tab bar.
 */
public class ClassTabModel {
    /**
     * Each entry in tabTitles is paired by index with the entry at the same index in fragments.
     */
    public ArrayList<String> tabTitles;
    /**
     * Must stay the same length as tabTitles, or a tab will have no matching page.
     */
    public ArrayList<Fragment> fragments;
    public boolean showMoreTab;
}
