// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): one entry of a message's long-press menu.
package com.tencent.qcloud.tim.uikit.component.action;

public class PopMenuAction {
    private String actionName;

    public PopMenuAction() {
    }

    public PopMenuAction(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }
}
