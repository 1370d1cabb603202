/*
 * Carries the text for a permission prompt (title, content and button label) plus an optional
 * Task. All fields are mutable and stay null unless a constructor or setter fills them.
 */
package com.eltenor.owner.platform.permission.bean;

import com.meltevel.community.common.callback.Task;

public class PermissionExtra {
    private String title;
    private String content;
    private String buttonText;
    /**
     * Left null by the no-argument and three-argument constructors.
     */
    private Task task;

    public PermissionExtra() {
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getContent() {
        return content;
    }

    public Task getTask() {
        return task;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves task null; attach one with setTask or the four-argument constructor.
     */
    public PermissionExtra(String title, String content, String buttonText) {
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
    }

    public PermissionExtra(String title, String content, String buttonText,Task task) {
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.task = task;
    }
}
