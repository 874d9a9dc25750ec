/*
 * Row model for the search screen's starting list; type decides which of its fields the adapter
 * reads.
 */
package com.taltaro.module_course.ui.shicao;

import java.util.List;

public class ShicaoSearchModel {
    public int type;
    public String title;
    public boolean isShowDelete;
    public List<String> hotSearch;
    public String recentSearch;

    public ShicaoSearchModel(int type) {
        this.type = type;
    }
}
