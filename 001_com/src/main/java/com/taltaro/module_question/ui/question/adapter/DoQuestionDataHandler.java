/*
 * Turns a question's stored JSON and answer strings into what the answering screens and the report
 * show, and grades answers. When a question is complex, the option, description, video, solution,
 * answer and type loaders pick one sub-question's entry by index. They fall back to empty values
 * or defaults when the text is empty or the index is rejected. The isRight/isWrong/isHalfRight
 * checks feed handleAnswerData, which builds a report list of part headers, question rows and a
 * summary row; in score mode it calls countScore for each part, and getTotalScore reads the total
 * from that summary. The option-editing methods rewrite the userAnswer string of the model's
 * QuestionEntity in place.
 */
package com.taltaro.module_question.ui.question.adapter;

import com.taltaro.lib_common.entity.QuestionCommentEntity;
import com.taltaro.lib_common.entity.QuestionEntity;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.module_question.ui.question.DoQuestionAnswerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

public class DoQuestionDataHandler {
    /**
     * Display states returned by loadOptionStatus for one option: plain, chosen and right, chosen
     * and wrong, chosen with answers hidden, and right but not chosen.
     */
    public static final int STATUS_TEXT = 1;
    public static final int STATUS_USER_RIGHT = 2;
    public static final int STATUS_USER_WRONG = 3;
    public static final int STATUS_TEXT_SELECT = 4;
    public static final int STATUS_TEXT_RIGHT = 5;

    /**
     * Option text that GsonUtil.isJsonArray reports as 0 is converted whole with toMap. Otherwise
     * it is read as a list of maps and the "options" map of entry questionIndex is returned. Empty
     * text or an index that ListUtil.isCheckOver rejects gives an empty map.
     */
    public static Map<String, Object> loadOption(String option, int questionIndex) {
        if (CommonUtil.isEmptyStr(option)) {
            return new HashMap<>();
        }

        if (GsonUtil.isJsonArray(option) == 0) {
            return GsonUtil.toMap(option);
        }

        List<Map<String, Object>> list = GsonUtil.toListMap(option);
        if (ListUtil.isCheckOver(list, questionIndex)) {
            return new HashMap<>();
        }

        return DataUtil.castMap(list.get(questionIndex).get("options"));
    }

    /**
     * True when key equals one of the entries ListUtil.toStringList parses from str; isRightOption
     * below does the same lookup against the answer string.
     */
    public static boolean isSelectedOption(String str, String key) {
        List<String> list = ListUtil.toStringList(str);
        return ListUtil.findFirstIndex(list, key::equals) != -1;
    }

    /**
     * Appends key to the parsed userAnswer list and writes it back, skipping empty keys and keys
     * already present, so repeated taps on one option never store it twice.
     */
    public static void addUserOption(DoQuestionModel model, String key) {
        if (CommonUtil.isEmpty(key)) {
            return;
        }

        List<String> list = ListUtil.toStringList(model.question.userAnswer);
        if (ListUtil.findFirstIndex(list, key::equals) == -1) {
            list.add(key);
            model.question.userAnswer = ListUtil.toString(list);
        }
    }

    /**
     * List.remove(Object) drops only the first equal entry; a key that is not present leaves the
     * list unchanged, but userAnswer is still rewritten through ListUtil.toString.
     */
    public static void removeUserOption(DoQuestionModel model, String key) {
        if (CommonUtil.isEmpty(key)) {
            return;
        }

        List<String> list = ListUtil.toStringList(model.question.userAnswer);
        list.remove(key);
        model.question.userAnswer = ListUtil.toString(list);
    }

    public static boolean isRightOption(String str, String key) {
        List<String> list = ListUtil.toStringList(str);
        return ListUtil.findFirstIndex(list, key::equals) != -1;
    }

    /**
     * Starts from selected or plain. Once answers are visible (always in mode 2, in mode 1 only
     * after isUserAnswerFinished), a chosen right option becomes STATUS_USER_RIGHT, an unchosen
     * right one STATUS_TEXT_RIGHT, and a chosen wrong one STATUS_USER_WRONG. Unchosen wrong
     * options stay STATUS_TEXT, and any other mode keeps only the selection state.
     */
    public static int loadOptionStatus(DoQuestionModel model, int currentMode, String key) {
        // 已作答选项
        int status = isSelectedOption(model.question.userAnswer, key) ? STATUS_TEXT_SELECT : STATUS_TEXT;

        // 模式 1 需作答完成后显示答案，模式 2 直接显示答案
        if ((model.question.isUserAnswerFinished
                && currentMode == 1) || currentMode == 2) {
            if (isRightOption(model.question.questionAnswer, key)) {
                if (status == STATUS_TEXT_SELECT) {
                    status = STATUS_USER_RIGHT;
                } else {
                    status = STATUS_TEXT_RIGHT;
                }
            } else {
                if (status == STATUS_TEXT_SELECT) {
                    status = STATUS_USER_WRONG;
                }
            }
        }
        return status;
    }

    /**
     * 加载复杂题描述
     *
     * @param json 复杂题数据
     * @param index 当前题目索引
     */
    public static String loadComplexDescribe(String json, int index) {
        if (CommonUtil.isEmptyStr(json)) {
            return "";
        }

        List<Map<String, Object>> list = GsonUtil.toListMap(json);
        if (ListUtil.isCheckOver(list, index)) {
            return "";
        }

        return DataUtil.castString(list.get(index).get("description"));
    }

    /**
     * Reads the "url" of entry questionIndex from a JSON list of maps, returning "" for empty
     * input or a rejected index.
     */
    public static String loadVideoUrl(String str, int questionIndex) {
        if (CommonUtil.isEmpty(str)) {
            return "";
        }

        List<Map<String, Object>> list = GsonUtil.toListMap(str);
        if (ListUtil.isCheckOver(list, questionIndex)) {
            return "";
        }

        return DataUtil.castString(list.get(questionIndex).get("url"));
    }

    /**
     * Non-complex questions keep the whole solution text. Complex ones store a JSON list of
     * strings with one solution per sub-question, so entry questionIndex is returned, or "" when
     * the index is rejected.
     */
    public static String loadSolution(String solution, int questionIndex, boolean isComplexQuestion) {
        if (!isComplexQuestion) {
            return solution;
        }

        List<String> forList = GsonUtil.toListString(solution);
        if (ListUtil.isCheckOver(forList, questionIndex)) {
            return "";
        }
        return forList.get(questionIndex);
    }

    /**
     * Same visibility rule that loadOptionStatus applies: mode 2 always shows the solution, mode 1
     * only after the user has finished answering.
     */
    public static boolean isShowSolution(QuestionEntity model, int currentMode) {
        return (currentMode == 2 ||
                (model.isUserAnswerFinished && currentMode == 1));
    }

    // 处理评论数据
    public static DoQuestionModel convertCommentItemByMap(Map comment, Map like) {
        DoQuestionModel commentItem = new DoQuestionModel(DoQuestionModel.TYPE_COMMENT_ITEM);
        commentItem.comment = new QuestionCommentEntity();
        commentItem.comment.objectId = DataUtil.castString(comment.get("object_id"));
        commentItem.comment.comment = DataUtil.castString(comment.get("comment"));
        commentItem.comment.headimgurl = DataUtil.castString(comment.get("headimgurl"));
        commentItem.comment.nickname = DataUtil.castString(comment.get("nickname"));
        commentItem.comment.thumbs = DataUtil.castInt(comment.get("thumbs"));
        commentItem.comment.time = DataUtil.castInt(comment.get("time"));
        commentItem.comment.replyTotal = DataUtil.castInt(comment.get("reply_total"));
        commentItem.comment.review = DataUtil.castInt(comment.get("review"));
        commentItem.comment.replys = DataUtil.castList(comment.get("replys"), Map.class);

        if (like != null) {
            commentItem.comment.isLike = DataUtil.castInt(like.get(commentItem.comment.objectId)) == 1;
            for (Map map : commentItem.comment.replys) {
                String replyObjectId = DataUtil.castString(map.get("object_id"));
                if (CommonUtil.isNotEmptyStr(replyObjectId)) {
                    map.put("like", DataUtil.castInt(like.get(replyObjectId)));
                }
            }
        }

        return commentItem;
    }

    /**
     * Key built from questionId and questionIndex joined by an underscore, e.g. id 12 at index 3
     * gives "12_3".
     */
    public static String getUKey(DoQuestionViewPagerModel item) {
        return String.format("%s_%s", item.questionId, item.questionIndex);
    }

    /**
     * 判断回答是否正确
     *
     * @return 1 正确，0 否
     */
    public static int isRightAnswer(QuestionEntity model) {
        return isRightAnswer(model.questionType, model.questionAnswer, model.userAnswer);
    }

    /**
     * Types 3 and 4 are never graded as right. Otherwise the answer is right only when both parsed
     * lists have the same size and every answer entry occurs in the user's list. Order does not
     * matter: [B,A] matches [A,B], while [A,A] against [A,B] fails because B is missing.
     */
    public static int isRightAnswer(int questionType, String questionAnswer, String userAnswer) {
        if (questionType == 3 || questionType == 4) {
            return 0;
        }

        List<String> answerList = ListUtil.toStringList(questionAnswer);
        List<String> userAnswerList = ListUtil.toStringList(userAnswer);

        if (answerList.size() != userAnswerList.size()) {
            return 0;
        }

        for (String answer : answerList) {
            boolean has = ListUtil.findFirstIndex(userAnswerList, answer::equals) != -1;
            if (!has) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Without a condition map the rules fall back to condition type 1 with no minimum selection
     * count.
     */
    public static int isWrongAnswer(QuestionEntity entity) {
        int conditionType = 1;
        int conditionSelectCount = 0;
        if (entity.condition != null) {
            conditionType = DataUtil.castInt(entity.condition.get("type"));
            conditionSelectCount = DataUtil.castInt(entity.condition.get("select_count"));
        }
        return isWrongAnswer(entity.questionType, conditionType, conditionSelectCount, entity.questionAnswer, entity.userAnswer);
    }

    /**
     * Returns 1 as soon as the user chose any option outside the answer. Types 3 and 4 and an
     * empty user answer are never wrong. Under condition type 2, choosing fewer options than the
     * answer has is allowed unless select_count is positive and not reached: answer [A,B,C], user
     * [A] and select_count 2 give 1. Under other condition types any size mismatch is wrong, so
     * [A] against [A,B] gives 1.
     */
    public static int isWrongAnswer(int entityQuestionType, int conditionType, int conditionSelectCount, String questionAnswer, String userAnswer) {
        if (entityQuestionType == 3 || entityQuestionType == 4) {
            return 0;
        }

        List<String> answerList = ListUtil.toStringList(questionAnswer);
        List<String> userAnswerList = ListUtil.toStringList(userAnswer);

        if (userAnswerList.isEmpty()) {
            return 0;
        }

        for (String userAnswerItem : userAnswerList) {
            boolean has = ListUtil.findFirstIndex(answerList, userAnswerItem::equals) != -1;
            if (!has) {
                // 作答提交存在非本答案中的选项
                return 1;
            }
        }

        if (conditionType != 2) {
            // 答案数量不一致
            if (answerList.size() != userAnswerList.size()) {
                return 1;
            }
        } else {
            if (conditionSelectCount > 0 && userAnswerList.size() < conditionSelectCount) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * 半对
     */
    public static int isHalfRightAnswer(QuestionEntity entity) {
        int conditionType = 1;
        int conditionSelectCount = 0;
        if (entity.condition != null) {
            conditionType = DataUtil.castInt(entity.condition.get("type"));
            conditionSelectCount = DataUtil.castInt(entity.condition.get("select_count"));
        }
        return isHalfRightAnswer(entity.questionType, conditionType, conditionSelectCount, entity.questionAnswer, entity.userAnswer);
    }

    /**
     * Only question type 2 can be half right. The user must have chosen something, nothing the
     * wrong-answer check rejects, and fewer options than the answer has. With condition type 2,
     * select_count 0, answer [A,B] and user [A], the result is 1; under condition type 1 the same
     * choice is wrong, so it gives 0.
     */
    public static int isHalfRightAnswer(int entityQuestionType, int conditionType, int conditionSelectCount, String questionAnswer, String userAnswer) {
        if (entityQuestionType == 2) {
            List<String> answerList = ListUtil.toStringList(questionAnswer);
            List<String> userAnswerList = ListUtil.toStringList(userAnswer);

            if (userAnswerList.isEmpty()) {
                return 0;
            }

            if (isWrongAnswer(entityQuestionType, conditionType, conditionSelectCount, questionAnswer, userAnswer) == 1) {
                return 0;
            }

            if (answerList.size() > userAnswerList.size()) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * 简答题作答
     *
     * @return 1 已作答，0 否
     */
    public static int isDoShortAnswer(QuestionEntity model) {
        if (model.questionType != 4) {
            // 非简答题
            return 0;
        }

        if (!CommonUtil.isEmptyStr(model.userAnswer)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * 计算回答正确的数量
     *
     * @return 选对的选项数量
     */
    public static int countRightAnswerNum(QuestionEntity model) {
        // Counts each user entry found in the answer list, so duplicate user entries are each
        // counted. countScore multiplies this by per_score for half-right questions; the Timber
        // calls only log the raw and parsed values.
        List<String> answerList = ListUtil.toStringList(model.questionAnswer);
        List<String> userAnswerList = ListUtil.toStringList(model.userAnswer);

        Timber.d(model.answer);
        Timber.d(model.userAnswer);
        Timber.d(answerList.toString());
        Timber.d(userAnswerList.toString());

        int sum = 0;
        for (String userAnswerItem : userAnswerList) {
            boolean has = ListUtil.findFirstIndex(answerList, userAnswerItem::equals) != -1;
            sum += has ? 1 : 0;
        }
        return sum;
    }

    public static void clearAllRecord(List<DoQuestionViewPagerModel> modelList) {
        for (DoQuestionViewPagerModel item : modelList) {
            // Only items with type 1 (TYPE_QUESTION) are passed to the reset, so comment rows are
            // left alone.
            ListUtil.find(item.items, it -> it.type == 1, (itemData) -> {
                itemData.question.userAnswer = "";
                itemData.question.isUserAnswerFinished = false;
            });
        }
    }

    public static void clearRecord(DoQuestionModel itemData) {
        itemData.question.userAnswer = "";
        itemData.question.isUserAnswerFinished = false;
    }


    /**
     * 计算题目得分情况
     *
     * @param models 同一部分的题目集合
     */
    public static double[] countScore(List<DoQuestionAnswerModel> models) {
        // The models are expected to share one part, because the part total, the count and the
        // condition are all read from the first model's question.
        double[] scoreArray = new double[]{0, 0, 0, 0, 0, 0};
        // 部分总分、得分、倒扣分数、最终得分、全对题数、题目数量
        if (models.isEmpty()) {
            return scoreArray;
        }

        // Points for one fully right question, e.g. a part worth 10 with 5 questions gives 2.
        double page = models.get(0).question.partScore / models.get(0).question.partCount;

        scoreArray[0] = models.get(0).question.partScore;
        scoreArray[5] = models.get(0).question.partCount;

        double kf = 0;
        for (DoQuestionAnswerModel item : models) {
            // The condition is taken from the first model on every pass; without one, type -1
            // selects the unconditioned branch.
            Map condition = models.get(0).question.condition;
            if (condition == null) {
                condition = new HashMap<>();
                condition.put("type", -1);
            }

            int conditionType = DataUtil.castInt(condition.get("type"));
            // In this branch a fully right question adds page to the raw score, the final score
            // and the right count. A question with wrongNum set deducts wrong_score from the final
            // score and records it in the deduction slot. kf tracks the net of gains and
            // deductions made here.
            if (conditionType == 1) {
                // 全对条件
                double wrongScore = DataUtil.castDouble(condition.get("wrong_score"));
                if (item.rightNum > 0) {
                    scoreArray[1] += page;
                    scoreArray[3] += page;
                    scoreArray[4] += 1;
                    kf += page;
                }

                if (item.wrongNum > 0) {
                    scoreArray[2] += wrongScore;
                    scoreArray[3] -= wrongScore;
                    kf -= wrongScore;

                    Timber.d("倒扣分数");
                    Timber.d(Arrays.toString(scoreArray));
                }
            } else if (conditionType == 2) {
                // 半对条件
                double perScore = DataUtil.castDouble(condition.get("per_score"));
                if (item.rightNum > 0) {
                    scoreArray[1] += page;
                    scoreArray[3] += page;
                    scoreArray[4] += 1;
                }

                // Partial credit is per_score for each correctly chosen option, e.g. per_score 1
                // and two right picks add 2; the question is not counted as fully right.
                if (item.halfRightNum > 0) {
                    int halfRightCount = countRightAnswerNum(item.question);
                    // 选对数量 * 每个选项分数
                    scoreArray[1] += perScore * halfRightCount;
                    scoreArray[3] += perScore * halfRightCount;

                    Timber.d("半对分数 %s  %s", perScore, halfRightCount);
                    Timber.d(Arrays.toString(scoreArray));
                }
            } else {
                // 无条件判分
                if (item.rightNum > 0) {
                    scoreArray[1] += page;
                    scoreArray[3] += page;
                    scoreArray[4] += 1;
                }
            }

        }

        // kf equals the final score built in the full-right branch. When deductions outweigh
        // gains, e.g. 2 right at 2 points and 3 wrong at 2 points give kf -2, subtracting kf lifts
        // the final score back to 0.
        if (kf < 0) {
            // 全对条件下得分与倒扣相抵为负时，回退多扣的分数
            scoreArray[3] -= kf;
        }

        // Raw and final scores are clamped at zero.
        if (scoreArray[1] < 0) {
            scoreArray[1] = 0;
        }

        if (scoreArray[3] < 0) {
            scoreArray[3] = 0;
        }

        return scoreArray;
    }

    /**
     * Builds the report in score mode (mode 2) and returns the scoreTotal of the type 4 summary
     * row. A null list adds no summary row, so 0.0 is returned.
     */
    public static double getTotalScore(List<QuestionEntity> entityList) {
        List<DoQuestionAnswerModel> answerList = new ArrayList<>();
        DoQuestionDataHandler.handleAnswerData(entityList, answerList, 2, 0);
        AtomicReference<Double> resultScore = new AtomicReference<>(0.0);
        // 类型 4 为得分汇总项
        ListUtil.find(answerList, (item) -> 4 == item.type, (reportData) -> resultScore.set(reportData.scoreTotal));
        return resultScore.get();
    }

    /**
     * Walks dataList once and opens a type 1 part header whenever partId differs from the previous
     * question's, so a part's questions must be consecutive to share one header. Each type 2 row
     * gets grading flags only if the user finished answering, plus a 1-based index over the whole
     * list. Mode 0 appends a type 3 totals row; mode 2 stores countScore results on each header
     * and puts a type 4 score row first.
     */
    public static void handleAnswerData(List<QuestionEntity> dataList, List<DoQuestionAnswerModel> modelList, int mode, int useTime) {
        if (dataList == null) {
            return;
        }

        DoQuestionAnswerModel model = null;
        List<Integer> partId = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            QuestionEntity questionEntity = dataList.get(i);

            if (model == null || questionEntity.partId != model.partId) {
                // 类型 1：部分标题
                model = new DoQuestionAnswerModel(1, 5);

                model.partTitle = questionEntity.title;
                model.partId = questionEntity.partId;
                model.partDescription = questionEntity.partDescription;
                model.partTypeTemp = DoQuestionDataHandler.convertQuestionType(questionEntity.type, model.partTitle);

                modelList.add(model);
                partId.add(model.partId);
            }

            // 类型 2：题目
            DoQuestionAnswerModel questionItem = new DoQuestionAnswerModel(2, 1);

            questionItem.question = questionEntity;
            if (questionEntity.isUserAnswerFinished) {
                questionItem.rightNum = DoQuestionDataHandler.isRightAnswer(questionEntity);
                questionItem.wrongNum = DoQuestionDataHandler.isWrongAnswer(questionEntity);
                questionItem.halfRightNum = DoQuestionDataHandler.isHalfRightAnswer(questionEntity);
                questionItem.isDoShortAnswer = DoQuestionDataHandler.isDoShortAnswer(questionEntity);
            }
            questionItem.partId = questionEntity.partId;
            questionItem.index = i + 1;
            // 计算本节的对错情况
            model.rightNum += questionItem.rightNum;
            model.wrongNum += questionItem.wrongNum;
            model.halfRightNum += questionItem.halfRightNum;
            modelList.add(questionItem);
        }

        if (mode == 0) {
            // 类型 3：对错数量汇总
            DoQuestionAnswerModel item = new DoQuestionAnswerModel(3, 5);
            for (int i = 0; i < modelList.size(); i++) {
                DoQuestionAnswerModel answerModel = modelList.get(i);
                if (answerModel.type != 1) continue;

                item.totalRightNum += answerModel.rightNum;
                item.totalWrongNum += answerModel.wrongNum;
                item.totalHalfRightNum += answerModel.halfRightNum;
            }

            modelList.add(item);
        }

        if (mode == 2) {
            double scoreFullSum = 0;
            double scoreTotalSum = 0;
            double scoreUserSum = 0;
            double scoreCountSum = 0;

            for (int temp : partId) {
                // The score rows for this part are the type 2 rows carrying this part's id.
                List<DoQuestionAnswerModel> answerList = ListUtil.filter(modelList, (it) ->
                        it.type == 2 && temp == it.partId
                );
                double[] scoreArray = countScore(answerList);

                Timber.d("得分计算结果");
                Timber.d(Arrays.toString(scoreArray));
                int index = ListUtil.findFirstIndex(modelList, (it) ->
                        it.type == 1 && temp == it.partId);
                if (index >= 0) {
                    modelList.get(index).scoreArray = scoreArray;
                    scoreFullSum += scoreArray[0];
                    scoreTotalSum += scoreArray[3];
                    scoreUserSum += scoreArray[4];
                    scoreCountSum += scoreArray[5];
                }
            }

            // 类型 4：得分汇总
            DoQuestionAnswerModel item = new DoQuestionAnswerModel(4, 5);
            item.scoreFull = scoreFullSum;
            item.scoreTotal = scoreTotalSum;
            // Share of fully right questions over all parts, e.g. 3 of 4 gives 75.
            item.scorePercent = scoreUserSum / scoreCountSum * 100;
            // Math.random() * 8 truncates to 0 through 7, so sloganArr must hold at least eight
            // entries.
            item.tip = DoQuestionAnswerActivity.sloganArr[Double.valueOf(Math.random() * 8).intValue()];
            item.useTime = useTime;

            // Inserted at index 0 so the summary row comes before every part header.
            modelList.add(0, item);
        }
    }

    /**
     * 按部分类型和标题识别题型
     */
    public static int convertQuestionType(int type, String name) {
        // Part type 2 maps to 3 and type 3 maps to 5. For type 1, a title containing 判断 gives 2,
        // checked before 单项 or 单选, which give 1. Any other case gives 0.
        int questionType = 0;
        if (type == 2) {
            questionType = 3;
        }

        if (type == 3) {
            questionType = 5;
        }

        if (type == 1) {
            if (CommonUtil.isNotEmptyStr(name) && name.contains("判断")) {
                questionType = 2;
            } else if (CommonUtil.isNotEmptyStr(name) && (name.contains("单项") || name.contains("单选"))) {
                questionType = 1;
            }
        }
        return questionType;
      }

      /**
       * Same selection as loadSolution: the whole answer for plain questions, entry questionIndex
       * of a JSON string list for complex ones, and "" for a rejected index.
       */
      public static String loadAnswer(String answer, int questionIndex, boolean isComplexQuestion) {
        if (!isComplexQuestion) {
          return answer;
        }

        List<String> forList = GsonUtil.toListString(answer);
        if (ListUtil.isCheckOver(forList, questionIndex)) {
          return "";
        }
        return forList.get(questionIndex);
      }

      /**
       * Complex questions read the "type" of entry questionIndex from a JSON list of maps; plain
       * questions and rejected indexes keep defaultType.
       */
      public static int loadQuestionType(int defaultType, String typeInfo, int questionIndex, boolean isComplexQuestion) {
        if (!isComplexQuestion) {
          return defaultType;
        }

        List<Map<String, Object>> list = GsonUtil.toListMap(typeInfo);
        if (ListUtil.isCheckOver(list, questionIndex)) {
          return defaultType;
        }

        Map<String, Object> item = DataUtil.castMap(list.get(questionIndex));
        return DataUtil.castInt(item.get("type"));
      }
    }
