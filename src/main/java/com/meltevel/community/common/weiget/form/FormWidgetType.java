package com.meltevel.community.common.weiget.form;

/**
 * Picks which renderer FormContainer uses for each registered widget.
 */
public enum FormWidgetType {
    Input,
    Photo,
    Custom;
}
