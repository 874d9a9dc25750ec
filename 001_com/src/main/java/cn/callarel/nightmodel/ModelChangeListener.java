/*
 * Single-method callback interface that passes the new mode as a boolean.
 */
package cn.callarel.nightmodel;

/**
 * 切换夜间模式后的回调接口类，实现后可以在当前界面对于夜晚模式进行需要的处理
 */
public interface ModelChangeListener {
    /**
     * True means night mode is now active; false means day mode.
     */
    void onChanged(boolean isNight);
}
