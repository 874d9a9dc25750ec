/*
 * One row of the flattened list: type picks the layout, parent rows carry point and expand, child
 * rows carry child.
 */
package com.taltaro.module_question.ui.intell;

import com.taltaro.module_question.entity.IntelligentPointRep;

public class IntelligentPointModel {
    public static final int TYPE_PARENT = 1;
    public static final int TYPE_CHILD = 2;
    public int type;
    public IntelligentPointRep point;
    public IntelligentPointRep.ChildBean child;
    public boolean expand = false;

    public IntelligentPointModel(int type) {
        this.type = type;
    }
}
