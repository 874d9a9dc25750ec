/*
 * Binds each NotificationItemEntity to a layout chosen by its item type and fills that layout. The
 * live, goods and plain types share the subject layout. Link uses the webview layout and error
 * reply has its own. convert reads whichever payload NoticeVM stored for the type: the extra
 * entity for link, live and goods, the raw NotificationEntity for plain, and the
 * ErrorReplyRawEntity for error replies.
 */
package com.taltaro.module_mine.ui.my_message;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltaro.lib_common.database.room.entity.NotificationEntity;
import com.taltaro.lib_common.entity.NotificationExtraEntity;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.entity.ErrorReplyRawEntity;
import com.taltaro.module_mine.entity.NotificationItemEntity;

import java.util.List;

public class NotificationAdapter extends BaseMultiItemQuickAdapter<NotificationItemEntity, BaseViewHolder> {
    /**
     * These values are the same numbers NoticeVM's click switch matches on (1, 2, 3, 4 and 6). A
     * change here must be mirrored in that switch, or clicks will route to the wrong place.
     */
    public static final int TYPE_LINK_AREA = 1;//网页
    public static final int TYPE_LIVE = 4;//直播
    public static final int TYPE_FEATURED_GOODS = 6;//商品推荐
    public static final int TYPE_NON_LINK_AREA = 2;//系统通知
    public static final int TYPE_ERROR_REPLY = 3;//报错回复

    public NotificationAdapter(List<NotificationItemEntity> data) {
        // The list given here is the caller's own items list, so additions made by the caller show
        // up after notifyDataSetChanged.
        super(data);
        addItemType(TYPE_LINK_AREA, R.layout.item_notification_webview);
        addItemType(TYPE_LIVE, R.layout.item_notification_subject);
        addItemType(TYPE_FEATURED_GOODS, R.layout.item_notification_subject);
        addItemType(TYPE_NON_LINK_AREA, R.layout.item_notification_subject);
        addItemType(TYPE_ERROR_REPLY, R.layout.item_notification_error_reply);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationItemEntity item) {

        // Each case reads only the payload its type was built with. Reading another getter, such
        // as getExtraEntity on a plain item, would not match what NoticeVM stored.
        switch (item.getItemType()) {
            case TYPE_LINK_AREA:
                NotificationExtraEntity extraEntity = item.getExtraEntity();
                helper.setText(R.id.title, extraEntity.getTitle());
                helper.setText(R.id.content, extraEntity.getContent());
                helper.setText(R.id.time, item.getCreate_time());
                // Link and goods rows both get the "view details" label, while live rows get
                // "watch now".
                helper.setText(R.id.tv_tips, "查看详情");
                break;
            case TYPE_LIVE:
                extraEntity = item.getExtraEntity();
                helper.setText(R.id.title, extraEntity.getTitle());
                helper.setText(R.id.content, extraEntity.getContent());
                helper.setText(R.id.time, item.getCreate_time());
                helper.setText(R.id.tv_tips, "立即观看");
                break;
            case TYPE_FEATURED_GOODS:
                extraEntity = item.getExtraEntity();
                helper.setText(R.id.title, extraEntity.getTitle());
                helper.setText(R.id.content, extraEntity.getContent());
                helper.setText(R.id.time, item.getCreate_time());
                helper.setText(R.id.tv_tips, "查看详情");
                break;
            case TYPE_NON_LINK_AREA:
                NotificationEntity entity = item.getNotificationEntity();
                helper.setText(R.id.title, entity.getDefault_title());
                helper.setText(R.id.content, entity.getDefault_content());
                helper.setText(R.id.time, item.getCreate_time());
                // Plain rows have no destination label, so the tips view is hidden.
                helper.setVisible(R.id.tv_tips, false);
                break;
            case TYPE_ERROR_REPLY:
                ErrorReplyRawEntity errorReplyRawEntity = item.getErrorReplyRawEntity();
                helper.setText(R.id.content, errorReplyRawEntity.getReplyContent());
                String type = "";
                String error_type = errorReplyRawEntity.getType();
                // Error type codes "1" to "4" map to labels: wrong stem, wrong answer, wrong
                // explanation and unclear image. Any other code leaves the label empty, so the row
                // shows only the prefix.
                switch (error_type) {
                    case "1":
                        type = "题干有误";
                        break;
                    case "2":
                        type = "答案有误";
                        break;
                    case "3":
                        type = "试题详解有误";
                        break;
                    case "4":
                        type = "图片不清晰";
                        break;

                }
                helper.setText(R.id.tv_question_type, "您的报错信息：" + type);
                helper.setText(R.id.tv_question_content, "您的报错内容：" + errorReplyRawEntity.getContent());
                // Builds a location path joined by ">". Example: subject "Math", exam type "2",
                // parent dir "Ch1", dir "S1" and exam "Quiz" give the prefix followed by
                // "Math>2>Ch1>S1>Quiz".
                String position = "报错题目位置：" + errorReplyRawEntity.getSubject_name() + ">"
                        + errorReplyRawEntity.getExam_type() + ">"
                        + errorReplyRawEntity.getParent_dir() + ">"
                        + errorReplyRawEntity.getDir() + ">"
                        + errorReplyRawEntity.getExam_name();
                helper.setText(R.id.tv_question_table, position);
                helper.setText(R.id.time, item.getCreate_time());
                break;
        }


    }
}
