/*
 * Extends the catalog entity with tree and display state: expansion, child list, first/last flags,
 * counts and an optional progress record.
 */
package com.taltaro.module_question.ui.question.adapter;

import com.taltaro.lib_common.entity.ExamQuestionEntity;
import com.taltaro.lib_common.utils.GsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DoQuestionCatalogModel extends ExamQuestionEntity {
    public boolean isExpand = false;
    public int type = 1;
    public List<DoQuestionCatalogModel> children = new ArrayList<>();
    public boolean first;
    public boolean end;
    public int total;
    public int totalDone;
    public Progress progress;


    public static DoQuestionCatalogModel toFromExamQuestionEntity(ExamQuestionEntity examQuestionEntity) {
        // Copies by serializing the entity to JSON and parsing it into this class, so the result
        // is a separate object and the argument is never modified.
        DoQuestionCatalogModel model = GsonUtil.get().fromJson(GsonUtil.get().toJson(examQuestionEntity), DoQuestionCatalogModel.class);
        return model;
    }

    /**
     * A serializable per-exam progress record.
     */
    public static class Progress implements Serializable {
        public int examId;
        public int progress;
        public int done;
    }
}
