/*
 * Edits one note's text and photo list in a bottom sheet and sends every user action out through
 * VideoNotePopupCallback. Content can arrive before the views exist, from the constructor's detail
 * or from an early updateData, so it is held in pendingContent and applied at the end of onCreate.
 * The JSON content is rebuilt from the text field and the images list each time it is needed. save
 * chooses editNote or saveNote by whether detail has an id.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.entity.note.NoteDetailBean;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.NoteUtils;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet to write a note: text and photos. A note's content is a JSON array whose items are
 * text strings or arrays of photo addresses; the preview is the plain text. Saving a new note
 * calls saveNote, an existing one (detail given) editNote with its id.
 */
public class VideoAddNotePopup extends BottomPopupView {

    public interface VideoNotePopupCallback {
        /** Open the full editor with the text, the photo addresses (comma separated) and the content. */
        void openBigWindow(String text, String imageUrls, String content);

        void takePhoto();

        void openGallery();

        void openPhotoPreview(String[] imgArray);

        void saveNote(String preview, String content);

        void editNote(String preview, String content, String noteId);
    }

    private final NoteDetailBean detail;
    private VideoNotePopupCallback callback;
    private EditText editText;
    private LinearLayout imagesLayout;
    private final List<String> images = new ArrayList<>();
    /**
     * Content waiting for the views; only onCreate reads it.
     */
    private String pendingContent;

    public VideoAddNotePopup(@NonNull Context context, NoteDetailBean detail) {
        super(context);
        this.detail = detail;
        this.pendingContent = detail == null ? null : detail.getNote_content();
    }

    public void addVideoNotePopupCallback(VideoNotePopupCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_video_add_note;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        editText = findViewById(R.id.et_add_note);
        imagesLayout = findViewById(R.id.ll_add_note_images);
        findViewById(R.id.tv_add_note_camera).setOnClickListener(v -> {
            if (callback != null) callback.takePhoto();
        });
        findViewById(R.id.tv_add_note_gallery).setOnClickListener(v -> {
            if (callback != null) callback.openGallery();
        });
        findViewById(R.id.tv_add_note_big).setOnClickListener(v -> {
            // Addresses are joined with commas, e.g. [a.jpg, b.jpg] becomes "a.jpg,b.jpg".
            if (callback != null) callback.openBigWindow(text(), String.join(",", images), content());
        });
        findViewById(R.id.tv_add_note_save).setOnClickListener(v -> save());
        // editText exists only from this point, so held content can now be shown.
        if (pendingContent != null) updateData(pendingContent);
    }

    private String text() {
        return editText == null ? "" : editText.getText().toString();
    }

    private String content() {
        List<Object> parts = new ArrayList<>();
        // Text comes first, then all photos as one nested array. Text "hi" with images [a, b]
        // gives ["hi",["a","b"]], and nothing at all gives [].
        if (!text().isEmpty()) parts.add(text());
        if (!images.isEmpty()) parts.add(new ArrayList<>(images));
        return GsonUtil.get().toJson(parts);
    }

    private void save() {
        // An empty note is neither saved nor dismissed.
        if (text().isEmpty() && images.isEmpty()) return;
        if (callback != null) {
            // A detail without an object id is saved as a new note.
            if (detail != null && detail.getObject_id() != null) {
                callback.editNote(text(), content(), detail.getObject_id());
            } else {
                callback.saveNote(text(), content());
            }
        }
        // The popup is dismissed even when no callback is set.
        dismiss();
    }

    /** Shows the given content (from the full editor) in place of the current one. */
    public void updateData(String content) {
        if (editText == null) {
            // Called before onCreate: the content is kept until the views are found.
            pendingContent = content;
            return;
        }
        StringBuilder text = new StringBuilder();
        // Photos are replaced, not appended.
        images.clear();
        // Nested lists become photos and other non-null parts become text lines. ["a", ["x.jpg"],
        // "b"] gives text a and b on two lines and one photo; null content is parsed as an empty
        // string.
        for (Object part : NoteUtils.INSTANCE.parseNoteContent(content == null ? "" : content)) {
            if (part instanceof List) {
                for (Object url : (List<?>) part) images.add(String.valueOf(url));
            } else if (part != null) {
                if (text.length() > 0) text.append('\n');
                text.append(part);
            }
        }
        editText.setText(text);
        showImages();
    }

    public void insertPhoto(String url) {
        // Before onCreate the address is only stored, because showImages does nothing until the
        // layout exists.
        images.add(url);
        showImages();
    }

    private void showImages() {
        if (imagesLayout == null) return;
        // Each call rebuilds all thumbnails as 64 dp squares with an 8 dp right margin.
        imagesLayout.removeAllViews();
        int size = ScreenUtils.dip2px(64);
        for (int i = 0; i < images.size(); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = ScreenUtils.dip2px(8);
            Glide.with(image).load(CommonUtil.getImageUrl(images.get(i))).into(image);
            image.setOnClickListener(v -> {
                // The array is built at click time from the whole current list, whichever
                // thumbnail was tapped.
                if (callback != null) callback.openPhotoPreview(images.toArray(new String[0]));
            });
            imagesLayout.addView(image, lp);
        }
    }
}
