/*
 * Plain holder for one main tab's label, drawable resources, colors and image files, with separate
 * values for the selected, unselected and dark states.
 */
package com.taltaro.shenji.ui;

import java.io.File;

public class MainTabIconModel {
    public String text;
    public String textDefault;
    public int unSelectRes;
    public int selectRes;
    public int unSelectColor;
    public int selectColor;

    public int unSelectDarkColor;
    public int selectDarkColor;

    public File selectFile;
    public File unSelectFile;

    public File selectDarkFile;
    public File unSelectDarkFile;
}
