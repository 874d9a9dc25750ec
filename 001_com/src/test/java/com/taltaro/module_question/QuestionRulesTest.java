package com.taltaro.module_question;

import static org.junit.Assert.assertEquals;

import com.taltaro.lib_common.entity.QuestionEntity;
import com.taltaro.module_question.ui.question.adapter.DoQuestionAnswerModel;
import com.taltaro.module_question.ui.question.adapter.DoQuestionDataHandler;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The answer-checking and scoring rules of DoQuestionDataHandler. */
public class QuestionRulesTest {

    @Test
    public void answerChecking() {
        // Right: the same keys in any order; short answers are never judged.
        assertEquals(1, DoQuestionDataHandler.isRightAnswer(2, "A,C", "C,A"));
        // Type 4 returns 0 even when the two answers are equal.
        assertEquals(0, DoQuestionDataHandler.isRightAnswer(4, "A", "A"));
        // Wrong: a foreign key, or a missing key unless the part scores half-right answers.
        assertEquals(1, DoQuestionDataHandler.isWrongAnswer(2, 1, 0, "A,B,C", "A,D"));
        assertEquals(1, DoQuestionDataHandler.isWrongAnswer(2, 1, 0, "A,B,C", "A,B"));
        assertEquals(0, DoQuestionDataHandler.isWrongAnswer(2, 2, 0, "A,B,C", "A,B"));
        assertEquals(1, DoQuestionDataHandler.isWrongAnswer(2, 2, 3, "A,B,C", "A,B"));
        // An empty user answer is not counted as wrong.
        assertEquals(0, DoQuestionDataHandler.isWrongAnswer(1, 1, 0, "A", ""));
        // Half right: a correct subset of a multiple-choice answer.
        assertEquals(1, DoQuestionDataHandler.isHalfRightAnswer(2, 2, 0, "A,B,C", "A,C"));
        assertEquals(0, DoQuestionDataHandler.isHalfRightAnswer(1, 2, 0, "A", "A"));
    }

    private static DoQuestionAnswerModel row(Map<String, Object> condition, String answer, String user) {
        DoQuestionAnswerModel m = new DoQuestionAnswerModel(2, 5);
        m.question = new QuestionEntity();
        // 4 points over 2 questions makes each question worth 2.
        m.question.partScore = 4;
        m.question.partCount = 2;
        m.question.condition = condition;
        m.question.questionType = 2;
        m.question.questionAnswer = answer;
        m.question.userAnswer = user;
        m.rightNum = DoQuestionDataHandler.isRightAnswer(m.question);
        m.wrongNum = DoQuestionDataHandler.isWrongAnswer(m.question);
        m.halfRightNum = DoQuestionDataHandler.isHalfRightAnswer(m.question);
        return m;
    }

    @Test
    public void scoring() {
        // Each question is worth partScore / partCount = 2.
        Map<String, Object> penalty = new HashMap<>();
        penalty.put("type", 1);
        penalty.put("wrong_score", 3);
        List<DoQuestionAnswerModel> part = new ArrayList<>();
        part.add(row(penalty, "A,B", "A,B"));
        part.add(row(penalty, "A,B", "C"));
        // Penalty part: 2 earned − 3 deducted = −1, so s[3] stops at 0, s[2] holds the 3 deducted
        // and s[4] the one right question.
        double[] s = DoQuestionDataHandler.countScore(part);
        // 2 earned, 3 taken off: the part's final score stops at 0; one fully right of two.
        assertEquals(0, s[3], 0.001);
        assertEquals(3, s[2], 0.001);
        assertEquals(1, s[4], 0.001);

        Map<String, Object> half = new HashMap<>();
        half.put("type", 2);
        half.put("per_score", 0.5);
        part.clear();
        part.add(row(half, "A,B,C", "A,B,C"));
        part.add(row(half, "A,B,C", "A,C"));
        // Half part: 2 for the right question plus 2 × 0.5 for the half-right one gives s[3] = 3;
        // s[0] is 4 here.
        s = DoQuestionDataHandler.countScore(part);
        // 2 for the right one plus 0.5 for each of the two right keys of the half-right one.
        assertEquals(3, s[3], 0.001);
        assertEquals(4, s[0], 0.001);
    }
}
