/*
 * One pager page: items holds its list rows, and the index fields place the question overall and
 * within its group. questionId and questionIndex form the key from DoQuestionDataHandler.getUKey,
 * and the callbacks connect comment editing and page changes.
 */
package com.taltaro.module_question.ui.question.adapter;

import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.VoidCallback;

import java.util.ArrayList;
import java.util.List;

public class DoQuestionViewPagerModel {
    public List<DoQuestionModel> items = new ArrayList<>();

    // 总试题索引
    public int questionIndex = 0;
    // 本组内试题索引
    public int index = 0;
    // 共计多少题
    public int count = 0;
    // 题型
    public int type;
    // 试题 id
    public int questionId;

    public boolean isComplex = false;
    public boolean isStar = false;
    public boolean isWrong = false;

    // 编辑评论请求回调
    public Consumer<String> commentSubmit;
    // 评论编辑状态退出按钮点击事件回调
    public VoidCallback editCancelBtnCallback;
    // 分页切换回调
    public VoidCallback pagerChangeCallback;
    // 本题评论数据
    public List<DoQuestionModel> commentList = new ArrayList<>();
}
