// Stand-in for PerformEdit (ren.qinc.edit): undo / redo of the edits made to one EditText.
package ren.qinc.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayDeque;
import java.util.Deque;

public class PerformEdit {
    /** One replacement: at start, before was replaced by after. */
    private static final class Action {
        final int start;
        final CharSequence before;
        final CharSequence after;

        Action(int start, CharSequence before, CharSequence after) {
            this.start = start;
            this.before = before;
            this.after = after;
        }
    }

    private final EditText editText;
    private final Deque<Action> history = new ArrayDeque<>();
    private final Deque<Action> future = new ArrayDeque<>();
    private boolean replaying;

    public PerformEdit(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(new TextWatcher() {
            private CharSequence removed;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                removed = replaying ? null : s.subSequence(start, start + count).toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (replaying) return;
                history.push(new Action(start, removed, s.subSequence(start, start + count).toString()));
                future.clear();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void undo() {
        if (history.isEmpty()) return;
        Action action = history.pop();
        future.push(action);
        replace(action.start, action.after.length(), action.before);
    }

    public void redo() {
        if (future.isEmpty()) return;
        Action action = future.pop();
        history.push(action);
        replace(action.start, action.before.length(), action.after);
    }

    private void replace(int start, int length, CharSequence text) {
        Editable editable = editText.getText();
        replaying = true;
        try {
            editable.replace(start, start + length, text);
        } finally {
            replaying = false;
        }
        editText.setSelection(Math.min(start + text.length(), editable.length()));
    }
}
