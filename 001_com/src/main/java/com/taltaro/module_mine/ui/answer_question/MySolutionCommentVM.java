/*
 * Empty view model bound to the comment activity, which holds all logic.
 */
package com.taltaro.module_mine.ui.answer_question;

import com.taltaro.lib_common.mvvm.base.BaseViewModel;

public class MySolutionCommentVM extends BaseViewModel<MySolutionCommentActivity> {}
