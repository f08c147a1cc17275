/*
 * Ten tab constants in two groups of five, with no fields or methods.
 */
package com.quavabex.ui.tab;

/**
 * 列表Tab
 */
public enum TabType {

    WORK_ORDER,EQUIPMENT,INFO,RECORD,VILLAGE,

    DETAILS,BASIC,WORK_INFO,TREND,TYPE
}
