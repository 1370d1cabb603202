/*
 * Layout modes for the monitoring list; MonitoringListAdapter uses each ordinal as its item type.
 */
package com.eltenor.owner.module.monitoring.type;

public enum  MonitoringListViewType {
    GRID,
    LIST
}
