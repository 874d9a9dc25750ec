/*
 * Lets the user rate and review a purchased course. onCreate reads the CommentEntity passed under
 * "data" and asks the server for comment info by course id and trade number. Only when that reply
 * arrives does initView bind the product name, spec labels and price and wire the anonymity toggle
 * and submit button, so those widgets stay unset until then. submit checks the text and star
 * score, posts a CommentReq built from the server's trade number, and on success sets an OK result
 * through Routerfit and closes the page, while the progress dialog is closed on completion or
 * error.
 */
package com.taltaro.module_course.ui.course;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.base_ui.BaseActivity;
import com.taltaro.lib_common.entity.CommentEntity;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.CommentStarView;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.CommentRep;
import com.taltaro.module_course.http.course.CommentSubmitRep;
import com.taltaro.module_course.http.request.course.CommentReq;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

// 课程评论页
public class CourseCommentActivity extends BaseActivity implements PageTrack {
    private static final String TAG = CourseCommentActivity.class.getSimpleName();

    private CommentEntity data;                 // 数据源
    private CommentRep commentRep;              // 评价内容

    /**
     * Anonymity flag flipped by tapping radioLayout; submit sends it as 1 when set and 0
     * otherwise.
     */
    private boolean isChecked = false;          // 选中状态

    private LinearLayout radioLayout;           // 匿名评价布局
    private CommentStarView starView;           // 评级view
    private EditText editText;                  // 评论输入框

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_2004;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_comment);

        setTitle("评价");
        findViewById(R.id.back).setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        // The caller must supply a CommentEntity here, because query() reads its course id and
        // trade number without a null check.
        data = (CommentEntity) getIntent().getSerializableExtra("data");
        query();
    }

    @Override
    public void finish() {
        // Hide the soft keyboard attached to the comment box before the activity closes.
        closeKeyboard(editText);
        super.finish();
    }

    /**
     * Runs only after query() has stored commentRep, so every getter below reads the server reply.
     */
    private void initView() {
        starView = (CommentStarView) findViewById(R.id.commentStar);
        starView.setClick();
        ((TextView)findViewById(R.id.text_title)).setText(commentRep.getProductName());
        // Spec names and selected names are merged into one label joined by ListUtil with a space
        // separator; when both are null or empty the label is made INVISIBLE, which keeps its
        // layout space.
        List<String> nameList = new ArrayList<>();
        if (commentRep.getSpecName() != null) {
            nameList.addAll(commentRep.getSpecName());
        }
        if (commentRep.getSelectName() != null) {
            nameList.addAll(commentRep.getSelectName());
        }
        ((TextView)findViewById(R.id.text_type)).setVisibility(nameList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        ((TextView)findViewById(R.id.text_type)).setText(ListUtil.toString(nameList, " ", true));
        // A price that casts to 0 shows the free label; any other value is formatted by
        // CommonUtil.getPriceText behind a yuan sign.
        int orderPrice = DataUtil.castInt(commentRep.getOrderPrice());
        ((TextView)findViewById(R.id.text_price)).setText(orderPrice == 0 ? "免费" : String.format("￥%s",CommonUtil.getPriceText(orderPrice)));
        radioLayout = (LinearLayout) findViewById(R.id.layout_radio);
        editText = (EditText) findViewById(R.id.editText);
        // Each tap flips isChecked and swaps the radio image to match the new state.
        radioLayout.setOnClickListener((View v) -> {
                isChecked = !isChecked;
                ((ImageView)findViewById(R.id.image_radio)).setImageResource(isChecked ? R.mipmap.radio_select_blue : R.mipmap.radio_unselect);
        });
        findViewById(R.id.text_submit).setOnClickListener((View v) -> {
            submit();
        });
    }

    /**
     * Fetches the comment context; a null reply is ignored, which leaves the page unbound and
     * makes submit return early.
     */
    private void query() {
        App.getRetrofit(ApiInterface.class)
                .getCommentInfo(data.getCourseId(), data.getTradeNo())
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<CommentRep>() {
                    @Override
                    public void onNext(CommentRep rep) {
                        if (rep == null) {
                            return;
                        }
                        commentRep = rep;
                        initView();
                    }
                });
    }

    // 提交评论
    private void submit() {
        // Without the server reply there is no trade number to submit against.
        if (commentRep == null) {
            return;
        }
        String content = editText.getText().toString();
        if (CommonUtil.isEmptyStr(content)) {
            T.show("请填写评价");
            return;
        }
        // Checks run in order: empty text, fewer than 5 characters, then a score below 1; e.g. a
        // 4-character text stops at the length check with its toast before the score is looked at.
        if (content.length() < 5) {
            T.show("输入内容不能少于5个字");
            return;
        }
        if (starView.getStore() < 1) {
            T.show("请评分");
            return;
        }

        // The dialog opened here is closed in onComplete, which onError also calls so a failed
        // request does not leave it showing.
        showProgressDialog();
        CommentReq req = new CommentReq();
        // The trade number comes from the server reply rather than from the intent entity.
        req.setTradeNo(commentRep.getTradeNo());
        req.setAnonymous(isChecked ? 1 : 0);
        req.setComment(content);
        req.setScore(starView.getStore());
        App.getRetrofit(ApiInterface.class)
                .submitCourseComment(req)
                .compose(RxUtils.httpResponseTransformer())
                .subscribeOn(AndroidSchedulers.mainThread())
                .as(RxUtils.autoDisposeConverter(CourseCommentActivity.this))
                .subscribe(new CommonObserver<CommentSubmitRep>() {
                    @Override
                    public void onNext(CommentSubmitRep submitRep) {
                        Timber.d("评价成功");
                        // Reports success to the routed caller before the page closes.
                        Routerfit.setResult(Activity.RESULT_OK, "ok");
                        CourseCommentActivity.this.finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onComplete();
                    }
                });
    }
}
