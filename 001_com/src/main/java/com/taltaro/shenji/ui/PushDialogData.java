/*
 * Mutable holder for a push popup's title, text, button, link and target ids. MainDialogAgent
 * shows it through MainActivity.showDialog when it is queued as TYPE_PUSH.
 */
package com.taltaro.shenji.ui;

import com.taltaro.lib_common.entity.PushCourseEntity;

import java.util.List;

public class PushDialogData {

    public String title;
    public String content;
    public String button;
    public String url;
    public int subjectId;
    public String objectId;
    public PushCourseEntity course;
    public boolean feedback;
    public List<Integer> questionIds;
    public int examType;
    public int examId;
    public String live_id;

    public PushDialogData() {
    }
}
