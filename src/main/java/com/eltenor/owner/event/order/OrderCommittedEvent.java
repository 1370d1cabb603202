package com.eltenor.owner.event.order;

import com.eltenor.owner.event.dtd.RefreshDtdRecordListEvent;

/**
 * Posted by DtdCommitResultActivity once a new door-to-door order was committed; the record lists
 * reload on it.
 */
public class OrderCommittedEvent extends RefreshDtdRecordListEvent {
}
